package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext
import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus
import ua.midanor.b2c.feature.product.details.domain.model.exception.UnknownProductException
import ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsAnalyticsPayload
import ua.midanor.b2c.ui.product.ProductModelLookup
import kotlin.coroutines.cancellation.CancellationException

/**
 * The product details screen's product from the catalog GraphQL endpoint (services.graphql +
 * "graphql", ProductDetailsQuery): a product the server doesn't know gives UnknownProductException;
 * and the product that a product model's card shows (ProductModelLookup).
 */
class ProductDetailsRepository(
    private val url: String = GlobalContext.get().get<ApplicationConfig>().services.graphql.url + "graphql",
    private val client: OkHttpClient = OkHttpClient(),
    private val modelLookup: ProductModelLookup = ProductModelLookup(url, client),
) {

    suspend fun getProductIdByModel(modelId: String): Result<Long> = call { modelLookup.productIdOf(modelId).toBlocking().value() }

    /** The product; its favourite and cart status start unknown to it (the store's actions set them). */
    suspend fun getProductDetails(productId: Long, preloadedKey: String?, analyticsPayload: ProductDetailsAnalyticsPayload?): Result<ProductInfo> = call {
        val payload = buildJsonObject {
            put("operationName", "ProductDetailsQuery")
            put("query", "query ProductDetailsQuery(\$productId: Long!) { product(id: \$productId) { id isAvailable category { id } company { id } } }")
            put("variables", buildJsonObject { put("productId", productId) })
        }
        val request = Request.Builder().url(url).post(payload.toString().toRequestBody(JSON)).build()
        val answer = client.newCall(request).execute().use { Json.parseToJsonElement(it.body?.string().orEmpty()).jsonObject }
        val product = (answer["data"] as? JsonObject)?.get("product") as? JsonObject ?: throw UnknownProductException
        fun JsonObject.id(key: String) = (get(key) as JsonObject)["id"]!!.jsonPrimitive.content
        ProductInfo(
            id = product["id"]!!.jsonPrimitive.content.toLong(),
            isAvailable = product["isAvailable"]!!.jsonPrimitive.content.toBoolean(),
            category = ProductInfo.Category(product.id("category").toInt()),
            company = ProductInfo.Company(product.id("company").toLong(), CoreProductFavoriteStatus.NOT_IN_FAVORITES),
            favoriteStatus = CoreProductFavoriteStatus.NOT_IN_FAVORITES,
            basketStatus = CoreProductBasketStatus.NOT_IN_BASKET,
        )
    }

    private suspend fun <T> call(block: () -> T): Result<T> = withContext(Dispatchers.IO) {
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private companion object {
        val JSON = "application/json".toMediaType()
    }
}
