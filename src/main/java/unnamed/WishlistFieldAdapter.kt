/*
 * Converts WishlistQuery's wishlist object between JSON and its data classes for Apollo. The outer
 * adapter reads the products array and hands each element to the private ProductAdapter through
 * obj(), which opens and closes each element's object around the field reads. Both directions use
 * the same field names. Reading throws IllegalStateException when a required field is absent.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** Reads and writes WishlistQuery's wishlist: its products. */
object WishlistFieldAdapter : Adapter<WishlistQuery.Wishlist> {
    private val names = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistQuery.Wishlist {
        var products: List<WishlistQuery.Product>? = null
        // The loop reads while selectName reports products, index 0; any other result ends it. A
        // repeated products field replaces the earlier list.
        while (reader.selectName(names) == 0) {
            val list = mutableListOf<WishlistQuery.Product>()
            reader.beginArray()
            while (reader.hasNext()) list += ProductAdapter.obj().fromJson(reader, customScalarAdapters)
            reader.endArray()
            products = list
        }
        // A wishlist with no products field fails here rather than giving an empty list; an empty
        // array passes.
        return WishlistQuery.Wishlist(checkNotNull(products) { "products is missing" })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistQuery.Wishlist) {
        writer.name("products")
        writer.beginArray()
        value.products.forEach { ProductAdapter.obj().toJson(writer, customScalarAdapters, it) }
        writer.endArray()
    }

    private object ProductAdapter : Adapter<WishlistQuery.Product> {
        private val names = listOf("id", "name", "price", "priceCurrency", "imageUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistQuery.Product {
            var id: Long? = null
            var name: String? = null
            var price: String? = null
            var priceCurrency: String? = null
            var imageUrl: String? = null
            // Fields may arrive in any order; each index is the field's place in names, so 2 reads
            // price.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> id = reader.nextLong()
                    1 -> name = reader.nextString()
                    2 -> price = reader.nextString()
                    3 -> priceCurrency = reader.nextString()
                    // Only imageUrl may be null: a JSON null is consumed and kept as null.
                    4 -> imageUrl = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull().let { null } else reader.nextString()
                    else -> break
                }
            }
            return WishlistQuery.Product(
                checkNotNull(id) { "id is missing" },
                checkNotNull(name) { "name is missing" },
                checkNotNull(price) { "price is missing" },
                checkNotNull(priceCurrency) { "priceCurrency is missing" },
                imageUrl,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistQuery.Product) {
            writer.name("id")
            writer.value(value.id)
            writer.name("name")
            writer.value(value.name)
            writer.name("price")
            writer.value(value.price)
            writer.name("priceCurrency")
            writer.value(value.priceCurrency)
            writer.name("imageUrl")
            // A missing image is written as an explicit null, which fromJson accepts.
            value.imageUrl?.let { writer.value(it) } ?: writer.nullValue()
        }
    }
}
