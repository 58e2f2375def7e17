package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;
import ua.midanor.b2c.ui.basket.CartListActivity;

/**
 * Opens the cart that a repeated order's products went back into (CartListActivity), through the
 * caller's result launcher.
 */
public final class ReorderLauncher {
    public static final ReorderLauncher INSTANCE = new ReorderLauncher();

    private ReorderLauncher() {
    }

    public void launch(Context context, CartPagePromEvent.Source source, Long productId, ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        resultLauncher.launch(CartListActivity.navigator.createIntent(context, new CartListActivity.Payload(source, productId)));
    }

    /** The form with defaults: bit 4 leaves the product unset. */
    public static void launch(ReorderLauncher launcher, Context context, CartPagePromEvent.Source source, Long productId, ResultLauncher resultLauncher, int defaults, Object marker) {
        launcher.launch(context, source, (defaults & 4) != 0 ? null : productId, resultLauncher);
    }
}
