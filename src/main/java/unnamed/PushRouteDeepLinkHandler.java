/*
 * Handles an app launch Intent that may come from a push notification. It reads route data from an
 * intent extra, navigates with it and returns a boxed Boolean directly, without suspending. A
 * feature toggle picks one of two paths. The enabled path gives the intent to esputnikPushHandler
 * and routes NotificationRouteInputData through pushService. The default path builds route data
 * for push intents, routes RouteInputData through notificationRouteHandler, reports the opening
 * through trackPushOpened and, once routed, marks the push processed in memoryCache. On both
 * paths, a failed extra read is logged and treated like a missing extra.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.push.NotificationRouteInputData;
import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.library.analytics.event.AppPushOpenedPromEvent;
import ua.midanor.b2c.library.analytics.event.param.PushType;
import ua.midanor.b2c.library.analytics.event.param.UTM;
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData;

public final class PushRouteDeepLinkHandler implements DeepLinkHandler {
    public final Analytics2 analytics;
    public final EsputnikPushHandler esputnikPushHandler;
    public final FeatureToggle featureToggle;
    public final Logger logger;
    public final MemoryCache memoryCache;
    public final PushRouter notificationRouteHandler;
    public final PushHandler pushService;
    public final String tag;
    public final UtmStore utmMarksCacheRepository;

    public PushRouteDeepLinkHandler(MemoryCache memoryCache, Logger logger, PushRouter notificationRouteHandler, Analytics2 analytics, UtmStore utmMarksCacheRepository, FeatureToggle featureToggle, PushHandler pushService, EsputnikPushHandler esputnikPushHandler) {
        Intrinsics.checkNotNullParameter(memoryCache, "memoryCache");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(notificationRouteHandler, "notificationRouteHandler");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(utmMarksCacheRepository, "utmMarksCacheRepository");
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        Intrinsics.checkNotNullParameter(pushService, "pushService");
        Intrinsics.checkNotNullParameter(esputnikPushHandler, "esputnikPushHandler");
        this.memoryCache = memoryCache;
        this.logger = logger;
        this.notificationRouteHandler = notificationRouteHandler;
        this.analytics = analytics;
        this.utmMarksCacheRepository = utmMarksCacheRepository;
        this.featureToggle = featureToggle;
        this.pushService = pushService;
        this.esputnikPushHandler = esputnikPushHandler;
        // The log tag is fixed text and differs from the class's simple name, which the debug log
        // below uses.
        this.tag = "NotificationRouteDeepLinkHandler";
    }

    @Override
    public Object handle(Intent intent, NavigationRouter navigationRouter, Continuation continuation) {
        RouteInputData routeData;
        // On this path, no push-opened event is tracked and memoryCache is not touched. The result
        // is whatever pushService.handle returns, or false when the extra is missing or
        // unreadable.
        if (this.featureToggle.isEnabled(PushFeatures.ESPUTNIK_PUSH)) {
            this.esputnikPushHandler.handle(intent);
            Object result;
            try {
                // The cast sits inside the try, so an extra of another type becomes a logged
                // failure instead of an exception escaping handle.
                result = ResultValues.wrap((NotificationRouteInputData) intent.getParcelableExtra("notification_route_data"));
            } catch (Throwable th) {
                result = ResultValues.wrap(ResultKt.createFailure(th));
            }
            Logger logger = this.logger;
            Throwable error = ResultValues.exceptionOrNull(result);
            if (error != null) {
                Logger.DefaultImpls.log$default(logger, LogLevel.ERROR, this.tag, "Can't get route data", error, null, 16, null);
            }
            // A failed read is replaced by null here, which makes the check below return false.
            if (ResultValues.isFailure(result)) {
                result = null;
            }
            NotificationRouteInputData notificationRouteInputData = (NotificationRouteInputData) result;
            if (notificationRouteInputData == null) {
                return Boxing.boxBoolean(false);
            }
            return Boxing.boxBoolean(this.pushService.handle(notificationRouteInputData, navigationRouter));
        }
        if (new PushIntentChecker().isPushIntent(intent)) {
            // The mapped data is written under the same key the read below uses, so push intents
            // reach routing even when they arrived without it; other intents keep whatever extra
            // they carry.
            intent.putExtra("notification_route_data", new PushRouteDataMapper().map(intent));
        }
        Object result2;
        try {
            // API 33 and above use the typed getParcelableExtra overload; older versions use the
            // untyped one and cast the result.
            if (Build.VERSION.SDK_INT >= 33) {
                routeData = (RouteInputData) intent.getParcelableExtra("notification_route_data", RouteInputData.class);
            } else {
                routeData = (RouteInputData) intent.getParcelableExtra("notification_route_data");
            }
            result2 = ResultValues.wrap(routeData);
        } catch (Throwable th) {
            result2 = ResultValues.wrap(ResultKt.createFailure(th));
        }
        Logger logger2 = this.logger;
        Throwable error2 = ResultValues.exceptionOrNull(result2);
        if (error2 != null) {
            Logger.DefaultImpls.log$default(logger2, LogLevel.ERROR, this.tag, "Can't get route data", error2, null, 16, null);
        }
        if (ResultValues.isFailure(result2)) {
            result2 = null;
        }
        RouteInputData routeInputData = (RouteInputData) result2;
        if (routeInputData == null) {
            // A link push (LinkPushHandler: its page as the data, no route) is opened by the link
            // handlers after this one; its opening is tracked here.
            if (intent.hasExtra("push_type")) {
                trackPushOpened(intent);
            }
            return Boxing.boxBoolean(false);
        }
        Logger logger3 = this.logger;
        LogLevel logLevel = LogLevel.DEBUG;
        String simpleName = PushRouteDeepLinkHandler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        // String.valueOf turns a null getFrom() value into the text "null" instead of failing.
        Logger.DefaultImpls.log$default(logger3, logLevel, simpleName, "App triggered by push", null, MapsKt.mapOf(TuplesKt.to("RouteData", String.valueOf(routeInputData.getFrom()))), 8, null);
        // Routing runs before tracking, and the push opening is tracked whether or not routing
        // succeeded; only a successful route sets the is_push_processed flag.
        boolean routed = this.notificationRouteHandler.invoke(navigationRouter, routeInputData);
        trackPushOpened(intent);
        if (routed) {
            this.memoryCache.put("is_push_processed", Boxing.boxBoolean(true));
        }
        return Boxing.boxBoolean(routed);
    }

    /**
     * Builds an AppPushOpenedPromEvent from three optional intent parts, each with a fallback. A
     * missing push_type becomes TRIGGER, missing or unreadable UTM marks become an empty UTM, and
     * a missing data Uri becomes null.
     */
    public final void trackPushOpened(Intent intent) {
        PushType pushType;
        PushType pushType2;
        if (Build.VERSION.SDK_INT >= 33) {
            pushType2 = intent.getSerializableExtra("push_type", PushType.class);
            pushType = pushType2;
        } else {
            pushType = (PushType) intent.getSerializableExtra("push_type");
        }
        if (pushType == null) {
            pushType = PushType.TRIGGER;
        }
        Object result;
        try {
            UTM utm;
            if (Build.VERSION.SDK_INT >= 33) {
                utm = (UTM) intent.getParcelableExtra("utm_marks", UTM.class);
            } else {
                utm = (UTM) intent.getParcelableExtra("utm_marks");
            }
            result = ResultValues.wrap(utm);
        } catch (Throwable th) {
            result = ResultValues.wrap(ResultKt.createFailure(th));
        }
        Logger logger = this.logger;
        Throwable error = ResultValues.exceptionOrNull(result);
        // A failed UTM read is logged but never stops tracking; the empty UTM is used instead.
        if (error != null) {
            Logger.DefaultImpls.log$default(logger, LogLevel.ERROR, this.tag, "Can't get utm marks", error, null, 16, null);
        }
        if (ResultValues.isFailure(result)) {
            result = null;
        }
        UTM utm2 = (UTM) result;
        if (utm2 == null) {
            utm2 = new UTM(null, null, null, 7, null);
        }
        Uri data = intent.getData();
        AppPushOpenedPromEvent appPushOpenedPromEvent = new AppPushOpenedPromEvent(pushType, utm2, data != null ? data.toString() : null);
        Analytics2 analytics2 = this.analytics;
        analytics2.track(appPushOpenedPromEvent);
        // The UTM marks, empty ones included, are handed to the store only after the event has
        // been tracked.
        this.utmMarksCacheRepository.invoke(utm2);
    }
}
