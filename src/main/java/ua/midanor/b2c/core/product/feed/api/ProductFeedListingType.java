package ua.midanor.b2c.core.product.feed.api;

import android.os.Parcelable;

import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

/**
 * What a product feed lists (recommendations, a wishlist, the feed under a product); each kind
 * says where its list is shown from for the list-viewed analytics.
 */
public interface ProductFeedListingType extends Parcelable {
    ListViewedSource getListViewedSource();
}
