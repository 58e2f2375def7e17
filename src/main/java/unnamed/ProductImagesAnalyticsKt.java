/*
 * Builds analytics delegates for product image actions. Each function passes the given delegates
 * map and the Analytics instance current at call time to AnalyticsDelegateFactory.create, with
 * product_images_download or product_images_share as the fixed key.
 */
package unnamed;

import java.util.Map;

import ua.midanor.b2c.library.ext.analytics.primary.Analytics;

public abstract class ProductImagesAnalyticsKt {
    public static final AnalyticsDelegate createDownloadDelegate(final Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return AnalyticsDelegateFactory.create(delegates, Analytics.Companion.getCurrent(), "product_images_download");
    }

    public static final AnalyticsDelegate createShareDelegate(final Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return AnalyticsDelegateFactory.create(delegates, Analytics.Companion.getCurrent(), "product_images_share");
    }
}
