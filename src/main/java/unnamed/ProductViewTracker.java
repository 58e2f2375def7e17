/*
 * Sends product-card view events to analytics, always tagged with the PRODUCT_CARD source and the
 * MERCHANT_BEST suggester name. trackItemViewed records a ListViewedEvent on every call.
 * trackItemViewedIfAllowed sends a ListItemViewedEvent only when the filter accepts the position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.param.CategorySuggesterName;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

public final class ProductViewTracker implements ListViewTracker {
    public final Analytics2 analytics;
    public final UniqueKeyFilter itemFilter;

    public ProductViewTracker(Analytics2 analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        // The key selector returns the position unchanged, so the filter tells calls apart by
        // position alone, not by product id.
        this.itemFilter = new UniqueKeyFilter(value -> selectKey((Integer) value));
    }

    public static int selectKey(int i) {
        return identity(i);
    }

    public static final int identity(int i) {
        return i;
    }

    @Override
    public void trackItemViewed(long id, int position, int first, int second, Integer optional) {
        this.analytics.track(new ListViewedEvent(first, second, ListViewedSource.PRODUCT_CARD, position, CategorySuggesterName.MERCHANT_BEST, Long.valueOf(id), optional, null, 128, null));
    }

    @Override
    public void trackItemViewedIfAllowed(long id, int position, int first, int second, Integer optional) {
        // Each position is reported only once.
        if (this.itemFilter.accept(position)) {
            this.analytics.track(new ListItemViewedEvent(first, second, ListViewedSource.PRODUCT_CARD, position, CategorySuggesterName.MERCHANT_BEST, Long.valueOf(id), optional, null, 128, null));
        }
    }
}
