// Stand-in: the catalog part's calls, answered from the stand-in server's in-memory store. GraphQL:
// the main page's recommended categories (RecommendedCategoriesQuery), the mega-menu's category tree
// a level at a time (MegaMenuQuery), a category's products or a search's (CategoryListingQuery) and the user's
// wishlist or one shared under a token (WishlistQuery), the special offers (SpecialOffersQuery). The older graph endpoint (GraphRequests): the category group of the
// older catalog screen (categories_by_group), one category with two levels of children (catalog +
// "category"), and product listings (catalog + "results": search text "q", category with its
// subcategories, a seller's, products by id, the store's for-you feed, free delivery, sort, offset
// and limit; the older home's special offer is such a listing; catalog_by_portal_url: the listing a
// site link describes, or the category it names with its children, not found for a link that names none; the filters of what was found, each attribute of Store.filterAttributes with its values and free delivery where one has it,
// and a chosen value narrows the listing), with the JSON keys the app's Gson models read (CategoriesByGroupResponse,
// CatalogCategoryResponse, CatalogModel, ProductModel, SpecialOfferProduct). The older search's
// suggestions (GET search.js?term=): the term with how many products it finds, and the categories
// those products are in (SuggestResponse). The older favourites (api/_/mobile/v1 favorites, create_favorite,
// delete_favorite, merge_favorites): the same wishlist's ids under "result"."favorites" (FavoritesResponse,
// ActionsFavoritesResponse).
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** Registers the catalog part's calls on this server. */
fun StandInServer.catalogCalls() {
    graphRequest("categories_by_group") { _, _, store ->
        // the store keeps one group: the top-level categories
        buildJsonArray { store.categories.filter { it.parentId == null }.forEach { add(store.categoryJson(it, 0)) } }
    }
    graphRequest("catalog") { pattern, request, store -> store.catalog(pattern, request) }
    graphRequest("catalog_by_portal_url") { pattern, request, store -> store.catalogByPortalUrl(pattern, request) }
    rest(RestCall("GET", "/search.js") { request, store -> StandInServer.json(store.suggestions(request.requestUrl?.queryParameter("term").orEmpty())) })
    graphql("RecommendedCategoriesQuery") { variables, store -> store.recommendedCategories(variables) }
    graphql("WishlistQuery") { variables, store -> store.wishlistProducts(variables) }
    rest(RestCall("GET", "$FAVORITES_PATH/favorites") { _, store -> store.favorites() })
    rest(RestCall("POST", "$FAVORITES_PATH/create_favorite") { request, store ->
        val id = request.favoritesBody()["favorite_product"]?.jsonPrimitive?.longOrNull
        if (id != null && id !in store.wishlist) store.wishlist.add(0, id)
        store.favorites()
    })
    rest(RestCall("POST", "$FAVORITES_PATH/delete_favorite") { request, store ->
        request.favoritesBody()["favorite_product"]?.jsonPrimitive?.longOrNull?.let { store.wishlist.remove(it) }
        store.favorites()
    })
    rest(RestCall("POST", "$FAVORITES_PATH/merge_favorites") { request, store ->
        // the device's favourites join the user's, each once
        (request.favoritesBody()["local_favorites"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.longOrNull }
            .filter { it !in store.wishlist }.forEach { store.wishlist.add(0, it) }
        store.favorites()
    })
    graphql("MegaMenuQuery") { variables, store -> store.megaMenu(variables) }
    graphql("CategoryListingQuery") { variables, store -> store.categoryListing(variables) }
    graphql("SpecialOffersQuery") { _, store ->
        buildJsonObject {
            put("specialOffers", JsonArray(store.specialOffers.map { buildJsonObject { put("type", it.type); put("title", it.title); put("description", it.description) } }))
        }
    }
}

private const val FAVORITES_PATH = "/api/_/mobile/v1"

private fun RecordedRequest.favoritesBody(): JsonObject =
    runCatching { Json.parseToJsonElement(body.readUtf8()).jsonObject }.getOrDefault(JsonObject(emptyMap()))

/** The user's favourites (the wishlist's ids) in the older favourites calls' reply. */
private fun Store.favorites(): MockResponse =
    StandInServer.json(buildJsonObject {
        put("status", "success")
        put("result", buildJsonObject { put("favorites", JsonArray(wishlist.map { JsonPrimitive(it) })) })
    })

/** A special offer of the shop (SpecialOffersQuery): its type (referral_program, nova_poshta, rozetka), title and description. */
data class SpecialOfferEntry(val type: String, val title: String, val description: String)

/** What the store finds for [term]: the term itself, then each category of the found products, with their counts. */
private fun Store.suggestions(term: String): JsonElement {
    val found = if (term.isBlank()) emptyList() else search(term)
    return buildJsonObject {
        put("status", "success")
        put(
            "results",
            buildJsonArray {
                found.groupingBy { it.categoryId }.eachCount().entries.sortedByDescending { it.value }.forEach { (id, count) ->
                    val category = categories.firstOrNull { it.id == id } ?: return@forEach
                    add(buildJsonObject { put("type", "category"); put("name", category.name); put("query", term); put("category_id", id); put("hits", count) })
                }
                if (found.isNotEmpty()) add(buildJsonObject { put("type", "search_term"); put("query", term); put("hits", found.size) })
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

/**
 * The products of "categoryId" and of every category under it (any category when it is null) whose
 * names hold every word of "searchTerm" (any name when it is null), "limit" of them from "offset".
 */
private fun Store.categoryListing(variables: JsonObject): JsonElement {
    val categoryId = variables["categoryId"]?.jsonPrimitive?.longOrNull
    val searchTerm = variables["searchTerm"]?.jsonPrimitive?.contentOrNull
    val ids = categoryId?.let { categoryWithDescendants(it) }
    val found = (searchTerm?.let { search(it) } ?: products).filter { ids == null || it.categoryId in ids }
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

/** The wishlist's products, latest added first, at most "limit". */
private fun Store.wishlistProducts(variables: JsonObject): JsonElement {
    // a shared wishlist by its token (none for a token the store doesn't know), else the user's own
    val token = variables["token"]?.jsonPrimitive?.contentOrNull
    val list = if (token == null) wishlist else sharedWishlists[token] ?: return buildJsonObject { put("wishlist", JsonNull) }
    val limit = variables["limit"]?.jsonPrimitive?.intOrNull ?: list.size
    val saved = list.take(limit).mapNotNull { id -> products.firstOrNull { it.id == id } }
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

private fun Store.catalog(pattern: GraphPattern, request: RecordedRequest): JsonElement {
    val url = request.requestUrl
    val categoryId = url?.queryParameter("category")?.toLongOrNull()
    val category = categories.firstOrNull { it.id == categoryId }
    if ("results" !in pattern.edges) {
        // one category and its children, as the catalog screens ask for it
        return buildJsonObject {
            put("category", category?.let { categoryJson(it, 2) } ?: JsonNull)
            // the delivery regions (RegionResponse), from the store
            if ("regions" in pattern.fields) put("regions", regionsJson())
        }
    }
    return listing(request) { url?.queryParameter(it) }
}

/**
 * A listing's page of products, chosen by [param]: search text "q", "category" with its
 * subcategories (or "category_alias", the category's id as a link names it), the seller
 * ("company"), a smart category ("smartcat", Product.smartCategories), products by id ("product_ids", in that order),
 * the local shops of a delivery region ("facet_region" with "delivery_type" local: sellers in it or a place under it),
 * free delivery, an attribute's chosen values (Store.filterAttributes); sorted by "sort", paged by the request's "offset" and "limit".
 */
private fun Store.listing(request: RecordedRequest, param: (String) -> String?): JsonElement {
    val url = request.requestUrl
    val categoryId = (param("category") ?: param("category_alias"))?.toLongOrNull()
    val category = categories.firstOrNull { it.id == categoryId }
    var found = param("q")?.let { search(it) } ?: products
    param("product_ids")?.let { ids ->
        found = ids.split(',').mapNotNull { id -> found.firstOrNull { it.id.toString() == id } }
    }
    if (categoryId != null) {
        val ids = categoryWithDescendants(categoryId)
        found = found.filter { it.categoryId in ids }
    }
    param("company")?.toIntOrNull()?.let { sellerId -> found = found.filter { it.sellerId == sellerId } }
    param("smartcat")?.let { alias -> found = found.filter { alias in it.smartCategories } }
    if (param("delivery_type") == "local") param("facet_region")?.toIntOrNull()?.let { region -> found = found.filter { p -> inRegion(sellers.firstOrNull { it.id == p.sellerId }?.regionId, region) } }
    if (param("free_delivery") == "true") found = found.filter { it.freeDelivery }
    // the attributes' values found so far are the listing's filters; the values chosen (any of them, per attribute) narrow it
    val offered = found
    filterAttributes.keys.forEach { key ->
        val chosen = url?.queryParameterValues(key).orEmpty()
        if (chosen.isNotEmpty()) found = found.filter { productAttributes[it.id]?.get(key) in chosen }
    }
    found = when (url?.queryParameter("sort")) {
        "price" -> found.sortedBy { it.price }
        "-price" -> found.sortedByDescending { it.price }
        else -> found
    }
    val offset = url?.queryParameter("offset")?.toIntOrNull() ?: 0
    val limit = url?.queryParameter("limit")?.toIntOrNull() ?: found.size
    val page = found.drop(offset).take(limit)
    return buildJsonObject {
        put("results", JsonArray(page.map { productJson(it, request) }))
        put("category", category?.let { categoryJson(it, 0) } ?: JsonNull)
        put("possible_sorts", buildJsonArray { add(JsonPrimitive("price")); add(JsonPrimitive("-price")) })
        // each attribute the offered products have, as Filter reads it, with its values, the most held first
        put(
            "all_filters",
            JsonArray(
                filterAttributes.mapNotNull { (key, caption) ->
                    val values = offered.mapNotNull { productAttributes[it.id]?.get(key) }.groupingBy { it }.eachCount()
                    if (values.isEmpty()) return@mapNotNull null
                    buildJsonObject {
                        put("key", key)
                        put("caption", caption)
                        put("data", buildJsonObject { put("values", JsonArray(values.entries.sortedByDescending { it.value }.map { (value, _) -> buildJsonObject { put("id", value); put("caption", value) } })) })
                    }
                } + listOfNotNull(
                    // free delivery, where an offered product has it (a static-bottom filter: its box, under the delivery region's row)
                    buildJsonObject { put("key", "free_delivery"); put("caption", "Безкоштовна доставка"); put("data", buildJsonObject { put("values", buildJsonArray { add(buildJsonObject { put("id", "true"); put("caption", "Безкоштовна доставка") }) }) }) }
                        .takeIf { offered.any { it.freeDelivery } },
                ),
            ),
        )
        // the categories of what was found, most products first, with how many of them each holds
        put(
            "category_filters_with_most_products",
            JsonArray(
                found.groupingBy { it.categoryId }.eachCount().entries.sortedByDescending { it.value }
                    .mapNotNull { (id, count) -> categories.firstOrNull { it.id == id }?.let { JsonObject(categoryJson(it, 0) + ("count" to JsonPrimitive(count))) } },
            ),
        )
    }
}

/**
 * A listing that a site link describes: the link's own query parameters choose it ("q" or
 * "search_term", "category"), or the category whose page it is (Category.link, with or without
 * the site's /ua), the request's page it; "parameters" tells the app what the link
 * chose (ActiveFiltersModel), and the app asks for the next pages with those. A pattern without
 * "results" asks for the chosen category with its children, as catalog does; a link that chooses
 * nothing is no listing (null: not found).
 */
private fun Store.catalogByPortalUrl(pattern: GraphPattern, request: RecordedRequest): JsonElement? {
    val link = request.requestUrl?.queryParameter("url")?.let { java.net.URLDecoder.decode(it, "UTF-8") }
    val linkUrl = link?.let { (if (it.startsWith("/")) "http://localhost$it" else it).toHttpUrlOrNull() }
    val chosen = mutableMapOf<String, String>()
    (linkUrl?.queryParameter("q") ?: linkUrl?.queryParameter("search_term"))?.let { chosen["q"] = it }
    linkUrl?.queryParameter("category")?.let { chosen["category"] = it }
    linkUrl?.encodedPath?.removePrefix("/ua")?.let { path -> categories.firstOrNull { it.link?.removePrefix("/ua") == path } }?.let { chosen["category"] = it.id.toString() }
    if (chosen.isEmpty()) return null
    if ("results" !in pattern.edges) {
        return buildJsonObject { put("category", categories.firstOrNull { it.id.toString() == chosen["category"] }?.let { categoryJson(it, 2) } ?: JsonNull) }
    }
    val answer = listing(request) { chosen[it] ?: request.requestUrl?.queryParameter(it) } as JsonObject
    return JsonObject(
        answer + ("parameters" to buildJsonObject {
            chosen["q"]?.let { put("search_query", it) }
            chosen["category"]?.let { put("category_id", it) }
        }),
    )
}

/** The category and every category below it. */
private fun Store.categoryWithDescendants(id: Long): Set<Long> {
    val ids = mutableSetOf(id)
    var grew = true
    while (grew) {
        grew = categories.filter { it.parentId in ids }.map { it.id }.any { ids.add(it) }
    }
    return ids
}

/** Whether the delivery region [id] is [region] or a place under it. */
private fun Store.inRegion(id: Int?, region: Int): Boolean = id != null && (id == region || inRegion(regions.firstOrNull { it.id == id }?.parentId, region))

/** A category as CategoryModel reads it, with [depth] levels of children. */
private fun Store.categoryJson(category: Category, depth: Int): JsonObject = buildJsonObject {
    put("id", category.id.toString())
    put("caption", category.name)
    put("url_image_200x200", "/images/category/${category.id}.png")
    if (depth > 0) {
        put("children", JsonArray(categories.filter { it.parentId == category.id }.map { categoryJson(it, depth - 1) }))
    }
}

/** A product as ProductModel and SpecialOfferProduct read it. */
private fun Store.productJson(product: Product, request: RecordedRequest): JsonObject = buildJsonObject {
    val image = request.requestUrl?.resolve(product.image)?.toString() ?: product.image
    put("id", product.id)
    put("name", product.name)
    put("price", product.price.toBigDecimal().stripTrailingZeros().toPlainString())
    put("price_currency", "UAH")
    put("can_show_price", true)
    put("is_price_from", false)
    put("is_delivery_free", product.freeDelivery)
    put("company_id", product.sellerId)
    put("category_id", product.categoryId.toString())
    // the older models' presence codes: in stock, or not
    put("presence", if (product.available) "avail" else "not_avail")
    put("presence_title", product.presenceTitle)
    // a product in stock is ordered through the cart; one that is not by calling its seller, as the card's answer says
    put("buy_button_type", if (product.available) "order" else "call")
    put("url_main_image_200x200", image)
    put("url_main_image_640x640", image)
    sellers.firstOrNull { it.id == product.sellerId }?.let { seller ->
        put("company", buildJsonObject { put("id", seller.id); put("name", seller.name); put("phones", JsonArray(seller.phones.map { JsonPrimitive(it) })) })
    }
}
