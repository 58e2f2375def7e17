/*
 * Apollo adapters for GetCanceledOrderCompanyReviewQuery. The variables adapter writes the order's
 * id. The data adapter reads the response's fields as plain maps and lists, then builds the
 * query's Data from them.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes GetCanceledOrderCompanyReviewQuery's one variable, the order's id. */
object CanceledOrderCompanyReviewVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CanceledOrderCompanyReviewQuery) {
        writer.name("orderId").value(value.orderId)
    }
}

/** Reads GetCanceledOrderCompanyReviewQuery's data: the order (null for an unknown one), its seller, its cart's items and its total. Only read. */
object CanceledOrderCompanyReviewDataAdapter : Adapter<CanceledOrderCompanyReviewQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CanceledOrderCompanyReviewQuery.Data {
        // A missing order, or one that is not an object, leaves Data's order null instead of
        // failing.
        val order = reader.readFields(customScalarAdapters)["order"] as? Map<*, *>
        return CanceledOrderCompanyReviewQuery.Data(order?.let {
            // company and cart are cast with as, so a missing or non-object value throws. Ids are
            // read as Number and then toInt, so 12 and 12.0 both give 12.
            val company = it["company"] as Map<*, *>
            CanceledOrderCompanyReviewQuery.Order(
                (it["id"] as Number).toInt(),
                CanceledOrderCompanyReviewQuery.Company((company["id"] as Number).toInt(), company["name"].toString()),
                CanceledOrderCompanyReviewQuery.Cart(((it["cart"] as Map<*, *>)["cartItems"] as List<*>).map { item ->
                    val fields = item as Map<*, *>
                    // A line's product is optional; without a product, or without an imageUrl, the
                    // image stays null.
                    CanceledOrderCompanyReviewQuery.CartItem(
                        fields["quantity"].toString(),
                        (fields["product"] as? Map<*, *>)?.let { product -> CanceledOrderCompanyReviewQuery.Product(product["imageUrl"]?.toString()) },
                    )
                }),
                it["totalPrice"]?.toString(),
            )
        })
    }

    /**
     * Building this data as JSON is refused, so the adapter can only be used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CanceledOrderCompanyReviewQuery.Data) =
        throw UnsupportedOperationException("GetCanceledOrderCompanyReviewQuery's data is only read")
}
