/*
 * Holds one attribution event in final fields. The constructor rejects a null token and puts empty
 * maps in place of null parameter maps, so readers get a map from either getter. Revenue pairs an
 * amount with its currency and may itself be null.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/** An event for the attribution service: its token, parameters and, for a purchase, the revenue. */
public final class AttributionEvent {
    public final String token;
    public final Map callbackParameters;
    public final Map partnerParameters;
    public final Revenue revenue;

    public AttributionEvent(String token, Map callbackParameters, Map partnerParameters, Revenue revenue) {
        // Throws on a null token, naming the parameter, before any field is set.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        // A null map becomes the shared empty map, which is read-only.
        this.callbackParameters = callbackParameters != null ? callbackParameters : Collections.emptyMap();
        this.partnerParameters = partnerParameters != null ? partnerParameters : Collections.emptyMap();
        // May be null; no empty Revenue is put in its place.
        this.revenue = revenue;
    }

    public final String getToken() {
        return this.token;
    }

    public final Map getCallbackParameters() {
        return this.callbackParameters;
    }

    public final Map getPartnerParameters() {
        return this.partnerParameters;
    }

    public final Revenue getRevenue() {
        return this.revenue;
    }

    @Override
    public String toString() {
        return "AttributionEvent(token=" + token + ", callbackParameters=" + callbackParameters
                + ", partnerParameters=" + partnerParameters + ", revenue=" + revenue + ")";
    }

    public static final class Revenue {
        public final double amount;
        public final String currency;

        public Revenue(double amount, String currency) {
            this.amount = amount;
            this.currency = currency;
        }

        public final double getAmount() {
            return this.amount;
        }

        public final String getCurrency() {
            return this.currency;
        }
    }
}
