// Stand-in server calls of part core (see StandInServer): the older app's start-up call, which
// opens or resumes the device's session and registers its push token; the notification centre's
// unread counts (GraphQL NotificationCenterCounters); the thank-you page's change of an order's way
// of paying to the platform's online payment (GraphQL ChangeOrderPaymentMethod), kept by the order's token and answered
// with the wallet's setup for the order that the token names (nativePayment).
package server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID

fun StandInServer.coreCalls() {
    rest(RestCall("GET", "/api/_/mobile/v1/init") { request, store -> init(request, store) })
    graphql("NotificationCenterCounters") { _, store -> centerCounters(store) }
    graphql("ChangeOrderPaymentMethod") { variables, store -> changePaymentMethod(variables, store) }
}

/** The order (by its token) is to be paid with the payment option given; an order without a token is refused (null). */
private fun changePaymentMethod(variables: kotlinx.serialization.json.JsonObject, store: Store): JsonElement {
    val token = (variables["token"] as? kotlinx.serialization.json.JsonPrimitive)?.content?.takeIf { it.isNotEmpty() } ?: return JsonNull
    val paymentId = (variables["payment_id"] as? kotlinx.serialization.json.JsonPrimitive)?.content?.toIntOrNull() ?: return JsonNull
    store.orderPaymentMethods[token] = paymentId
    // an order the token names, now paid online, is answered with the wallet's setup for it
    val order = store.orderTokens[token]?.let { id -> store.orders.firstOrNull { it.id == id } }
    return buildJsonObject {
        put("changeOrderPaymentMethod", buildJsonObject {
            put("token", token)
            order?.let { nativePayment(it, paymentId, store) }?.let { put("nativePayment", it) }
        })
    }
}

/**
 * The device's session: the cookie it sent, or a new one for a device that has none; the push token
 * it sent is kept for that session; the answer carries the session's cookie and its cart.
 */
private fun init(request: RecordedRequest, store: Store): MockResponse {
    val cookie = request.requestUrl?.queryParameter("cookie")?.takeIf { it.isNotEmpty() } ?: "device-${UUID.randomUUID()}"
    request.getHeader("Push-Token")?.takeIf { it.isNotEmpty() }?.let { store.pushTokens[cookie] = it }
    return StandInServer.json(buildJsonObject {
        put("status", "success")
        put("result", buildJsonObject {
            put("cookie", cookie)
            put("cart", store.cartBySeller())
        })
    })
}

/** The signed-in user's unread notification centre messages, counted per section; a guest has none (null). */
private fun centerCounters(store: Store): JsonElement {
    val userId = store.signedInUserId ?: return JsonNull
    val unread = store.centerMessages.filter { it.userId == userId && !it.read }
    return buildJsonObject {
        put("notificationCenterCounters", buildJsonObject {
            put("orders", unread.count { it.section == "ORDERS" })
            put("promo", unread.count { it.section == "PROMO" })
        })
    }
}
