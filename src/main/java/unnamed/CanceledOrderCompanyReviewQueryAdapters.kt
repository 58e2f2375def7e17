package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes CanceledOrderCompanyReviewQuery's variables: the order. */
object CanceledOrderCompanyReviewVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CanceledOrderCompanyReviewQuery) {
        writer.name("orderId")
        IntAdapter.toJson(writer, customScalarAdapters, value.orderId)
    }
}

/** Reads CanceledOrderCompanyReviewQuery's data: the order's company, its items' pictures and its total. Data is only read. */
object CanceledOrderCompanyReviewDataAdapter : Adapter<CanceledOrderCompanyReviewQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CanceledOrderCompanyReviewQuery.Data {
        val fields = mutableMapOf<String, Any?>()
        while (reader.hasNext()) fields[reader.nextName()] = AnyAdapter.fromJson(reader, customScalarAdapters)
        val order = fields["order"] as? Map<*, *> ?: return CanceledOrderCompanyReviewQuery.Data(null)
        val company = order["company"] as Map<*, *>
        val cart = order["cart"] as Map<*, *>
        return CanceledOrderCompanyReviewQuery.Data(
            CanceledOrderCompanyReviewQuery.Order(
                (order["id"] as Number).toInt(),
                CanceledOrderCompanyReviewQuery.Company((company["id"] as Number).toInt(), company["name"].toString()),
                CanceledOrderCompanyReviewQuery.Cart(
                    (cart["cartItems"] as List<*>).map { item ->
                        item as Map<*, *>
                        val product = item["product"] as? Map<*, *>
                        CanceledOrderCompanyReviewQuery.CartItem(
                            item["quantity"].toString(),
                            product?.let { CanceledOrderCompanyReviewQuery.Product(it["imageUrl"]?.toString()) },
                        )
                    },
                ),
                order["totalPrice"]?.toString(),
            ),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CanceledOrderCompanyReviewQuery.Data) =
        throw UnsupportedOperationException("CanceledOrderCompanyReviewQuery's data is only read")
}
