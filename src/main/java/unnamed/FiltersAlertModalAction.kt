package unnamed

import ua.midanor.b2c.feature.product.feeds.domain.model.FullscreenError

/** Changes of what a feed screen shows over its list: its alert, its wide bottom sheet, its fullscreen error. */
sealed class FiltersAlertModalAction {
    object HideAlertModal : FiltersAlertModalAction()
    object HideWideBottomSheet : FiltersAlertModalAction()
    data class SetFullscreenError(val error: FullscreenError?) : FiltersAlertModalAction()
}
