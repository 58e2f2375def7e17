package unnamed

import kotlinx.coroutines.CoroutineScope

/** A seller's cart's complementary products row as its loader fills it: where the row goes, the scope of its work. */
class ComplementaryBlockContext(
    val updateBlock: (HorizontalProductBlock?) -> Unit,
    val scope: CoroutineScope,
)
