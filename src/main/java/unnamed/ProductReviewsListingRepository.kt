/*
 * Loads and changes product reviews for the listing and detail screens, over two paths to the same
 * server. loadProduct and rate go through an Apollo GraphNetworkClient that Koin provides by name.
 * The other calls post hand-written GraphQL documents through the OkHttp client via execute, on
 * the IO dispatcher, and read the data object as raw JSON. Every call returns kotlin.Result, and
 * exceptions thrown while mapping the answer become failures. loadReviews and loadReview both
 * build items with mapItem from the shared OPINION_FIELDS selection, so that list and mapItem must
 * change together.
 */
package unnamed

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import com.apollographql.apollo3.exception.ApolloNetworkException
import okhttp3.OkHttpClient
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.user.exception.UserNotAuthorizedException
import ua.midanor.b2c.component.product.review.domain.model.ProductReview
import ua.midanor.b2c.component.product.review.domain.model.ProductReviewLikesModel
import ua.midanor.b2c.core.product.domain.model.CoreProductCompany
import ua.midanor.b2c.feature.product.review.detail.domain.exception.NoProductException
import ua.midanor.b2c.feature.product.review.detail.domain.exception.NoProductReviewException
import ua.midanor.b2c.graph.catalog.type.OpinionUserRatingState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The product reviews screens' calls on the user GraphQL endpoint (services.api + "graphql"): the
 * product with its rating statistics (ProductInfoOnReviewsQuery, over Apollo), a page of its reviews for a
 * filter, one review by id (ProductReviewDetailQuery), a review's like or dislike (OpinionOperation) and a
 * subscription to its comments (refused to a guest: UserNotAuthorizedException), and the other
 * products of a product's seller. A failed connection gives NoNetworkException; an answer without
 * data gives NetworkException.
 */
