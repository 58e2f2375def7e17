/*
 * Converts the contacts and delivery part of an order-details response between JSON and
 * OrderDetailsResponse.ContactsData. fromJson matches each object key against RESPONSE_NAMES and
 * fills six locals. write emits the same six keys in the same order. toJson is the untyped entry
 * point: it casts the value and forwards it to write. The nested shipment history goes through
 * ShipmentStatusHistoryAdapter wrapped as a nullable object, and every field is nullable, so an
 * absent or null key simply leaves that value null.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class DeliveryInfoAdapter2 implements Adapter {
    public static final DeliveryInfoAdapter2 INSTANCE = new DeliveryInfoAdapter2();
    /**
     * fromJson maps the index returned by selectName to a field by its position in this list, so
     * reordering the list would shift values into the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = Lists.of(new String[]{"fullDeliveryAddress", "universalDeclarationId", "recipientFullName", "recipientPhone", "shipmentStatusHistory", "isBuyWithPromoSubscription"});
    public static final int $stable;

    static {
        $stable = 8;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        // A value that is not a ContactsData fails this cast with ClassCastException before
        // anything is written.
        write(jsonWriter, customScalarAdapters, (OrderDetailsResponse.ContactsData) value);
    }

    @Override
    public OrderDetailsResponse.ContactsData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        RuntimeChecks.checkNotNullParameter(reader, "reader");
        RuntimeChecks.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str2 = null;
        String str3 = null;
        String str4 = null;
        OrderDetailsResponse.ShipmentResponse shipmentResponse = null;
        Boolean bool = null;
        // Each pass consumes one value, and a key that appears twice keeps the later value. The
        // loop ends only through the return below.
        while (true) {
            // selectName yields a position in RESPONSE_NAMES; for example "recipientPhone" gives
            // 3, and that value lands in str4.
            int selected = reader.selectName(RESPONSE_NAMES);
            if (selected == 0) {
                str = (String) BuiltInAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else if (selected == 1) {
                str2 = (String) BuiltInAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else if (selected == 2) {
                str3 = (String) BuiltInAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else if (selected == 3) {
                str4 = (String) BuiltInAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else if (selected == 4) {
                shipmentResponse = (OrderDetailsResponse.ShipmentResponse) BuiltInAdapters.nullable(BuiltInAdapters.obj(ShipmentStatusHistoryAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
            } else if (selected != 5) {
                return new OrderDetailsResponse.ContactsData(str, str2, str3, str4, shipmentResponse, bool);
            } else {
                bool = (Boolean) BuiltInAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, OrderDetailsResponse.ContactsData contactsData) {
        RuntimeChecks.checkNotNullParameter(jsonWriter, "writer");
        RuntimeChecks.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RuntimeChecks.checkNotNullParameter(contactsData, "value");
        // Every key is written even when its value is null; null handling is left to the nullable
        // adapters.
        jsonWriter.name("fullDeliveryAddress");
        BuiltInAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, contactsData.getFullDeliveryAddress());
        jsonWriter.name("universalDeclarationId");
        BuiltInAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, contactsData.getUniversalDeclarationId());
        jsonWriter.name("recipientFullName");
        BuiltInAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, contactsData.getRecipientFullName());
        jsonWriter.name("recipientPhone");
        BuiltInAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, contactsData.getRecipientPhone());
        jsonWriter.name("shipmentStatusHistory");
        BuiltInAdapters.nullable(BuiltInAdapters.obj(ShipmentStatusHistoryAdapter.INSTANCE, false, 1, null)).toJson(jsonWriter, customScalarAdapters, contactsData.getShipmentStatusHistory());
        jsonWriter.name("isBuyWithPromoSubscription");
        BuiltInAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter, customScalarAdapters, contactsData.isBuyWithPromoSubscription());
    }
}
