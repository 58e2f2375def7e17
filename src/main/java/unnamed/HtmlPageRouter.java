/*
 * Recognizes links to .html pages on the configured host and routes them to a url listing. handle
 * reads the intent's data string, and matchUrl tests it against a regex built from the current
 * host. A match is wrapped in HtmlPageRouteData and passed through route and navigate to
 * NavigationRouter.openUrlListing. The Boolean result tells the caller whether this handler took
 * the link.
 */
package unnamed;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;

public final class HtmlPageRouter implements DeepLinkHandler {

    public final ApplicationConfig config;

    public HtmlPageRouter(final ApplicationConfig applicationConfig) {
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        config = applicationConfig;
    }

    // Pattern for .html pages on the configured host, optionally under /ua
    private final String buildUrlPattern() {
        final StringBuilder append = new StringBuilder().append("https?://");
        final String host = config.getEnvironment().getHost();
        return append.append(host).append("(?:/ua)?/(.+)\\.html").toString();
    }

    public void navigate(final NavigationRouter router, final HtmlPageRouteData routeData) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        // The full matched url is handed on, not only the captured path, and it is tagged
        // AnalyticsListName.TAG.
        router.openUrlListing(routeData.getUrl(), AnalyticsListName.TAG);
    }

    public RouteData parse(final Object o) {
        // The argument is cast to String, so any other type throws ClassCastException.
        return matchUrl((String)o);
    }

    public void route(final NavigationRouter router, final RouteData routeData) {
        navigate(router,(HtmlPageRouteData)routeData);
    }

    /** A link intent (MainActivity's DeepLinkRouter) opens the page's listing when its address matches. */
    @Override
    public Object handle(final Intent intent, final NavigationRouter navigationRouter, final Continuation continuation) {
        final String url = intent.getDataString();
        final RouteData routeData = url != null ? parse(url) : null;
        // A missing data string and a non-matching one both return false without touching the
        // router.
        if (routeData == null) {
            return Boolean.FALSE;
        }
        route(navigationRouter, routeData);
        return Boolean.TRUE;
    }

    public HtmlPageRouteData matchUrl(final String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        if(!new Regex(buildUrlPattern()).matches(input))return null;
        return new HtmlPageRouteData(input);
    }

    public static final class HtmlPageRouteData implements RouteData {

        public final String url;

        public HtmlPageRouteData(final String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HtmlPageRouteData)) {
                return false;
            }
            final HtmlPageRouteData htmlPageRouteData = (HtmlPageRouteData) o;
            if (!Intrinsics.areEqual(url, htmlPageRouteData.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equality and hash both use only url, so two route data objects with the same url are
            // interchangeable.
            return url.hashCode();
        }

        @Override
        public String toString() {
            return "ResultData(url=" + url + ")";
        }

    }

}
