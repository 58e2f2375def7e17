/*
 * Fetches and changes a buyer's orders over GraphQL and turns the raw JSON answers into the app's
 * domain models. Most calls post a query text from the companion through client.graphQlData on
 * Dispatchers.IO, then read the returned data object with the string, obj and list helpers at the
 * bottom of the file. Those helpers turn a missing or null field into an empty value instead of
 * throwing, so each field's parse decides what an absent value means. Those calls catch failures
 * into Result2 or kotlin.Result. getReceipts instead uses the named graph client and maps its
 * NetworkResult. getOrderDetails builds the whole details model in toOrderDetails, which reuses
 * toProduct and nativePayment.
 */
package unnamed

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import ua.midanor.b2c.component.order.data.exceptions.MissedOrderException
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.component.order.domain.model.FavoriteState
import ua.midanor.b2c.component.order.domain.model.OrderCompany
import ua.midanor.b2c.component.order.domain.model.OrderPaymentType
import ua.midanor.b2c.component.order.domain.model.OrderReceipt
import ua.midanor.b2c.component.order.domain.model.OrderSource
import ua.midanor.b2c.component.order.domain.model.OrderSubscriptionInfoDomainModel
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.delivery.PostalTypeFactory
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.moneybox.domain.OrderProduct
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig
import ua.midanor.b2c.core.moneybox.domain.OrderProductReviewState
import ua.midanor.b2c.core.moneybox.domain.OrderTotal
import ua.midanor.b2c.core.moneybox.domain.TotalRow
import ua.midanor.b2c.core.moneybox.domain.TotalRowType
import ua.midanor.b2c.core.order.OrderStatus
import ua.midanor.b2c.feature.order.details.domain.model.OrderCancellationInfo
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsActionsDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDelivery
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsPaymentDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsProductsBlockDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsReviewDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsStatusDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsTotalDomainModel

/** The buyer's orders on the app's backend. */
interface OrderRepository {
    /** The order's details; an order the backend doesn't know fails with MissedOrderException. */
    suspend fun getOrderDetails(orderId: Int): Result2<OrderDetailsDomainModel>

    /** The order's fiscal receipts, numbered from 1 in the backend's order, none chosen. */
    suspend fun getReceipts(orderId: Int): Result2<List<OrderReceipt>>

    /** Puts the order into the buyer's archive, or takes it out. */
    suspend fun setArchived(orderId: Int, isArchived: Boolean): kotlin.Result<Unit>

    /** Puts the order's products into the buyer's cart again. */
    suspend fun reorder(orderId: Int): kotlin.Result<Unit>

    /** The reasons a buyer may give for cancelling an order. */
    suspend fun cancelReasons(): kotlin.Result<List<CancelReasonOption>>

    /** Cancels the order for the reason given (with the buyer's words, where the reason asks for them). */
    suspend fun cancel(orderId: Int, reason: String, comment: String?): kotlin.Result<Unit>
}

/**
 * The order calls on the user GraphQL endpoint (services.api + "graphql"). A failed connection
 * gives NoNetworkException; an answer without data NetworkException with the server's message.
 */
