package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What the product details store handles an intent or action with: its state now (read at each
 * call), where changes and navigation (and news) go, and the scope the work runs in.
 */
class IntentContext(
    val state: () -> ProductDetailsState,
    val changes: (ProductDetailsChange) -> Unit,
    val navigation: (Any) -> Unit,
    val scope: CoroutineScope,
)
