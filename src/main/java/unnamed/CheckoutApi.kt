package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem
import ua.midanor.b2c.data.model.network.order.CreateOrderRequest
import ua.midanor.b2c.data.model.network.order.CreateOrderResponse

/** The checkout's server calls: placing the order and the Nova Poshta lookups. */
interface CheckoutApi {
    suspend fun createOrder(request: CreateOrderRequest): CreateOrderResponse.Result

    suspend fun cities(): List<NovaPoshtaItem>

    suspend fun warehouses(cityId: String): List<NovaPoshtaItem>
}

/** Where the checkout's calls go: the app's API (ApplicationConfig services.api). */
class CheckoutConfig(val url: String)

/** The app's HTTP client (KtorRestClient): runs a call with the app's Ktor client. */
interface NetworkClient {
    suspend fun execute(
        request: NetworkRequest,
        errorStrategy: ErrorStrategy,
        block: suspend (HttpClient) -> HttpResponseWrapper
    ): Result2<HttpResponseWrapper>

    fun withConfig(
        urlProvider: UrlProvider? = null,
        interceptors: List<RequestInterceptor>? = null,
        extraInterceptors: List<RequestInterceptor>? = null,
        extraResponseValidators: List<ResponseValidator>? = null,
        additionalRequestFailureValidators: List<RequestFailureValidator>? = null,
        lenient: Boolean? = null
    ): NetworkClient

    /** Runs the block as one call: its value, or the call's failure thrown. */
    suspend fun <T> execute(block: suspend HttpClient.() -> T): T {
        val result = execute(NetworkRequest(), CallbackErrorStrategy {}) { client -> HttpResponseWrapper(client.block()) }
        @Suppress("UNCHECKED_CAST")
        return when (result) {
            is Result2.Success -> result.value.body as T
            is Result2.Failure -> throw result.error
        }
    }
}

/**
 * The checkout's calls on the app's mobile API (the paths the older checkout's calls name): the
 * order, and the Nova Poshta cities and a city's warehouses. The
 * answers carry their result under "result" (else are the result), in the older models' JSON.
 */
class CheckoutApiImpl(
    private val config: CheckoutConfig,
    private val networkClient: NetworkClient,
    private val json: Json,
) : CheckoutApi {
    private val gson = Gson()
    private val places = object : TypeToken<List<NovaPoshtaItem>>() {}.type

    override suspend fun createOrder(request: CreateOrderRequest): CreateOrderResponse.Result {
        val answer = networkClient.execute {
            post(config.url + "api/_/mobile/v2/create_order") {
                contentType(ContentType.Application.Json)
                setBody(gson.toJson(request))
            }.bodyAsText()
        }
        return gson.fromJson(result(answer).toString(), CreateOrderResponse.Result::class.java)
    }

    override suspend fun cities(): List<NovaPoshtaItem> = places("novaposhta_cities")

    override suspend fun warehouses(cityId: String): List<NovaPoshtaItem> = places("novaposhta_warehouses_by_city_id", "city_id" to cityId)

    private suspend fun places(path: String, vararg query: Pair<String, String>): List<NovaPoshtaItem> {
        val answer = networkClient.execute {
            get(config.url + "api/_/mobile/v1/" + path) { query.forEach { (name, value) -> parameter(name, value) } }.bodyAsText()
        }
        return gson.fromJson(result(answer).toString(), places)
    }

    private fun result(answer: String): JsonElement {
        val element = json.parseToJsonElement(answer)
        // an answer in the API's envelope (ResultResponse: success, result, reason) carries it under result
        val envelope = (element as? JsonObject)?.takeIf { "result" in it }?.let { json.decodeFromJsonElement(resultResponse, it) }
        return envelope?.result as? JsonElement ?: element
    }

    @Suppress("UNCHECKED_CAST")
    private val resultResponse =
        ResultResponse.Companion.serializer<JsonElement>(JsonElement.serializer()) as KSerializer<ResultResponse<JsonElement>>
}