class OrderNetworkRepository(
    config: ApplicationConfig,
    private val client: OkHttpClient = GlobalContext.get().get(),
    private val nativePaymentAvailabilityProvider: NativePaymentAvailabilityProvider = GlobalContext.get().get(),
    private val featureToggle: FeatureToggle = GlobalContext.get().get(),
) : OrderRepository {

    /**
     * The base URL and "graphql" are joined with no separator, so the configured API URL must
     * already end with a slash to form the endpoint path.
     */
    private val url = config.services.api.url + "graphql"
    /**
     * This client is resolved from Koin by its qualifier when the repository is built, and only
     * getReceipts uses it; every other call goes through the OkHttp client and url.
     */
    private val graph: GraphNetworkClient = GlobalContext.get().get(named("user_catalog_graphql_client"))

    /**
     * Any exception in the block becomes Result2.failure rather than propagating: a missing order,
     * a failed request, or a NumberFormatException from a non-numeric id inside toOrderDetails.
     */
    override suspend fun getOrderDetails(orderId: Int): Result2<OrderDetailsDomainModel> = withContext(Dispatchers.IO) {
        try {
            val data = client.graphQlData(url, "OrderDetails", ORDER_DETAILS, buildJsonObject { put("id", orderId) })
            // A null or non-object "order" means the backend doesn't know the id, so the call
            // fails instead of mapping an empty model.
            val order = data["order"] as? JsonObject ?: throw MissedOrderException.INSTANCE
            // the wallet (Google Pay) is offered where it is ready, the payment feature is on, the
            // order has the wallet's setup and is a segmented one (as the first commit's OrderDetailsDataMapper)
            val isNativePaymentAvailable = nativePaymentAvailabilityProvider.isAvailable() &&
                featureToggle.isEnabled(PaymentFeature) && order.nativePayment() != null && order.string("isSegmented").toBoolean()
            // The flag is worked out here and passed in, so toOrderDetails needs no provider or
            // toggle. It is true only when all four checks pass: a segmented order with a wallet
            // setup still gives false while the toggle is off.
            Result2.success(order.toOrderDetails(isNativePaymentAvailable))
        } catch (e: Exception) {
            Result2.failure(e)
        }
    }

    override suspend fun getReceipts(orderId: Int): Result2<List<OrderReceipt>> = withContext(Dispatchers.IO) {
        // An ApolloNetworkException is rethrown as NoNetworkException with the same message, so
        // callers see one type for a lost connection; any other error is passed on unchanged. On
        // success each receipt's number is its position plus one, so the third item becomes
        // receipt 3.
        when (val result = graph.query(ReceiptsQuery(orderId))) {
            is NetworkResult.Success -> Result2.success(result.data.receiptsList.mapIndexed { index, receipt ->
                (receipt as ReceiptsQuery.ReceiptsItem).let { OrderReceipt(index + 1, it.title, false, it.url) }
            })
            is NetworkResult.Failure -> Result2.failure(
                if (result.error is ApolloNetworkException) NoNetworkException(result.error.message) else result.error,
            )
        }
    }

    override suspend fun setArchived(orderId: Int, isArchived: Boolean): kotlin.Result<Unit> = withContext(Dispatchers.IO) {
        // runCatching catches the request failure, the decode failure and the refusal below alike,
        // so the caller only ever receives a failed Result.
        runCatching {
            val data = client.graphQlData(url, "OrderArchive", ORDER_ARCHIVE, buildJsonObject { put("id", orderId); put("archived", isArchived) })
            // the backend's answer as the first commit's OrdersHistoryArchiveFailedResponse reads it: done, or why not
            val answer = reasonJson.decodeFromJsonElement(OrdersHistoryArchiveFailedResponse.Companion.serializer(), data.obj("orderArchive")) as OrdersHistoryArchiveFailedResponse
            // The request itself can succeed while the backend refuses. A decoded answer with
            // success false becomes a failure carrying the backend's reason.
            if (!answer.success) throw NetworkException(answer.reason)
        }
    }

    override suspend fun reorder(orderId: Int): kotlin.Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val data = client.graphQlData(url, "Reorder", REORDER, buildJsonObject { put("id", orderId) })
            // Only the presence of the reorder object counts; its content is ignored, and a null
            // answer is reported as MissedOrderException.
            data["reorder"] as? JsonObject ?: throw MissedOrderException.INSTANCE
            // The explicit Unit makes the block's value match Result<Unit> instead of the
            // discarded JsonObject.
            Unit
        }
    }

    /**
     * The query has no variables, so an empty object is sent. A missing list reads as empty and
     * succeeds with no reasons. Each entry is decoded with reasonJson, which ignores unknown keys,
     * and is then reduced to its reason code, title and whether a comment is required.
     */
    override suspend fun cancelReasons(): kotlin.Result<List<CancelReasonOption>> = withContext(Dispatchers.IO) {
        runCatching {
            // each reason as the first commit's CancelReasonModel reads it (its serializer: the buyer's words asked under mandatory_message)
            client.graphQlData(url, "OrderCancelReasons", CANCEL_REASONS, buildJsonObject { }).list("orderCancelReasons")
                .map { reasonJson.decodeFromJsonElement(CancelReasonModel.Companion.serializer(), it) as CancelReasonModel }
                .map { CancelReasonOption(it.reason, it.title, it.hasComment) }
        }
    }

    override suspend fun cancel(orderId: Int, reason: String, comment: String?): kotlin.Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // put with a null comment writes a JSON null, so the optional comment variable is
            // always sent, explicitly empty when the buyer gave none.
            val data = client.graphQlData(url, "OrderCancel", CANCEL, buildJsonObject { put("id", orderId); put("reason", reason); put("comment", comment) })
            // As with reorder, only the presence of the orderCancel object is checked; its id and
            // status are not read.
            data["orderCancel"] as? JsonObject ?: throw MissedOrderException.INSTANCE
            Unit
        }
    }

    /**
     * Builds the details model by position. Fields the query doesn't ask for are filled with null,
     * false, empty lists or fixed values: portal source, not in favorites, and the user as the
     * cancellation's initiator.
     */
    private fun JsonObject.toOrderDetails(isNativePaymentAvailable: Boolean): OrderDetailsDomainModel {
        // The order id and company id must be numeric; a missing one reads as empty, and toInt
        // then throws, which getOrderDetails returns as a failure.
        val id = string("id").toInt()
        val currency = string("currency")
        val status = OrderStatus.fromValue(string("status"))
        val company = obj("company")
        // Delivery and payment are optional. Without delivery the delivery block is null. Without
        // payment the payment type is Default and its name null.
        val delivery = this["delivery"] as? JsonObject
        val payment = this["payment"] as? JsonObject
        val total = obj("total")
        // A non-numeric or missing total gives null here, while the base price below falls back to
        // 0.0; for example "120.50" gives 120.5 and "" gives null.
        val totalPrice = total.string("totalPrice").toDoubleOrNull()
        // cartId falls back to the order id when it is missing or not a number. Only a payment
        // type of exactly "prom_payment" maps to PromPayment. A total row typed "final" becomes
        // FinalPrice and every other row NonSpecified. canReview gives AddReview only when it
        // reads "true".
        return OrderDetailsDomainModel(
            id,
            string("cartId").toIntOrNull() ?: id,
            currency,
            OrderDetailsStatusDomainModel(status, string("statusTitle"), null, emptyList<Any>()),
            string("dateCreated"),
            null,
            OrderSubscriptionInfoDomainModel(false, false),
            OrderDetailsActionsDomainModel(
                string("isArchived").toBoolean(), string("canHaveReport").toBoolean(), string("canBeCancelled").toBoolean(),
                string("canBeReordered").toBoolean(), OrderSource.PORTAL,
            ),
            OrderCompany(
                company.string("id").toInt(), company.string("name"), company.string("portalChatVisible").toBoolean(),
                (company["phones"] as? JsonArray).orEmpty().map { (it as JsonPrimitive).content }, null,
                company.string("logo").ifEmpty { null }, null, null, null, false, FavoriteState.NOT_IN_FAVORITES,
            ),
            emptyList(),
            OrderDetailsProductsBlockDomainModel(list("products").map { it.toProduct() }, null),
            string("cancellationReason").takeIf { it.isNotEmpty() }
                ?.let { OrderCancellationInfo(it, OrderCancellationInfo.Initiator.USER) },
            delivery?.let {
                // The delivery's name fills two positions. A blank declaration id or address
                // becomes null. The price is parsed to a number, or null.
                OrderDetailsDelivery(
                    id, PostalTypeFactory.INSTANCE.createPostalType(it.string("type")), it.string("name"), it.string("declarationId").ifEmpty { null },
                    it.string("name"), it.string("address").ifEmpty { null }, it.string("price").toDoubleOrNull(), null, null, null,
                )
            },
            OrderDetailsPaymentDomainModel(
                total.string("totalPrice"), currency,
                if (payment?.string("type") == "prom_payment") OrderPaymentType.PromPayment(null) else OrderPaymentType.Default.INSTANCE, null, null,
                payment?.string("name"), string("isSegmented").toBoolean(), false, false, null, status.value, nativePayment(), isNativePaymentAvailable, emptyList(),
            ),
            null,
            string("comment").ifEmpty { null },
            if (string("canReview").toBoolean()) OrderDetailsReviewDomainModel.AddReview else null,
            OrderDetailsTotalDomainModel(
                OrderTotal(total.list("rows").map { row ->
                    TotalRow(row.string("title"), null, row.string("value"), if (row.string("type") == "final") TotalRowType.FinalPrice else TotalRowType.NonSpecified)
                }),
                null, null, null, total.string("basePrice").toDoubleOrNull() ?: 0.0, totalPrice,
            ),
        )
    }

    /**
     * The query texts escape each dollar sign so the GraphQL variables reach the server literally.
     * ORDER_DETAILS can be a const because NATIVE_PAYMENT, which it embeds, is one too. reasonJson
     * ignores unknown keys, so extra fields in the archive or reason answers don't break decoding.
     */
    private companion object {
        val reasonJson = Json { ignoreUnknownKeys = true }
        const val ORDER_ARCHIVE = "mutation OrderArchive(\$id: Int!, \$archived: Boolean!) { orderArchive(id: \$id, archived: \$archived) { success reason } }"
        const val CANCEL_REASONS = "query OrderCancelReasons { orderCancelReasons { reason title mandatory_message } }"
        const val CANCEL = "mutation OrderCancel(\$id: Int!, \$reason: String!, \$comment: String) { orderCancel(id: \$id, reason: \$reason, comment: \$comment) { id status } }"
        const val REORDER = "mutation Reorder(\$id: Int!) { reorder(id: \$id) { id } }"
        const val ORDER_DETAILS = "query OrderDetails(\$id: Int!) { order(id: \$id) { id cartId currency status statusTitle dateCreated " +
            "isArchived canHaveReport canBeCancelled canBeReordered canReview cancellationReason comment company { id name logo portalChatVisible phones } " +
            "products { id productId name isCanceled quantity price discountedPrice sku imageUrl review { id rating } } " +
            "delivery { type name address price declarationId } payment { name type } isSegmented $NATIVE_PAYMENT " +
            "total { basePrice totalPrice rows { title value type } } } }"
    }
}

