/*
 * Converts the data of a delivery subscription between JSON and
 * DeliverySubscriptionOperation.Data, which holds one field, deliverySubscription. Reading and
 * writing both pass that field's nested object to DeliverySubscriptionResponseAdapter wrapped by
 * Adapters.obj, so this adapter handles only the outer key. A single shared INSTANCE is used
 * because the adapter keeps no state.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt__CollectionsJVMKt;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class DeliverySubscriptionAdapter implements Adapter {

    public static final DeliverySubscriptionAdapter INSTANCE = new DeliverySubscriptionAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt__CollectionsJVMKt.listOf("deliverySubscription");

    @Override
    public DeliverySubscriptionOperation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        DeliverySubscriptionOperation.DeliverySubscription data = null;
        // The loop runs while selectName matches index 0 of RESPONSE_NAMES, so a repeated key
        // keeps its last value; any other result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            data = (DeliverySubscriptionOperation.DeliverySubscription) Adapters.obj$default(DeliverySubscriptionResponseAdapter.INSTANCE, false, 1, null).fromJson(reader, customScalarAdapters);
        }
        // Throws if the deliverySubscription key never appeared, because Data is built from a
        // non-null field.
        Intrinsics.checkNotNull(data);
        return new DeliverySubscriptionOperation.Data(data);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeDeliverySubscription(jsonWriter, customScalarAdapters, (DeliverySubscriptionOperation.Data) obj);
    }

    public void writeDeliverySubscription(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DeliverySubscriptionOperation.Data value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The key written here must match the single entry of RESPONSE_NAMES for fromJson to read
        // it back.
        writer.name("deliverySubscription");
        Adapters.obj$default(DeliverySubscriptionResponseAdapter.INSTANCE, false, 1, null).toJson(writer, customScalarAdapters, value.getDeliverySubscription());
    }
}
