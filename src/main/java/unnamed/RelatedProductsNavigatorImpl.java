/*
 * Opens the related-products feed screen for a source product. openRelatedProducts checks every
 * reference argument for null. It then starts the activity through its companion with a listing
 * type built from the list source, the product id and the initial title, with the related type
 * fixed to company products.
 */
package unnamed;

import android.content.Context;

import ua.midanor.b2c.feature.product.feed.related.ProductFeedRelatedActivity;
import ua.midanor.b2c.feature.product.feed.related.domain.model.RelatedProductsProductFeedListingType;
import ua.midanor.b2c.feature.product.feed.related.domain.model.RelatedType;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

public final class RelatedProductsNavigatorImpl implements RelatedProductsNavigator {
    @Override
    public void openRelatedProducts(Context context, long sourceProductId, String initialTitle, ListViewedSource listViewedSource, AnalyticsListName analyticsListName, String itemListUid) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        RuntimeChecks.checkNotNullParameter(initialTitle, "initialTitle");
        RuntimeChecks.checkNotNullParameter(listViewedSource, "listViewedSource");
        RuntimeChecks.checkNotNullParameter(analyticsListName, "analyticsListName");
        RuntimeChecks.checkNotNullParameter(itemListUid, "itemListUid");
        // Any null reference argument fails in the checks above, before the screen is started.
        ProductFeedRelatedActivity.Companion.start(context, new RelatedProductsProductFeedListingType(listViewedSource, sourceProductId, RelatedType.COMPANY_PRODUCTS, initialTitle));
    }
}
