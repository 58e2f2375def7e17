// Stand-in: the calls of the app's newer authorization API (api/_/mobile/auth/v1, the paths of its
// Ktor requests), answered from the stand-in server's in-memory store. social_login takes a social
// service's token: an account that the service's token belongs to gets a new code sent to its
// phone (kept in the store as sent) and a one-time token for the next step; an unknown one is
// refused. social_verify_otp, authorized by that token, checks the phone's code: a wrong one is
// refused with INVALID_OTP, the right one signs the account in (a session token for its requests).
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

private const val AUTH_PATH = "/api/_/mobile/auth/v1"

/** Registers the newer authorization calls on this server. */
fun StandInServer.authCalls() {
    rest(RestCall("POST", "$AUTH_PATH/social_login") { request, store -> socialLogin(request.json(), store) })
    rest(RestCall("POST", "$AUTH_PATH/social_verify_otp") { request, store -> socialVerifyOtp(request, store) })
}

private fun socialLogin(body: JsonObject, store: Store): MockResponse {
    val userId = store.socialAccounts[body.text("provider") to body.text("token")]
        ?: return refusal(null, "Акаунт не знайдено. Увійдіть іншим способом")
    val user = store.users.first { it.id == userId }
    if (user.phone.isEmpty()) return refusal(null, "До акаунта не прив'язано номер телефону")
    store.sentCodes[user.phone] = (100000..999999).random().toString()
    val token = java.util.UUID.randomUUID().toString()
    store.otpTokens[token] = user.id
    return StandInServer.json(buildJsonObject {
        put("token", token)
        put("user", buildJsonObject {
            put("id", user.id)
            put("phone", user.phone)
        })
    })
}

private fun socialVerifyOtp(request: RecordedRequest, store: Store): MockResponse {
    val token = request.getHeader("Authorization")?.removePrefix("Bearer ").orEmpty()
    val userId = store.otpTokens[token] ?: return MockResponse().setResponseCode(401)
    val body = request.json()
    val phone = body.text("phone")
    val user = store.users.first { it.id == userId }
    if (phone != user.phone || store.sentCodes[phone] != body.text("code")) return refusal("INVALID_OTP", "Невірний код")
    store.sentCodes.remove(phone)
    store.otpTokens.remove(token)
    store.signedInUserId = user.id
    return StandInServer.json(buildJsonObject {
        put("token", "token-${user.id}")
        put("user", buildJsonObject {
            put("id", user.id)
            put("phone", user.phone)
        })
    })
}

/** A refused call: 400 with the error's code (if any) and its message. */
private fun refusal(code: String?, message: String): MockResponse =
    StandInServer.json(buildJsonObject {
        if (code != null) put("code", code)
        put("message", message)
    }).setResponseCode(400)

private fun RecordedRequest.json(): JsonObject =
    runCatching { Json.parseToJsonElement(body.readUtf8()).jsonObject }.getOrDefault(JsonObject(emptyMap()))

private fun JsonObject.text(key: String): String = (this[key] as? JsonPrimitive)?.content.orEmpty()
