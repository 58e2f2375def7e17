/*
 * Handles the custom toolbar intents of a product feed. Each of three button taps becomes an
 * effect dispatched to the executor context's output.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.product.feed.api.mvi.ProductFeedIntent;
import ua.midanor.b2c.core.product.feed.api.mvi.ProductFeedIntentHandler;
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent;

public final class CartIntentHandler implements ProductFeedIntentHandler {

    @Override
    public void handleIntent(ExecutorContext executorContext, ProductFeedIntent.Custom intent) {
        // The custom intent is cast, so a Custom intent that is not a FeedToolbarIntent throws
        // ClassCastException.
        this.dispatchIntent(executorContext, (FeedToolbarIntent) intent);
    }

    public void dispatchIntent(ExecutorContext executorContext, FeedToolbarIntent intent) {
        Intrinsics.checkNotNullParameter(executorContext, "executorContext");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Intents are matched by equality against their singleton instances; any other
        // FeedToolbarIntent throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(intent, FeedToolbarIntent.CartClicked.INSTANCE)) {
            executorContext.getOutput().dispatch(new FeedToolbarEffect.OpenCart(CartPagePromEvent.Source.TOOLBAR));
        } else if (Intrinsics.areEqual(intent, FeedToolbarIntent.NotificationsClicked.INSTANCE)) {
            // Notifications and messages both report the LISTING source, while the cart reports
            // TOOLBAR.
            executorContext.getOutput().dispatch(new FeedToolbarEffect.OpenNotifications(NotificationCenterPromEvent.NotificationCenterSource.LISTING));
        } else if (Intrinsics.areEqual(intent, FeedToolbarIntent.MessagesClicked.INSTANCE)) {
            executorContext.getOutput().dispatch(new FeedToolbarEffect.OpenMessages(NotificationCenterPromEvent.NotificationCenterSource.LISTING));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
