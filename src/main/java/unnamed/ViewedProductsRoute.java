/*
 * Recognises links to the viewed-products path on the configured host and handles them by calling
 * finish on the router. handle(Intent, …) reads the intent's data string, match turns it into
 * route data through the regex, and handle(router, data) acts on that data. The result is TRUE
 * when the link was taken and FALSE otherwise.
 */
package unnamed;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ViewedProductsRoute implements DeepLinkHandler {
    public final ApplicationConfig applicationConfig;

    public ViewedProductsRoute(ApplicationConfig applicationConfig) {
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        this.applicationConfig = applicationConfig;
    }

    private final String buildViewedProductsPattern() {
        return "https?://" + this.applicationConfig.getEnvironment().getHost() + "(?:/ua)?/cabinet/user/viewed_products(?:[/?].*)?";
    }

    public RouteData match(Object input) {
        return matchRoute((String) input);
    }

    public void handle(NavigationRouter router, RouteData routeData) {
        handleRoute(router, (ViewedProductsRouteData) routeData);
    }

    /** A link intent (MainActivity's DeepLinkRouter) is taken when its address matches. */
    @Override
    public Object handle(Intent intent, NavigationRouter navigationRouter, Continuation continuation) {
        String url = intent.getDataString();
        // An intent with no data string is declined in the same way as one that does not match.
        RouteData routeData = url != null ? match(url) : null;
        if (routeData == null) {
            return Boolean.FALSE;
        }
        handle(navigationRouter, routeData);
        return Boolean.TRUE;
    }

    public ViewedProductsRouteData matchRoute(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // matches requires the whole input to fit the pattern, and the regex is rebuilt from the
        // current host on every call.
        if (new Regex(buildViewedProductsPattern()).matches(input)) {
            return new ViewedProductsRouteData();
        }
        return null;
    }

    public void handleRoute(NavigationRouter router, ViewedProductsRouteData routeData) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        // The only action taken is router.finish(); the route data carries no fields.
        router.finish();
    }

    /**
     * Has no fields, so a successful match is the only information the route passes on.
     */
    public static final class ViewedProductsRouteData implements RouteData {
    }
}
