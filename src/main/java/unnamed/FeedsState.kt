package unnamed

import ua.midanor.b2c.feature.product.feeds.domain.model.FullscreenError

/**
 * A feed screen's state: the products loaded so far; whether the first page or the next one is
 * loading, and whether another follows (and whether it failed to load); the error that takes the
 * screen, if any.
 */
data class FeedsState(
    val products: List<CoreProductFragment> = emptyList(),
    val loading: Boolean = true,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val nextPageFailed: Boolean = false,
    val fullscreenError: FullscreenError? = null,
)
