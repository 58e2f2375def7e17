/*
 * Converts payment data between JSON and PaymentData for the Apollo client. It reads and writes
 * three nested objects, each through its own adapter wrapped as nullable. fromJson makes no
 * presence checks, so any key that is absent or JSON null leaves that part of PaymentData null.
 */
package unnamed;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class OrderPaymentAdapter implements JsonAdapter {
    public static final OrderPaymentAdapter instance = new OrderPaymentAdapter();
    /**
     * Index positions here are what selectName returns and what the index checks in fromJson test,
     * so order must match.
     */
    public static final List fieldNames = Collections.listOf(new String[]{"paymentStatus", "orderPaymentOption", "orderRpayPartsData"});
    public static final int STABILITY;

    static {
        STABILITY = 8;
    }

    /**
     * Untyped interface entry point; a value that is not PaymentData fails the cast.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        write(jsonWriter, customScalarAdapters, (PaymentData) value);
    }

    @Override
    public PaymentData fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PaymentData.PaymentStatus paymentStatus = null;
        PaymentData.OrderPaymentOption orderPaymentOption = null;
        PaymentData.OrderRpayPartsData orderRpayPartsData = null;
        while (true) {
            // The nested ifs act as a switch on the index. 0, 1 and 2 assign a field and loop
            // again, and anything else builds the result. Index 0 needs no continue because its
            // assignment is the last statement of the loop body.
            int index = jsonReader.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // For JSON holding only paymentStatus, the loop reads index 0, then a
                        // non-field index, and returns PaymentData(status, null, null).
                        return new PaymentData(paymentStatus, orderPaymentOption, orderRpayPartsData);
                    }
                    orderRpayPartsData = (PaymentData.OrderRpayPartsData) ScalarAdapters.nullable(ScalarAdapters.obj$default(RpayPartsAdapter.instance, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                orderPaymentOption = (PaymentData.OrderPaymentOption) ScalarAdapters.nullable(ScalarAdapters.obj$default(PaymentOptionAdapter.instance, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
                continue;
            }
            paymentStatus = (PaymentData.PaymentStatus) ScalarAdapters.nullable(ScalarAdapters.obj$default(PaymentStatusAdapter.instance, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
        }
    }

    /**
     * Writes all three keys in fieldNames order whatever their values, and leaves opening and
     * closing the enclosing object to the caller.
     */
    public void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, PaymentData value2) {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        jsonWriter.name("paymentStatus");
        ScalarAdapters.nullable(ScalarAdapters.obj$default(PaymentStatusAdapter.instance, false, 1, null)).toJson(jsonWriter, customScalarAdapters, value2.getPaymentStatus());
        jsonWriter.name("orderPaymentOption");
        ScalarAdapters.nullable(ScalarAdapters.obj$default(PaymentOptionAdapter.instance, false, 1, null)).toJson(jsonWriter, customScalarAdapters, value2.getOrderPaymentOption());
        jsonWriter.name("orderRpayPartsData");
        ScalarAdapters.nullable(ScalarAdapters.obj$default(RpayPartsAdapter.instance, false, 1, null)).toJson(jsonWriter, customScalarAdapters, value2.getOrderRpayPartsData());
    }
}
