// Stand-in: the product calls of the app's older graph API (POST /_/graph/request?product_ids=, as
// PromApi names it), answered from the stand-in server's in-memory store through the shared graph
// endpoint (GraphRequests.kt): the root products_by_id with the fields, the company and the paged
// product_opinions and related_products that the pattern asks for, under the JSON keys the app's
// Gson models read (ProductCardResponse, ProductCardModel, CompanyFullEntity, ProductCommentModel,
// RelatedProductsResponse). The company carries its delivery and payment options, a product its
// related_category (ProductsCategoryResponse), its description and characteristics (attributes_text)
// and the products of its variation group (variations_repr, variations). On the GraphQL endpoints: a product model's products
// (ProductIdByModel, for the card of a model), the product review form's context, creating
// and editing a product review (its title kept beside the review), and the product reviews
// screens' product, reviews page and review, a review's likes and dislikes and its subscribers, the
// buyer's bought products that wait for a review (opinion requests), and
// the other products of a product's seller, and the photos of a product's reviews.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val CURRENCY = "UAH"

/** Registers the product part's calls on this server. */
fun StandInServer.productCalls() {
    graphRequest("products_by_id") { pattern, request, store ->
        val ids = request.requestUrl?.queryParameter("product_ids").orEmpty()
            .split(',').mapNotNull { it.trim().toLongOrNull() }
        // products the store doesn't hold are left out, as an unknown id gives no product
        JsonArray(ids.mapNotNull { id -> store.products.firstOrNull { it.id == id }?.let { productJson(it, pattern, store) } })
    }
    // a product model's products that the store still holds
    graphql("ProductIdByModel") { variables, store ->
        val ids = store.productModels[variables.string("modelId")].orEmpty().filter { id -> store.products.any { it.id == id } }
        if (ids.isEmpty()) JsonNull else buildJsonObject { put("productModel", buildJsonObject { put("productIds", JsonArray(ids.map(::JsonPrimitive))) }) }
    }
    // the product review form: the product, and for an edit the review (the signed-in buyer's own)
    graphql("ProductReviewFormContext") { variables, store ->
        val review = variables.long("reviewId")?.let { id -> store.reviews.firstOrNull { it.id.toLong() == id && it.productId != null } }
        val product = (review?.productId ?: variables.long("productId"))?.let { id -> store.products.firstOrNull { it.id == id } }
        buildJsonObject {
            if (product == null) put("productReviewFormContext", JsonNull) else put("productReviewFormContext", buildJsonObject {
                put("product", buildJsonObject { put("id", product.id); put("name", product.name) })
                put("review", review?.let { buildJsonObject { put("rating", it.rating); put("title", store.reviewTitles[it.id].orEmpty()); put("text", it.text) } } ?: JsonNull)
            })
        }
    }
    graphql("CreateProductReview") { variables, store ->
        val product = variables.long("productId")?.let { id -> store.products.firstOrNull { it.id == id } }
            ?: return@graphql buildJsonObject { put("createProductReview", JsonNull) }
        val review = Review(
            id = (store.reviews.maxOfOrNull { it.id } ?: 0) + 1,
            sellerId = product.sellerId,
            productId = product.id,
            rating = variables.long("rating")?.toInt() ?: 0,
            text = variables.string("text").orEmpty(),
            author = store.users.firstOrNull { it.id == store.signedInUserId }?.name.orEmpty(),
            created = System.currentTimeMillis() / 1000,
        )
        store.reviews += review
        store.reviewTitles[review.id] = variables.string("title").orEmpty()
        buildJsonObject { put("createProductReview", buildJsonObject { put("reviewId", review.id) }) }
    }
    graphql("EditProductReview") { variables, store ->
        val index = store.reviews.indexOfFirst { it.id.toLong() == variables.long("reviewId") && it.productId != null }
        if (index < 0) return@graphql buildJsonObject { put("editProductReview", JsonNull) }
        val review = store.reviews[index].copy(rating = variables.long("rating")?.toInt() ?: 0, text = variables.string("text").orEmpty())
        store.reviews[index] = review
        store.reviewTitles[review.id] = variables.string("title").orEmpty()
        buildJsonObject { put("editProductReview", buildJsonObject { put("reviewId", review.id) }) }
    }
    // the product reviews screens: the product with its rating counters, a page of its reviews for
    // the filter (stars, seller) in the asked order, and one review
    graphql("ProductInfoOnReviewsQuery") { variables, store ->
        val product = variables.long("productId")?.let { id -> store.products.firstOrNull { it.id == id } }
            ?: return@graphql buildJsonObject {
                put("productOpinionProductData", JsonNull); put("productAdvert", JsonNull); put("buyBox", buildJsonObject { put("__typename", "BuyBox") })
                put("createProductOpinionContext", JsonNull); put("productOpinionGallery", buildJsonObject { put("opinions", JsonArray(emptyList())) })
            }
        val reviews = store.reviews.filter { it.productId == product.id }
        val user = store.users.firstOrNull { it.id == store.signedInUserId }
        val data = reviewProductJson(product, store)
        val model = store.productModels.entries.firstOrNull { product.id in it.value }
        val modelProducts = store.products.filter { model?.value?.contains(it.id) ?: (it.id == product.id) }
        buildJsonObject {
            put("productOpinionProductData", JsonObject(data + ("product" to JsonObject((data["product"] as JsonObject) + buildJsonObject {
                put("allProductOpinionsCounter", reviews.size)
                put("productRatingCounters", JsonArray(reviews.groupBy { it.rating }.map { (rating, rated) ->
                    buildJsonObject { put("rating", rating); put("count", rated.size) }
                }))
                put("buyboxOpinionCounters", buildJsonObject { put("mediaCount", reviews.sumOf { store.reviewPhotos[it.id].orEmpty().size }) })
            }))))
            // no paid placements are kept
            put("productAdvert", JsonNull)
            put("buyBox", buildJsonObject {
                put("__typename", "BuyBox")
                put("modelId", model?.key)
                put("minPrice", modelProducts.minOf { it.price })
                put("maxPrice", modelProducts.maxOf { it.price })
                put("companyCount", modelProducts.map { it.sellerId }.distinct().size)
                put("products", JsonArray(modelProducts.map { buildJsonObject { put("product", buildJsonObject { put("id", it.id) }) } }))
            })
            // a buyer who has reviewed the product can't review it again
            val reviewed = user != null && reviews.any { it.author == user.name }
            put("createProductOpinionContext", buildJsonObject {
                put("error", if (reviewed) buildJsonObject { put("code", "ALREADY_EXISTS") } else JsonNull)
            })
            // the first 50 reviews with photos
            put("productOpinionGallery", buildJsonObject {
                put("opinions", JsonArray(reviews.filter { store.reviewPhotos[it.id].orEmpty().isNotEmpty() }.take(50).map { review ->
                    buildJsonObject {
                        put("video", JsonNull)
                        put("images", JsonArray(store.reviewPhotos[review.id].orEmpty().map { (id, path) -> reviewPhotoJson(id, path) }))
                    }
                }))
            })
        }
    }
    graphql("ProductReviewsListingQuery") { variables, store ->
        val productId = variables.long("productId")
        if (store.products.none { it.id == productId }) return@graphql buildJsonObject { put("productOpinions", JsonNull) }
        val ratings = (variables["ratings"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.content?.toIntOrNull() }
        val companyId = variables.long("companyId")?.toInt()
        val matching = store.reviews.filter { review ->
            review.productId == productId && (ratings.isEmpty() || review.rating in ratings) && (companyId == null || review.sellerId == companyId)
        }
        val sorted = when (variables.string("sort")) {
            "RATING_DESC" -> matching.sortedWith(compareByDescending<Review> { it.rating }.thenByDescending { it.created })
            "RATING_ASC" -> matching.sortedWith(compareBy<Review> { it.rating }.thenByDescending { it.created })
            else -> matching.sortedByDescending { it.created }
        }
        val offset = variables.long("offset")?.toInt() ?: 0
        val limit = variables.long("limit")?.toInt() ?: sorted.size
        buildJsonObject {
            put("productOpinions", buildJsonObject {
                put("totalCount", sorted.size)
                put("opinions", JsonArray(sorted.drop(offset).take(limit).map { opinionJson(it, store) }))
            })
        }
    }
    // a signed-in buyer likes or dislikes a product review (one or the other), and subscribes to
    // its new comments; a guest gets no answer
    graphql("OpinionOperation") { variables, store ->
        val user = store.signedInUserId
        val review = store.reviews.firstOrNull { it.id.toLong() == variables.long("opinionId") && it.productId != null }
        if (user == null || review == null) return@graphql buildJsonObject { put("opinion", JsonNull) }
        val likes = store.reviewLikes.getOrPut(review.id) { mutableSetOf() }
        val dislikes = store.reviewDislikes().getOrPut(review.id) { mutableSetOf() }
        if (variables.string("state") == "LIKE") { likes += user; dislikes -= user } else { dislikes += user; likes -= user }
        buildJsonObject { put("opinion", buildJsonObject { put("id", review.id); put("userRating", reviewRatingJson(store, review)) }) }
    }
    graphql("SubscribeProductReview") { variables, store ->
        val user = store.signedInUserId
        val review = store.reviews.firstOrNull { it.id.toLong() == variables.long("reviewId") && it.productId != null }
        if (user == null || review == null) return@graphql buildJsonObject { put("subscribeProductOpinion", JsonNull) }
        reviewSubscriptions.getOrPut(store) { mutableSetOf() } += review.id to user
        buildJsonObject { put("subscribeProductOpinion", buildJsonObject { put("id", review.id) }) }
    }
    // the photos of a product's reviews, newest review first, a page of reviews with photos at a time
    graphql("ProductReviewMediaItemListingQuery") { variables, store ->
        val withPhotos = store.reviews.filter { it.productId == variables.long("productId") && store.reviewPhotos[it.id].orEmpty().isNotEmpty() }
            .sortedByDescending { it.created }
        val perPage = variables.long("perPage")?.toInt()?.coerceAtLeast(1) ?: withPhotos.size.coerceAtLeast(1)
        val page = variables.long("page")?.toInt()?.coerceAtLeast(1) ?: 1
        buildJsonObject {
            put("productOpinionGallery", buildJsonObject {
                put("hasNextPage", withPhotos.size > page * perPage)
                put("opinions", JsonArray(withPhotos.drop((page - 1) * perPage).take(perPage).map { review ->
                    buildJsonObject {
                        put("video", JsonNull)
                        put("images", JsonArray(store.reviewPhotos[review.id].orEmpty().map { (id, path) -> reviewPhotoJson(id, path) }))
                    }
                }))
            })
        }
    }
    // the other products of a product's seller
    graphql("CompanyRelatedProductsQuery") { variables, store ->
        val product = store.products.firstOrNull { it.id == variables.long("productId") }
        buildJsonObject {
            put("companyRelatedProducts", JsonArray(store.products.filter { product != null && it.sellerId == product.sellerId && it.id != product.id }
                .map { buildJsonObject { put("id", it.id) } }))
        }
    }
    // one review with the product it is about, whole, and the seller
    graphql("ProductReviewDetailQuery") { variables, store ->
        val review = store.reviews.firstOrNull { it.id.toLong() == variables.long("reviewId") && it.productId != null }
        buildJsonObject {
            put("productOpinion", review?.let { opinion ->
                JsonObject(opinionJson(opinion, store) + buildJsonObject {
                    put("__typename", "ProductOpinion")
                    store.products.firstOrNull { it.id == opinion.productId }?.let { put("productData", reviewProductJson(it, store)) }
                })
            } ?: JsonNull)
        }
    }
    // the signed-in buyer's opinion requests: each product of a delivered order (of the one asked, or of all) that
    // the buyer hasn't reviewed yet; a request's id is its order's and the line's
    graphql("GetProductWithoutReviewQuery") { variables, store ->
        val user = store.users.firstOrNull { it.id == store.signedInUserId }
        val requests = if (user == null) emptyList() else store.orders
            .filter { it.status == "delivered" && (variables.long("orderId") == null || it.id == variables.long("orderId")) }
            .flatMap { order -> order.items.mapIndexed { line, item -> Triple(order, line, store.products.firstOrNull { it.id == item.productId }) } }
            .filter { (_, _, product) -> product != null && store.reviews.none { it.productId == product.id && it.author == user.name } }
        buildJsonObject {
            put("productOpinionRequests", JsonArray(requests.map { (order, line, product) ->
                buildJsonObject {
                    put("requestId", order.id * 100 + line)
                    put("orderId", order.id)
                    put("product", buildJsonObject {
                        put("__typename", "Product"); put("id", product!!.id); put("image", product.image); put("name", product.name)
                        put("canShowPrice", true); put("price", price(product.price)); put("priceCurrencyLocalized", "₴"); put("currencyCode", CURRENCY)
                    })
                }
            }))
        }
    }
    // a product's icons (none are kept) and the product its variation group starts with
    graphql("ProductReviewInfoRequest") { variables, store ->
        val productId = variables.long("productId")
        buildJsonObject {
            put("icons", buildJsonObject { put("iconList", JsonArray(emptyList())) })
            put("parentProduct", buildJsonObject {
                put("id", store.variationGroups.firstOrNull { productId in it }?.keys?.first() ?: productId)
            })
        }
    }
}

/** A product review as the reviews screens read it: with its title, seller, comments and whether the signed-in buyer wrote it. */
private fun opinionJson(review: Review, store: Store): JsonObject = buildJsonObject {
    put("id", review.id)
    put("productId", review.productId)
    put("rating", review.rating)
    put("dateCreated", review.created)
    put("title", store.reviewTitles[review.id].orEmpty())
    put("text", review.text)
    put("authorName", review.author)
    store.sellers.firstOrNull { it.id == review.sellerId }?.let { seller -> put("company", buildJsonObject { put("name", seller.name) }) }
    put("comments", JsonArray(store.reviewComments.filter { it.reviewId == review.id }.map { comment ->
        buildJsonObject { put("id", comment.id); put("text", comment.text); put("fromCompany", comment.fromCompany) }
    }))
    put("currentUserInvolved", store.users.any { it.id == store.signedInUserId && it.name == review.author })
    put("images", JsonArray(store.reviewPhotos[review.id].orEmpty().map { (id, path) -> reviewPhotoJson(id, path) }))
    put("userRating", reviewRatingJson(store, review))
}

/** A review's likes, dislikes and the signed-in user's rating of it (LIKE, DISLIKE or IDLE). */
private fun reviewRatingJson(store: Store, review: Review): JsonObject = buildJsonObject {
    val user = store.signedInUserId
    val likes = store.reviewLikes[review.id].orEmpty()
    val dislikes = store.reviewDislikes()[review.id].orEmpty()
    put("likes", likes.size)
    put("dislikes", dislikes.size)
    put("currentUserRatingState", when (user) { in likes -> "LIKE"; in dislikes -> "DISLIKE"; else -> "IDLE" })
}

/** A review's photo: its id, a thumbnail and the whole picture, under the names the listings' (id, previewImage, fullscreenImage) and the review's query (imageId, thumbnail, fullscreen) give them. */
private fun reviewPhotoJson(id: Int, path: String): JsonObject = buildJsonObject {
    put("id", id); put("previewImage", "$path?w=200"); put("fullscreenImage", "$path?w=1800")
    put("imageId", id); put("thumbnail", "$path?w=200"); put("fullscreen", "$path?w=1280")
}

/** The product of a review, whole, with its seller, category and whether it is in the wishlist. */
private fun reviewProductJson(product: Product, store: Store): JsonObject {
    val seller = store.sellers.firstOrNull { it.id == product.sellerId }
    val sellerReviews = store.reviews.filter { it.sellerId == product.sellerId }
    val company = buildJsonObject {
        put("id", product.sellerId)
        put("name", seller?.name.orEmpty())
        put("inTopSegment", false)
        put("phones", JsonArray(seller?.phones.orEmpty().map { phone -> buildJsonObject { put("number", phone) } }))
        put("opinionStats", buildJsonObject {
            put("opinionPositivePercent", if (sellerReviews.isEmpty()) 0 else sellerReviews.count { it.rating >= 4 } * 100 / sellerReviews.size)
        })
    }
    val rated = store.reviews.filter { it.productId == product.id && it.rating > 0 }
    return buildJsonObject {
        put("__typename", "ProductOpinionProductData")
        put("productId", product.id)
        put("name", product.name)
        put("image", product.image)
        put("company", company)
        put("product", buildJsonObject {
            put("__typename", "Product")
            put("id", product.id)
            put("name", product.name)
            put("imageUrl", product.image)
            put("sku", product.id.toString())
            put("canShowPrice", true)
            put("price", price(product.price))
            put("priceCurrencyLocalized", "₴")
            put("currencyCode", "UAH")
            put("buyButtonDisplayType", if (product.available) "buy" else "call")
            put("minimumOrderQuantity", 1)
            put("productOpinionCounters", buildJsonObject {
                put("rating", if (rated.isEmpty()) 0.0 else rated.sumOf { it.rating }.toDouble() / rated.size)
                put("count", rated.size)
            })
            put("catalogPresence", buildJsonObject { put("value", if (product.available) "available" else "not_available") })
            put("mobileProhibitedStatus", false)
            put("company", company)
            store.categories.firstOrNull { it.id == product.categoryId }?.let { category ->
                put("category", buildJsonObject { put("id", category.id); put("alias", category.id.toString()); put("caption", category.name) })
            }
            put("isFavorite", product.id in store.wishlist)
        })
    }
}

/** Who disliked each product review, and who subscribed to a review's comments, per store. */
private val dislikesByStore = java.util.WeakHashMap<Store, MutableMap<Int, MutableSet<Long>>>()
private val reviewSubscriptions = java.util.WeakHashMap<Store, MutableSet<Pair<Int, Long>>>()

internal fun Store.reviewDislikes(): MutableMap<Int, MutableSet<Long>> = dislikesByStore.getOrPut(this) { mutableMapOf() }

/** A price as the app shows it: no fraction when it is whole. */
private fun price(value: Double): String =
    if (value % 1.0 == 0.0) value.toLong().toString() else "%.2f".format(java.util.Locale.ROOT, value)

private fun productJson(product: Product, pattern: GraphPattern, store: Store): JsonObject = buildJsonObject {
    for (field in pattern.fields) {
        val value: JsonElement = when (field) {
            "id" -> JsonPrimitive(product.id)
            "name" -> JsonPrimitive(product.name)
            "sku" -> JsonPrimitive(product.id.toString())
            "price" -> JsonPrimitive(price(product.price))
            "price_currency" -> JsonPrimitive(CURRENCY)
            "can_show_price", "can_be_ordered" -> JsonPrimitive(true)
            "minimum_order_quantity" -> JsonPrimitive(1)
            "presence" -> JsonPrimitive(if (product.available) "avail" else "not_avail")
            "presence_title" -> JsonPrimitive(product.presenceTitle)
            // a product in stock is ordered through the cart; one that is not by calling its seller ("call", as ProductReviewDataMappers reads it)
            "buy_button_type" -> JsonPrimitive(if (product.available) "order" else "call")
            "company_id" -> JsonPrimitive(product.sellerId)
            "category_id" -> JsonPrimitive(product.categoryId.toString())
            "images" -> JsonArray(listOf(JsonPrimitive(product.image)))
            "description" -> JsonPrimitive(store.productDescriptions[product.id].orEmpty())
            "has_variations" -> JsonPrimitive(store.variationGroups.any { product.id in it })
            // the values of each product of its variation group
            "variations_repr" -> JsonArray(store.variationGroups.firstOrNull { product.id in it }.orEmpty().map { (id, values) ->
                buildJsonObject {
                    put("id", id)
                    put("values", JsonArray(values.map { (caption, value) -> buildJsonObject { put("caption", caption); put("value", value) } }))
                }
            })
            "attributes_text" -> JsonArray(store.productCharacteristics[product.id].orEmpty().map { (group, items) ->
                buildJsonObject {
                    put("group_name", group)
                    put("attributes", JsonArray(items.map { (name, value) ->
                        buildJsonObject { put("name", name); put("data", JsonArray(listOf(buildJsonObject { put("value", value) }))) }
                    }))
                }
            })
            else -> if (field.startsWith("url_main_image_")) JsonPrimitive(product.image) else continue
        }
        put(field, value)
    }
    for ((name, edge) in pattern.edges) {
        val value: JsonElement = when (name) {
            "company" -> store.sellers.firstOrNull { it.id == product.sellerId }?.let { companyJson(it, edge, store) } ?: continue
            // its category's caption
            "related_category" -> store.categories.firstOrNull { it.id == product.categoryId }
                ?.let { category -> buildJsonObject { if ("caption" in edge.fields) put("caption", JsonPrimitive(category.name)) } } ?: continue
            // the product's reviews, oldest first, a page at a time
            "product_opinions" -> JsonArray(
                store.reviews.filter { it.productId == product.id }.page(edge.params).map { reviewJson(it, edge) },
            )
            // the products of its variation group
            "variations" -> JsonArray(
                store.variationGroups.firstOrNull { product.id in it }.orEmpty().keys
                    .mapNotNull { id -> store.products.firstOrNull { it.id == id } }
                    .map { productJson(it, edge, store) },
            )
            // other products of its category
            "related_products" -> JsonArray(
                store.products.filter { it.categoryId == product.categoryId && it.id != product.id }
                    .page(edge.params)
                    .map { productJson(it, edge, store) },
            )
            else -> continue
        }
        put(name, value)
    }
}

internal fun companyJson(seller: Seller, pattern: GraphPattern, store: Store): JsonObject = buildJsonObject {
    // the seller's own reviews are those on no product
    val sellerReviews = store.reviews.filter { it.sellerId == seller.id && it.productId == null }
    for (field in pattern.fields) {
        val value: JsonElement = when (field) {
            "id" -> JsonPrimitive(seller.id)
            "name" -> JsonPrimitive(seller.name)
            "phones" -> JsonArray(seller.phones.map { JsonPrimitive(it) })
            "city" -> JsonPrimitive(seller.city)
            "has_enabled_chat" -> JsonPrimitive(true)
            // the seller's week, Monday first: a day off is a holiday, a working day has its hours
            "schedule" -> buildJsonObject {
                put("days", JsonArray(seller.schedule.map { hours ->
                    buildJsonObject {
                        put("day_type", if (hours == null) "holiday" else "working")
                        hours?.let { (start, end) -> put("work_time_range", buildJsonObject { put("start_time", start); put("end_time", end) }) }
                    }
                }))
            }
            // the seller's own delivery and payment options
            "delivery_options" -> JsonArray(
                store.deliveryOptions.filter { it.sellerId == seller.id }.map { option ->
                    buildJsonObject {
                        put("id", JsonPrimitive(option.id))
                        put("name", JsonPrimitive(option.name))
                        put("type", JsonPrimitive(option.type))
                        put("required_fields", JsonArray(option.requiredFields.map { JsonPrimitive(it) }))
                    }
                },
            )
            "payment_options" -> JsonArray(
                store.paymentOptions.filter { it.sellerId == seller.id }.map { option ->
                    buildJsonObject {
                        put("id", JsonPrimitive(option.id))
                        put("name", JsonPrimitive(option.name))
                    }
                },
            )
            "opinion_count" -> JsonPrimitive(sellerReviews.size.toString())
            "opinion_rating" -> JsonPrimitive(
                if (sellerReviews.isEmpty()) "0" else "%.1f".format(java.util.Locale.ROOT, sellerReviews.map { it.rating }.average()),
            )
            else -> continue
        }
        put(field, value)
    }
    pattern.edges["company_opinions"]?.let { edge -> put("company_opinions", JsonArray(sellerReviews.map { reviewJson(it, edge) })) }
}

private fun reviewJson(review: Review, pattern: GraphPattern): JsonObject = buildJsonObject {
    for (field in pattern.fields) {
        val value: JsonElement = when (field) {
            "comment_main" -> JsonPrimitive(review.text)
            "author_name" -> JsonPrimitive(review.author)
            "rating" -> JsonPrimitive(review.rating.toString())
            "date_created" -> JsonPrimitive(review.created)
            else -> continue
        }
        put(field, value)
    }
}

/** The part of a list that an edge's limit and offset ("limit 2", "offset 0") ask for (all of it without them). */
private fun <T> List<T>.page(params: List<String>): List<T> {
    fun param(name: String) = params.firstOrNull { it.startsWith("$name ") }?.substringAfter(' ')?.toIntOrNull()
    return drop(param("offset") ?: 0).take(param("limit") ?: size)
}

private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

private fun JsonObject.long(key: String): Long? = string(key)?.toDoubleOrNull()?.toLong()
