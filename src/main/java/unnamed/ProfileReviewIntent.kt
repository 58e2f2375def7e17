package unnamed

import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination

/** What the user does on the reviews screen. */
sealed interface ProfileReviewIntent {
    data class SelectTab(val tab: TabDestination) : ProfileReviewIntent
}
