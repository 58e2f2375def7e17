/*
 * Forwards the app's attribution calls to the Adjust SDK: global callback parameters, deep links
 * and events. Push and promo links both end in processDeeplink, which parses the string into a Uri
 * and passes it to Adjust with the stored context. Each event is copied into an AdjustEvent with
 * its token, both parameter maps and optional revenue before it is sent.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.adjust.sdk.AdjustEvent;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AdjustTracker implements AttributionTracker {
    public final Context context;

    public AdjustTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.context = context;
    }

    @Override
    public void setGlobalParameter(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value removes the key from Adjust's global callback parameters instead of setting
        // it.
        if (value != null) {
            Adjust.addGlobalCallbackParameter(key, value);
        } else {
            Adjust.removeGlobalCallbackParameter(key);
        }
    }

    @Override
    public void processDeeplink(String deeplink) {
        Intrinsics.checkNotNullParameter(deeplink, "processDeeplink");
        Adjust.processDeeplink(new AdjustDeeplink(Uri.parse(deeplink)), this.context);
    }

    /** The link that a push opened, as it arrived, goes to Adjust's attribution. */
    public void trackDeeplink(String deeplink) {
        processDeeplink(deeplink);
    }

    /** The link of a promo push, tracked as the deep link it is. */
    public void trackPromo(String url) {
        trackDeeplink(url);
    }

    @Override
    public void trackEvent(AttributionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AdjustEvent adjustEvent = new AdjustEvent(event.getToken());
        // Keys and values are cast to String, so both maps must hold only strings or a
        // ClassCastException is thrown.
        for (Map.Entry entry : (Set<Map.Entry>) event.getCallbackParameters().entrySet()) {
            adjustEvent.addCallbackParameter((String) entry.getKey(), (String) entry.getValue());
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) event.getPartnerParameters().entrySet()) {
            adjustEvent.addPartnerParameter((String) entry2.getKey(), (String) entry2.getValue());
        }
        AttributionEvent.Revenue revenue = event.getRevenue();
        // Revenue is optional; without it the event goes out with no amount or currency set.
        if (revenue != null) {
            adjustEvent.setRevenue(revenue.getAmount(), revenue.getCurrency());
        }
        Adjust.trackEvent(adjustEvent);
    }
}
