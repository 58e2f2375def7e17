package unnamed;

/**
 * Matches favourites links on the current environment's host and closes the router instead of
 * opening a screen.
 */
public final class FavoritesDeepLinkHandler extends RouteHandler<String, FavoritesDeepLinkHandler.RouteData> {

    public static final class RouteData implements RouteResult {
    }

    public final ApplicationConfig applicationConfig;

    public FavoritesDeepLinkHandler(ApplicationConfig applicationConfig) {
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        this.applicationConfig = applicationConfig;
    }

    private final String favoritesUrlPattern() {
        // Accepts an optional /uk or /ua prefix, and anything after a following slash or '?'.
        return "https://" + this.applicationConfig.getEnvironment().getDomain().getHost() + "(?:/uk|/ua)?/cabinet/user/favorites(?:[/?].*)?";
    }

    @Override
    public RouteData match(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        if (new UrlMatcher(favoritesUrlPattern()).matches(input)) {
            return new RouteData();
        }
        return null;
    }

    @Override
    public void open(Router router, RouteData routeData) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        // Matching only finishes the router. No favourites screen is opened here.
        router.finish();
    }
}
