/*
 * Recognises links to the user's favourites page on the configured host and, on a match, finishes
 * the router instead of navigating. handle reads the intent's data string, match tests it against
 * a pattern rebuilt from the config on each call, and open does the finishing. The Boolean result
 * tells the caller whether this handler took the link.
 */
package unnamed;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Matches favourites links on the current environment's host and finishes the router instead of
 * opening a screen.
 */
public final class FavoritesDeepLinkHandler implements DeepLinkHandler {

    /**
     * Marker with no fields; a non-null instance only signals that the link matched.
     */
    public static final class RouteData implements unnamed.RouteData {
    }

    public final ApplicationConfig applicationConfig;

    public FavoritesDeepLinkHandler(ApplicationConfig applicationConfig) {
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        this.applicationConfig = applicationConfig;
    }

    private final String favoritesUrlPattern() {
        return "https://" + this.applicationConfig.getEnvironment().getHost() + "(?:/uk|/ua)?/cabinet/user/favorites(?:[/?].*)?";
    }

    public RouteData match(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // matches requires the whole input to fit the pattern, not just a prefix.
        if (new Regex(favoritesUrlPattern()).matches(input)) {
            return new RouteData();
        }
        return null;
    }

    public void open(NavigationRouter router, RouteData routeData) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        router.finish();
    }

    /** A link intent (MainActivity's DeepLinkRouter) is taken when its address matches. */
    @Override
    public Object handle(Intent intent, NavigationRouter navigationRouter, Continuation continuation) {
        String url = intent.getDataString();
        // A missing data string counts as no match, so false is returned and the router is left
        // alone.
        RouteData routeData = url != null ? match(url) : null;
        if (routeData == null) {
            return Boolean.FALSE;
        }
        open(navigationRouter, routeData);
        return Boolean.TRUE;
    }
}
