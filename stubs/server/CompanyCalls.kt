// Stand-in: the company review calls of the app's own backend (part company), GraphQL operations on
// the user endpoint: the review form's context (the company, the order with the company's products,
// the tags, and the review being edited), whether an order may be reviewed, and creating and editing
// a review. Answered from the sellers, orders, products, reviews and review tags of the Store; an
// unknown company, order or review answers null data. The older REST calls of an order's review
// (api/_/mobile/v1/opinion, opinion_comments, opinion_solve): the review with its comments, a new
// review of an order, a buyer's comment added, its problem marked solved. The older seller page
// (graph root companies_by_id): the store's sellers by id. The reviews listings: a company's rating
// statistics and reviews, the signed-in user's own company reviews, one review, deleting and liking one;
// the signed-in user's own product reviews and deleting one.
package server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.put

/** Registers the company review operations on this server. */
fun StandInServer.companyCalls() {
    // the older seller page: the sellers named by company_ids, in the fields the pattern asks for
    graphRequest("companies_by_id") { pattern, request, store ->
        val ids = request.requestUrl?.queryParameter("company_ids").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
        buildJsonArray { store.sellers.filter { it.id in ids }.forEach { add(companyJson(it, pattern, store)) } }
    }
    rest(RestCall("GET", "$OPINION_PATH/opinion") { request, store ->
        val orderId = request.requestUrl?.queryParameter("order_id")?.toLongOrNull()
        val review = store.reviews.firstOrNull { it.orderId != null && it.orderId == orderId }
            ?: return@RestCall StandInServer.json(buildJsonObject { put("status", "error"); put("reason", "Відгук не знайдено") })
        opinionAnswer(buildJsonObject {
            put("opinion", opinion(review, store))
            if (review.id in store.solvedReviews) put("proposal", buildJsonObject { put("name", "empty"); put("status", "resolved") })
        })
    })
    rest(RestCall("POST", "$OPINION_PATH/opinion") { request, store ->
        val order = request.requestUrl?.queryParameter("order_id")?.toLongOrNull()?.let { id -> store.orders.firstOrNull { it.id == id } }
        val seller = order?.let { sellerOf(it, store) }
        val body = request.jsonBody()
        if (order == null || seller == null || store.reviews.any { it.orderId == order.id }) {
            return@RestCall StandInServer.json(buildJsonObject { put("status", "error"); put("reason", "Відгук не прийнято") })
        }
        val review = Review(
            id = (store.reviews.maxOfOrNull { it.id } ?: 0) + 1,
            sellerId = seller.id,
            productId = null,
            rating = body.long("rating")?.toInt() ?: 0,
            text = body.string("comment_work").orEmpty(),
            author = store.users.firstOrNull { it.id == store.signedInUserId }?.name.orEmpty(),
            created = System.currentTimeMillis() / 1000,
            orderId = order.id,
        )
        store.reviews += review
        opinionAnswer(buildJsonObject { put("opinion", opinion(review, store)) })
    })
    rest(RestCall("POST", "$OPINION_PATH/opinion_comments") { request, store ->
        val reviewId = request.requestUrl?.queryParameter("opinion_id")?.toIntOrNull()
        val text = request.jsonBody().string("text").orEmpty()
        if (store.reviews.none { it.id == reviewId } || text.isBlank()) {
            return@RestCall StandInServer.json(buildJsonObject { put("status", "error"); put("reason", "Коментар не додано") })
        }
        val author = store.users.firstOrNull { it.id == store.signedInUserId }?.name.orEmpty()
        val comment = ReviewComment((store.reviewComments.maxOfOrNull { it.id } ?: 0) + 1, reviewId!!, author, text,
            System.currentTimeMillis() / 1000, fromCompany = false)
        store.reviewComments += comment
        opinionAnswer(comment(comment))
    })
    rest(RestCall("POST", "$OPINION_PATH/opinion_solve") { request, store ->
        val reviewId = request.jsonBody().long("opinion_id")?.toInt()
        if (store.reviews.none { it.id == reviewId }) {
            return@RestCall StandInServer.json(buildJsonObject { put("status", "error"); put("reason", "Відгук не знайдено") })
        }
        store.solvedReviews += reviewId!!
        StandInServer.json(buildJsonObject { put("status", "success") })
    })
    graphql("CompanyReviewFormContext") { variables, store -> reviewFormContext(variables, store) }
    // the company reviews listing: a company's rating, its reviews a page at a time under a filter, one
    // review, deleting the user's own review, a like given or taken back (the signed-in user's)
    graphql("CompanyReviewStatistics") { variables, store ->
        val reviews = companyReviews(store, variables.long("companyId")?.toInt())
        rootField("companyReviewStatistics", buildJsonObject {
            put("rating", if (reviews.isEmpty()) 0.0 else reviews.map { it.rating }.average())
            put("reviewCount", reviews.size)
            put("ratingCounts", buildJsonArray {
                (1..5).forEach { stars -> add(buildJsonObject { put("rating", stars); put("count", reviews.count { it.rating == stars }) }) }
            })
        })
    }
    // the tag statistics: each tag with the number of the company's positive (4-5 stars) and negative
    // (1-2 stars) reviews that carry it
    graphql("CompanyReviewTagStatistics") { variables, store ->
        val reviews = companyReviews(store, variables.long("companyId")?.toInt())
        fun side(stars: IntRange) = reviews.filter { it.rating in stars }.let { side ->
            buildJsonObject {
                put("reviewCount", side.size)
                put("tags", buildJsonArray {
                    store.reviewTags.forEach { tag ->
                        val count = side.count { tag.id in it.tagIds }
                        if (count > 0) add(buildJsonObject { put("id", tag.id); put("text", tag.text); put("count", count) })
                    }
                })
            }
        }
        rootField("companyReviewTagStatistics", buildJsonObject {
            put("positive", side(4..5))
            put("negative", side(1..2))
        })
    }
    graphql("CompanyReviews") { variables, store ->
        val filter = variables["filter"] as? JsonObject ?: JsonObject(emptyMap())
        val ratings = filter.ints("ratings")
        val answered = { review: Review -> store.reviewComments.any { it.reviewId == review.id && it.fromCompany } }
        val user = store.signedInUserId
        val matching = companyReviews(store, variables.long("companyId")?.toInt()).filter { review ->
            (ratings.isEmpty() || review.rating in ratings) &&
                (filter.string("withText") != "true" || review.text.isNotBlank()) &&
                filter.string("withPhoto") != "true" &&
                (filter.string("verifiedOnly") != "true" || review.orderId != null) &&
                (filter.string("withAnswer") != "true" || answered(review)) &&
                (filter.string("unanswered") != "true" || !answered(review)) &&
                (filter.string("onlyLiked") != "true" || user != null && user in store.reviewLikes[review.id].orEmpty())
        }
        val sorted = when (filter.string("sort")) {
            "RATING" -> matching.sortedBy { it.rating }
            "NUMBER_OF_LIKES" -> matching.sortedBy { store.reviewLikes[it.id].orEmpty().size }
            "NUMBER_OF_COMMENTS" -> matching.sortedBy { review -> store.reviewComments.count { it.reviewId == review.id } }
            else -> matching.sortedBy { it.created }
        }.let { if (filter.string("order") == "ASC") it else it.reversed() }
        val limit = variables.long("limit")?.toInt() ?: 20
        val page = variables.long("page")?.toInt() ?: 1
        rootField("companyReviews", buildJsonArray { sorted.drop((page - 1) * limit).take(limit).forEach { add(listedReview(it, store)) } })
    }
    // the signed-in user's own company reviews (positive: 4-5 stars, negative: 1-2), newest first
    graphql("UserCompanyReviews") { variables, store ->
        val user = store.users.firstOrNull { it.id == store.signedInUserId } ?: return@graphql JsonNull
        val positive = variables.string("positive") == "true"
        val negative = variables.string("negative") == "true"
        val mine = store.reviews.filter { review ->
            review.productId == null && review.author == user.name &&
                (!positive && !negative || positive && review.rating >= 4 || negative && review.rating <= 2) &&
                (variables.string("withComment") != "true" || review.text.isNotBlank())
        }.sortedByDescending { it.created }
        val limit = variables.long("limit")?.toInt() ?: 20
        val page = variables.long("page")?.toInt() ?: 1
        rootField("userCompanyReviews", buildJsonArray {
            mine.drop((page - 1) * limit).take(limit).forEach { review ->
                add(buildJsonObject {
                    listedReview(review, store).forEach { (key, value) -> put(key, value) }
                    put("company", buildJsonObject {
                        put("id", review.sellerId)
                        put("name", store.sellers.firstOrNull { it.id == review.sellerId }?.name.orEmpty())
                    })
                })
            }
        })
    }
    // the signed-in user's own product reviews (positive: 4-5 stars, negative: 1-2; no review here has
    // photos), newest first, with the user's like or dislike of each; deleting one
    graphql("UserProductReviews") { variables, store ->
        val user = store.users.firstOrNull { it.id == store.signedInUserId } ?: return@graphql JsonNull
        val positive = variables.string("positive") == "true"
        val negative = variables.string("negative") == "true"
        val mine = store.reviews.filter { review ->
            review.productId != null && review.author == user.name &&
                (!positive && !negative || positive && review.rating >= 4 || negative && review.rating <= 2) &&
                variables.string("withMedia") != "true" && (variables.string("withComment") != "true" || review.text.isNotBlank())
        }.sortedByDescending { it.created }
        val limit = variables.long("limit")?.toInt() ?: 20
        val page = variables.long("page")?.toInt() ?: 1
        rootField("userProductReviews", buildJsonArray {
            mine.drop((page - 1) * limit).take(limit).forEach { review ->
                val likes = store.reviewLikes[review.id].orEmpty()
                val dislikes = store.reviewDislikes()[review.id].orEmpty()
                add(buildJsonObject {
                    put("id", review.id)
                    put("productId", review.productId)
                    put("rating", review.rating)
                    put("dateCreated", review.created)
                    put("title", store.reviewTitles[review.id].orEmpty())
                    put("text", review.text)
                    put("authorName", review.author)
                    put("company", buildJsonObject { put("name", store.sellers.firstOrNull { it.id == review.sellerId }?.name.orEmpty()) })
                    put("userRating", buildJsonObject {
                        put("likes", likes.size)
                        put("dislikes", dislikes.size)
                        put("state", if (user.id in likes) "LIKE" else if (user.id in dislikes) "DISLIKE" else "IDLE")
                    })
                })
            }
        })
    }
    graphql("DeleteProductReview") { variables, store ->
        val user = store.users.firstOrNull { it.id == store.signedInUserId }
        val review = store.reviews.firstOrNull { it.id.toLong() == variables.long("reviewId") && it.productId != null }
        if (user == null || review == null || review.author != user.name) return@graphql JsonNull
        store.reviews.remove(review)
        rootField("deleteProductReview", buildJsonObject { put("reviewId", review.id) })
    }
    graphql("CompanyReview") { variables, store ->
        store.reviews.firstOrNull { it.id.toLong() == variables.long("reviewId") }?.let { rootField("companyReview", listedReview(it, store)) } ?: JsonNull
    }
    graphql("DeleteCompanyReview") { variables, store ->
        val user = store.users.firstOrNull { it.id == store.signedInUserId }
        val review = store.reviews.firstOrNull { it.id.toLong() == variables.long("reviewId") }
        if (user == null || review == null || review.author != user.name) return@graphql JsonNull
        store.reviews.remove(review)
        rootField("deleteCompanyReview", buildJsonObject { put("reviewId", review.id) })
    }
    graphql("LikeCompanyReview") { variables, store ->
        val user = store.signedInUserId
        val review = store.reviews.firstOrNull { it.id.toLong() == variables.long("reviewId") }
        if (user == null || review == null) return@graphql JsonNull
        val likes = store.reviewLikes.getOrPut(review.id) { mutableSetOf() }
        if (variables.string("like") == "true") likes += user else likes -= user
        rootField("likeCompanyReview", buildJsonObject { put("reviewId", review.id) })
    }
    graphql("CompanyReviewOrderValidation") { variables, store ->
        val order = variables.long("orderId")?.let { id -> store.orders.firstOrNull { it.id == id } }
        rootField("companyReviewOrderValidation", buildJsonObject { put("code", if (order == null) "NO_ORDER" else "VALID") })
    }
    graphql("CreateCompanyReview") { variables, store ->
        val order = variables.long("orderId")?.let { id -> store.orders.firstOrNull { it.id == id } }
        val seller = order?.let { sellerOf(it, store) } ?: return@graphql JsonNull
        val review = Review(
            id = (store.reviews.maxOfOrNull { it.id } ?: 0) + 1,
            sellerId = seller.id,
            productId = null,
            rating = variables.long("rating")?.toInt() ?: 0,
            text = variables.string("comment").orEmpty(),
            author = store.users.firstOrNull { it.id == store.signedInUserId }?.name.orEmpty(),
            created = System.currentTimeMillis() / 1000,
            orderId = order.id,
            tagIds = variables.ints("tagIds"),
        )
        store.reviews += review
        rootField("createCompanyReview", buildJsonObject { put("reviewId", review.id) })
    }
    graphql("EditCompanyReview") { variables, store ->
        val index = store.reviews.indexOfFirst { it.id.toLong() == variables.long("reviewId") }
        if (index < 0) return@graphql JsonNull
        val review = store.reviews[index].copy(
            rating = variables.long("rating")?.toInt() ?: 0,
            text = variables.string("comment").orEmpty(),
            tagIds = variables.ints("tagIds"),
        )
        store.reviews[index] = review
        rootField("editCompanyReview", buildJsonObject { put("reviewId", review.id) })
    }
}

