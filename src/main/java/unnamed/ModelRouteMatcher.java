package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Recognises model links on the configured model domain and opens them through Router.openModel,
 * passing the id text.
 */
public final class ModelRouteMatcher extends RouteHandler<String, ModelRouteMatcher.ModelRouteData> {
    public final ApplicationConfig config;

    public ModelRouteMatcher(final ApplicationConfig applicationConfig) {
        this.config = applicationConfig;
    }

    @Override
    public ModelRouteData match(String input) {
        final String modelId = extractModelId(input);
        return (modelId != null) ? new ModelRouteData(modelId) : null;
    }

    @Override
    public void navigate(final Router router, final ModelRouteData routeData) {
        router.openModel(routeData.getModelId());
    }

    /**
     * The whole input must match. Group 1 is the digits after "/m", optionally negative. Returns
     * null when nothing matches.
     */
    public final String extractModelId(final String input) {
        final MatchResult matchResult = new Regex(buildPattern()).matchEntire(input);
        return matchResult != null ? (String) CollectionsKt.getOrNull(matchResult.getGroupValues(), 1) : null;
    }

    private String buildPattern() {
        return new StringBuilder()
                .append("https?://(?:[a-z-]+\\.)?")
                .append(config.getHosts().getModelHost().getDomain())
                .append("(?:/ua)?")
                .append("(?:/[a-z-]+)?")
                .append("/m(-?\\d+).*")
                .toString();
    }

    /**
     * Equality and hash use modelId alone, and hashCode expects it to be non-null. match only
     * builds instances with a non-null id.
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
