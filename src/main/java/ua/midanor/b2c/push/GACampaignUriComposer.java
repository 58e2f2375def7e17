/*
 * Adds Google Analytics campaign (UTM) query parameters to push-notification URLs. A static table
 * sets which four keys are written and their fallback values. The Bundle and local-push entry
 * points each build a map of overrides and pass it to compose(Map, String). That method either
 * appends a fresh query string or merges the keys into an existing one.
 */
package ua.midanor.b2c.push;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GACampaignUriComposer {

    public static final String DEFAULT_URL = "http://midanor.ua";

    /**
     * Fallback values whose key set also decides which parameters compose writes, so each key here
     * ends up in every returned URL.
     */
    private static HashMap<String, String> gaCampaign;
    private static final String NOT_SET_VALUE = "(not_set)";
    static {
        gaCampaign = new HashMap<>();
        gaCampaign.put("utm_source", "retention");
        gaCampaign.put("utm_medium", "push");
        gaCampaign.put("utm_campaign", NOT_SET_VALUE);
        gaCampaign.put("utm_term", NOT_SET_VALUE);
    }

    /**
     * Resolves to the Map overload because the argument is a HashMap, so the default URL gets only
     * fallback values.
     */
    public String composeDefault() {
        return compose(new HashMap<String, String>(), DEFAULT_URL);
    }

    /**
     * A null message returns the URL unchanged, with no UTM parameters; otherwise values found in
     * the message override the fallbacks key by key.
     */
    public String compose(Bundle remoteMessage, String url) {
        if (remoteMessage != null) {
            HashMap<String, String> map = new HashMap<>();
            for (String key : gaCampaign.keySet()) {
                if (!remoteMessage.containsKey(key)) {
                    map.put(key, gaCampaign.get(key));
                    continue;
                }

                map.put(key, remoteMessage.getString(key));
            }

            url = compose(map, url);
        }

        return url;
    }

    /**
     * Only utm_medium is overridden, with localpush; the other three keys take their fallbacks.
     */
    public String composeForLocalPush(String url) {
        HashMap<String, String> map = new HashMap<>();
        map.put("utm_medium", "localpush");

        return compose(map, url);
    }

    public String compose(Map<String, String> gaMap, String url) {
        if (url == null) {
            return null;
        }

        if (gaMap == null) {
            gaMap = new HashMap<>();
        }

        Uri uri = Uri.parse(url);
        Set<String> queryParameterNames = uri.getQueryParameterNames();

        // With no existing query, every key is written after a '?' in HashMap iteration order,
        // which is not fixed; Uri.encode leaves parentheses intact, so "(not_set)" is written as
        // is.
        if (queryParameterNames == null || queryParameterNames.size() == 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("?");
            for (String key : gaCampaign.keySet()) {
                String value = gaMap.get(key);
                stringBuilder.append(key)
                        .append("=")
                        .append(Uri.encode(value == null ? gaCampaign.get(key) : value))
                        .append("&");
            }

            // Drops the '&' left after the last pair.
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("&"));
            url += stringBuilder.toString();
        } else {
            // Missing override entries are filled with fallbacks in the caller's own map, then
            // each key is kept, replaced in place, or appended after '&'.
            for (String key : gaCampaign.keySet()) {
                String value;
                if (gaMap.get(key) == null) {
                    gaMap.put(key, gaCampaign.get(key));
                }
                // Example: with "?utm_medium=email&utm_campaign=x" and no overrides, utm_medium
                // becomes push because "push" differs and is not the not_set marker, while
                // utm_campaign=x is kept because the map holds "(not_set)".
                if (queryParameterNames.contains(key)) {
                    value = uri.getQueryParameter(key);
                    // an empty parameter or a differing explicit value gets replaced
                    if (value == null || value.length() == 0
                            || (!NOT_SET_VALUE.equals(gaMap.get(key)) && !value.equals(gaMap.get(key)))) {
                        url = url.replace(key + "=" + value, key + "=" + Uri.encode(gaMap.get(key)));
                    }
                } else {
                    url += "&" + key + "=" + Uri.encode(gaMap.get(key));
                }
            }
        }

        return url;
    }
}
