// Stand-in for the Adjust SDK (not served): keeps the global callback parameters, each tracked event
// and each processed deep link in memory. Only the members the app calls.
package com.adjust.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Adjust {
    private static final Map<String, String> globalCallbackParameters = new LinkedHashMap<>();
    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    private static final List<AdjustDeeplink> processedDeeplinks = new ArrayList<>();

    private Adjust() {
    }

    public static synchronized void addGlobalCallbackParameter(String key, String value) {
        globalCallbackParameters.put(key, value);
    }

    public static synchronized void removeGlobalCallbackParameter(String key) {
        globalCallbackParameters.remove(key);
    }

    public static synchronized void processDeeplink(AdjustDeeplink deeplink, Context context) {
        processedDeeplinks.add(deeplink);
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }
}
