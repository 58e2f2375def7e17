/*
 * Describes the wishlist query for Apollo: its text, its variables and how its answer is read. The
 * answer's data is read by WishlistAdapter wrapped with obj(), and the wishlist inside it by
 * WishlistFieldAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The user's wishlist, or the one that someone shared under [token]: its products, latest added
 * first, at most [limit] of them.
 */
data class WishlistQuery(val limit: Int, val token: String? = null) : Query<WishlistQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("limit")
        writer.value(limit)
        // A null token leaves the variable out entirely rather than sending null. The document
        // declares token as a nullable String, so it may be omitted.
        if (token != null) {
            writer.name("token")
            writer.value(token)
        }
    }

    override fun adapter(): Adapter<Data> = WishlistAdapter.INSTANCE.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    data class Data(val wishlist: Wishlist?) : Query.Data

    data class Wishlist(val products: List<Product>)

    data class Product(val id: Long, val name: String, val price: String, val priceCurrency: String, val imageUrl: String?)

    companion object {
        const val OPERATION_NAME = "WishlistQuery"
        const val OPERATION_ID = "WishlistQuery:v1"
        /**
         * limit applies to products and token to wishlist. The selected fields are the five that
         * WishlistFieldAdapter's product reader expects.
         */
        const val OPERATION_DOCUMENT =
            "query WishlistQuery(\$limit: Int!, \$token: String) { wishlist(token: \$token) { products(limit: \$limit) { id name price priceCurrency imageUrl } } }"
    }
}
