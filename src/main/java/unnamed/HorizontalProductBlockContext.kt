package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A screen's product row as its delegate handles it: the row now (read when needed), where a new
 * row goes, what "see all" opens, and the scope the row's work runs in.
 */
class HorizontalProductBlockContext(
    val block: () -> HorizontalProductBlock?,
    val updateBlock: (HorizontalProductBlock?) -> Unit,
    val openAll: () -> Unit,
    val scope: CoroutineScope,
)
