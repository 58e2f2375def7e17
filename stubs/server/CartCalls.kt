// Stand-in: the cart and order calls of the app's older REST API (the paths that MyPromApi names),
// answered from the stand-in server's in-memory store: the cart by seller, add an item, remove an
// item, change an item's quantity, create an order from one seller's part of the cart (with one of
// that seller's delivery and payment options), and the Nova
// Poshta lookups of the checkout form (cities, a city's warehouses, a city's streets by a phrase,
// from a small directory kept here), and the delivery regions of a courier's address (the catalog
// node's regions). The JSON keys
// are the ones the app's Gson models read (BasketCompanyModel, BasketProductItemModel, TotalResponse,
// BaseResponse, CreateOrderRequest). A cart line's id is its product's id. Also the catalog's GraphQL
// CartListUpdatesQuery: the current data of the cart's products and sellers.
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

private const val CART_PATH = "/api/_/mobile/v1"
private const val CURRENCY = "UAH"

/** Registers the cart part's calls on this server. */
fun StandInServer.cartCalls() {
    rest(RestCall("GET", "$CART_PATH/carts") { _, store -> success(store.cartBySeller()) })
    rest(RestCall("POST", "$CART_PATH/add_item") { request, store -> addItem(request.jsonBody(), store) })
    rest(RestCall("POST", "$CART_PATH/remove_item") { request, store -> removeItem(request.jsonBody(), store) })
    rest(RestCall("POST", "$CART_PATH/change_item_quantity") { request, store -> changeQuantity(request.jsonBody(), store) })
    rest(RestCall("POST", "/api/_/mobile/v2/create_order") { request, store -> createOrder(request.jsonBody(), store) })
    rest(RestCall("GET", "$CART_PATH/novaposhta_cities") { _, _ -> success(NovaPoshtaDirectory.cities.toJson()) })
    rest(RestCall("GET", "$CART_PATH/novaposhta_warehouses_by_city_id") { request, _ ->
        val cityId = request.requestUrl?.queryParameter("city_id") ?: return@RestCall failure("city_id is missing")
        success(NovaPoshtaDirectory.warehouses.filter { it.cityId == cityId }.toJson())
    })
    rest(RestCall("GET", "$CART_PATH/novaposhta_streets_by_city_id") { request, _ ->
        val cityId = request.requestUrl?.queryParameter("city_ref") ?: return@RestCall failure("city_ref is missing")
        val phrase = request.requestUrl?.queryParameter("phrase").orEmpty().trim().lowercase()
        success(NovaPoshtaDirectory.streets.filter { it.cityId == cityId && it.name.lowercase().contains(phrase) }.toJson())
    })
    // the current data of the cart's products (price, presence, seller, category) and of their sellers
    graphql("CartListUpdatesQuery") { variables, store -> cartListUpdates(variables, store) }
}