/** GraphQL's data: the operation's answer under its root field. */
private fun rootField(name: String, value: JsonElement) = buildJsonObject { put(name, value) }

/** The company reviews of a seller (those not about a product). */
private fun companyReviews(store: Store, companyId: Int?) = store.reviews.filter { it.sellerId == companyId && it.productId == null }

/** A review as the listing asks for it: the company's answer is its latest comment from the company. */
private fun listedReview(review: Review, store: Store) = buildJsonObject {
    put("id", review.id)
    put("author", review.author)
    put("text", review.text)
    put("rating", review.rating)
    put("created", java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.ROOT).format(java.util.Date(review.created * 1000)))
    store.reviewComments.lastOrNull { it.reviewId == review.id && it.fromCompany }?.let { put("answer", it.text) }
    put("tags", buildJsonArray { store.reviewTags.filter { it.id in review.tagIds }.forEach { add(JsonPrimitive(it.text)) } })
    review.orderId?.let { put("orderId", it) }
    put("liked", store.signedInUserId != null && store.signedInUserId in store.reviewLikes[review.id].orEmpty())
    put("likes", store.reviewLikes[review.id].orEmpty().size)
}

/** For a new review the order's products of that company; for an edit the review and its order. */
private fun reviewFormContext(variables: JsonObject, store: Store): JsonElement {
    val seller = store.sellers.firstOrNull { it.id.toLong() == variables.long("companyId") } ?: return JsonNull
    val review = variables.long("reviewId")?.let { id -> store.reviews.firstOrNull { it.id.toLong() == id && it.sellerId == seller.id } ?: return JsonNull }
    val orderId = review?.orderId ?: variables.long("orderId")
    val order = store.orders.firstOrNull { it.id == orderId } ?: return JsonNull
    val products = order.items.mapNotNull { item -> store.products.firstOrNull { it.id == item.productId && it.sellerId == seller.id } }
    return rootField("companyReviewFormContext", buildJsonObject {
        put("company", buildJsonObject {
            put("id", seller.id)
            put("name", seller.name)
            put("logoUrl", "")
            put("isTopCompany", store.reviews.count { it.sellerId == seller.id } >= 10)
        })
        put("order", buildJsonObject {
            put("id", order.id)
            put("status", order.status)
            put("statusTitle", statusLabel(order.status))
            put("products", buildJsonArray {
                products.forEach { p -> add(buildJsonObject { put("id", p.id); put("name", p.name); put("imageUrl", p.image) }) }
            })
        })
        put("tags", buildJsonArray { store.reviewTags.forEach { t -> add(buildJsonObject { put("id", t.id); put("text", t.text) }) } })
        put("review", review?.let { r ->
            buildJsonObject {
                put("rating", r.rating)
                put("comment", r.text)
                put("tagIds", buildJsonArray { r.tagIds.forEach { add(JsonPrimitive(it)) } })
            }
        } ?: JsonNull)
    })
}

