package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState

/**
 * One message of the notification centre: its title, text, the link it leads to, and whether it was
 * read; an order's message names its order, a request to review the seller also the seller.
 */
data class CenterNotification(
    val id: String,
    val title: String,
    val text: String,
    val link: String?,
    val isRead: Boolean,
    val orderId: Long? = null,
    val companyId: Int? = null,
)

/** The signed-in user's notification centre messages, by tab. */
interface NotificationRepository {
    suspend fun getNotifications(tab: NotificationCenterState.Tab): Result2<List<CenterNotification>>

    /** Marks the user's messages of [tab] as read. */
    suspend fun markRead(tab: NotificationCenterState.Tab): Result2<Unit>
}

/**
 * The notification centre's calls on the user GraphQL endpoint (services.api + "graphql"). A
 * failed connection gives NoNetworkException; an answer without data NetworkException.
 */
class NetworkNotificationRepository(
    config: ApplicationConfig,
    private val client: OkHttpClient = GlobalContext.get().get(),
) : NotificationRepository {

    private val url = config.services.api.url + "graphql"

    override suspend fun getNotifications(tab: NotificationCenterState.Tab): Result2<List<CenterNotification>> =
        withContext(Dispatchers.IO) {
            try {
                val data = client.graphQlData(
                    url,
                    "NotificationCenterMessages",
                    "query NotificationCenterMessages(\$section: String!) { notificationCenterMessages(section: \$section) { id title text link isRead orderId companyId } }",
                    buildJsonObject { put("section", tab.name) },
                )
                Result2.success(data.getValue("notificationCenterMessages").jsonArray.map { element ->
                    val message = element.jsonObject
                    CenterNotification(
                        id = message.string("id"),
                        title = message.string("title"),
                        text = message.string("text"),
                        link = message.string("link").takeIf { it.isNotEmpty() },
                        isRead = message.string("isRead").toBoolean(),
                        orderId = message.string("orderId").toLongOrNull(),
                        companyId = message.string("companyId").toIntOrNull(),
                    )
                })
            } catch (e: Exception) {
                Result2.failure(e)
            }
        }

    override suspend fun markRead(tab: NotificationCenterState.Tab): Result2<Unit> =
        withContext(Dispatchers.IO) {
            try {
                client.graphQlData(
                    url,
                    "MarkNotificationCenterMessagesRead",
                    "mutation MarkNotificationCenterMessagesRead(\$section: String!) { markNotificationCenterMessagesRead(section: \$section) }",
                    buildJsonObject { put("section", tab.name) },
                )
                Result2.success(Unit)
            } catch (e: Exception) {
                Result2.failure(e)
            }
        }

    private fun JsonObject.string(key: String): String = (get(key) as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content.orEmpty()
}
