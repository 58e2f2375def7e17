/*
 * Declares the listing's data sources as small suspend interfaces that return Result2, and
 * implements all five in one class that sends GraphQL queries and mutations through OkHttp. Each
 * public method passes an operation name, a query document and a JSON variables object to execute.
 * execute runs the request on Dispatchers.IO and hands the response's data object to a mapping
 * lambda. Any exception thrown by the request or by the mapping becomes a failed Result2 instead
 * of escaping. The mappers read every scalar through string(), so a missing or null field turns
 * into an empty string before it is parsed.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import ua.midanor.b2c.component.company.review.domain.model.CompanyReview
import ua.midanor.b2c.component.company.review.domain.model.CompanyReviewInfo
import ua.midanor.b2c.component.company.review.domain.model.CompanyReviewUpdate
import ua.midanor.b2c.feature.company.review.listing.domain.TagItem
import ua.midanor.b2c.feature.company.review.listing.tags.mvi.state.ReviewListingTagsStatisticsState
import ua.midanor.b2c.feature.profile.company.review.domain.model.ProfileCompanyReviewFilters

/** A company's rating statistics, and its reviews' tags counted on its positive and negative reviews. */
interface CompanyStatisticsRepository {
    suspend fun getStatistics(companyId: Int): Result2<CompanyStatistics>

    suspend fun getTagStatistics(companyId: Int): Result2<ReviewListingTagsStatisticsState>
}

/** A company's reviews, a page at a time under a filter, or one by id. */
interface CompanyReviewRepository {
    suspend fun getReviews(companyId: Int, page: Int, limit: Int, filter: ReviewFilter): Result2<CompanyReviewPage>

    suspend fun getReview(reviewId: Int): Result2<CompanyReview>
}

/** Deletes the user's own review. */
interface DeleteCompanyReviewRepository {
    suspend fun delete(reviewId: Int): Result2<Unit>
}

/** The signed-in user's own company reviews, a page at a time under the filters. */
interface ProfileCompanyReviewRepository {
    suspend fun fetchReviews(page: Int, limit: Int, filters: ProfileCompanyReviewFilters): Result2<List<ProfileCompanyReviewItem>>
}

/** The user's like of a review, given or taken back. */
interface CompanyReviewLikeRepository {
    suspend fun setLike(reviewId: Int, like: Boolean): Result2<Unit>
}

/**
 * The company reviews listing's calls on the user GraphQL endpoint (services.api + "graphql"). A
 * failed connection gives NoNetworkException; an answer without data NetworkException with the
 * server's message.
 */