/** The store's products of productIdList (those it holds, in that order) and sellers of companyIds, as CartListUpdatesQuery selects them. */
internal fun cartListUpdates(variables: JsonObject, store: Store): JsonObject {
    val ids = (variables["productIdList"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.content.toDoubleOrNull()?.toLong() }
    val sellerIds = (variables["companyIds"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.content.toDoubleOrNull()?.toInt() }
    val products = ids.mapNotNull { id -> store.products.firstOrNull { it.id == id } }
    return buildJsonObject {
        put("productList", buildJsonArray {
            products.forEach { product ->
                add(buildJsonObject {
                    put("id", product.id)
                    put("price", product.price.toString())
                    put("priceCurrency", CURRENCY)
                    put("name", product.name)
                    put("company_id", product.sellerId)
                    put("isPromFreeDelivery", product.freeDelivery)
                    put("canShowPrice", true)
                    val presence = if (product.available) "available" else "not_available"
                    put("presence", buildJsonObject { put("presence", presence) })
                    put("catalogPresence", buildJsonObject { put("value", presence) })
                    put("labels", buildJsonObject { put("isEvoPayEnabled", false) })
                    put("giftItems", JsonArray(emptyList()))
                    put("wholesalePrices", JsonArray(emptyList()))
                    put("paymentOptions", JsonArray(emptyList()))
                    val category = store.categories.firstOrNull { it.id == product.categoryId }
                    put("category", buildJsonObject {
                        put("id", product.categoryId)
                        put("alias", product.categoryId.toString())
                        put("caption", category?.name.orEmpty())
                        put("isVisual", false)
                    })
                })
            }
        })
        put("productItemsList", JsonArray(products.map { product -> buildJsonObject { put("product_item_id", product.id) } }))
        put("companyList", JsonArray(sellerIds.mapNotNull { id -> store.sellers.firstOrNull { it.id == id } }.map { seller ->
            buildJsonObject {
                put("id", seller.id)
                put("deliveryStats", buildJsonObject { })
                put("opinionStats", buildJsonObject { })
                put("paymentOptions", JsonArray(store.paymentOptions.filter { it.sellerId == seller.id }.map { buildJsonObject { put("raw_type", it.name) } }))
            }
        }))
    }
}

/** A Nova Poshta city, warehouse, parcel locker (pochtomat) or street; cityId is empty for a city. */
private data class NovaPoshtaPlace(val id: String, val name: String, val cityId: String = "", val isPochtomat: Boolean = false)

/** The Nova Poshta places the lookups search. */
private object NovaPoshtaDirectory {
    val cities = listOf(
        NovaPoshtaPlace("kyiv", "Київ"),
        NovaPoshtaPlace("lviv", "Львів"),
        NovaPoshtaPlace("odesa", "Одеса"),
    )
    val warehouses = listOf(
        NovaPoshtaPlace("kyiv-1", "Відділення №1: вул. Пирогівський шлях, 135", "kyiv"),
        NovaPoshtaPlace("kyiv-2", "Відділення №2: вул. Богатирська, 11", "kyiv"),
        NovaPoshtaPlace("kyiv-5001", "Поштомат №5001: вул. Хрещатик, 22", "kyiv", isPochtomat = true),
        NovaPoshtaPlace("lviv-1", "Відділення №1: вул. Городоцька, 355", "lviv"),
        NovaPoshtaPlace("odesa-1", "Відділення №1: вул. Базова, 16", "odesa"),
    )
    val streets = listOf(
        NovaPoshtaPlace("kyiv-khreshchatyk", "вул. Хрещатик", "kyiv"),
        NovaPoshtaPlace("kyiv-bohatyrska", "вул. Богатирська", "kyiv"),
        NovaPoshtaPlace("lviv-horodotska", "вул. Городоцька", "lviv"),
        NovaPoshtaPlace("odesa-derybasivska", "вул. Дерибасівська", "odesa"),
    )
}

private fun List<NovaPoshtaPlace>.toJson(): JsonArray = buildJsonArray {
    forEach { place ->
        add(
            buildJsonObject {
                put("id", place.id)
                put("name", place.name)
                put("is_privatbank_pochtomat", place.isPochtomat)
            },
        )
    }
}

private fun addItem(body: JsonObject, store: Store): MockResponse {
    val productId = body.long("product_id") ?: return failure("product_id is missing")
    val quantity = body.quantity() ?: 1
    if (quantity < 1) return failure("quantity must be at least 1")
    store.products.firstOrNull { it.id == productId } ?: return failure("no product $productId")
    val line = store.cart.firstOrNull { it.productId == productId }
    if (line != null) line.quantity += quantity else store.cart += CartItem(productId, quantity)
    return success(buildJsonObject { put("cart", store.cartBySeller()) })
}

private fun removeItem(body: JsonObject, store: Store): MockResponse {
    val lineId = body.long("cart_item_id") ?: return failure("cart_item_id is missing")
    if (!store.cart.removeAll { it.productId == lineId }) return failure("no cart item $lineId")
    return success(buildJsonObject { put("cart", store.cartBySeller()) })
}

private fun changeQuantity(body: JsonObject, store: Store): MockResponse {
    val lineId = body.long("cart_item_id") ?: return failure("cart_item_id is missing")
    val quantity = body.quantity() ?: return failure("quantity is missing")
    if (quantity < 1) return failure("quantity must be at least 1")
    val line = store.cart.firstOrNull { it.productId == lineId } ?: return failure("no cart item $lineId")
    line.quantity = quantity
    return success(buildJsonObject { put("cart", store.cartBySeller()) })
}

/** Orders the lines of one seller (cart_id is the seller's part of the cart); the rest stays in the cart. */
private fun createOrder(body: JsonObject, store: Store): MockResponse {
    val sellerId = body.long("cart_id")?.toInt() ?: return failure("cart_id is missing")
    if (body["agreement"]?.jsonPrimitive?.content != "true") return failure("the terms are not accepted")
    if (body.string("phone").isNullOrBlank()) return failure("phone is missing")
    val delivery = store.deliveryOptions.firstOrNull { it.sellerId == sellerId && it.id.toLong() == body.long("delivery_option") }
        ?: return failure("no such delivery option of seller $sellerId")
    val payment = store.paymentOptions.firstOrNull { it.sellerId == sellerId && it.id.toLong() == body.long("payment_option") }
        ?: return failure("no such payment option of seller $sellerId")
    val lines = store.cart.filter { line -> store.products.firstOrNull { it.id == line.productId }?.sellerId == sellerId }
    if (lines.isEmpty()) return failure("the cart has nothing of seller $sellerId")
    val total = lines.sumOf { line -> store.products.first { it.id == line.productId }.price * line.quantity }
    val order = Order((store.orders.maxOfOrNull { it.id } ?: 0L) + 1, lines.map { it.copy() }, total, "new", userId = store.signedInUserId)
    store.orders += order
    store.orderChoices[order.id] = OrderChoice(delivery.id, payment.id)
    store.cart.removeAll(lines)
    return success(
        buildJsonObject {
            put("order_id", order.id)
            put("cart", store.cartBySeller())
        },
    )
}

/** The cart as the app reads it: one block per seller, with its lines and totals. */
internal fun Store.cartBySeller(): JsonArray = buildJsonArray {
    val lines = cart.mapNotNull { line -> products.firstOrNull { it.id == line.productId }?.let { line to it } }
    lines.groupBy { (_, product) -> product.sellerId }.forEach { (sellerId, sellerLines) ->
        val seller = sellers.firstOrNull { it.id == sellerId }
        val sum = sellerLines.sumOf { (line, product) -> product.price * line.quantity }
        add(
            buildJsonObject {
                put("id", sellerId)
                put("company_id", sellerId)
                put("company_name", seller?.name ?: "")
                put("company_phones", JsonArray(seller?.phones.orEmpty().map { JsonPrimitive(it) }))
                put(
                    "items",
                    buildJsonArray {
                        sellerLines.forEachIndexed { index, (line, product) ->
                            add(
                                buildJsonObject {
                                    put("id", product.id)
                                    put("product_id", product.id)
                                    put("quantity", line.quantity.toString())
                                    put("number", index + 1)
                                    put("measure_unit", "шт.")
                                    put("product_price", product.price.toString())
                                    put("price_currency", CURRENCY)
                                    put("is_gift", false)
                                    put("image_url", product.image)
                                    put("product_name", product.name)
                                    put("min_order_quantity", "1")
                                    put("prices", JsonArray(emptyList()))
                                    put("still_can_buy", true)
                                },
                            )
                        }
                    },
                )
                put(
                    "totals",
                    buildJsonObject {
                        put("is_sum_enough", true)
                        put("total_price", JsonArray(listOf(JsonArray(listOf(JsonPrimitive(CURRENCY), JsonPrimitive(sum.toString()))))))
                    },
                )
            },
        )
    }
}

/** The store's delivery regions as the app's RegionModel reads them: each with its children, from [parentId] down. */
internal fun Store.regionsJson(parentId: Int? = null): JsonArray = buildJsonArray {
    regions.filter { it.parentId == parentId }.forEach { region ->
        add(
            buildJsonObject {
                put("id", region.id)
                put("caption", region.caption)
                put("children", regionsJson(region.id))
            },
        )
    }
}

private fun RecordedRequest.jsonBody(): JsonObject =
    runCatching { Json.parseToJsonElement(body.readUtf8()).jsonObject }.getOrDefault(JsonObject(emptyMap()))

private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.content

private fun JsonObject.long(key: String): Long? = string(key)?.toDoubleOrNull()?.toLong()

/** The app sends quantities as text ("2"); fractions are cut to whole items. */
private fun JsonObject.quantity(): Int? = string("quantity")?.toDoubleOrNull()?.toInt()

private fun success(result: JsonElement): MockResponse =
    StandInServer.json(buildJsonObject {
        put("status", "success")
        put("result", result)
    })

private fun failure(reason: String): MockResponse =
    StandInServer.json(buildJsonObject {
        put("status", "error")
        put("reason", reason)
    })
