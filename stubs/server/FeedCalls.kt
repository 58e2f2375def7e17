// Stand-in: the GraphQL calls of the main page's product rows, answered from the store: the products
// at the lowest prices (GetLowestPriceProductsQuery), the products recommended for one product
// (RecommendedBlockQuery) and the visited products by id (VisitedQuery), each as
// coreProductItemFragment reads it.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

fun StandInServer.feedCalls() {
    // the cheapest products first, paged by "limit" (20 unless given) and "offset" (0)
    graphql("GetLowestPriceProductsQuery") { variables, store ->
        val limit = variables["limit"]?.jsonPrimitive?.intOrNull ?: 20
        val offset = variables["offset"]?.jsonPrimitive?.intOrNull ?: 0
        val page = store.products.sortedBy { it.price }.drop(offset).take(limit)
        buildJsonObject {
            put("bestPriceBlock", buildJsonObject { put("products", JsonArray(page.map { store.productItemJson(it) })) })
        }
    }
    // the products of the given ids that the store holds, in that order
    graphql("VisitedQuery") { variables, store ->
        val ids = (variables["productIds"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.longOrNull }
        val visited = ids.mapNotNull { id -> store.products.firstOrNull { it.id == id } }
        buildJsonObject { put("visited", JsonArray(visited.map { store.productItemJson(it) })) }
    }
    // up to "quantity" products other than the given one: first of its category, then of the
    // categories of the visited products (latest first)
    graphql("RecommendedBlockQuery") { variables, store ->
        val productId = variables["productId"]?.jsonPrimitive?.longOrNull
        val quantity = variables["quantity"]?.jsonPrimitive?.intOrNull ?: 0
        val visited = (variables["visitedProductIds"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.longOrNull }
        val categories = (listOfNotNull(productId) + visited).mapNotNull { id -> store.products.firstOrNull { it.id == id }?.categoryId }.distinct()
        val recommended = categories.flatMap { category -> store.products.filter { it.categoryId == category && it.id != productId } }
            .distinct().take(quantity)
        buildJsonObject { put("recommended", JsonArray(recommended.map { store.productItemJson(it) })) }
    }
}

/** A product item: the product with its price, seller, category and whether it is in the wishlist. */
private fun Store.productItemJson(product: Product): JsonObject = buildJsonObject {
    put("__typename", "ProductItem")
    put("product", buildJsonObject {
        put("__typename", "Product")
        put("id", product.id)
        put("name", product.name)
        put("imageUrl", product.image)
        put("canShowPrice", true)
        put("price", if (product.price % 1.0 == 0.0) product.price.toLong().toString() else product.price.toString())
        put("priceCurrencyLocalized", "₴")
        put("currencyCode", "UAH")
        put("company", buildJsonObject {
            put("id", product.sellerId)
            put("name", sellers.firstOrNull { it.id == product.sellerId }?.name.orEmpty())
        })
        categories.firstOrNull { it.id == product.categoryId }?.let { category ->
            put("category", buildJsonObject { put("id", category.id); put("alias", category.id.toString()); put("caption", category.name) })
        }
        put("isFavorite", product.id in wishlist)
    })
}
