/*
 * Writes a SubscriptionInput as JSON for Apollo through one shared instance. Only writing is
 * supported, because reading throws. Each property name goes to writer.k2 before its value adapter
 * runs, in alphabetical order.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;

public final class SubscriptionInputAdapter implements Adapter {
    public static final SubscriptionInputAdapter INSTANCE = new SubscriptionInputAdapter();

    @Override
    public SubscriptionInput b(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        jf2.k(reader, "reader");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        // Always throws, so this adapter cannot parse a response.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // This is the Adapter entry point. It casts the value, so anything other than a
        // SubscriptionInput fails with ClassCastException.
        this.writeInput(writer, customScalarAdapters, (SubscriptionInput) value);
    }

    public void writeInput(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SubscriptionInput value) {
        jf2.k(writer, "writer");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        jf2.k(value, "value");
        // An optional property that is not a vc3.c is left out of the output entirely, not written
        // as null.
        if (value.getAutoContinue() instanceof vc3.c) {
            writer.k2("autoContinue");
            w3.e(w3.l).d(writer, customScalarAdapters, (vc3.c) value.getAutoContinue());
        }
        if (value.getCardInfo() instanceof vc3.c) {
            writer.k2("cardInfo");
            // Card info and payment method are nested objects written through their own input
            // adapters, wrapped by the w3 helpers.
            w3.e(w3.b(w3.d(CardInfoInputAdapter.INSTANCE, false, 1, null))).d(writer, customScalarAdapters, (vc3.c) value.getCardInfo());
        }
        if (value.isTrial() instanceof vc3.c) {
            writer.k2("isTrial");
            w3.e(w3.l).d(writer, customScalarAdapters, (vc3.c) value.isTrial());
        }
        if (value.getPaymentMethod() instanceof vc3.c) {
            writer.k2("paymentMethod");
            w3.e(w3.b(w3.d(PaymentMethodInputAdapter.INSTANCE, false, 1, null))).d(writer, customScalarAdapters, (vc3.c) value.getPaymentMethod());
        }
        // planId has no presence check, so it is written on every call.
        writer.k2("planId");
        w3.a_4.a(writer, customScalarAdapters, value.getPlanId());
        if (value.getResultUrl() instanceof vc3.c) {
            writer.k2("resultUrl");
            w3.e(w3.i).d(writer, customScalarAdapters, (vc3.c) value.getResultUrl());
        }
        if (value.getStartDate() instanceof vc3.c) {
            writer.k2("startDate");
            w3.e(w3.i).d(writer, customScalarAdapters, (vc3.c) value.getStartDate());
        }
    }
}
