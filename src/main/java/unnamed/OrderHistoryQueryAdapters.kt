/*
 * Converts OrderHistoryQuery to and from JSON by hand. The variables adapter writes the request's
 * variables. The data adapter reads the response down through nested adapters: order list, then
 * each order, then its cart items. Every reader walks an object with readEach, keeps the fields it
 * knows, skips the rest and starts each field from a default, so a field that is absent leaves 0,
 * an empty list or an empty string. The data side refuses to write, except for a product.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes OrderHistoryQuery's variables: each one that is given (Optional.Present); the rest take the document's defaults. */
object OrderHistoryQueryVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderHistoryQuery) {
        // linkedMapOf keeps insertion order, so the variables always go out in this order. For
        // example, with only perPage, page, search and archived present, the writer gets exactly
        // those four names in that sequence.
        val variables = linkedMapOf(
            "perPage" to value.perPage, "page" to value.page, "search" to value.search, "statuses" to value.statuses,
            "paymentStatuses" to value.paymentStatuses, "withoutOpinion" to value.withoutOpinion, "archived" to value.archived,
            "sort" to value.sort, "userId" to value.userId,
        )
        for ((name, variable) in variables) {
            // An Optional.Absent variable is skipped, so its key is left out of the JSON
            // altogether and not written as null. A Present that holds null is written as JSON
            // null.
            if (variable is Optional.Present<*>) {
                writer.name(name)
                NullableAnyAdapter.toJson(writer, customScalarAdapters, variable.value)
            }
        }
    }
}

/**
 * Reads OrderHistoryQuery's data: the count of the buyer's orders and the page of them, each with
 * its cart's items (the first commit's ProductFieldsAdapter, with ProductAdapter for an item's
 * product). Only read.
 */
object OrderHistoryQueryDataAdapter : Adapter<OrderHistoryQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderHistoryQuery.Data {
        var orderList: OrderHistoryQuery.OrderList? = null
        // Only the "orderList" field is kept. obj() wraps OrderListAdapter so that it opens and
        // closes the nested object itself.
        reader.readEach { if (it == "orderList") orderList = OrderListAdapter.obj().fromJson(reader, customScalarAdapters) else reader.skipValue() }
        // If the response has no orderList field, orderList stays null, and the !! throws a
        // NullPointerException.
        return OrderHistoryQuery.Data(orderList!!)
    }

    /**
     * The data is only ever parsed, so this always throws.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderHistoryQuery.Data) =
        throw UnsupportedOperationException("OrderHistoryQuery's data is only read")

    private object OrderListAdapter : Adapter<OrderHistoryQuery.OrderList> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderHistoryQuery.OrderList {
            // An absent "ordersCount" leaves 0 and an absent "orders" leaves an empty list, so a
            // partial response still yields an OrderList.
            var ordersCount = 0
            var orders: List<OrderHistoryQuery.Order> = emptyList()
            reader.readEach {
                when (it) {
                    "ordersCount" -> ordersCount = reader.nextInt()
                    "orders" -> orders = OrderAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> reader.skipValue()
                }
            }
            return OrderHistoryQuery.OrderList(ordersCount, orders)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderHistoryQuery.OrderList) =
            throw UnsupportedOperationException()
    }

    private object OrderAdapter : Adapter<OrderHistoryQuery.Order> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderHistoryQuery.Order {
            var id = 0
            var companyId = 0
            // The cart items stay typed as Any?, because they are read through
            // ProductFieldsAdapter cast to Adapter<Any?>.
            var cartItems: List<Any?> = emptyList()
            reader.readEach {
                when (it) {
                    "id" -> id = reader.nextInt()
                    "companyId" -> companyId = reader.nextInt()
                    "cart" -> {
                        // "cart" is read inline and not through obj(), so this code must open the
                        // object here and close it at endObject. readEach only walks the fields
                        // inside.
                        reader.beginObject()
                        reader.readEach { name ->
                            if (name == "cartItems") cartItems = (ProductFieldsAdapter.INSTANCE as Adapter<Any?>).obj().list().fromJson(reader, customScalarAdapters)
                            else reader.skipValue()
                        }
                        reader.endObject()
                    }
                    else -> reader.skipValue()
                }
            }
            // A missing "id" or "companyId" produces 0, and a missing cart or cartItems produces
            // an empty Cart.
            return OrderHistoryQuery.Order(id, companyId, OrderHistoryQuery.Cart(cartItems))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderHistoryQuery.Order) =
            throw UnsupportedOperationException()
    }

    /** An item's product (ProductFieldsAdapter's ProductAdapter): its name and image. */
    object ProductAdapter : Adapter<OrderHistoryQuery.Product> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderHistoryQuery.Product {
            // A name that is absent, or that nextString returns as null, becomes "", while
            // imageUrl stays null unless it is given.
            var name = ""
            var imageUrl: String? = null
            reader.readEach {
                when (it) {
                    "name" -> name = reader.nextString().orEmpty()
                    "imageUrl" -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> reader.skipValue()
                }
            }
            return OrderHistoryQuery.Product(name, imageUrl)
        }

        /**
         * Unlike the other adapters in this object, this one writes: first "name", then
         * "imageUrl", with a null image written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderHistoryQuery.Product) {
            writer.name("name").value(value.name)
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        }
    }
}

/** Each field of the object the reader is in, by name, until its end. */
private inline fun JsonReader.readEach(read: (String) -> Unit) {
    // Neither begins nor ends the object, so the caller must already be inside it, either through
    // obj() or through an explicit beginObject/endObject pair.
    while (hasNext()) read(nextName())
}
