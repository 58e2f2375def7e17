package unnamed

import androidx.compose.foundation.layout.PaddingValues
import ua.midanor.b2c.ui.compose.util.LazyListKey

/** An item of a product feed's list: its key in the list, its padding, its composable's key (if it has one) and its kind of content. */
interface FeedListItem {
    fun getListKey(): LazyListKey<*>
    fun getPadding(): PaddingValues
    fun getComposableKey(): Any?
    fun getContentType(): FeedContentType
}
