package unnamed;

import android.content.Intent;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class WishlistRouteMatcher implements DeepLinkHandler {
    public final ApplicationConfig config;

    public WishlistRouteMatcher(final ApplicationConfig applicationConfig) {
        this.config = applicationConfig;
    }

    public WishlistRouteData match(final String input) {
        // The pattern is checked with containsMatchIn first, then matched as a whole again in extractToken.
        // Both build the regex from config anew.
        if (!new Regex(buildUrlPattern()).containsMatchIn(input)) {
            return null;
        }

        final String wishlistToken = extractToken(input);
        return wishlistToken != null ? new WishlistRouteData(wishlistToken) : null;
    }

    public void navigate(final NavigationRouter router, final WishlistRouteData routeData) {
        router.openSharedWishlist(routeData.getToken());
    }

    /** A link intent (MainActivity's DeepLinkRouter) opens the wishlist when its address matches. */
    @Override
    public Object handle(final Intent intent, final NavigationRouter navigationRouter, final Continuation continuation) {
        final String url = intent.getDataString();
        final WishlistRouteData routeData = url != null ? match(url) : null;
        if (routeData == null) {
            return Boolean.FALSE;
        }
        navigate(navigationRouter, routeData);
        return Boolean.TRUE;
    }

    /**
     * The token is lowercase letters, digits and dashes, and group 1 is optional. Returns null
     * when the whole input fails to match or no token is present.
     */
    public final String extractToken(final String input) {
        final MatchResult matchResult = new Regex(buildUrlPattern()).matchEntire(input);
        final String token = matchResult != null ? (String) CollectionsKt.getOrNull(matchResult.getGroupValues(), 1) : null;
        return token != null && !token.isEmpty() ? token : null;
    }

    private String buildUrlPattern() {
        return new StringBuilder()
                .append("https://")
                .append(config.getNetwork().getSite().getDomain())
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