class CompanyReviewListingNetworkRepository(
    config: ApplicationConfig,
    private val client: OkHttpClient = GlobalContext.get().get(),
) : CompanyStatisticsRepository, CompanyReviewRepository, DeleteCompanyReviewRepository, CompanyReviewLikeRepository,
    ProfileCompanyReviewRepository {

    /**
     * "graphql" is appended with no separator, so the configured API URL must end with a slash.
     */
    private val url = config.services.api.url + "graphql"

    /**
     * The rating is parsed leniently and falls back to 0.0 when it cannot be read. reviewCount
     * uses toInt, so an empty or non-numeric count throws, and execute returns a failure.
     */
    override suspend fun getStatistics(companyId: Int): Result2<CompanyStatistics> = execute(
        "CompanyReviewStatistics",
        "query CompanyReviewStatistics(\$companyId: Int!) { companyReviewStatistics(companyId: \$companyId) { rating reviewCount ratingCounts { rating count } } }",
        buildJsonObject { put("companyId", companyId) },
    ) { data ->
        val statistics = data.getValue("companyReviewStatistics").jsonObject
        // associate keeps the last entry for a repeated rating. For example, the entries (5, 10)
        // and (5, 12) give {5=12}. Stars the server leaves out are absent from the map rather than
        // 0.
        CompanyStatistics(
            rating = statistics.string("rating").toDoubleOrNull() ?: 0.0,
            reviewCount = statistics.string("reviewCount").toInt(),
            ratingCounts = statistics.getValue("ratingCounts").jsonArray.associate {
                it.jsonObject.string("rating").toInt() to it.jsonObject.string("count").toInt()
            },
        )
    }

    /**
     * getValue throws when positive or negative is missing, so a partial answer makes the whole
     * call fail instead of returning empty tags.
     */
    override suspend fun getTagStatistics(companyId: Int): Result2<ReviewListingTagsStatisticsState> = execute(
        "CompanyReviewTagStatistics",
        "query CompanyReviewTagStatistics(\$companyId: Int!) { companyReviewTagStatistics(companyId: \$companyId) { positive { reviewCount tags { id text count } } negative { reviewCount tags { id text count } } } }",
        buildJsonObject { put("companyId", companyId) },
    ) { data ->
        val statistics = data.getValue("companyReviewTagStatistics").jsonObject
        val positive = statistics.getValue("positive").jsonObject
        val negative = statistics.getValue("negative").jsonObject
        ReviewListingTagsStatisticsState(
            positiveTags = positive.tagItems(),
            negativeTags = negative.tagItems(),
            positiveReviewCount = positive.string("reviewCount").toInt(),
            negativeReviewCount = negative.string("reviewCount").toInt(),
        )
    }

    /**
     * One tag with a non-numeric id or count throws inside map, which fails the whole statistics
     * call.
     */
    private fun JsonObject.tagItems(): List<TagItem> = getValue("tags").jsonArray.map {
        val tag = it.jsonObject
        TagItem(tag.string("id").toInt(), tag.string("text"), tag.string("count").toInt())
    }

    /**
     * Of ReviewFilter, period, withVideo and reviewCount are not sent. Sort and order are sent as
     * enum constant names, which are DATE and DESC for a default filter.
     */
    override suspend fun getReviews(companyId: Int, page: Int, limit: Int, filter: ReviewFilter): Result2<CompanyReviewPage> = execute(
        "CompanyReviews",
        "query CompanyReviews(\$companyId: Int!, \$page: Int!, \$limit: Int!, \$filter: CompanyReviewFilter!) { companyReviews(companyId: \$companyId, page: \$page, limit: \$limit, filter: \$filter) { $REVIEW_FIELDS } }",
        buildJsonObject {
            put("companyId", companyId)
            put("page", page)
            put("limit", limit)
            put("filter", buildJsonObject {
                // The ratings go out as a JSON array of numbers, so an empty list is sent as [].
                put("ratings", JsonArray(filter.ratings.map { JsonPrimitive(it) }))
                put("withText", filter.withText)
                put("withPhoto", filter.withPhotos)
                put("verifiedOnly", filter.verifiedOnly)
                put("withAnswer", filter.hasAnswer)
                put("unanswered", filter.unanswered)
                put("onlyLiked", filter.onlyLiked)
                put("sort", filter.sortType.name)
                put("order", filter.orderType.name)
            })
        },
    ) { data -> CompanyReviewPage(data.getValue("companyReviews").jsonArray.map { it.jsonObject.toReview() }) }

    /**
     * This uses the same REVIEW_FIELDS selection and the same toReview mapping as the page query,
     * so a single review and a listed review are built alike.
     */
    override suspend fun getReview(reviewId: Int): Result2<CompanyReview> = execute(
        "CompanyReview",
        "query CompanyReview(\$reviewId: Int!) { companyReview(reviewId: \$reviewId) { $REVIEW_FIELDS } }",
        buildJsonObject { put("reviewId", reviewId) },
    ) { data -> data.getValue("companyReview").jsonObject.toReview() }

    /**
     * The reviewId in the answer is never read. getValue only checks that deleteCompanyReview is
     * present, and the trailing Unit makes the lambda return Unit.
     */
    override suspend fun delete(reviewId: Int): Result2<Unit> = execute(
        "DeleteCompanyReview",
        "mutation DeleteCompanyReview(\$reviewId: Int!) { deleteCompanyReview(reviewId: \$reviewId) { reviewId } }",
        buildJsonObject { put("reviewId", reviewId) },
    ) { data -> data.getValue("deleteCompanyReview").jsonObject; Unit }

    /**
     * Like and unlike use one mutation that differs only in the like flag. As with delete, only
     * the presence of the result object is checked.
     */
    override suspend fun setLike(reviewId: Int, like: Boolean): Result2<Unit> = execute(
        "LikeCompanyReview",
        "mutation LikeCompanyReview(\$reviewId: Int!, \$like: Boolean!) { likeCompanyReview(reviewId: \$reviewId, like: \$like) { reviewId } }",
        buildJsonObject {
            put("reviewId", reviewId)
            put("like", like)
        },
    ) { data -> data.getValue("likeCompanyReview").jsonObject; Unit }

    override suspend fun fetchReviews(page: Int, limit: Int, filters: ProfileCompanyReviewFilters): Result2<List<ProfileCompanyReviewItem>> = execute(
        "UserCompanyReviews",
        "query UserCompanyReviews(\$page: Int!, \$limit: Int!, \$positive: Boolean!, \$negative: Boolean!, \$withComment: Boolean!) { userCompanyReviews(page: \$page, limit: \$limit, positive: \$positive, negative: \$negative, withComment: \$withComment) { id company { id name } rating text created liked likes } }",
        buildJsonObject {
            put("page", page)
            put("limit", limit)
            // Each flag is true only when that rating is in filters.ratings. An empty set
            // therefore sends false for both positive and negative.
            put("positive", ProfileCompanyReviewFilters.Rating.POSITIVE in filters.ratings)
            put("negative", ProfileCompanyReviewFilters.Rating.NEGATIVE in filters.ratings)
            put("withComment", filters.withComment)
        },
    ) { data ->
        data.getValue("userCompanyReviews").jsonArray.map { element ->
            val review = element.jsonObject
            val company = review.getValue("company").jsonObject
            // The number of likes falls back to 0 when it is missing. liked is true only when the
            // field reads "true", ignoring case.
            ProfileCompanyReviewItem(
                id = review.string("id").toInt(),
                company = ProfileCompanyReviewItem.Company(company.string("id").toInt(), company.string("name")),
                rating = review.string("rating").toInt(),
                text = review.string("text"),
                created = review.string("created"),
                likes = ReviewLikes(review.string("likes").toIntOrNull() ?: 0, review.string("liked").toBoolean()),
            )
        }
    }

    /**
     * Both the network call and the mapping run on the IO dispatcher, so no callback or parsing
     * runs on the caller's thread.
     */
    private suspend fun <T> execute(name: String, document: String, variables: JsonObject, map: (JsonObject) -> T): Result2<T> =
        withContext(Dispatchers.IO) {
            try {
                // map runs inside the try, so parse errors such as NoSuchElementException or
                // NumberFormatException also become failures.
                Result2.success(map(client.graphQlData(url, name, document, variables)))
            } catch (e: Exception) {
                Result2.failure(e)
            }
        }

    /**
     * A purchase counts as verified exactly when orderId parses as an integer. For example, "123"
     * gives verifiedPurchase true, orderNumber "123" and a CompanyReviewInfo(123). A missing or
     * null orderId reads as "", which gives null, so the review is unverified and has no info.
     */
    private fun JsonObject.toReview(): CompanyReview {
        val orderId = string("orderId").toIntOrNull()
        return CompanyReview(
            CompanyReviewUpdate(
                id = string("id").toInt(),
                author = string("author"),
                text = string("text"),
                rating = string("rating").toInt(),
                verifiedPurchase = orderId != null,
                created = string("created"),
                companyAnswer = string("answer").takeIf { it.isNotEmpty() },
                tags = (this["tags"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty(),
                photos = (this["photos"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty(),
                orderNumber = orderId?.toString(),
                liked = string("liked").toBoolean(),
                likes = string("likes").toIntOrNull() ?: 0,
            ),
            orderId?.let { CompanyReviewInfo(it) },
        )
    }

    /**
     * JsonNull is itself a JsonPrimitive whose content is "null", so it is excluded here. A
     * missing key or a nested object or array also yields "". For example, {"answer": null}
     * becomes "", which toReview turns into a null companyAnswer.
     */
    private fun JsonObject.string(key: String): String = (get(key) as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content.orEmpty()

    private companion object {
        // This selection is shared by getReviews and getReview, and toReview reads exactly these
        // keys. A field added here must also be read there, and a field removed here is read as
        // "".
        const val REVIEW_FIELDS = "id author text rating created answer tags photos orderId liked likes"
    }
}
