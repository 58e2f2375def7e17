package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a push's promo link through the app's link routes (DeepLinkRouter); a link that no route
 * takes goes to the fallback.
 */
public final class PromoOpener {

    private PromoOpener() {
    }

    public static void open(DeepLinkRouter handler, NavigationRouter router, String url, Function0<Unit> fallback) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        if (!handler.invoke(router, url)) {
            fallback.invoke();
        }
    }
}
