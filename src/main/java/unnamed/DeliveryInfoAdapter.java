/*
 * Converts a JSON object with optional "deliveryCost" (number) and "deliveryTypeLabel" (string)
 * fields to and from OrderDetailsResponse.WeightData. Reading loops on selectName and stores each
 * matched field through a nullable scalar adapter. Any index outside RESPONSE_NAMES ends the loop
 * and builds the object. Writing always emits both names and writes null values through the same
 * nullable adapters.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class DeliveryInfoAdapter implements Adapter {

    public static final DeliveryInfoAdapter INSTANCE = new DeliveryInfoAdapter();

    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"deliveryCost", "deliveryTypeLabel"});
    public static final int $stable = 8;

    @Override
    public OrderDetailsResponse.WeightData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Double deliveryCost = null;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String deliveryTypeLabel = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                // A JSON null is accepted here and stored as null.
                deliveryCost = (Double) ScalarAdapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    // Nothing is checked here, so a field missing from the JSON stays null in the
                    // result instead of failing.
                    return new OrderDetailsResponse.WeightData(deliveryCost, deliveryTypeLabel);
                }
                deliveryTypeLabel = (String) ScalarAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeValue(jsonWriter, customScalarAdapters, (OrderDetailsResponse.WeightData) obj);
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OrderDetailsResponse.WeightData value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("deliveryCost");
        ScalarAdapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getDeliveryCost());
        writer.name("deliveryTypeLabel");
        ScalarAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getDeliveryTypeLabel());
    }
}