class ProductReviewsListingRepository(
    config: ApplicationConfig,
    private val client: OkHttpClient = GlobalContext.get().get(),
) {
    /**
     * No separator is added, so the base url must end with one for the path to end in /graphql.
     */
    private val url = config.services.api.url + "graphql"

    /**
     * Resolved from Koin when the repository is constructed, so the named client must already be
     * declared or construction throws.
     */
    private val graph: GraphNetworkClient = GlobalContext.get().get(named("user_catalog_graphql_client"))

    /** The product (name, picture, seller) and its ratings, as ProductInfoOnReviewsQuery reads them. */
    suspend fun loadProduct(productId: Long): kotlin.Result<Pair<ProductReviewDetail, ProductRatingStatistics>> =
        when (val result = graph.execute(ProductInfoOnReviewsQuery(productId))) {
            is Result.Failure -> kotlin.Result.failure(
                if (result.error is ApolloNetworkException) NoNetworkException(result.error.message) else result.error
            )
            is Result.Success -> runCatching {
                // A success without data still fails, carrying the first GraphQL error's message
                // if there is one.
                val data = result.value.data ?: throw NetworkException(result.value.errors?.firstOrNull()?.message)
                // Data without this field means the product isn't there, reported as
                // NoProductException.
                val productData = data.productOpinionProductData ?: throw NoProductException()
                val product = productData.coreProductReviewProductFragment
                val counters = productData.product
                // Missing counters give an empty list; each counter is cast to the query's type,
                // so any other type throws and fails the call.
                val items = counters?.productRatingCounters.orEmpty().map {
                    val counter = it as ProductInfoOnReviewsQuery.ProductRatingCounter
                    ProductRatingStatistics.Item(counter.rating, counter.count)
                }
                // Zero-star counts are left out of the shown items and the total but still checked
                // for hasLeftZeroOpinion.
                val rated = items.filter { it.rating > 0 }
                // The average is rounded to one decimal: 4.26 becomes 42.6, then 43, then 4.3; a
                // missing average gives 0.0. Counters 5:3, 4:1 and 0:2 give totalCount 4, items
                // for 5 and then 4, and hasLeftZeroOpinion true. reviewsCount comes from a
                // separate counter, so it can differ from totalCount. Feedback is allowed only
                // when the creation context has no error.
                val statistics = ProductRatingStatistics(
                    rating = Math.round((counters?.productOpinionCounters?.rating ?: 0.0) * 10.0) / 10.0,
                    reviewsCount = counters?.allProductOpinionsCounter ?: 0,
                    totalCount = rated.sumOf { it.count },
                    items = rated.sortedByDescending { it.rating },
                    canCreateFeedback = data.createProductOpinionContext.error == null,
                    hasLeftZeroOpinion = items.any { it.rating == 0 && it.count > 0 },
                )
                // The id is the one asked for, not one from the answer; the seller keeps only its
                // id and name, and the rest is left null or false.
                ProductReviewDetail.Company(
                    id = productId,
                    productName = product.name.orEmpty(),
                    productImageUrl = product.image.orEmpty(),
                    company = product.company?.let { CoreProductCompany(it.id, it.name, null, null, null, null, null, null, false) },
                    companyRatingPercent = product.company?.opinionPositivePercent,
                    isTopCompany = product.company?.isTopCompany == true,
                ) to statistics
            }
        }

    /** The reviews of the product that [filter] lets through, from [offset] on; [companyId] keeps only that seller's. */
    suspend fun loadReviews(productId: Long, filter: ProductReviewsFilter, companyId: Int?, offset: Int, limit: Int): kotlin.Result<ReviewsPage> =
        execute(
            "ProductReviewsListingQuery",
            "query ProductReviewsListingQuery(\$productId: Long!, \$ratings: [Int!], \$companyId: Int, \$sort: String, \$offset: Int!, \$limit: Int!) { productOpinions(productId: \$productId, ratings: \$ratings, companyId: \$companyId, sort: \$sort, offset: \$offset, limit: \$limit) { totalCount opinions { $OPINION_FIELDS } } }",
            buildJsonObject {
                put("productId", productId)
                // Each rating type stands for one or more star values, flattened in order;
                // selecting no types sends an empty list.
                putJsonArray("ratings") { filter.ratingTypes.flatMap { it.ratings }.forEach { add(JsonPrimitive(it)) } }
                // A null companyId is written as JSON null.
                put("companyId", companyId)
                // The sort is sent as the enum constant's name.
                put("sort", filter.sortType.name)
                put("offset", offset)
                put("limit", limit)
            },
        ) { data ->
            val opinions = data["productOpinions"] as? JsonObject ?: throw NoProductException()
            // Each opinion must be a JSON object, or the cast throws and the page fails.
            val items = (opinions["opinions"] as? JsonArray).orEmpty().map { mapItem(it as JsonObject) }
            // A missing or non-numeric totalCount reads as text that toInt cannot parse, failing
            // the whole page.
            val total = opinions.string("totalCount").toInt()
            // More pages follow while the reviews read so far are fewer than the total. Offset 20
            // with 10 items out of 35 reaches 30, so more follow; offset 30 with 5 items reaches
            // 35, so none do.
            ReviewsPage(total, items, offset + items.size < total)
        }

    /** One review, by its id. */
    suspend fun loadReview(reviewId: Long): kotlin.Result<ProductReviewItem> =
        execute(
            "ProductReviewDetailQuery",
            "query ProductReviewDetailQuery(\$reviewId: Int!) { productOpinion(id: \$reviewId) { $OPINION_FIELDS } }",
            buildJsonObject { put("reviewId", reviewId) },
        ) { data -> mapItem(data["productOpinion"] as? JsonObject ?: throw NoProductReviewException(reviewId)) }

    /** Likes or dislikes the review as the signed-in user (OpinionOperation, over Apollo). */
    suspend fun rate(reviewId: Long, state: ProductReviewLikesModel.LikeState): kotlin.Result<Unit> =
        when (val result = graph.execute(OpinionOperation(reviewId.toInt(), OpinionUserRatingState.safeValueOf(state.name)))) {
            is Result.Failure -> kotlin.Result.failure(
                if (result.error is ApolloNetworkException) NoNetworkException(result.error.message) else result.error
            )
            is Result.Success -> runCatching {
                // The same data check as in loadProduct.
                val data = result.value.data ?: throw NetworkException(result.value.errors?.firstOrNull()?.message)
                // A null opinion field in the answer is reported as the user not being signed in.
                if (data.opinion == null) throw UserNotAuthorizedException()
            }
        }

    /** Deletes one of the signed-in user's reviews. */
    suspend fun delete(reviewId: Long): kotlin.Result<Unit> =
        execute(
            "DeleteProductReview",
            "mutation DeleteProductReview(\$reviewId: Long!) { deleteProductReview(reviewId: \$reviewId) { reviewId } }",
            buildJsonObject { put("reviewId", reviewId) },
        ) { data -> if (data["deleteProductReview"] !is JsonObject) throw UserNotAuthorizedException() }

    /** Subscribes the signed-in user to the review's new comments. */
    suspend fun subscribe(reviewId: Long): kotlin.Result<Unit> =
        execute(
            "SubscribeProductReview",
            "mutation SubscribeProductReview(\$reviewId: Int!) { subscribeProductOpinion(id: \$reviewId) { id } }",
            buildJsonObject { put("reviewId", reviewId) },
        ) { data -> if (data["subscribeProductOpinion"] !is JsonObject) throw UserNotAuthorizedException() }

    /** The ids of the other products of the product's seller. */
    suspend fun loadCompanyProducts(productId: Long): kotlin.Result<List<Long>> =
        execute(
            "CompanyRelatedProductsQuery",
            "query CompanyRelatedProductsQuery(\$productId: Long!) { companyRelatedProducts(productId: \$productId) { id } }",
            buildJsonObject { put("productId", productId) },
        ) { data -> (data["companyRelatedProducts"] as? JsonArray).orEmpty().map { (it as JsonObject).string("id").toLong() } }

    /**
     * Builds one review item from an opinion selected with OPINION_FIELDS. A missing or null field
     * reads as an empty string, so a missing id, productId, rating or dateCreated makes toLong or
     * toInt throw. Missing likes and dislikes fall back to 0, and an unknown rating state to IDLE.
     */
    private fun mapItem(opinion: JsonObject): ProductReviewItem {
        val likes = opinion["userRating"] as? JsonObject
        // dateCreated is in seconds and is multiplied by 1000 for Date. SimpleDateFormat keeps
        // mutable state while formatting, so each use of the shared DATE is synchronized; the
        // result is in the default time zone.
        val review = ProductReview.factory.create(
            opinion.string("id").toLong(), opinion.string("productId").toLong(), opinion.string("rating").toInt(),
            synchronized(DATE) { DATE.format(Date(opinion.string("dateCreated").toLong() * 1000)) },
            (opinion["company"] as? JsonObject)?.string("name").orEmpty(), opinion.string("title"), opinion.string("text"),
            opinion.string("pros"), opinion.string("cons"),
            (opinion["images"] as? JsonArray).orEmpty().map { it as JsonObject }
                .map { ProductImageItem.Image(it.string("id"), it.string("fullscreenImage"), it.string("previewImage")) },
            ProductReviewLikesModel(likes?.string("likes")?.toIntOrNull() ?: 0, likes?.string("dislikes")?.toIntOrNull() ?: 0,
                ProductReviewLikesModel.LikeState.entries.firstOrNull { it.name == likes?.string("currentUserRatingState") } ?: ProductReviewLikesModel.LikeState.IDLE),
            false, 0, opinion.string("shareLink"), opinion.string("authorName"), false, "", emptyMap<String, String>(), "",
        )
        // Only the first comment marked fromCompany is kept as the seller's reply; the flag is
        // compared as text, so only the literal true counts.
        val reply = (opinion["comments"] as? JsonArray).orEmpty().map { it as JsonObject }.firstOrNull { it.string("fromCompany") == "true" }
        // currentUserInvolved is read the same way; when a reply exists, its id must be numeric or
        // toInt throws.
        return ProductReviewItem(
            review,
            reply?.let { ProductReviewItem.CompanyComment(it.string("id").toInt(), it.string("text")) },
            opinion.string("currentUserInvolved") == "true",
        )
    }

    /**
     * runCatching turns exceptions from both the request and map into a failed Result, so callers
     * see no thrown errors.
     */
    private suspend fun <T> execute(name: String, document: String, variables: JsonObject, map: (JsonObject) -> T): kotlin.Result<T> =
        withContext(Dispatchers.IO) { runCatching { map(client.graphQlData(url, name, document, variables)) } }

    /**
     * A missing key, an object or array value, or JSON null all read as an empty string; any other
     * primitive gives its text, so the number 5 reads as "5".
     */
    private fun JsonObject.string(key: String): String = (get(key) as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content.orEmpty()

    private companion object {
        // The selection shared by both review queries; the image aliases ask for a 200 by 200
        // preview and an 1800 by 1800 full picture, the names mapItem reads.
        const val OPINION_FIELDS = "id productId rating dateCreated title text pros cons authorName shareLink company { name } comments { id text fromCompany } userRating { likes dislikes currentUserRatingState } currentUserInvolved images { id previewImage: url(height: 200, width: 200) fullscreenImage: url(width: 1800, height: 1800) }"
        // Day, month and year with the root locale, so the text does not vary with the device's
        // language.
        val DATE = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
    }
}
