/*
 * Describes the Apollo query that fetches a product's icon list and its parent product's id, both
 * for the same product id. The single DOCUMENT text serves three roles: it is returned by
 * document(), hashed into the hex SHA-256 that id() returns, and matched field for field by Data.
 * serializeVariables hands this request to ProductReviewInfoRequestVariablesAdapter, and adapter()
 * reads the answer through ProductReviewInfoRequestDataAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.security.MessageDigest

/** A product's icons and its parent product (the product of its variation group that stands for it), for the review detail. */
class ProductReviewInfoRequest(val productId: Long) : Query<ProductReviewInfoRequest.Data> {

    /**
     * The answer's two aliased fields: icons may be absent, while parentProduct is always there
     * but may carry no id.
     */
    data class Data(val icons: Icons?, val parentProduct: ParentProduct) : Query.Data

    data class Icons(val iconList: List<String>)

    data class ParentProduct(val id: Long?)

    override fun document(): String = DOCUMENT

    override fun name(): String = "ProductReviewInfoRequest"

    /** The document's SHA-256, as Apollo names an operation. */
    override fun id(): String = MessageDigest.getInstance("SHA-256").digest(DOCUMENT.toByteArray()).joinToString("") { "%02x".format(it) }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        ProductReviewInfoRequestVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = ObjectAdapter(ProductReviewInfoRequestDataAdapter, false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    private companion object {
        // Each \$ keeps a literal dollar sign in the text instead of a Kotlin template; the
        // aliases rename productIcons and productParent to the Data fields.
        const val DOCUMENT = "query ProductReviewInfoRequest(\$productId: Long!) { icons: productIcons(productId: \$productId) { iconList } parentProduct: productParent(productId: \$productId) { id } }"
    }
}
