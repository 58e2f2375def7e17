package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** A feed item's padding, its sides in dp (for the feed's Java items, which can't make Dp values). */
object FeedPadding {
    @JvmStatic
    fun of(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
