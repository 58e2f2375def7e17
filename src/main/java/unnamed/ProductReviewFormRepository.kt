/*
 * Three GraphQL operations for the review form all go through the private execute helper. Each
 * public method builds the operation text and a JSON variables object, then hands over a mapper
 * that turns the answer's data object into a Context or a review id. execute passes the client,
 * url, name, document and variables to graphQlData on Dispatchers.IO. It wraps both that call and
 * the mapper in runCatching, so every failure, including the NoProductException and
 * NoReviewException that the mappers throw, reaches callers as a failed kotlin.Result rather than
 * as a thrown exception.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import ua.midanor.b2c.product.review.form.activity.ProductReviewFormActivity.Payload.Mode
import ua.midanor.b2c.product.review.form.exception.NoProductException
import ua.midanor.b2c.product.review.form.exception.NoReviewException

/**
 * The product review form's calls on the user GraphQL endpoint (services.api + "graphql"): the
 * form's context (the product, and the review being edited), creating and editing a review. A
 * failed connection gives NoNetworkException; an answer without data gives NetworkException.
 */
class ProductReviewFormRepository(
    config: ApplicationConfig,
    private val client: OkHttpClient = GlobalContext.get().get(),
) {
    /**
     * "graphql" is appended directly to the configured base url, so the base must end with a slash
     * for the path to be joined correctly.
     */
    private val url = config.services.api.url + "graphql"

    /** What the form shows: the product and, for an edit, the review as it stands. */
    class Context(val productId: Long, val productName: String, val review: Review?)

    class Review(val rating: Int, val title: String, val text: String)

    /**
     * Create sends only productId and Edit sends only reviewId, leaving the other variable out of
     * the request. A missing context throws the exception that matches the mode. A context without
     * a product gives NoProductException even in edit mode, and a missing review gives a Context
     * whose review is null.
     */
    suspend fun loadContext(mode: Mode): kotlin.Result<Context> =
        execute(
            "ProductReviewFormContext",
            "query ProductReviewFormContext(\$productId: Long, \$reviewId: Long) { productReviewFormContext(productId: \$productId, reviewId: \$reviewId) { product { id name } review { rating title text } } }",
            buildJsonObject {
                when (mode) {
                    is Mode.Create -> put("productId", mode.productId)
                    is Mode.Edit -> put("reviewId", mode.reviewId)
                }
            },
        ) { data ->
            val context = data["productReviewFormContext"] as? JsonObject
                ?: throw if (mode is Mode.Edit) NoReviewException() else NoProductException()
            val product = context["product"] as? JsonObject ?: throw NoProductException()
            val review = context["review"] as? JsonObject
            // Ids and the rating are parsed from text with toLong and toInt, so an empty or
            // non-numeric value throws NumberFormatException, which runCatching turns into a
            // failed Result.
            Context(
                productId = product.string("id").toLong(),
                productName = product.string("name"),
                review = review?.let { Review(it.string("rating").toInt(), it.string("title"), it.string("text")) },
            )
        }

    /** Gives the new review's id. */
    suspend fun create(productId: Long, rating: Int, title: String, text: String): kotlin.Result<Long> =
        execute(
            "CreateProductReview",
            "mutation CreateProductReview(\$productId: Long!, \$rating: Int!, \$title: String!, \$text: String!) { createProductReview(productId: \$productId, rating: \$rating, title: \$title, text: \$text) { reviewId } }",
            buildJsonObject {
                put("productId", productId)
                put("rating", rating)
                put("title", title)
                put("text", text)
            },
        ) { data -> data.reviewId("createProductReview") ?: throw NoProductException() }

    /**
     * Works like create but is keyed by reviewId; a missing reviewId in the answer gives
     * NoReviewException instead of NoProductException.
     */
    suspend fun edit(reviewId: Long, rating: Int, title: String, text: String): kotlin.Result<Long> =
        execute(
            "EditProductReview",
            "mutation EditProductReview(\$reviewId: Long!, \$rating: Int!, \$title: String!, \$text: String!) { editProductReview(reviewId: \$reviewId, rating: \$rating, title: \$title, text: \$text) { reviewId } }",
            buildJsonObject {
                put("reviewId", reviewId)
                put("rating", rating)
                put("title", title)
                put("text", text)
            },
        ) { data -> data.reviewId("editProductReview") ?: throw NoReviewException() }

    /**
     * reviewId is read as text and then parsed with toLongOrNull, so a number or a numeric string
     * works and anything else gives null.
     */
    private fun JsonObject.reviewId(root: String): Long? = (this[root] as? JsonObject)?.string("reviewId")?.toLongOrNull()

    /**
     * withContext moves both the request and map onto Dispatchers.IO, and runCatching catches
     * whatever either of them throws.
     */
    private suspend fun <T> execute(name: String, document: String, variables: JsonObject, map: (JsonObject) -> T): kotlin.Result<T> =
        withContext(Dispatchers.IO) { runCatching { map(client.graphQlData(url, name, document, variables)) } }

    /**
     * JsonNull is itself a JsonPrimitive whose content is the text "null", so it is filtered out
     * first. Missing, null and non-primitive values all give an empty string.
     */
    private fun JsonObject.string(key: String): String = (get(key) as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content.orEmpty()
}
