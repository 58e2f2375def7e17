/*
 * Every public call builds a GraphQL document and a variables object and hands both to execute.
 * Execute runs client.graphQlData on the IO dispatcher, then applies that call's mapper to pick
 * its own field out of the returned data. loadContext turns the company, order, tags and optional
 * review into a CompanyReviewContext, marking the tags whose ids appear in the review's tagIds as
 * selected. OrderWithoutReviewPreferences keeps a single boolean in its own preferences file.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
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
import ua.midanor.b2c.feature.company.review.form.data.context.response.CompanyReviewCreationValidationResponse
import ua.midanor.b2c.feature.company.review.form.domain.common.model.CompanyReviewFormTag
import ua.midanor.b2c.feature.company.review.form.domain.common.model.CompanyReviewFormValidationStatus

/**
 * The company review form's calls on the user GraphQL endpoint (services.api + "graphql"): the
 * form's context, whether an order may be reviewed, creating and editing a review. A failed
 * connection gives NoNetworkException; an answer without data gives NetworkException with the
 * server's message.
 */
class CompanyReviewFormNetworkRepository(
    config: ApplicationConfig,
    private val client: OkHttpClient = GlobalContext.get().get(),
) : CompanyReviewFormContextRepository, CreateCompanyReviewRepository, EditCompanyReviewRepository {

    /**
     * The base url and "graphql" are joined by plain concatenation, with no slash added between
     * them.
     */
    private val url = config.services.api.url + "graphql"

    /**
     * Create requests send orderId and Edit requests send reviewId. The other variable is left
     * out, and the query declares both as nullable Int.
     */
    override suspend fun loadContext(request: ContextRequest): Result<CompanyReviewContext> =
        execute(
            "CompanyReviewFormContext",
            "query CompanyReviewFormContext(\$companyId: Int!, \$orderId: Int, \$reviewId: Int) { companyReviewFormContext(companyId: \$companyId, orderId: \$orderId, reviewId: \$reviewId) { company { id name logoUrl isTopCompany } order { id status statusTitle products { id name imageUrl } } tags { id text } review { rating comment tagIds } } }",
            buildJsonObject {
                put("companyId", request.companyId)
                when (request) {
                    is ContextRequest.Create -> put("orderId", request.orderId)
                    is ContextRequest.Edit -> put("reviewId", request.reviewId)
                }
            },
        ) { data -> data.getValue("companyReviewFormContext").jsonObject.toContext() }

    override suspend fun validateOrder(orderId: Int): Result<CompanyReviewFormValidationStatus> =
        execute(
            "CompanyReviewOrderValidation",
            "query CompanyReviewOrderValidation(\$orderId: Int!) { companyReviewOrderValidation(orderId: \$orderId) { code } }",
            buildJsonObject { put("orderId", orderId) },
        ) { data ->
            val response = Json.decodeFromJsonElement(CompanyReviewCreationValidationResponse.Companion.serializer(), data.getValue("companyReviewOrderValidation")) as CompanyReviewCreationValidationResponse
            // The server's code is mapped to the domain enum by name. valueOf throws for a code
            // that has no constant of the same name, and execute reports that as a failed Result.
            CompanyReviewFormValidationStatus.valueOf(response.code.name)
        }

    /**
     * A missing or null reviewId in the answer reads as an empty string, and toInt then throws,
     * which gives a failed Result.
     */
    override suspend fun create(body: CreateReviewBody): Result<CreatedReview> =
        execute(
            "CreateCompanyReview",
            "mutation CreateCompanyReview(\$orderId: Int!, \$rating: Int!, \$comment: String!, \$tagIds: [Int!]!) { createCompanyReview(orderId: \$orderId, rating: \$rating, comment: \$comment, tagIds: \$tagIds) { reviewId } }",
            buildJsonObject {
                put("orderId", body.orderId)
                put("rating", body.rating)
                put("comment", body.comment)
                // Only each tag's id is sent, and the tags are sent exactly as given, so the
                // caller decides which ones go.
                put("tagIds", JsonArray(body.tagIds.map { JsonPrimitive(it.id) }))
            },
        ) { data -> CreatedReview(data.getValue("createCompanyReview").jsonObject.string("reviewId").toInt()) }

    /**
     * The mapper ignores the answer, so any answer that graphQlData returns without throwing
     * counts as success.
     */
    override suspend fun edit(body: EditReviewBody): Result<Unit> =
        execute(
            "EditCompanyReview",
            "mutation EditCompanyReview(\$reviewId: Int!, \$rating: Int!, \$comment: String!, \$tagIds: [Int!]!) { editCompanyReview(reviewId: \$reviewId, rating: \$rating, comment: \$comment, tagIds: \$tagIds) { reviewId } }",
            buildJsonObject {
                put("reviewId", body.reviewId)
                put("rating", body.rating)
                put("comment", body.comment)
                put("tagIds", JsonArray(body.tagIds.map { JsonPrimitive(it.id) }))
            },
        ) { }

    /**
     * The mapper runs inside the same try as the network call, so a parsing error in map also
     * comes back as Result.failure instead of reaching the caller.
     */
    private suspend fun <T> execute(name: String, document: String, variables: JsonObject, map: (JsonObject) -> T): Result<T> =
        withContext(Dispatchers.IO) {
            try {
                Result.success(map(client.graphQlData(url, name, document, variables)))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    private fun JsonObject.toContext(): CompanyReviewContext {
        // getValue throws when company or order is missing; execute turns that into a failure.
        val company = getValue("company").jsonObject
        val order = getValue("order").jsonObject
        // A missing review, or a JSON null (JsonNull is not a JsonObject), gives null. That leaves
        // the comment empty, the rating 0 and no tag chosen.
        val review = this["review"] as? JsonObject
        // The ids are read as text and parsed. For example, [3, 7] gives chosen [3, 7], so tags 3
        // and 7 come back selected.
        val chosen = (review?.get("tagIds") as? JsonArray)?.map { it.jsonPrimitive.content.toInt() }.orEmpty()
        // Values are read through their text: isTopCompany is true only for "true" in any letter
        // case, and ids use toInt or toLong, which throw on empty text. isTagSelectionOptional is
        // always true here.
        return CompanyReviewContext(
            companyName = company.string("name"),
            companyLogoUrl = company.string("logoUrl"),
            isTopCompany = company.string("isTopCompany").toBoolean(),
            orderStatus = order.string("status"),
            products = order.getValue("products").jsonArray.map { p ->
                p.jsonObject.let { CompanyReviewContext.Product(it.string("id").toLong(), it.string("name"), it.string("imageUrl")) }
            },
            tags = getValue("tags").jsonArray.map { t ->
                val id = t.jsonObject.string("id").toInt()
                // A tag starts selected only when its id is among the review's tagIds.
                CompanyReviewFormTag(id, t.jsonObject.string("text"), id in chosen)
            },
            isTagSelectionOptional = true,
            comment = review?.string("comment").orEmpty(),
            rating = review?.string("rating")?.toInt() ?: 0,
            orderId = order.string("id").toInt(),
            orderStatusTitle = order.string("statusTitle"),
        )
    }

    /**
     * Gives "" for a missing key, a JSON null or a non-primitive value. JsonNull is itself a
     * JsonPrimitive, which is why it needs its own check.
     */
    private fun JsonObject.string(key: String): String = (get(key) as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content.orEmpty()
}

/** Keeps, on the device, that the prompt to review an order without a review was answered. */
class OrderWithoutReviewPreferences(context: Context) : OrderWithoutReviewRepository {
    /**
     * The preferences file belongs to this class alone; markShown only ever writes true to it.
     */
    private val preferences = context.getSharedPreferences("order_without_review", Context.MODE_PRIVATE)

    /**
     * apply writes to disk asynchronously, so this returns before the value is saved.
     */
    override suspend fun markShown() {
        preferences.edit().putBoolean("shown", true).apply()
    }
}
