/*
 * Writes the product-without-review query's variables and reads its response JSON into the query's
 * data classes. The variables adapter writes orderId only when it is Present. The data adapter
 * first reads each top-level field into a generic map through AnyAdapter, then builds the opinion
 * requests from that map by casting. Writing data back is not supported and throws.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes GetProductWithoutReviewQuery's variables: the order, when one is given. */
object GetProductWithoutReviewQueryVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductWithoutReviewQuery) {
        val orderId = value.orderId
        // An Absent orderId writes nothing, so the variables object then has no orderId key at
        // all.
        if (orderId is Optional.Present<Int>) {
            writer.name("orderId")
            IntAdapter.toJson(writer, customScalarAdapters, orderId.value)
        }
    }
}

/** Reads GetProductWithoutReviewQuery's data: the buyer's opinion requests, each with its order and product. Data is only read. */
object GetProductWithoutReviewQueryDataAdapter : Adapter<GetProductWithoutReviewQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductWithoutReviewQuery.Data {
        val fields = mutableMapOf<String, Any?>()
        // AnyAdapter gives numbers back as Number, so the fields below cast to Number and convert
        // with toInt or toLong.
        while (reader.hasNext()) fields[reader.nextName()] = AnyAdapter.fromJson(reader, customScalarAdapters)
        // If productOpinionRequests is missing or not a list, the result is an empty list. A
        // request without requestId or orderId throws, because null can't be cast to Number.
        return GetProductWithoutReviewQuery.Data(
            fields["productOpinionRequests"].asItems().map { item ->
                val request = item.asFields()
                // For example, {"requestId":5,"orderId":7,"product":null} becomes
                // ProductOpinionRequest(5, 7, null). canShowPrice is true only when the value is
                // the Boolean true.
                GetProductWithoutReviewQuery.ProductOpinionRequest(
                    (request["requestId"] as Number).toInt(),
                    (request["orderId"] as Number).toInt(),
                    request["product"]?.asFields()?.let { product ->
                        GetProductWithoutReviewQuery.Product(
                            product["__typename"].toString(),
                            (product["id"] as Number).toLong(),
                            product["image"]?.toString(),
                            product["name"].toString(),
                            CoreProductPriceFragment(product["canShowPrice"] == true, product["price"]?.toString(), product["priceCurrencyLocalized"]?.toString()),
                        )
                    },
                )
            },
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductWithoutReviewQuery.Data) =
        throw UnsupportedOperationException("GetProductWithoutReviewQuery's data is only read")
}

/**
 * Any value that isn't a map becomes an empty map, so later lookups give null rather than
 * throwing. Key types are not checked.
 */
@Suppress("UNCHECKED_CAST")
private fun Any?.asFields(): Map<String, Any?> = this as? Map<String, Any?> ?: emptyMap()

private fun Any?.asItems(): List<Any?> = this as? List<Any?> ?: emptyList()
