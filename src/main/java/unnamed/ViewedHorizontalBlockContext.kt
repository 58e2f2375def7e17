package unnamed

import kotlinx.coroutines.CoroutineScope

/** The viewed products row as its delegate handles it: the row now, where a new row goes, the scope of its work. */
class ViewedHorizontalBlockContext(
    val block: () -> HorizontalProductBlock?,
    val updateBlock: (HorizontalProductBlock?) -> Unit,
    val scope: CoroutineScope,
)
