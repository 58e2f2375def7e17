package unnamed;

import ua.midanor.b2c.ui.compose.util.LazyListKey;
import ua.midanor.b2c.ui.compose.util.StringLazyListKey;

/**
 * An item of a screen's lazy list: the key that keeps its place across a saved state, and its
 * content type (items of one type share a composable).
 */
public interface LazyListItem {

    LazyListKey getLazyListKey();

    int getContentType();

    final class DefaultImpls {

        private DefaultImpls() {
        }

        /** By default an item is keyed by its class: a list holds one item of each such class. */
        public static LazyListKey getLazyListKey(LazyListItem item) {
            return new StringLazyListKey(item.getClass().getName(), "");
        }
    }
}
