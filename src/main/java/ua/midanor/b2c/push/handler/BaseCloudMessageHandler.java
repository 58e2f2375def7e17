/*
 * Receives push payloads and converts each one through the subclass's toCloudMessage. It logs the
 * result and hands it to the first handler in a DefaultPushHandlerList whose matches accepts it.
 * When none matches, an UnknownPushHandler is used: an error with UnknownPushNotificationException
 * is logged, and the message is still handled. The handler list is built once in the constructor
 * from the context, throttling token and UTM parser.
 */
package ua.midanor.b2c.push.handler;

import android.content.Context;

import java.util.Iterator;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.exception.UnknownPushNotificationException;
import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;

import unnamed.IpsThrottlingToken;
import unnamed.PushHandler;
import unnamed.PushMatcher;
import unnamed.UnknownPushHandler;
import unnamed.UtmParser;
import unnamed.PushHandlerList;
import unnamed.DefaultPushHandlerList;
import unnamed.AppContext;
import kotlin.collections.MapsKt;
import unnamed.Analytics2;

public abstract class BaseCloudMessageHandler {

    public final Context context;
    public final Analytics2 analytics;
    public final Logger logger;
    public final String tag;
    public final PushHandlerList pushHandlers;


    public BaseCloudMessageHandler(Context context, Analytics2 analytics2, Logger logger, IpsThrottlingToken ipsThrottlingToken, UtmParser utmParser) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics2, "analytics");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(ipsThrottlingToken, "ipsThrottlingToken");
        Intrinsics.checkNotNullParameter(utmParser, "utmParser");
        this.context = context;
        this.analytics = analytics2;
        this.logger = logger;
        this.tag = "CloudMessageHandler";
        this.pushHandlers = new DefaultPushHandlerList(new AppContext(context), ipsThrottlingToken, utmParser);
    }

    /**
     * Subclasses convert their platform message object here, and handle passes the result straight
     * to dispatch.
     */
    public abstract CloudMessage toCloudMessage(Object obj);

    public final void handle(Object message) {
        dispatch(toCloudMessage(message));
    }

    public final void dispatch(CloudMessage message) {
        Logger.DefaultImpls.log$default(this.logger, LogLevel.INFO, this.tag, "Did receive push notification", null, MapsKt.mapOf(TuplesKt.to("message", message.toString())), 8, null);
        // The order of getHandlers decides priority: once one handler matches, later handlers that
        // would also match are never asked.
        Iterator it = ((Iterable) this.pushHandlers.getHandlers()).iterator();
        Object candidate;
        // Pick the first handler that accepts the message
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (((PushMatcher) candidate).matches(message)) {
                break;
            }
        }
        PushMatcher pushHandler = (PushMatcher) candidate;
        if (pushHandler == null) {
            // Fallback, so handle below is always called on a non-null handler.
            pushHandler = new UnknownPushHandler(null, 1, null);
        }
        // This check also fires when a registered UnknownPushHandler is the one that matched, not
        // only for the fallback.
        if (pushHandler instanceof UnknownPushHandler) {
            this.logger.log(LogLevel.ERROR, this.tag, "Unknown push type", new UnknownPushNotificationException(message.toString()), MapsKt.mapOf(TuplesKt.to("message", message.toString())));
        }
        pushHandler.handle(this.context, message, this.analytics);
    }
}
