package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * One item of a product block as coreProductItemFragment reads it (GetLowestPriceProductsQuery,
 * RecommendedBlockQuery): the product, whole (coreProductFragment).
 */
data class CoreProductItemFragment(
    val product: CoreProductFragment?,
) {
    companion object {
        /** The version of the fragment's form, which the queries that spread it copy. */
        const val VERSION = 1

        /** The item's fields, in the object the reader is in (ObjectAdapter has begun it). */
        fun read(fields: Map<String, Any?>): CoreProductItemFragment = CoreProductItemFragment(
            @Suppress("UNCHECKED_CAST")
            (fields["product"] as? Map<String, Any?>)?.let(::coreProductFragment),
        )
    }
}

/** Reads a product of GetLowestPriceProductsQuery's block: its type name with its item fragment. Only read, never written. */
object ProductItemAdapter : Adapter<GetLowestPriceProductsQuery.Product> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLowestPriceProductsQuery.Product {
        val fields = reader.readFields(customScalarAdapters)
        return GetLowestPriceProductsQuery.Product(fields["__typename"]?.toString() ?: "ProductItem", CoreProductItemFragment.read(fields))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLowestPriceProductsQuery.Product) =
        throw UnsupportedOperationException("GetLowestPriceProductsQuery's data is only read")
}

/** Writes GetLowestPriceProductsQuery's variables: the page's limit and offset, where given. */
object GetLowestPriceProductsQueryVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLowestPriceProductsQuery) {
        (value.limit as? com.apollographql.apollo3.api.Optional.Present<*>)?.let { writer.name("limit").value((it.value as Number).toInt()) }
        (value.offset as? com.apollographql.apollo3.api.Optional.Present<*>)?.let { writer.name("offset").value((it.value as Number).toInt()) }
    }
}

/** Writes RecommendedBlockQuery's variables: the product, how many, and the products the user visited. */
object RecommendedBlockQueryVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedBlockQuery) {
        writer.name("productId").value(value.productId)
        writer.name("quantity").value(value.quantity)
        writer.name("visitedProductIds").beginArray()
        for (id in value.visitedProductIds) writer.value((id as Number).toLong())
        writer.endArray()
    }
}

/** Reads RecommendedBlockQuery's data: the recommended items, each its type name with its item fragment. Only read. */
object RecommendedBlockQueryDataAdapter : Adapter<RecommendedBlockQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedBlockQuery.Data {
        val recommended = reader.readFields(customScalarAdapters)["recommended"] as? List<*> ?: emptyList<Any?>()
        return RecommendedBlockQuery.Data(
            recommended.mapNotNull { item ->
                @Suppress("UNCHECKED_CAST")
                (item as? Map<String, Any?>)?.let {
                    RecommendedBlockQuery.Recommended(it["__typename"]?.toString() ?: "ProductItem", CoreProductItemFragment.read(it))
                }
            },
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedBlockQuery.Data) =
        throw UnsupportedOperationException("RecommendedBlockQuery's data is only read")
}
