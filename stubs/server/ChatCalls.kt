// Stand-in: the chat server of the evo.besida client (JSON-RPC frames over a WebSocket, subprotocol
// v1.swindon-lattice+json), which can't be had here. Rooms and messages live in memory; a request
// is answered with a "result" (or "error") frame, and a new message is sent to every open socket as
// a "message" frame. Rooms live in the store (Store.chatRooms). The app reaches it at
// <stand-in server>/ws (the address Shnagger gives the chat service's client). User idents are
// numbers, as the app reads them: the buyer's user id, and a company's seller id.
package server

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

/** One chat message as the server keeps it; context messages carry the item they are about. */
data class ChatMessage(
    val id: Int,
    val roomIdent: String,
    val userIdent: String,
    val role: String,
    val body: String,
    val dateSent: String,
    val subject: String = "message",
    val context: JSONObject? = null,
)

/** A room between the buyer and a company. */
class ChatRoom(val ident: String, val name: String, val theme: String, val companyId: Int) {
    val members = linkedMapOf<String, String>()
    val messages = mutableListOf<ChatMessage>()
    val lastRead = mutableMapOf<String, Int>()
    val bans = mutableSetOf<String>()
}

/** A context's kind: sent by its name, read back by the client as its index here. */
private val CONTEXT_TYPES = listOf("company", "product", "opinion", "order")

/** The chat server's state and its answers to the client's methods. */
class ChatServer(private val store: Store) {
    val rooms get() = store.chatRooms
    /** The open sockets and the user of each. */
    private val sockets = ConcurrentHashMap<WebSocket, String>()

    /** The WebSocket answer to GET /ws: the user is the signed-in user, known by the Authorization header. */
    fun upgrade(authorization: String?): MockResponse {
        val user = store.users.firstOrNull { it.id == store.signedInUserId }
        val userIdent = if (authorization.isNullOrEmpty() || user == null) "" else "${user.id}"
        return MockResponse()
            .setHeader("Sec-WebSocket-Protocol", "v1.swindon-lattice+json")
            .withWebSocketUpgrade(Session(userIdent, user?.name.orEmpty()))
    }

    private inner class Session(private val userIdent: String, private val userName: String) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets[webSocket] = userIdent
            webSocket.send(frame("hello", JSONObject(), JSONObject().put("user_id", userIdent).put("anonymous", userIdent.isEmpty())))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val request = JSONArray(text)
            val method = request.optString(0)
            val meta = request.optJSONObject(1) ?: JSONObject()
            val args = request.optJSONObject(3) ?: JSONObject()
            val requestId = meta.optString("request_id", "-1")
            val answer = synchronized(this@ChatServer) { answer(method, args) }
            val reply = if (answer == null) {
                frame("error", JSONObject().put("request_id", requestId), JSONObject().put("error_kind", "method_not_found").put("code", 404))
            } else {
                frame("result", JSONObject().put("request_id", requestId), answer)
            }
            webSocket.send(reply)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets -= webSocket
            webSocket.close(code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets -= webSocket
        }

        /** The payload of the result of a method, or null for a method the server does not know. */
        private fun answer(method: String, args: JSONObject): JSONObject? {
            val roomIdent = args.optString("room_ident")
            return when (method) {
                "chat.knock_knock" -> {
                    val theme = args.optString("theme")
                    val room = roomFor(theme, userIdent)
                    room.members[userIdent] = "buyer"
                    JSONObject().put("room_ident", room.ident).put("room_name", room.name).put("role", "buyer")
                }
                "chat.join" -> rooms[roomIdent]?.let { room ->
                    room.members[userIdent] = "buyer"
                    JSONObject().put("history", history(room, Int.MAX_VALUE)).put("users", users(room)).put("response_median", 0)
                } ?: JSONObject().put("history", JSONArray()).put("users", JSONObject())
                "chat.leave" -> JSONObject()
                "chat.history" -> JSONObject().put("history", rooms[roomIdent]?.let { history(it, args.optString("last_message_id").toIntOrNull() ?: Int.MAX_VALUE) } ?: JSONArray())
                "chat.room" -> rooms[roomIdent]?.let { roomJson(it) } ?: JSONObject()
                "chat.subscribe" -> JSONObject().apply {
                    rooms.values.filter { userIdent in it.members }.forEach { put(it.ident, roomJson(it)) }
                }
                "chat.message", "chat.get_message" -> rooms[roomIdent]?.let { room ->
                    room.messages.firstOrNull { it.id == args.optString("message_id").toIntOrNull() }?.let { messageJson(it) }
                } ?: JSONObject()
                "chat.send_message" -> send(roomIdent, args.optString("body"), "message", null)
                "chat.send_context" -> send(
                    roomIdent,
                    "",
                    "context",
                    JSONObject()
                        .put("context_item_type", CONTEXT_TYPES.indexOf(args.optString("context_item_type")).coerceAtLeast(0))
                        .put("context_item_id", args.optString("context_item_id").toIntOrNull() ?: 0)
                        .put("context_item_price", args.optString("context_item_price"))
                        .put("context_item_currency", args.optString("context_item_currency"))
                        .put("context_description", args.optString("context_description")),
                )
                "chat.mark_read" -> {
                    rooms[roomIdent]?.lastRead?.put(userIdent, args.optString("message_id").toIntOrNull() ?: 0)
                    JSONObject()
                }
                "chat.ban_room" -> {
                    rooms[roomIdent]?.bans?.add(userIdent)
                    JSONObject()
                }
                "chat.unban_room" -> {
                    rooms[roomIdent]?.bans?.remove(userIdent)
                    JSONObject()
                }
                "chat.topic_publish" -> JSONObject()
                else -> null
            }
        }

