/*
 * Handles product-details intents by opening a promo product. It reads the current product details
 * from the store state, finds the promo product whose id matches the intent, and publishes a
 * navigation label with that product's URL and name. handleIntent accepts only ProductClicked and
 * routes it to openProductFromPromo. Missing details are logged as an error and end the handling.
 * A missing promo list, no matching id or a null URL end it without output.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

public final class ProductDetailsIntentHandler implements PromoAdvantagesBlockDelegate {
    public final Logger logger;

    public ProductDetailsIntentHandler(Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    public final void openProductFromPromo(IntentContext context, ProductDetailsIntent.ProductClicked intent) {
        // Reads the state once; changes made to the state later in the method are not seen.
        ProductDetails productDetails = ((ProductDetailsState) context.getState().getValue()).getProductDetails();
        Logger logger = this.logger;
        Object result;
        // A missing product is captured as a failure and logged below
        try {
            ResultBox.Companion companion = ResultBox.Companion;
            // Throws when the state has no product details; the catch turns that into a failure
            // result instead of letting it escape.
            Intrinsics.checkNotNull(productDetails);
            result = ResultBox.wrap(productDetails);
        } catch (Throwable t) {
            ResultBox.Companion companion = ResultBox.Companion;
            result = ResultBox.wrap(ResultFailures.createFailure(t));
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error != null) {
            // Logs the captured throwable at ERROR level under the ProductDetailsStore tag.
            Logger.DefaultImpls.log(logger, LogLevel.ERROR, "ProductDetailsStore", null, error, null, 20, null);
        }
        boolean isFailure = ResultBox.isFailure(result);
        Object match = null;
        // A failure maps to null, so the method returns right after logging.
        ProductDetails details = (ProductDetails) (isFailure ? null : result);
        if (details == null) {
            return;
        }
        List promoProducts = details.getPromoProducts();
        if (promoProducts != null) {
            // Linear scan that keeps the first product whose id equals the intent's id; any later
            // duplicates are ignored.
            for (Object item : promoProducts) {
                Object candidate;
                Object current = candidate = item;
                if (((PromoProduct) candidate).getId() == intent.getProductId()) {
                    match = current;
                    break;
                }
            }
            PromoProduct product = (PromoProduct) match;
            if (product != null) {
                String url = product.getUrl();
                // A product without a URL cannot be opened, so nothing is published.
                if (url == null) {
                    return;
                }
                String productName = product.getName();
                AnalyticsListName listName = AnalyticsListName.PROMO_PAGE;
                ListViewedSource source = ListViewedSource.PRODUCT_CARD;
                // The label tags analytics with the promo-page list name and the product-card
                // source, whatever the intent.
                NavigationCommand.OpenProduct command = new NavigationCommand.OpenProduct(url, productName, listName, source);
                context.getLabels().publish(command);
            }
            return;
        }
    }

    @Override
    public void handleIntent(IntentContext context, ProductDetailsIntent intent) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Any intent type other than ProductClicked is rejected with NoWhenBranchMatchedException.
        if (!(intent instanceof ProductDetailsIntent.ProductClicked)) {
            throw new NoWhenBranchMatchedException();
        }
        openProductFromPromo(context, (ProductDetailsIntent.ProductClicked) intent);
    }
}
