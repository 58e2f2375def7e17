/*
 * Converts an order-list query's data between JSON and OrderListQuery.Data, which has two fields,
 * orderList and context, each handled by its own field adapter. INSTANCE is a shared instance that
 * holds no fields. Reading matches names against RESPONSE_NAMES, and writing emits the same two
 * names in the same order.
 */
package unnamed;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class OrderListDataAdapter implements Adapter {
    public static final int $stable = 8;
    public static final OrderListDataAdapter INSTANCE = new OrderListDataAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.r(new String[]{"orderList", "context"});

    @Override
    public OrderListQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        OrderListQuery.OrderList orderListValue;
        OrderListQuery.Context contextValue;
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        OrderListQuery.OrderList orderList = null;
        OrderListQuery.Context context = null;
        while (true) {
            // selectName gives the position in RESPONSE_NAMES: 0 reads orderList, 1 reads context,
            // and any other value ends the loop; a field seen twice keeps its last value.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                context = (OrderListQuery.Context) ScalarAdapters.obj(ContextFieldAdapter.INSTANCE, false, 1, null).fromJson(reader, customScalarAdapters);
            }
            else {
                orderList = (OrderListQuery.OrderList) ScalarAdapters.obj(OrderListFieldAdapter.INSTANCE, false, 1, null).fromJson(reader, customScalarAdapters);
            }
        }
        // Both fields are required: if either never appeared, its variable is still null and the
        // check throws instead of building Data.
        Intrinsics.checkNotNull(orderList);
        orderListValue = orderList;
        Intrinsics.checkNotNull(context);
        contextValue = context;
        return new OrderListQuery.Data(orderListValue, contextValue);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        // The object is cast to OrderListQuery.Data, so passing another type throws
        // ClassCastException.
        writeOrderListContext(jsonWriter, customScalarAdapters, (OrderListQuery.Data) obj);
    }

    public void writeOrderListContext(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OrderListQuery.Data value) {
        Intrinsics.k(writer, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(value, "value");
        writer.k2("orderList");
        ScalarAdapters.obj(OrderListFieldAdapter.INSTANCE, false, 1, null).toJson(writer, customScalarAdapters, value.getOrderList());
        writer.k2("context");
        ScalarAdapters.obj(ContextFieldAdapter.INSTANCE, false, 1, null).toJson(writer, customScalarAdapters, value.getContext());
    }
}