        /** Keeps the message, sends it to the open sockets of the room's members and the sender, and answers with its id. */
        private fun send(roomIdent: String, body: String, subject: String, context: JSONObject?): JSONObject {
            val room = rooms[roomIdent] ?: return JSONObject().put("message_id", 0)
            val nextId = (rooms.values.flatMap { it.messages }.maxOfOrNull { it.id } ?: 0) + 1
            val message = ChatMessage(nextId, roomIdent, userIdent, "buyer", body, now(), subject, context)
            room.messages += message
            val pushed = frame("message", JSONObject().put("topic", roomIdent), messageJson(message))
            sockets.filterValues { it in room.members || it == userIdent }.keys.forEach { it.send(pushed) }
            return JSONObject().put("message_id", message.id)
        }

        private fun users(room: ChatRoom) = JSONObject().apply {
            room.members.forEach { (ident, role) ->
                val name = if (ident == userIdent) userName else room.name
                put(ident, JSONObject().put("user_ident", ident).put("name", name).put("role", role))
            }
        }

        private fun roomJson(room: ChatRoom): JSONObject {
            val last = room.messages.lastOrNull()
            return JSONObject()
                .put("room_ident", room.ident)
                .put("room_name", room.name)
                .put("theme", room.theme)
                .put("role", "buyer")
                // the last message's sender; in a room where nobody has written yet, its company
                .put("user_ident", last?.userIdent ?: room.members.entries.firstOrNull { it.value == "company" }?.key.orEmpty())
                .put("body", last?.body.orEmpty())
                .put("date_sent", last?.dateSent.orEmpty())
                .put("last_message_counter", last?.id ?: 0)
                .put("last_read_counter", room.lastRead[userIdent] ?: 0)
                .put("extra", JSONObject().put("company_id", room.companyId).put("is_portal_chat_visible", true))
                .put("users", users(room))
                .put("room_bans", JSONArray(room.bans.map { JSONObject().put("room_ident", room.ident).put("user_ident", it).put("role", "buyer") }))
        }
    }

    /**
     * The room of a knock with the theme "<context id>_<role>": the context is a company, or a product
     * whose seller the room is with. One room a company and buyer, named after the company; a new one on the buyer's first knock.
     */
    private fun roomFor(theme: String, buyer: String): ChatRoom {
        val contextId = theme.substringBefore('_').toIntOrNull() ?: 0
        val seller = store.sellers.firstOrNull { it.id == contextId }
            ?: store.products.firstOrNull { it.id == contextId.toLong() }?.let { p -> store.sellers.firstOrNull { it.id == p.sellerId } }
        rooms.values.firstOrNull { buyer in it.members && if (seller != null) it.companyId == seller.id else it.theme == theme }?.let { return it }
        val room = ChatRoom("room_${rooms.size + 1}", seller?.name ?: theme, theme, seller?.id ?: contextId)
        seller?.let { room.members["${it.id}"] = "company" }
        rooms[room.ident] = room
        return room
    }

    /** The room's messages older than the given id, oldest first. */
    private fun history(room: ChatRoom, before: Int) = JSONArray(room.messages.filter { it.id < before }.map { messageJson(it) })

    private fun messageJson(message: ChatMessage) = JSONObject()
        .put("id", message.id)
        .put("subject", message.subject)
        .put("type", 0)
        .put("body", message.body)
        .put("date_sent", message.dateSent)
        .put("user_ident", message.userIdent)
        .put("role", message.role)
        .apply { message.context?.let { context -> context.keys().forEach { put(it, context.get(it)) } } }

    private fun frame(type: String, meta: JSONObject, payload: JSONObject) = JSONArray().put(type).put(meta).put(payload).toString()

    private fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}

/** Adds the chat socket at /ws to the stand-in server. */
fun StandInServer.chatCalls(): ChatServer {
    val chat = ChatServer(store)
    rest(RestCall("GET", "/ws") { request, _ -> chat.upgrade(request.getHeader("Authorization")) })
    return chat
}
