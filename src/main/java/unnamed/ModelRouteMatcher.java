/*
 * Recognises product model links for the site domain taken from ApplicationConfig. handle takes
 * the intent's data string, match runs extractModelId against a regex rebuilt from config on each
 * call, and a hit becomes ModelRouteData whose id navigate passes to the router. The TRUE or FALSE
 * result reports whether the link was taken.
 */
package unnamed;

import android.content.Intent;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Recognises model links on the configured site domain and opens them through openProductDetails,
 * passing the id text.
 */
public final class ModelRouteMatcher implements DeepLinkHandler {
    public final ApplicationConfig config;

    public ModelRouteMatcher(final ApplicationConfig applicationConfig) {
        this.config = applicationConfig;
    }

    /**
     * Null means the text did not match as a whole; otherwise the id text is wrapped as found.
     */
    public ModelRouteData match(String input) {
        final String modelId = extractModelId(input);
        return (modelId != null) ? new ModelRouteData(modelId) : null;
    }

    public void navigate(final NavigationRouter router, final ModelRouteData routeData) {
        router.openProductDetails(routeData.getModelId());
    }

    /** A link intent (MainActivity's DeepLinkRouter) opens the model's card when its address matches. */
    @Override
    public Object handle(final Intent intent, final NavigationRouter navigationRouter, final Continuation continuation) {
        final String url = intent.getDataString();
        // A missing data string is treated the same as no match.
        final ModelRouteData routeData = url != null ? match(url) : null;
        if (routeData == null) {
            return Boolean.FALSE;
        }
        navigate(navigationRouter, routeData);
        return Boolean.TRUE;
    }

    public final String extractModelId(final String input) {
        // matchEntire requires the whole string to fit, while the trailing ".*" lets anything
        // follow the id; for the path "/ua/phones/m-123abc", group 1 is "-123".
        final MatchResult matchResult = new Regex(buildPattern()).matchEntire(input);
        return matchResult != null ? (String) CollectionsKt.getOrNull(matchResult.getGroupValues(), 1) : null;
    }

    /**
     * Scheme is http or https, optionally one subdomain label of lowercase letters and dashes,
     * then the configured domain inserted as regex text, an optional "/ua", at most one lowercase
     * path segment, and "/m" followed by an optionally negative integer.
     */
    private String buildPattern() {
        return new StringBuilder()
                .append("https?://(?:[a-z-]+\\.)?")
                .append(config.getNetwork().getSite().getDomain())
                .append("(?:/ua)?")
                .append("(?:/[a-z-]+)?")
                .append("/m(-?\\d+).*")
                .toString();
    }

    /**
     * Equality and hash depend only on modelId.
     */
    public static final class ModelRouteData implements RouteData {

        private final String modelId;

        public ModelRouteData(String modelId) {
            this.modelId = modelId;
        }

        public String getModelId() {
            return modelId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ModelRouteData)) {
                return false;
            }
            ModelRouteData that = (ModelRouteData) other;
            if (!Intrinsics.areEqual(modelId, that.modelId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return modelId.hashCode();
        }

        @Override
        public String toString() {
            return "ResultData(modelId=" + modelId + ")";
        }
    }

    public static final int STABILITY = 8;
    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