private fun sellerOf(order: Order, store: Store): Seller? {
    val product = order.items.firstNotNullOfOrNull { item -> store.products.firstOrNull { it.id == item.productId } }
    return product?.let { p -> store.sellers.firstOrNull { it.id == p.sellerId } }
}

private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

private fun JsonObject.long(key: String): Long? = string(key)?.toDoubleOrNull()?.toLong()

private fun JsonObject.ints(key: String): List<Int> =
    (this[key] as? kotlinx.serialization.json.JsonArray)?.jsonArray?.mapNotNull { (it as? JsonPrimitive)?.content?.toIntOrNull() } ?: emptyList()

private const val OPINION_PATH = "/api/_/mobile/v1"

private fun opinionAnswer(result: JsonElement) =
    StandInServer.json(buildJsonObject {
        put("status", "success")
        put("result", result)
    })

/** A review as the older opinion calls give it: its fields and its comments, oldest first. */
private fun opinion(review: Review, store: Store) = buildJsonObject {
    put("id", review.id)
    put("author_name", review.author)
    put("date_created", review.created)
    put("status", "published")
    put("text", review.text)
    put("rating", review.rating)
    put("comments", buildJsonArray { store.reviewComments.filter { it.reviewId == review.id }.forEach { add(comment(it)) } })
}

private fun comment(comment: ReviewComment) = buildJsonObject {
    put("id", comment.id)
    put("author_name", comment.author)
    put("date_created", comment.created)
    put("status", "published")
    put("text", comment.text)
    put("from", if (comment.fromCompany) "company" else "buyer")
}

private fun okhttp3.mockwebserver.RecordedRequest.jsonBody(): JsonObject =
    runCatching { kotlinx.serialization.json.Json.parseToJsonElement(body.readUtf8()) as JsonObject }.getOrDefault(JsonObject(emptyMap()))
