package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes OrderHistoryQuery's variables: each one that is given (Optional.Present); the rest take the document's defaults. */
object OrderHistoryQueryVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderHistoryQuery) {
        val variables = linkedMapOf(
            "perPage" to value.perPage, "page" to value.page, "search" to value.search, "statuses" to value.statuses,
            "paymentStatuses" to value.paymentStatuses, "withoutOpinion" to value.withoutOpinion, "archived" to value.archived,
            "sort" to value.sort, "userId" to value.userId,
        )
        for ((name, variable) in variables) {
            if (variable is Optional.Present<*>) {
                writer.name(name)
                NullableAnyAdapter.toJson(writer, customScalarAdapters, variable.value)
            }
        }
    }
}

/** Reads OrderHistoryQuery's data: the count of the buyer's orders and the page of them, each with its cart's items. Only read. */
object OrderHistoryQueryDataAdapter : Adapter<OrderHistoryQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderHistoryQuery.Data {
        val orderList = reader.readFields(customScalarAdapters)["orderList"].fields()
        return OrderHistoryQuery.Data(
            OrderHistoryQuery.OrderList(
                (orderList["ordersCount"] as Number).toInt(),
                orderList["orders"].items().map { order ->
                    val fields = order.fields()
                    OrderHistoryQuery.Order(
                        (fields["id"] as Number).toInt(),
                        (fields["companyId"] as Number).toInt(),
                        OrderHistoryQuery.Cart(
                            fields["cart"].fields()["cartItems"].items().map { item ->
                                val itemFields = item.fields()
                                val product = itemFields["product"] as? Map<*, *>
                                OrderHistoryQuery.CartItem(
                                    itemFields["productName"]?.toString(),
                                    product?.let { OrderHistoryQuery.Product(it["name"].toString(), it["imageUrl"]?.toString()) },
                                )
                            },
                        ),
                    )
                },
            ),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderHistoryQuery.Data) =
        throw UnsupportedOperationException("OrderHistoryQuery's data is only read")

    @Suppress("UNCHECKED_CAST")
    private fun Any?.fields(): Map<String, Any?> = this as? Map<String, Any?> ?: emptyMap()

    private fun Any?.items(): List<Any?> = this as? List<Any?> ?: emptyList()
}
