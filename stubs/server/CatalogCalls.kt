// Stand-in: the catalog part's GraphQL operations, answered from the stand-in server's in-memory
// store: the main page's recommended categories (RecommendedCategoriesQuery), the mega-menu's
// category tree a level at a time (MegaMenuQuery), a category's products (CategoryListingQuery) and the user's wishlist (WishlistQuery).
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/** Registers the catalog part's calls on this server. */
fun StandInServer.catalogCalls() {
    graphql("RecommendedCategoriesQuery") { variables, store -> store.recommendedCategories(variables) }
    graphql("WishlistQuery") { variables, store -> store.wishlistProducts(variables) }
    graphql("MegaMenuQuery") { variables, store -> store.megaMenu(variables) }
    graphql("CategoryListingQuery") { variables, store -> store.categoryListing(variables) }
}

/** The products of "categoryId" and of every category under it, "limit" of them from "offset". */
private fun Store.categoryListing(variables: JsonObject): JsonElement {
    val categoryId = variables["categoryId"]?.jsonPrimitive?.longOrNull
    val ids = mutableSetOf<Long>().apply { categoryId?.let { add(it) } }
    while (categories.filter { it.parentId in ids }.map { it.id }.any { ids.add(it) }) Unit
    val found = products.filter { it.categoryId in ids }
    val offset = variables["offset"]?.jsonPrimitive?.intOrNull ?: 0
    val limit = variables["limit"]?.jsonPrimitive?.intOrNull ?: found.size
    return buildJsonObject {
        put(
            "listing",
            buildJsonObject {
                put("total", found.size)
                put(
                    "products",
                    JsonArray(
                        found.drop(offset).take(limit).map { product ->
                            buildJsonObject {
                                put("id", product.id)
                                put("name", product.name)
                                put("price", product.price.toBigDecimal().stripTrailingZeros().toPlainString())
                                put("priceCurrency", "UAH")
                            }
                        },
                    ),
                )
            },
        )
    }
}

/** The categories under "parentId" (the top level when it is null), with how many each holds. */
private fun Store.megaMenu(variables: JsonObject): JsonElement {
    val parentId = variables["parentId"]?.jsonPrimitive?.longOrNull
    return buildJsonObject {
        put(
            "categories",
            JsonArray(
                categories.filter { it.parentId == parentId }.map { category ->
                    buildJsonObject {
                        put("id", category.id)
                        put("name", category.name)
                        put("childCount", categories.count { it.parentId == category.id })
                    }
                },
            ),
        )
    }
}

/** The wishlist's products, latest added first, at most "limit". */
private fun Store.wishlistProducts(variables: JsonObject): JsonElement {
    val limit = variables["limit"]?.jsonPrimitive?.intOrNull ?: wishlist.size
    val saved = wishlist.take(limit).mapNotNull { id -> products.firstOrNull { it.id == id } }
    return buildJsonObject {
        put(
            "wishlist",
            buildJsonObject {
                put(
                    "products",
                    JsonArray(
                        saved.map { product ->
                            buildJsonObject {
                                put("id", product.id)
                                put("name", product.name)
                                put("price", product.price.toBigDecimal().stripTrailingZeros().toPlainString())
                                put("priceCurrency", "UAH")
                                put("imageUrl", product.image)
                            }
                        },
                    ),
                )
            },
        )
    }
}

/**
 * The main page's recommended categories: first those of the visited products (latest visit
 * first), then the other categories by how many products they hold, at most "limit".
 */
private fun Store.recommendedCategories(variables: JsonObject): JsonElement {
    val visited = (variables["visitedProducts"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.longOrNull }
    val limit = variables["limit"]?.jsonPrimitive?.intOrNull ?: categories.size
    val ofVisited = visited.mapNotNull { id -> products.firstOrNull { it.id == id }?.categoryId }
    val byProducts = categories.sortedByDescending { category -> products.count { it.categoryId == category.id } }.map { it.id }
    val chosen = (ofVisited + byProducts).distinct().take(limit).mapNotNull { id -> categories.firstOrNull { it.id == id } }
    return buildJsonObject {
        put(
            "recommendedCategories",
            JsonArray(
                chosen.map { category ->
                    buildJsonObject {
                        put("id", category.id)
                        put("name", category.name)
                        put("imageUrl", "/images/category/${category.id}.png")
                    }
                },
            ),
        )
    }
}
