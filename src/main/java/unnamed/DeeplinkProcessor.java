/*
 * Routes an incoming app-scheme deeplink intent and records its UTM marks. When the intent has a
 * data string and the app-scheme toggle is on, the UTM query parameters are removed from the link,
 * and the result is passed to the route handler with the given router. The UTM marks are then
 * parsed from the original link and saved to the repository. When routing succeeds, a flag is put
 * into the memory cache. The routing result is returned as a boxed Boolean.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import ua.midanor.b2c.library.analytics.event.param.UTM;

public final class DeeplinkProcessor implements DeeplinkIntentProcessor {

    public final AppSchemeLinkRouteHandler appSchemeLinkRouteHandler;
    public final UtmMarksCacheRepository utmMarksCacheRepository;
    public final UtmParser utmParser;
    public final MemoryCache memoryCache;
    public final FeatureToggle featureToggle;

    public DeeplinkProcessor(
            AppSchemeLinkRouteHandler appSchemeLinkRouteHandler,
            UtmMarksCacheRepository utmMarksCacheRepository,
            UtmParser utmParser,
            MemoryCache memoryCache,
            FeatureToggle featureToggle
    ) {
        Intrinsics.checkNotNullParameter(appSchemeLinkRouteHandler, "appSchemeLinkRouteHandler");
        Intrinsics.checkNotNullParameter(utmMarksCacheRepository, "utmMarksCacheRepository");
        Intrinsics.checkNotNullParameter(utmParser, "utmParser");
        Intrinsics.checkNotNullParameter(memoryCache, "memoryCache");
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        this.appSchemeLinkRouteHandler = appSchemeLinkRouteHandler;
        this.utmMarksCacheRepository = utmMarksCacheRepository;
        this.utmParser = utmParser;
        this.memoryCache = memoryCache;
        this.featureToggle = featureToggle;
    }

    @Override
    public Object process(Intent intent, NavigationRouter router, Continuation continuation) {
        String deeplinkLink = intent.getDataString();
        if (deeplinkLink == null) {
            return Boolean.FALSE;
        }
        // The toggle is checked only after a data string is known to exist.
        if (!this.featureToggle.isEnabled(AppSchemeLinkToggle.INSTANCE)) {
            return Boolean.FALSE;
        }
        Uri uri = Uri.parse(deeplinkLink);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        Iterable utmKeys = UTM.Key.getEntries();
        // The list is presized to the number of UTM keys, or to 10 when that size is unknown.
        Collection utmParamNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(utmKeys, 10));
        for (Iterator it = utmKeys.iterator(); it.hasNext(); ) {
            utmParamNames.add(((UTM.Key) it.next()).getParamName());
        }
        // The link is routed without its UTM parameters; the full link is still parsed for UTM marks.
        String cleanLink = UriUtils.removeQueryParameters(uri, (String[]) utmParamNames.toArray(new String[0])).toString();
        Intrinsics.checkNotNullExpressionValue(cleanLink, "toString(...)");
        boolean isProcessed = LinkRouteHandler.handle(this.appSchemeLinkRouteHandler, router, cleanLink, null, null, 12, null);
        // UTM marks are parsed and saved whether or not routing succeeded.
        UtmMarks utmMarks = this.utmParser.parse(deeplinkLink);
        this.utmMarksCacheRepository.save(utmMarks);
        if (isProcessed) {
            // The flag is set only for links the route handler accepted.
            this.memoryCache.put("is_deeplink_processed", Boolean.TRUE);
        }
        return Boolean.valueOf(isProcessed);
    }
}
