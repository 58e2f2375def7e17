package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The products the user visited, by id, in that order (the main page's viewed products), each as
 * coreProductItemFragment reads it; its data is read by VisitedJsonAdapter.
 */
data class VisitedQuery(val productIds: List<Long>) : Query<VisitedQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("productIds")
        writer.beginArray()
        productIds.forEach { writer.value(it) }
        writer.endArray()
    }

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Data> = ObjectAdapter(VisitedJsonAdapter.INSTANCE as Adapter<Data>, false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    data class Data(val visited: List<Visited>) : Query.Data

    data class Visited(val __typename: String, val coreProductItemFragment: CoreProductItemFragment)

    companion object {
        const val OPERATION_NAME = "VisitedQuery"
        const val OPERATION_ID = "VisitedQuery:v1"

        /** The item fragment's definitions, as the other product blocks' queries spread them. */
        private val FRAGMENTS = RecommendedBlockQuery.Companion().query.substringAfter("} }  ")

        val OPERATION_DOCUMENT =
            "query VisitedQuery(\$productIds: [Long!]!) { visited(productIds: \$productIds) { __typename ...coreProductItemFragment } }  $FRAGMENTS"
    }
}

/** Reads a visited product: its type name with its item fragment. Only read, never written. */
object VisitedItemAdapter : Adapter<VisitedQuery.Visited> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisitedQuery.Visited {
        val fields = reader.readFields(customScalarAdapters)
        return VisitedQuery.Visited(fields["__typename"]?.toString() ?: "ProductItem", CoreProductItemFragment.read(fields))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VisitedQuery.Visited) =
        throw UnsupportedOperationException("VisitedQuery's data is only read")
}
