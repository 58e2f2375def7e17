// Stand-in: the order calls of the app's own backend (part orders): the older REST order history
// (GET /api/_/mobile/v1/orders) and order details (GET /api/_/mobile/v1/order/{id}), answered from
// the signed-in user's orders in the in-memory Store, those made after the start included; and the newer order
// details' GraphQL operations OrderDetails (the user's order by its id, null for an unknown one or another's),
// OrderHistoryOrders (the orders of a history page by their ids, one aliased order(id:) each),
// OrderHistoryQuery (the count and a page of the orders or of the archive, newest first, narrowed by a search) and
// ReceiptsQuery (the order's receipts in the store; an order paid online and not paid yet carries the wallet's setup, nativePayment), and its actions OrderArchive (into the buyer's
// archive or out of it; success, or the reason it failed), Reorder (the order's products into the cart again), OrderCancelReasons and
// OrderCancel (a new or pending order, for one of the store's reasons). The older API shows an
// order's status as a label, so the store's status keys go out as the labels the app colours.
package server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

/** Registers the order calls on this server. */
fun StandInServer.orderCalls() {
    rest(RestCall("GET", "/api/_/mobile/v1/orders") { _, store ->
        StandInServer.json(buildJsonObject {
            put("status", "success")
            put("result", JsonArray(store.usersOrders().map { orderHistoryItem(it, store) }))
        })
    })
    rest(RestCall("GET", "/api/_/mobile/v1/order/{id}") { request, current ->
        val id = request.requestUrl?.pathSegments?.last()?.toLongOrNull()
        val found = current.usersOrders().firstOrNull { it.id == id }
            ?: return@RestCall MockResponse().setResponseCode(404)
        StandInServer.json(buildJsonObject {
            put("status", "success")
            put("result", orderDetail(found, current))
        })
    })
    graphql("ReceiptsQuery") { variables, store ->
        val id = variables["order_id"]?.jsonPrimitive?.longOrNull
        buildJsonObject {
            put("receiptsList", buildJsonArray {
                store.receipts[id].orEmpty().forEach { (title, url) -> add(buildJsonObject { put("title", title); put("url", url) }) }
            })
        }
    }
    graphql("OrderArchive") { variables, store ->
        val id = variables["id"]?.jsonPrimitive?.longOrNull
        val archived = variables["archived"]?.jsonPrimitive?.booleanOrNull ?: true
        // done, or why not (an order the store doesn't hold)
        val order = store.orders.firstOrNull { it.id == id }
        if (order != null) {
            if (archived) store.archivedOrders += order.id else store.archivedOrders -= order.id
        }
        buildJsonObject {
            put("orderArchive", buildJsonObject {
                put("success", order != null)
                put("reason", if (order != null) "" else "Замовлення не знайдено")
            })
        }
    }
    graphql("OrderCancelReasons") { _, store ->
        buildJsonObject {
            put("orderCancelReasons", buildJsonArray {
                store.cancelReasons.forEach { (reason, title, needsWords) ->
                    add(buildJsonObject { put("reason", reason); put("title", title); put("mandatory_message", needsWords) })
                }
            })
        }
    }
    graphql("OrderCancel") { variables, store ->
        val id = variables["id"]?.jsonPrimitive?.longOrNull
        val reason = store.cancelReasons.firstOrNull { it.first == variables["reason"]?.jsonPrimitive?.content }
        val words = (variables["comment"] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content
        buildJsonObject {
            // only a new or pending order can be cancelled, for one of the reasons, with words where the reason asks for them
            put("orderCancel", store.orders.firstOrNull { it.id == id && (it.status == "new" || it.status == "pending") }
                ?.takeIf { reason != null && (!reason.third || !words.isNullOrBlank()) }
                ?.let { order ->
                    order.status = "canceled"
                    store.orderCancellations[order.id] = words ?: reason!!.second
                    buildJsonObject { put("id", order.id); put("status", order.status) }
                } ?: JsonNull)
        }
    }
    graphql("Reorder") { variables, store ->
        val id = variables["id"]?.jsonPrimitive?.longOrNull
        buildJsonObject {
            put("reorder", store.orders.firstOrNull { it.id == id }?.let { order ->
                order.items.forEach { item ->
                    val line = store.cart.firstOrNull { it.productId == item.productId }
                    if (line != null) line.quantity += item.quantity else store.cart += CartItem(item.productId, item.quantity)
                }
                buildJsonObject { put("id", order.id) }
            } ?: JsonNull)
        }
    }
    graphql("OrderHistoryQuery") { variables, store ->
        val page = variables["page"]?.jsonPrimitive?.intOrNull ?: 1
        val perPage = variables["perPage"]?.jsonPrimitive?.intOrNull ?: 10
        val search = (variables["search"] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content.orEmpty().trim()
        val archived = variables["archived"]?.jsonPrimitive?.booleanOrNull ?: false
        // the newest first; the archive or the rest; a search matches the order's number, a product's or the seller's name
        val found = store.usersOrders().sortedByDescending { it.id }
            .filter { (it.id in store.archivedOrders) == archived }
            .filter { order ->
                search.isEmpty() || order.id.toString().contains(search) ||
                    sellerOf(order, store)?.name?.contains(search, ignoreCase = true) == true ||
                    order.items.any { item -> store.products.firstOrNull { it.id == item.productId }?.name?.contains(search, ignoreCase = true) == true }
            }
        // the document's selection: the count found, and the page's orders, each with its seller and its cart's products
        buildJsonObject {
            put("orderList", buildJsonObject {
                put("ordersCount", found.size)
                put("orders", buildJsonArray {
                    found.drop((page - 1) * perPage).take(perPage).forEach { order ->
                        add(buildJsonObject {
                            put("id", order.id)
                            put("companyId", sellerOf(order, store)?.id ?: 0)
                            put("cart", buildJsonObject {
                                put("cartItems", buildJsonArray {
                                    order.items.forEach { item ->
                                        val product = store.products.firstOrNull { it.id == item.productId }
                                        add(buildJsonObject {
                                            put("productName", product?.name)
                                            put("product", product?.let { buildJsonObject { put("name", it.name); put("imageUrl", it.image) } } ?: JsonNull)
                                        })
                                    }
                                })
                            })
                        })
                    }
                })
            })
        }
    }
    graphql("OrderDetails") { variables, store ->
        val id = variables["id"]?.jsonPrimitive?.longOrNull
        buildJsonObject { put("order", store.usersOrders().firstOrNull { it.id == id }?.let { orderDetails(it, store) } ?: JsonNull) }
    }
    // the history's page of orders in one request: the document asks `oN: order(id: $idN)` for each
    graphql("OrderHistoryOrders") { variables, store ->
        buildJsonObject {
            variables.filterKeys { it.startsWith("id") }.forEach { (name, value) ->
                val id = value.jsonPrimitive.longOrNull
                put("o" + name.removePrefix("id"), store.usersOrders().firstOrNull { it.id == id }?.let { orderDetails(it, store) } ?: JsonNull)
            }
        }
    }
}

/** The orders that the signed-in user placed (none for a guest): the history and the details answer these only. */
private fun Store.usersOrders(): List<Order> = orders.filter { signedInUserId != null && it.userId == signedInUserId }

/** An order as the OrderDetails operation gives it: status, seller, products, delivery, payment, total. */
private fun orderDetails(order: Order, store: Store): JsonObject {
    val seller = sellerOf(order, store)
    val choice = store.orderChoices[order.id]
    return buildJsonObject {
        put("id", order.id)
        put("cartId", order.id)
        put("currency", "UAH")
        put("status", order.status)
        put("statusTitle", statusLabel(order.status))
        put("dateCreated", SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(Date(order.created * 1000)))
        put("canBeCancelled", order.status == "new" || order.status == "pending")
        put("canBeReordered", true)
        // a complaint about the seller, once the seller has taken the order on
        put("canHaveReport", order.status != "new" && order.status != "pending")
        put("isArchived", order.id in store.archivedOrders)
        put("cancellationReason", store.orderCancellations[order.id] ?: "")
        put("canReview", order.status == "delivered" && store.reviews.none { it.orderId == order.id })
        put("company", buildJsonObject {
            put("id", seller?.id ?: 0)
            put("name", seller?.name ?: "")
            put("portalChatVisible", seller != null)
            put("phones", buildJsonArray { seller?.phones?.forEach { add(JsonPrimitive(it)) } })
        })
        put("products", buildJsonArray {
            order.items.forEach { item ->
                val product = store.products.firstOrNull { it.id == item.productId }
                add(buildJsonObject {
                    put("id", item.productId)
                    put("productId", item.productId)
                    put("name", product?.name ?: "")
                    put("quantity", item.quantity)
                    put("price", product?.price ?: 0.0)
                    put("imageUrl", product?.image ?: "")
                    // a delivered order's line: the buyer's review of the product (its id and stars), or an empty one to be written
                    if (order.status == "delivered") put("review", buildJsonObject {
                        val buyer = store.users.firstOrNull { it.id == store.signedInUserId }?.name
                        store.reviews.firstOrNull { it.productId == item.productId && buyer != null && it.author == buyer }
                            ?.let { put("id", it.id); put("rating", it.rating) }
                    })
                })
            }
        })
        putDeliveryAndPayment(choice, store, order.declarationId, "declarationId")
        put("isSegmented", order.id in store.segmentedOrders)
        nativePayment(order, choice?.paymentOptionId, store)?.let { put("nativePayment", it) }
        put("total", buildJsonObject {
            put("basePrice", order.total)
            put("totalPrice", order.total)
            put("rows", buildJsonArray {
                add(buildJsonObject {
                    put("title", "${order.items.sumOf { it.quantity }} шт.")
                    put("value", price(order.total))
                    put("type", "final")
                })
            })
        })
    }
}

/** The delivery and payment an order was placed with (orders made at the checkout), where it has them; the delivery carries the parcel's waybill number under the API's key (the older API's declaration_id, GraphQL's declarationId). */
private fun JsonObjectBuilder.putDeliveryAndPayment(choice: OrderChoice?, store: Store, declarationId: String? = null, declarationKey: String = "declaration_id") {
    store.deliveryOptions.firstOrNull { it.id == choice?.deliveryOptionId }?.let { delivery ->
        put("delivery", buildJsonObject {
            put("type", delivery.type)
            put("name", delivery.name)
            declarationId?.let { put(declarationKey, it) }
        })
    }
    store.paymentOptions.firstOrNull { it.id == choice?.paymentOptionId }?.let { payment ->
        put("payment", buildJsonObject {
            put("name", payment.name)
            put("type", if (payment.id in store.onlinePaymentOptions) "prom_payment" else "cash")
        })
    }
}

/**
 * The wallet's setup (Google Pay) for an order paid online (with the payment option given) that is
 * neither paid, delivered nor cancelled: the backend's signed token for it, its price and the
 * store's gateway; none for another order.
 */
internal fun nativePayment(order: Order, paymentOptionId: Int?, store: Store): JsonObject? {
    if (paymentOptionId == null || paymentOptionId !in store.onlinePaymentOptions || order.status in setOf("paid", "delivered", "canceled")) return null
    return buildJsonObject {
        put("jwt", "wallet-${order.id}")
        put("price", order.total)
        put("googlePayConfig", buildJsonObject {
            put("gateway", store.walletGateway.first)
            put("gatewayMerchantId", store.walletGateway.second)
        })
    }
}

private fun sellerOf(order: Order, store: Store): Seller? {
    val product = order.items.firstNotNullOfOrNull { item -> store.products.firstOrNull { it.id == item.productId } }
    return product?.let { p -> store.sellers.firstOrNull { it.id == p.sellerId } }
}

/** The label the older API gives for a status key of the store (the keys of core.order.OrderStatus); another passes as it is. */
internal fun statusLabel(status: String): String = when (status) {
    "new" -> "Нове"
    "accepted" -> "Прийнято"
    "paid" -> "Оплачено"
    "delivered" -> "Виконано"
    "canceled" -> "Скасовано"
    else -> status
}

private fun price(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

private fun orderHistoryItem(order: Order, store: Store): JsonObject {
    val seller = sellerOf(order, store)
    return buildJsonObject {
        put("id", order.id)
        put("date_created", order.created)
        put("status", statusLabel(order.status))
        put("has_opinion", store.reviews.any { it.orderId == order.id })
        put("cart", buildJsonObject {
            put("id", order.id)
            put("company_id", seller?.id ?: 0)
            put("company_name", seller?.name ?: "")
            put("items", buildJsonArray {
                order.items.forEach { item ->
                    val product = store.products.firstOrNull { it.id == item.productId }
                    add(buildJsonObject {
                        put("id", item.productId)
                        put("product_id", item.productId)
                        put("quantity", item.quantity.toString())
                        put("number", item.quantity)
                        put("measure_unit", "шт.")
                        put("product_price", price(product?.price ?: 0.0))
                        put("price_currency", "UAH")
                        put("is_gift", false)
                        put("image_url", product?.image ?: "")
                        put("product_name", product?.name ?: "")
                    })
                }
            })
            put("totals", buildJsonObject {
                put("total_price", buildJsonArray { add(buildJsonArray { add(JsonPrimitive(price(order.total))); add(JsonPrimitive("UAH")) }) })
            })
        })
    }
}

private fun orderDetail(order: Order, store: Store): JsonObject {
    val seller = sellerOf(order, store)
    return buildJsonObject {
        put("order_id", order.id)
        put("cart_id", order.id)
        put("order_status", statusLabel(order.status))
        put("order_date_created", order.created)
        put("has_opinion", store.reviews.any { it.orderId == order.id })
        // the delivery and payment the order was placed with (orders made at the checkout)
        val choice = store.orderChoices[order.id]
        putDeliveryAndPayment(choice, store, order.declarationId)
        put("company", buildJsonObject {
            put("id", seller?.id ?: 0)
            put("name", seller?.name ?: "")
            put("address_city", seller?.city ?: "")
        })
        put("total", buildJsonObject {
            put("default_currency", "UAH")
            put("default_total", price(order.total))
            // the store keeps no discounts or delivery prices
            put("default_total_discount", "0")
            put("delivery_price", "0")
        })
        put("products", buildJsonArray {
            order.items.forEach { item ->
                val product = store.products.firstOrNull { it.id == item.productId }
                add(buildJsonObject {
                    put("product_id", item.productId)
                    put("product_sku", item.productId.toString())
                    put("cart_item_id", item.productId)
                    put("product_name", product?.name ?: "")
                    put("product_price", price(product?.price ?: 0.0))
                    put("price_currency", "UAH")
                    put("quantity", item.quantity.toString())
                    put("measure_unit", "шт.")
                    put("image_url", product?.image ?: "")
                })
            }
        })
    }
}
