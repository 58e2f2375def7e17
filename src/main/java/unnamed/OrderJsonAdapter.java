/*
 * Reads and writes an order as a JSON object with six fields: integer id and status, string
 * statusText and dateCreated, and nested company and cart objects delegated to CompanyJsonAdapter
 * and CartJsonAdapter. read repeatedly asks the reader for the index of the next name within
 * fieldNames and stores each value in a local. The first index outside 0 to 5 builds the Order.
 * write casts its value and hands off to writeOrder, which emits the same six names in the same
 * order.
 */
package unnamed;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class OrderJsonAdapter implements JsonAdapter {
    public static final OrderJsonAdapter Instance = new OrderJsonAdapter();
    /**
     * Position in this list is the index that read() branches on: 0 id, 1 status, 2 statusText, 3
     * dateCreated, 4 company, 5 cart. Reordering the list reassigns the branches.
     */
    public static final List<String> fieldNames = CollectionsKt.r(new String[]{"id", "status", "statusText", "dateCreated", "company", "cart"});

    @Override
    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // The unchecked cast means a value of another type fails with ClassCastException.
        writeOrder(writer, customScalarAdapters, (OrderDetailsData.Order) value);
    }

    @Override
    public OrderDetailsData.Order read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        Integer status = null;
        String statusText = null;
        String dateCreated = null;
        OrderDetailsData.Company company = null;
        OrderDetailsData.Cart cart = null;
        // Loops until an index outside 0 to 5 is returned; a field appearing twice keeps its last
        // value.
        while (true) {
            int index = reader.V1(fieldNames);
            if (index == 0) {
                id = (Integer) ScalarAdapters.intAdapter.read(reader, customScalarAdapters);
            } else if (index == 1) {
                status = (Integer) ScalarAdapters.intAdapter.read(reader, customScalarAdapters);
            } else if (index == 2) {
                statusText = (String) ScalarAdapters.stringAdapter.read(reader, customScalarAdapters);
            } else if (index == 3) {
                dateCreated = (String) ScalarAdapters.stringAdapter.read(reader, customScalarAdapters);
            } else if (index == 4) {
                // Nested objects go through objectAdapter wrapped around the type's own adapter,
                // the same wrapping writeOrder uses, so both directions agree.
                company = (OrderDetailsData.Company) ScalarAdapters.objectAdapter(CompanyJsonAdapter.Instance, false, 1, null).read(reader, customScalarAdapters);
            } else if (index != 5) {
                // id and status are unboxed to int here, so both must have been read by this
                // point.
                Intrinsics.h(id);
                int intValue = id.intValue();
                Intrinsics.h(status);
                int intValue2 = status.intValue();
                Intrinsics.h(statusText);
                Intrinsics.h(dateCreated);
                Intrinsics.h(company);
                Intrinsics.h(cart);
                return new OrderDetailsData.Order(intValue, intValue2, statusText, dateCreated, company, cart);
            } else {
                cart = (OrderDetailsData.Cart) ScalarAdapters.objectAdapter(CartJsonAdapter.Instance, false, 1, null).read(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes all six fields unconditionally, each name followed by its value through the same
     * adapter that read uses for that index.
     */
    public void writeOrder(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OrderDetailsData.Order order) {
        Intrinsics.k(writer, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(order, "value");
        writer.k2("id");
        ScalarAdapters.intAdapter.write(writer, customScalarAdapters, Integer.valueOf(order.getId()));
        writer.k2("status");
        ScalarAdapters.intAdapter.write(writer, customScalarAdapters, Integer.valueOf(order.getStatus()));
        writer.k2("statusText");
        ScalarAdapters.stringAdapter.write(writer, customScalarAdapters, order.getStatusText());
        writer.k2("dateCreated");
        ScalarAdapters.stringAdapter.write(writer, customScalarAdapters, order.getDateCreated());
        writer.k2("company");
        ScalarAdapters.objectAdapter(CompanyJsonAdapter.Instance, false, 1, null).write(writer, customScalarAdapters, order.getCompany());
        writer.k2("cart");
        ScalarAdapters.objectAdapter(CartJsonAdapter.Instance, false, 1, null).write(writer, customScalarAdapters, order.getCart());
    }
}