/** An order's product, and the JSON reads, as the order details and the order history take them. */
internal fun JsonObject.toProduct() = OrderProduct(
    id = string("id").toInt(),
    productId = string("productId").toLong(),
    name = string("name"),
    isCanceled = string("isCanceled").toBoolean(),
    quantity = string("quantity").toDoubleOrNull() ?: 0.0,
    discountedPrice = string("discountedPrice").toDoubleOrNull(),
    price = string("price").toDoubleOrNull(),
    sku = string("sku").ifEmpty { null },
    imageUrl = string("imageUrl").ifEmpty { null },
    url = null,
    categoryName = null,
    alias = null,
    // a line that can be reviewed: the buyer's review (its id and stars), or none yet
    reviewState = (get("review") as? JsonObject)?.let { review ->
        review.string("id").toLongOrNull()?.let { OrderProductReviewState.WithReview(it, review.string("rating").toInt()) } ?: OrderProductReviewState.WithoutReview
    },
)

/** The order's wallet setup (Google Pay) in the backend's answers: the signed token, the price and the gateway it tokenizes for. */
internal const val NATIVE_PAYMENT = "nativePayment { jwt price googlePayConfig { gateway gatewayMerchantId } }"

/** The wallet's setup for paying the order, where the answer gives one (as the first commit's NativePaymentConfig reads it). */
internal fun JsonObject.nativePayment(): NativePaymentConfig? =
    (get("nativePayment") as? JsonObject)?.let { Json.decodeFromJsonElement(OrderDetail.NativePaymentConfigSerializer, it) }

/**
 * A missing key, a JSON null or a non-primitive value all read as an empty string. Otherwise the
 * primitive's text is returned: {"a":5} gives "5", {"a":true} gives "true" and {"a":null} gives
 * "".
 */
internal fun JsonObject.string(key: String): String = (get(key) as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content.orEmpty()

/**
 * A missing key gives an empty object. A key that is present but holds null or a non-object makes
 * jsonObject throw.
 */
internal fun JsonObject.obj(key: String): JsonObject = get(key)?.jsonObject ?: JsonObject(emptyMap())

/**
 * A missing key or a non-array value gives an empty list. Every element of a present array must be
 * an object, or jsonObject throws.
 */
internal fun JsonObject.list(key: String): List<JsonObject> = (get(key) as? JsonArray).orEmpty().map { it.jsonObject }
