/*
 * Defines the category listing query: its variables, its GraphQL text and hand-written adapters
 * for its answer. The adapters match member names against fixed lists with selectName and read
 * values in the types the query text declares. Every field is required, and checkNotNull fails the
 * read when one is absent. toJson writes the same shape back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The products of a category and of the categories under it (all categories when [categoryId] is
 * null) whose names hold every word of [searchTerm] (any name when it is null), [limit] from [offset].
 */
data class CategoryListingQuery(
    val categoryId: Long?,
    val searchTerm: String?,
    val offset: Int,
    val limit: Int,
) : Query<CategoryListingQuery.Data> {

    /**
     * id, document and name come from the companion's constants, and the adapters' name lists must
     * match the document's selection.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The nullable variables are written as an explicit JSON null rather than left out.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("categoryId")
        categoryId?.let { writer.value(it) } ?: writer.nullValue()
        writer.name("searchTerm")
        searchTerm?.let { writer.value(it) } ?: writer.nullValue()
        writer.name("offset")
        writer.value(offset)
        writer.name("limit")
        writer.value(limit)
    }

    /**
     * obj() wraps DataAdapter so the data object's braces are handled outside it; DataAdapter
     * reads only the members.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    data class Data(val listing: Listing) : Query.Data

    data class Listing(val total: Int, val products: List<Product>)

    data class Product(val id: Long, val name: String, val price: String, val priceCurrency: String)

    private object DataAdapter : Adapter<Data> {
        private val names = listOf("listing")
        private val listingNames = listOf("total", "products")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var listing: Listing? = null
            // Loops only while the next name is "listing" (index 0); if it appears twice, the last
            // one wins.
            while (reader.selectName(names) == 0) {
                var total: Int? = null
                var products: List<Product>? = null
                // The listing object has no obj() wrapper, so it is opened and closed here by
                // hand.
                reader.beginObject()
                while (true) {
                    // Reading stops at the first name that is neither "total" nor "products".
                    when (reader.selectName(listingNames)) {
                        0 -> total = reader.nextInt()
                        1 -> {
                            val list = mutableListOf<Product>()
                            reader.beginArray()
                            // Each product object is opened and closed by ProductAdapter's obj()
                            // wrapper.
                            while (reader.hasNext()) list += ProductAdapter.obj().fromJson(reader, customScalarAdapters)
                            reader.endArray()
                            products = list
                        }
                        else -> break
                    }
                }
                reader.endObject()
                // A listing without total or products throws IllegalStateException naming the
                // field.
                listing = Listing(checkNotNull(total) { "total is missing" }, checkNotNull(products) { "products is missing" })
            }
            // An answer with no listing at all fails the same way.
            return Data(checkNotNull(listing) { "listing is missing" })
        }

        /**
         * Writes the members only; the obj() wrapper supplies the surrounding object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("listing")
            writer.beginObject()
            writer.name("total")
            writer.value(value.listing.total)
            writer.name("products")
            writer.beginArray()
            value.listing.products.forEach { ProductAdapter.obj().toJson(writer, customScalarAdapters, it) }
            writer.endArray()
            writer.endObject()
        }
    }

    private object ProductAdapter : Adapter<Product> {
        private val names = listOf("id", "name", "price", "priceCurrency")

        /**
         * For example, {"id":7,"name":"A","price":"10","priceCurrency":"UAH"} reads as Product(7,
         * "A", "10", "UAH"). Leaving out priceCurrency throws instead.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
            var id: Long? = null
            var name: String? = null
            var price: String? = null
            var priceCurrency: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> id = reader.nextLong()
                    1 -> name = reader.nextString()
                    2 -> price = reader.nextString()
                    3 -> priceCurrency = reader.nextString()
                    else -> break
                }
            }
            return Product(
                checkNotNull(id) { "id is missing" },
                checkNotNull(name) { "name is missing" },
                checkNotNull(price) { "price is missing" },
                checkNotNull(priceCurrency) { "priceCurrency is missing" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
            writer.name("id")
            writer.value(value.id)
            writer.name("name")
            writer.value(value.name)
            writer.name("price")
            writer.value(value.price)
            writer.name("priceCurrency")
            writer.value(value.priceCurrency)
        }
    }

    companion object {
        const val OPERATION_NAME = "CategoryListingQuery"
        const val OPERATION_ID = "CategoryListingQuery:v1"
        /**
         * offset and limit are non-null Int! while categoryId and searchTerm may be null, matching
         * serializeVariables. The selected fields are exactly those the adapters' name lists
         * expect.
         */
        const val OPERATION_DOCUMENT =
            "query CategoryListingQuery(\$categoryId: Long, \$searchTerm: String, \$offset: Int!, \$limit: Int!) { " +
                "listing(categoryId: \$categoryId, searchTerm: \$searchTerm, offset: \$offset, limit: \$limit) { " +
                "total products { id name price priceCurrency } } }"
    }
}
