// Stand-in: the account calls of the app's older REST API (the paths that MyPromApi names), answered
// from the stand-in server's in-memory store: sign in with an email or phone and a password, register,
// change the signed-in user's names, email (with the password) and phone (a code is sent first, then
// checked). The JSON keys are the ones the app's Gson models read (AuthRequest, RegisterRequest,
// ChangeNamesRequest, ChangeEmailRequest, ChangePhoneRequest, AuthResponse/AuthDataModel, BaseResponse).
// A wrong password, a taken email or a wrong code is answered with status "error" and the reason.
// Password recovery: a request for a known phone sends a code there, one for a known email sends a
// link's one-time auth code (both kept in the store as sent); the phone's code is exchanged for the
// accounts on that phone, each with a one-time auth code; an auth code sets a new password.
// Also the helpdesk's new-ticket call (its form fields as KayakoHelper signs them): a ticket without
// subject, email, contents, API key or signature is refused (400); a taken one is kept and answered.
// And the notification centre's GraphQL query: the signed-in user's messages of one section.
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder

private const val ACCOUNT_PATH = "/api/_/account/v3"
private const val MOBILE_PATH = "/api/_/mobile/v2"

/** Registers the account part's calls on this server. */
fun StandInServer.accountCalls() {
    rest(RestCall("POST", "$ACCOUNT_PATH/sign_in") { request, store -> signIn(request.body(), store) })
    rest(RestCall("POST", "$MOBILE_PATH/register_customer") { request, store -> register(request.body(), store) })
    rest(RestCall("POST", "$MOBILE_PATH/change_names") { request, store -> changeNames(request.body(), store) })
    rest(RestCall("POST", "$MOBILE_PATH/change_email") { request, store -> changeEmail(request.body(), store) })
    rest(RestCall("POST", "$MOBILE_PATH/change_phone") { request, store -> changePhone(request.body(), store) })
    rest(RestCall("POST", "$MOBILE_PATH/resend_code") { request, store -> sendPhoneCode(request.body().text("phone"), store) })
    rest(RestCall("POST", "$ACCOUNT_PATH/forgot_password_request") { request, store -> forgotPassword(request.body().text("occasion").trim(), store) })
    rest(RestCall("POST", "$ACCOUNT_PATH/sms_token_verification") { request, store -> verifySmsToken(request.body(), store) })
    rest(RestCall("POST", "$ACCOUNT_PATH/change_password_by_auth_code") { request, store -> setPasswordByCode(request.body(), store) })
    rest(RestCall("POST", "/api/index.php") { request, store -> newTicket(request, store) })
    graphql("NotificationCenterMessages") { variables, store -> centerMessages(variables, store) }
    graphql("MarkNotificationCenterMessagesRead") { variables, store -> markCenterMessagesRead(variables, store) }
}

private fun signIn(body: JsonObject, store: Store): MockResponse {
    val login = body.text("email").trim()
    val user = store.users.firstOrNull { it.email.equals(login, ignoreCase = true) || it.phone == login }
    if (user == null || store.passwords[user.id] != body.text("password")) return refused("Невірний логін або пароль")
    return signedIn(user, store)
}

private fun register(body: JsonObject, store: Store): MockResponse {
    val email = body.text("email").trim()
    val name = body.text("name").trim()
    val password = body.text("password")
    if (email.isEmpty() || name.isEmpty() || password.isEmpty()) return refused("Заповніть усі поля")
    if (store.users.any { it.email.equals(email, ignoreCase = true) }) return refused("Користувач з таким email вже існує")
    val user = User((store.users.maxOfOrNull { it.id } ?: 0) + 1, name, email, "")
    store.users += user
    store.passwords[user.id] = password
    return signedIn(user, store)
}

private fun changeNames(body: JsonObject, store: Store): MockResponse {
    val user = store.signedInUser() ?: return unauthorized()
    val name = listOf("first_name", "middle_name", "last_name").map { body.text(it).trim() }.filter { it.isNotEmpty() }
    if (name.isEmpty()) return refused("Вкажіть ім'я")
    store.replace(user, user.copy(name = name.joinToString(" ")))
    return done(JsonPrimitive("ok"))
}

private fun changeEmail(body: JsonObject, store: Store): MockResponse {
    val user = store.signedInUser() ?: return unauthorized()
    val email = body.text("email").trim()
    if (store.passwords[user.id] != body.text("password")) return refused("Невірний пароль")
    if (store.users.any { it.id != user.id && it.email.equals(email, ignoreCase = true) }) return refused("Цей email вже використовується")
    val changed = user.copy(email = email)
    store.replace(user, changed)
    return signedIn(changed, store)
}

private fun changePhone(body: JsonObject, store: Store): MockResponse {
    val user = store.signedInUser() ?: return unauthorized()
    val phone = body.text("phone").trim()
    val code = body.text("sms_token")
    if (code.isEmpty()) return sendPhoneCode(phone, store)
    if (store.sentCodes[phone] != code) return refused("Невірний код")
    store.sentCodes.remove(phone)
    store.replace(user, user.copy(phone = phone))
    return done(JsonPrimitive("ok"))
}

private fun sendPhoneCode(phone: String, store: Store): MockResponse {
    if (store.signedInUser() == null) return unauthorized()
    if (phone.isEmpty()) return refused("Вкажіть номер телефону")
    if (store.users.any { it.phone == phone }) return refused("Цей номер вже використовується")
    store.sentCodes[phone] = (1000..9999).random().toString()
    return done(JsonPrimitive("sms"))
}

