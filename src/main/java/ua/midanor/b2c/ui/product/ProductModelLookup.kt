/*
 * Asks the catalog GraphQL service which products belong to a product model and hands back the
 * first product id as an RxJava Single. The request is built and sent inside fromCallable, so
 * nothing goes over the network until the Single is subscribed, and the blocking OkHttp call runs
 * on whatever scheduler the subscriber chooses. Both constructor defaults come from Koin's global
 * container, so Koin must be started before the class is built without arguments.
 */
package ua.midanor.b2c.ui.product

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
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
import rx.Single
import ua.midanor.b2c.feature.product.details.domain.model.exception.UnknownModelException
import unnamed.ApplicationConfig

/**
 * Finds the product that a product model's card shows: the first of the model's products, from the
 * catalog GraphQL endpoint (services.graphql + "graphql"). A model without products gives
 * UnknownModelException.
 */
class ProductModelLookup(
    private val url: String = GlobalContext.get().get<ApplicationConfig>().services.graphql.url + "graphql",
    private val client: OkHttpClient = GlobalContext.get().get(),
) {

    /**
     * Example: the answer {"data":{"productModel":{"productIds":["42","7"]}}} yields 42. A missing
     * data, productModel or productIds entry, or an empty array, falls through to
     * UnknownModelException.
     */
    fun productIdOf(modelId: String): Single<Long> = Single.fromCallable {
        val payload = buildJsonObject {
            put("operationName", "ProductIdByModel")
            put("query", "query ProductIdByModel(\$modelId: String!) { productModel(modelId: \$modelId) { productIds } }")
            put("variables", buildJsonObject { put("modelId", modelId) })
        }
        val request = Request.Builder().url(url).post(payload.toString().toRequestBody(JSON)).build()
        // use closes the response even when parsing throws, and a body that is not a JSON object
        // fails the Single.
        val answer = client.newCall(request).execute().use { Json.parseToJsonElement(it.body?.string().orEmpty()).jsonObject }
        val model = (answer["data"] as? JsonObject)?.get("productModel") as? JsonObject
        (model?.get("productIds") as? JsonArray)?.firstOrNull()?.jsonPrimitive?.content?.toLong()
            ?: throw UnknownModelException.INSTANCE
    }

    private companion object {
        val JSON = "application/json".toMediaType()
    }
}
