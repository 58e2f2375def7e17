package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext

/**
 * Fetches the signed-in user's unread notification centre counts from the user GraphQL endpoint
 * (services.api + "graphql"): the query's data, which [CounterMapper] reads. A failed connection
 * throws NoNetworkException, an answer without data NetworkException.
 */
class CounterUseCase(
    config: ApplicationConfig,
    private val client: OkHttpClient = GlobalContext.get().get(),
) {
    private val url = config.services.api.url + "graphql"

    suspend operator fun invoke(): JsonObject = withContext(Dispatchers.IO) {
        client.graphQlData(
            url,
            "NotificationCenterCounters",
            "query NotificationCenterCounters { notificationCenterCounters { orders promo } }",
            JsonObject(emptyMap()),
        )
    }
}