private fun forgotPassword(login: String, store: Store): MockResponse {
    val user = store.users.firstOrNull { it.email.equals(login, ignoreCase = true) || it.phone == login }
        ?: return refused("Користувача з таким email або телефоном не знайдено")
    val byPhone = user.phone == login
    if (byPhone) {
        store.sentCodes[user.phone] = (1000..9999).random().toString()
    } else {
        // the email carries a link whose token sets the new password directly
        val token = java.util.UUID.randomUUID().toString()
        store.authCodes[token] = user.id
        store.sentCodes[user.email] = token
    }
    return done(JsonPrimitive(if (byPhone) "sms" else "email"))
}

private fun verifySmsToken(body: JsonObject, store: Store): MockResponse {
    val phone = body.text("phone").trim()
    if (phone.isEmpty() || store.sentCodes[phone] != body.text("sms_token").trim()) return refused("Невірний код")
    store.sentCodes.remove(phone)
    return done(buildJsonArray {
        store.users.filter { it.phone == phone }.forEach { add(recoveryAccount(it, store)) }
    })
}

private fun setPasswordByCode(body: JsonObject, store: Store): MockResponse {
    val password = body.text("new_password")
    if (password.isEmpty()) return refused("Вкажіть новий пароль")
    val userId = store.authCodes.remove(body.text("auth_code")) ?: return refused("Код відновлення недійсний")
    store.passwords[userId] = password
    val user = store.users.first { it.id == userId }
    return done(buildJsonArray {
        add(buildJsonObject {
            put("id", user.id)
            put("username", user.name)
        })
    })
}

/** An account that a recovery code matched, with a fresh one-time code that lets its password be set. */
private fun recoveryAccount(user: User, store: Store): JsonObject {
    val code = java.util.UUID.randomUUID().toString()
    store.authCodes[code] = user.id
    return buildJsonObject {
        put("id", user.id)
        put("username", user.name)
        put("auth_code", code)
    }
}

private fun newTicket(request: RecordedRequest, store: Store): MockResponse {
    if (request.requestUrl?.queryParameter("e") != "/Tickets/Ticket") return MockResponse().setResponseCode(404)
    val form = request.body.readUtf8().split('&').filter { it.contains('=') }.associate {
        val (key, value) = it.split('=', limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
    val required = listOf("subject", "email", "contents", "apikey", "salt", "signature")
    if (required.any { form[it].isNullOrBlank() }) return MockResponse().setResponseCode(400)
    val ticket = Ticket(
        id = store.tickets.size + 1,
        subject = form.getValue("subject"),
        fullName = form["fullname"].orEmpty(),
        email = form.getValue("email"),
        contents = form.getValue("contents"),
        departmentId = form["departmentid"]?.toIntOrNull() ?: 0,
        typeId = form["tickettypeid"]?.toIntOrNull() ?: 0,
    )
    store.tickets += ticket
    return StandInServer.json(buildJsonObject {
        put("ticket", buildJsonObject {
            put("id", ticket.id)
            put("subject", ticket.subject)
            put("email", ticket.email)
            put("departmentid", ticket.departmentId)
        })
    })
}

private fun signedIn(user: User, store: Store): MockResponse {
    store.signedInUserId = user.id
    return done(buildJsonArray {
        add(buildJsonObject {
            put("id", user.id)
            put("cookie", "session-${user.id}")
            put("token", "token-${user.id}")
            // the order form's defaults: the user's names (first, middle, last), email and phone
            val names = user.name.split(' ').filter { it.isNotEmpty() }
            put("order_default_fields", buildJsonObject {
                put("from_first_name", names.firstOrNull().orEmpty())
                put("from_second_name", if (names.size > 2) names[1] else "")
                put("from_last_name", if (names.size > 1) names.last() else "")
                put("from_email", user.email)
                put("phone", user.phone)
            })
        })
    })
}

private fun Store.signedInUser(): User? = users.firstOrNull { it.id == signedInUserId }

private fun Store.replace(old: User, new: User) {
    users[users.indexOf(old)] = new
}

private fun RecordedRequest.body(): JsonObject =
    runCatching { Json.parseToJsonElement(body.readUtf8()).jsonObject }.getOrDefault(JsonObject(emptyMap()))

private fun JsonObject.text(key: String): String = (this[key] as? JsonPrimitive)?.content.orEmpty()

private fun done(result: JsonElement): MockResponse =
    StandInServer.json(buildJsonObject {
        put("status", "success")
        put("result", result)
    })

private fun refused(reason: String): MockResponse =
    StandInServer.json(buildJsonObject {
        put("status", "error")
        put("reason", reason)
    })

private fun unauthorized(): MockResponse = MockResponse().setResponseCode(401)

/** The signed-in user's messages of the asked section, newest first; a guest has none to read (null). */
private fun markCenterMessagesRead(variables: JsonObject, store: Store): JsonElement {
    val userId = store.signedInUserId ?: return JsonNull
    val section = (variables["section"] as? JsonPrimitive)?.content
    val messages = store.centerMessages.filter { it.userId == userId && it.section == section }
    messages.forEach { it.read = true }
    return buildJsonObject { put("markNotificationCenterMessagesRead", messages.size) }
}

private fun centerMessages(variables: JsonObject, store: Store): JsonElement {
    val userId = store.signedInUserId ?: return JsonNull
    val section = (variables["section"] as? JsonPrimitive)?.content
    return buildJsonObject {
        put("notificationCenterMessages", buildJsonArray {
            store.centerMessages.filter { it.userId == userId && it.section == section }.asReversed().forEach { message ->
                add(buildJsonObject {
                    put("id", message.id.toString())
                    put("title", message.title)
                    put("text", message.text)
                    put("link", message.link)
                    put("isRead", message.read)
                    put("orderId", message.orderId)
                    put("companyId", message.companyId)
                })
            }
        })
    }
}
