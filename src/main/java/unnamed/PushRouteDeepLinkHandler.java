package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import ua.midanor.b2c.component.push.NotificationRouteInputData;
import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.library.analytics.event.AppPushOpenedPromEvent;
import ua.midanor.b2c.library.analytics.event.param.PushType;
import ua.midanor.b2c.library.analytics.event.param.UTM;
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData;

/**
 * Opens the screen a push notification points to. Route data is read from the
 * "notification_route_data" extra. The method returns false when that extra is missing or can't be
 * read.
 */
public final class PushRouteDeepLinkHandler implements DeepLinkHandler {
    public final Analytics2 analytics;
    public final EsputnikPushHandler esputnikPushHandler;
    public final FeatureToggle featureToggle;
    public final Logger logger;
    public final MemoryCache memoryCache;
    public final NotificationRouteHandler notificationRouteHandler;
    public final PushService pushService;
    public final String tag;
    public final UtmMarksCacheRepository utmMarksCacheRepository;

    public PushRouteDeepLinkHandler(MemoryCache memoryCache, Logger logger, NotificationRouteHandler notificationRouteHandler, Analytics2 analytics, UtmMarksCacheRepository utmMarksCacheRepository, FeatureToggle featureToggle, PushService pushService, EsputnikPushHandler esputnikPushHandler) {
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
        this.tag = "NotificationRouteDeepLinkHandler";
    }

    @Override
    public Object handle(Intent intent, NavigationRouter navigationRouter, Continuation continuation) {
        RouteInputData routeData;
        // With ESPUTNIK_PUSH on, routing goes through pushService alone. This branch never tracks
        // the push-open event and never sets the "is_push_processed" flag.
        if (this.featureToggle.isEnabled(FeatureKey.ESPUTNIK_PUSH)) {
            this.esputnikPushHandler.handle(intent);
            Object result;
            // A failed parcel read is logged and then treated as a missing route, so the method
            // returns false instead of throwing.
            try {
                Result.Companion companion = Result.Companion;
                result = Result.constructorImpl((NotificationRouteInputData) intent.getParcelableExtra("notification_route_data"));
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                result = Result.constructorImpl(ResultKt.createFailure(th));
            }
            Logger logger = this.logger;
            Throwable error = Result.exceptionOrNullImpl(result);
            if (error != null) {
                Logger.DefaultImpls.log$default(logger, LogLevel.ERROR, this.tag, "Can't get route data", error, null, 16, null);
            }
            if (Result.isFailureImpl(result)) {
                result = null;
            }
            NotificationRouteInputData notificationRouteInputData = (NotificationRouteInputData) result;
            if (notificationRouteInputData == null) {
                return Boxing.boxBoolean(false);
            }
            return Boxing.boxBoolean(this.pushService.handleRoute(notificationRouteInputData, navigationRouter));
        }
        // Matching intents get their route data built and stored under the same extra key before
        // the read below, which then picks it up.
        if (new PushRouteChecker().matches(intent)) {
            intent.putExtra("notification_route_data", new NotificationRouteDataFactory().create(intent));
        }
        Object result2;
        try {
            Result.Companion companion2 = Result.Companion;
            // API 33+ uses the typed getParcelableExtra overload. Older versions only have the
            // untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                routeData = (RouteInputData) intent.getParcelableExtra("notification_route_data", RouteInputData.class);
            } else {
                routeData = (RouteInputData) intent.getParcelableExtra("notification_route_data");
            }
            result2 = Result.constructorImpl(routeData);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result2 = Result.constructorImpl(ResultKt.createFailure(th));
        }
        Logger logger2 = this.logger;
        Throwable error2 = Result.exceptionOrNullImpl(result2);
        if (error2 != null) {
            Logger.DefaultImpls.log$default(logger2, LogLevel.ERROR, this.tag, "Can't get route data", error2, null, 16, null);
        }
        if (Result.isFailureImpl(result2)) {
            result2 = null;
        }
        RouteInputData routeInputData = (RouteInputData) result2;
        if (routeInputData == null) {
            return Boxing.boxBoolean(false);
        }
        Logger logger3 = this.logger;
        LogLevel logLevel = LogLevel.DEBUG;
        String simpleName = PushRouteDeepLinkHandler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        Logger.DefaultImpls.log$default(logger3, logLevel, simpleName, "App triggered by push", null, MapsKt__MapsJVMKt.mapOf(TuplesKt.to("RouteData", String.valueOf(routeInputData.getRoute()))), 8, null);
        // Mask 12 leaves the two trailing arguments at their defaults.
        boolean routed = RouteHandlerDefaults.route$default(this.notificationRouteHandler, navigationRouter, routeInputData, null, null, 12, null);
        // Push-open is tracked whether or not routing succeeded. The processed flag below is set
        // only on success.
        trackPushOpened(intent);
        if (routed) {
            this.memoryCache.put("is_push_processed", Boxing.boxBoolean(true));
        }
        return Boxing.boxBoolean(routed);
    }

    /**
     * Sends the push-open event and caches its UTM marks. A missing push_type counts as TRIGGER.
     * Missing or unreadable UTM marks become an empty UTM. The intent's data URI is sent as a
     * string, or null when absent.
     */
    public final void trackPushOpened(Intent intent) {
        PushType pushType;
        PushType pushType2;
        if (Build.VERSION.SDK_INT >= 33) {
            pushType2 = (PushType) intent.getParcelableExtra("push_type", PushType.class);
            pushType = pushType2;
        } else {
            pushType = (PushType) intent.getParcelableExtra("push_type");
        }
        if (pushType == null) {
            pushType = PushType.TRIGGER;
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            UTM utm;
            if (Build.VERSION.SDK_INT >= 33) {
                utm = (UTM) intent.getParcelableExtra("utm_marks", UTM.class);
            } else {
                utm = (UTM) intent.getParcelableExtra("utm_marks");
            }
            result = Result.constructorImpl(utm);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = Result.constructorImpl(ResultKt.createFailure(th));
        }
        Logger logger = this.logger;
        Throwable error = Result.exceptionOrNullImpl(result);
        if (error != null) {
            Logger.DefaultImpls.log$default(logger, LogLevel.ERROR, this.tag, "Can't get utm marks", error, null, 16, null);
        }
        if (Result.isFailureImpl(result)) {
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
        // Runs after tracking and saves even an empty UTM.
        this.utmMarksCacheRepository.save(utm2);
    }
}
