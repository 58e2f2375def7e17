// Stand-in: the product calls of the app's older graph API (POST /_/graph/request?product_ids=, as
// PromApi names it), answered from the stand-in server's in-memory store. The body is the pull query
// that the app's GraphBuilder writes ([{:products_by_id [:id :name {:company [...]}
// {(:product_opinions {:limit 2 :offset 0})[...]}]}]); the answer holds just the fields it asks for,
// under the JSON keys the app's Gson models read (ProductCardResponse, ProductCardModel,
// CompanyFullEntity, ProductCommentModel, RelatedProductsResponse).
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

private const val CURRENCY = "UAH"

/** Registers the product part's calls on this server. */
fun StandInServer.productCalls() {
    rest(RestCall("POST", "/_/graph/request") { request, store -> graphRequest(request, store) })
}

/** One item of a pull query: a field, or a join with its parameters and its own selection. */
private class Pull(val name: String, val params: Map<String, String> = emptyMap(), val selection: List<Pull>? = null)

/** Reads the pull query that GraphBuilder writes. */
private class PullParser(private val text: String) {
    private var pos = 0

    fun vector(): List<Pull> {
        expect('[')
        val items = mutableListOf<Pull>()
        while (peek() != ']') items += item()
        expect(']')
        return items
    }

    private fun item(): Pull = when (peek()) {
        ':' -> Pull(keyword())
        '{' -> {
            expect('{')
            val pull = if (peek() == '(') {
                expect('(')
                val name = keyword()
                val params = map()
                expect(')')
                Pull(name, params, vector())
            } else {
                Pull(keyword(), selection = vector())
            }
            expect('}')
            pull
        }
        else -> throw IllegalArgumentException("unexpected '${peek()}' at $pos")
    }

    private fun map(): Map<String, String> {
        expect('{')
        val params = mutableMapOf<String, String>()
        while (peek() != '}') params[keyword()] = atom()
        expect('}')
        return params
    }

    private fun keyword(): String {
        expect(':')
        return atom()
    }

    private fun atom(): String {
        skipSpace()
        val start = pos
        while (pos < text.length && !text[pos].isWhitespace() && text[pos] !in "[]{}()") pos++
        return text.substring(start, pos)
    }

    private fun peek(): Char {
        skipSpace()
        require(pos < text.length) { "the query ends too early" }
        return text[pos]
    }

    private fun expect(c: Char) {
        require(peek() == c) { "expected '$c' at $pos" }
        pos++
    }

    private fun skipSpace() {
        while (pos < text.length && (text[pos].isWhitespace() || text[pos] == ',')) pos++
    }
}

private fun graphRequest(request: RecordedRequest, store: Store): MockResponse {
    val query = try {
        PullParser(request.body.readUtf8()).vector()
    } catch (e: IllegalArgumentException) {
        return badRequest(e.message ?: "bad query")
    }
    val ids = request.requestUrl?.queryParameter("product_ids").orEmpty()
        .split(',').mapNotNull { it.trim().toLongOrNull() }
    val answer = buildJsonObject {
        put("status", "success")
        for (root in query) {
            val selection = root.selection ?: return badRequest("${root.name} has no fields")
            when (root.name) {
                // products the store doesn't hold are left out, as an unknown id gives no product
                "products_by_id" -> put(root.name, JsonArray(ids.mapNotNull { id ->
                    store.products.firstOrNull { it.id == id }?.let { productJson(it, selection, store) }
                }))
                else -> return badRequest("unknown root ${root.name}")
            }
        }
    }
    return StandInServer.json(answer)
}

private fun badRequest(reason: String): MockResponse =
    StandInServer.json(buildJsonObject { put("status", "error"); put("reason", reason) }).setResponseCode(400)

/** A price as the app shows it: no fraction when it is whole. */
private fun price(value: Double): String =
    if (value % 1.0 == 0.0) value.toLong().toString() else "%.2f".format(java.util.Locale.ROOT, value)

private fun productJson(product: Product, selection: List<Pull>, store: Store): JsonObject = buildJsonObject {
    for (pull in selection) {
        val value: JsonElement = when (pull.name) {
            "id" -> JsonPrimitive(product.id)
            "name" -> JsonPrimitive(product.name)
            "sku" -> JsonPrimitive(product.id.toString())
            "price" -> JsonPrimitive(price(product.price))
            "price_currency" -> JsonPrimitive(CURRENCY)
            "can_show_price", "can_be_ordered" -> JsonPrimitive(true)
            "minimum_order_quantity" -> JsonPrimitive(1)
            "presence" -> JsonPrimitive("available")
            "company_id" -> JsonPrimitive(product.sellerId)
            "category_id" -> JsonPrimitive(product.categoryId.toString())
            "images" -> JsonArray(listOf(JsonPrimitive(product.image)))
            "company" -> store.sellers.firstOrNull { it.id == product.sellerId }
                ?.let { companyJson(it, pull.selection.orEmpty(), store) } ?: continue
            // the product's reviews, oldest first, a page at a time
            "product_opinions" -> JsonArray(
                store.reviews.filter { it.productId == product.id }
                    .page(pull.params)
                    .map { reviewJson(it, pull.selection.orEmpty()) },
            )
            // other products of its category
            "related_products" -> JsonArray(
                store.products.filter { it.categoryId == product.categoryId && it.id != product.id }
                    .page(pull.params)
                    .map { productJson(it, pull.selection.orEmpty(), store) },
            )
            else -> if (pull.name.startsWith("url_main_image_")) JsonPrimitive(product.image) else continue
        }
        put(pull.name, value)
    }
}

private fun companyJson(seller: Seller, selection: List<Pull>, store: Store): JsonObject = buildJsonObject {
    // the seller's own reviews are those on no product
    val sellerReviews = store.reviews.filter { it.sellerId == seller.id && it.productId == null }
    for (pull in selection) {
        val value: JsonElement = when (pull.name) {
            "id" -> JsonPrimitive(seller.id)
            "name" -> JsonPrimitive(seller.name)
            "phones" -> JsonArray(emptyList())
            "has_enabled_chat" -> JsonPrimitive(true)
            "opinion_count" -> JsonPrimitive(sellerReviews.size.toString())
            "opinion_rating" -> JsonPrimitive(
                if (sellerReviews.isEmpty()) "0" else "%.1f".format(java.util.Locale.ROOT, sellerReviews.map { it.rating }.average()),
            )
            "company_opinions" -> JsonArray(sellerReviews.map { reviewJson(it, pull.selection.orEmpty()) })
            else -> continue
        }
        put(pull.name, value)
    }
}

private fun reviewJson(review: Review, selection: List<Pull>): JsonObject = buildJsonObject {
    for (pull in selection) {
        val value: JsonElement = when (pull.name) {
            "comment_main" -> JsonPrimitive(review.text)
            "author_name" -> JsonPrimitive(review.author)
            "rating" -> JsonPrimitive(review.rating.toString())
            "date_created" -> JsonPrimitive(review.created)
            else -> continue
        }
        put(pull.name, value)
    }
}

/** The part of a list that a join's limit and offset ask for (all of it without them). */
private fun <T> List<T>.page(params: Map<String, String>): List<T> {
    val offset = params["offset"]?.toIntOrNull() ?: 0
    val limit = params["limit"]?.toIntOrNull() ?: size
    return drop(offset).take(limit)
}
