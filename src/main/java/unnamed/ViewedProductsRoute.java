package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewedProductsRoute extends BaseRoute {
    public final ApplicationConfig applicationConfig;

    public ViewedProductsRoute(ApplicationConfig applicationConfig) {
        super();
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        this.applicationConfig = applicationConfig;
    }

    private final String buildViewedProductsPattern() {
        // Matches http or https on the configured host, an optional /ua prefix, then the path,
        // optionally followed by "/" or "?" and anything. For example, "…/viewed_products?x=1"
        // matches, while "…/viewed_productsX" does not.
        return "https?://" + this.applicationConfig.getConfig().getEnvironment().getHost() + "(?:/ua)?/cabinet/user/viewed_products(?:[/?].*)?";
    }

    @Override
    public RouteData match(Object input) {
        return matchRoute((String) input);
    }

    @Override
    public void handle(Router router, RouteData routeData) {
        handleRoute(router, (ViewedProductsRouteData) routeData);
    }

    public ViewedProductsRouteData matchRoute(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        if (new PatternMatcher(buildViewedProductsPattern()).matches(input)) {
            return new ViewedProductsRouteData();
        }
        // null signals that this route does not apply to the input.
        return null;
    }

    public void handleRoute(Router router, ViewedProductsRouteData routeData) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        // Handling only finishes the router, and the route data carries nothing.
        router.finish();
    }

    public static final class ViewedProductsRouteData implements RouteData {
    }
}
