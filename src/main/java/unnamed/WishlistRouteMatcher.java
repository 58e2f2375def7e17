package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class WishlistRouteMatcher extends RouteHandler<String, WishlistRouteMatcher.WishlistRouteData> {
    public final ApplicationConfig config;

    public WishlistRouteMatcher(final ApplicationConfig applicationConfig) {
        this.config = applicationConfig;
    }

    @Override
    public WishlistRouteData match(final String input) {
        // The pattern is checked with b() first, then matched as a whole again in extractToken.
        // Both build the regex from config anew.
        if (!new Regex(buildUrlPattern()).b(input)) {
            return null;
        }

        final String wishlistToken = extractToken(input);
        return wishlistToken != null ? new WishlistRouteData(wishlistToken) : null;
    }

    @Override
    public void navigate(final Router router, final WishlistRouteData routeData) {
        router.openWishlist(routeData.getToken());
    }

    /**
     * The token is lowercase letters, digits and dashes, and group 1 is optional. Returns null
     * only when the whole input fails to match.
     */
    public final String extractToken(final String input) {
        final MatchResult matchResult = new Regex(buildUrlPattern()).matchEntire(input);
        return matchResult != null ? (String) CollectionsKt.getOrNull(matchResult.getGroupValues(), 1) : null;
    }

    private String buildUrlPattern() {
        return new StringBuilder()
                .append("https://")
                .append(config.getHosts().getWishlistHost().getDomain())
                .append("/wishlist/?([0-9a-z-]+)?.*")
                .toString();
    }

    public static final class WishlistRouteData implements RouteData {
        private final String token;

        public WishlistRouteData(final String wishlistToken) {
            this.token = wishlistToken;
        }

        public String getToken() {
            return token;
        }
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final int STABILITY = 8;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
