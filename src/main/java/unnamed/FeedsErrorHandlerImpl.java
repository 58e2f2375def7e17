/*
 * Turns errors raised while loading product feeds into either a screen action or a navigation
 * event, and answers clicks on a fullscreen error. ProductFeedsException subtypes either show a
 * prohibited-category error or redirect to a JSON landing page or a product. A NoNetworkException
 * and every other error show a fullscreen error built by the injected factory. Every fullscreen
 * error goes through showFullscreenError, which sends actions in a fixed order. handleIntent reads
 * the error currently held in the feed state and acts on its behavior, and clearFullscreenError
 * removes that error.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.exception.network.NoNetworkException;
import ua.midanor.b2c.feature.product.feeds.domain.model.FullscreenError;
import ua.midanor.b2c.feature.product.feeds.domain.model.exception.ProductFeedsException;
import ua.midanor.b2c.feature.product.feeds.domain.model.exception.ProhibitedCategoryException;
import ua.midanor.b2c.feature.product.feeds.domain.model.exception.RedirectToJsonLandingException;
import ua.midanor.b2c.feature.product.feeds.domain.model.exception.RedirectToProductException;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;

public final class FeedsErrorHandlerImpl implements FeedsErrorHandler {

    public final FullscreenErrorFactory fullscreenErrorFactory;

    public FeedsErrorHandlerImpl(FullscreenErrorFactory fullscreenErrorFactory) {
        Intrinsics.checkNotNullParameter(fullscreenErrorFactory, "fullscreenErrorFactory");
        this.fullscreenErrorFactory = fullscreenErrorFactory;
    }

    @Override
    public void handleError(
        FeedsContext context,
        Throwable error
    ) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(error, "error");

        // Feed-specific exceptions are checked first, then the network error. Anything else falls
        // through to the default fullscreen error.
        if (error instanceof ProductFeedsException) {
            ProductFeedsException feedsException = (ProductFeedsException) error;

            if (feedsException instanceof ProhibitedCategoryException) {
                FullscreenError fullscreenError = fullscreenErrorFactory.createProhibitedCategoryError();

                showFullscreenError(context, fullscreenError);

            } else if (feedsException instanceof RedirectToJsonLandingException) {
                RedirectToJsonLandingException redirect = (RedirectToJsonLandingException) error;

                context.getNavigation().send(
                    new FeedsNavigation.OpenJsonLanding(
                        redirect.getUrl(),
                        redirect.getTitle(),
                        redirect.getParams()
                    )
                );

            } else if (feedsException instanceof RedirectToProductException) {
                RedirectToProductException redirect = (RedirectToProductException) error;

                // Product redirects are always tagged with AnalyticsListName.DEEP_LINK, whatever
                // screen raised them.
                context.getNavigation().send(
                    new FeedsNavigation.OpenProduct(
                        redirect.getPreloadedProduct(),
                        redirect.getProductId(),
                        AnalyticsListName.DEEP_LINK
                    )
                );

            } else {
                // Any ProductFeedsException subtype without its own branch throws here, so each
                // new subtype needs a branch above.
                throw new NoWhenBranchMatchedException();
            }

        } else if (error instanceof NoNetworkException) {
            FullscreenError fullscreenError = fullscreenErrorFactory.createNoNetworkError();

            showFullscreenError(context, fullscreenError);

        } else {
            FullscreenError fullscreenError = fullscreenErrorFactory.createDefaultError();

            showFullscreenError(context, fullscreenError);
        }
    }

    public final void showFullscreenError(
        FeedsContext context,
        FullscreenError error
    ) {
        // The alert modal and the wide bottom sheet are dismissed before the error is set, so the
        // SetFullscreenError action is always the last of the three actions sent.
        context.getActions().send(FiltersAlertModalAction.HideAlertModal.INSTANCE);
        context.getActions().send(FiltersAlertModalAction.HideWideBottomSheet.INSTANCE);

        context.getActions().send(new FiltersAlertModalAction.SetFullscreenError(error));
    }

    @Override
    public void handleIntent(
        FeedsContext context,
        FullscreenErrorIntent intent
    ) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // ActionClicked is the only intent this method handles, and any other intent throws.
        if (Intrinsics.areEqual(intent, FullscreenErrorIntent.ActionClicked.INSTANCE)) {
            FullscreenError error = ((FeedsState) context.getState().getValue()).getFullscreenError();
            // If the state holds no fullscreen error, or the error has no behavior, the click does
            // nothing.
            if (error == null) {
                return;
            }

            FullscreenError.Behavior behavior = error.getBehavior();
            if (behavior == null) {
                return;
            }

            switch (behavior) {
                case ON_MAIN_PAGE:
                    context.getNavigation().send(FeedsNavigation.OpenMainPage.INSTANCE);
                    break;
                case RELOAD_PRODUCTS:
                    // Reloading sends a LoadProducts intent back into the feed's own intent
                    // channel instead of reloading directly.
                    context.getIntents().send(new FeedsIntent.LoadProducts(true));
                    break;
                default:
                    // A behavior value with no case here throws, so each new Behavior constant
                    // needs a case.
                    throw new NoWhenBranchMatchedException();
            }

        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void clearFullscreenError(FeedsContext context) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        // Setting the fullscreen error to null is the only thing needed to clear it.
        context.getActions().send(new FiltersAlertModalAction.SetFullscreenError(null));
    }
}
