/*
 * Loads the buyer's order history in two steps. getOrders first gets one page of order ids through
 * the Apollo-based GraphNetworkClient. It then fetches all of those orders in a single GraphQL
 * request, built by hand and sent over OkHttp. getOrder fetches a single order the same way. Both
 * OkHttp requests select ORDER_FIELDS and map the JSON through toOrderHistory, and every outcome
 * comes back wrapped in DataResult on Dispatchers.IO. pendingUpdates is a volatile flag that
 * callers read and clear.
 */
package unnamed

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import ua.midanor.b2c.component.order.data.exceptions.MissedOrderException
import ua.midanor.b2c.component.order.domain.model.FavoriteState
import ua.midanor.b2c.component.order.domain.model.OrderCompany
import ua.midanor.b2c.component.order.domain.model.OrderPaymentType
import ua.midanor.b2c.component.order.domain.model.OrderSource
import ua.midanor.b2c.component.order.domain.model.OrderSubscriptionInfoDomainModel
import ua.midanor.b2c.core.delivery.PostalTypeFactory
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.moneybox.domain.OrderTotal
import ua.midanor.b2c.core.moneybox.domain.TotalRow
import ua.midanor.b2c.core.moneybox.domain.TotalRowType
import ua.midanor.b2c.core.order.OrderStatus
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryActionsDomainModel
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDelivery
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDomainModel
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryPaymentDomainModel
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryReviewDomainModel
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryStatusDomainModel
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryTotalDomainModel

/** One page of the buyer's orders. */
class OrderList(val items: List<OrderHistoryDomainModel>)

/**
 * The buyer's order history on the user GraphQL endpoint (services.api + "graphql"): a page of
 * orders (OrderHistoryQuery: the archive or the rest, narrowed by a search text), or one order by
 * its id (OrderDetails) in the history's form. A failed connection gives NoNetworkException.
 */
class OrderHistoryRepository(
    config: ApplicationConfig,
    private val client: OkHttpClient = GlobalContext.get().get(),
) {
    /**
     * "graphql" is appended with no separator, so the configured api url must end with a slash.
     */
    private val url = config.services.api.url + "graphql"
    /**
     * This is resolved from Koin when the repository is built, so the qualified client must
     * already be registered, or construction fails.
     */
    private val graph: GraphNetworkClient = GlobalContext.get().get(named("user_catalog_graphql_client"))

    /** Set while the history should wait before it loads (the backend has not yet shown a change). */
    @Volatile
    private var pendingUpdates = false

    fun hasPendingUpdates(): Boolean = pendingUpdates

    fun clearPendingUpdates() {
        pendingUpdates = false
    }

    /**
     * A page of the orders: which orders, in the backend's order, through OrderHistoryQuery; then
     * all of them in the history's form in one request (the page's orders by their ids).
     */
    suspend fun getOrders(page: Int, inputText: String, isArchive: Boolean): DataResult<OrderList> = withContext(Dispatchers.IO) {
        // The arguments are positional in the query's variable order: perPage, page, search,
        // statuses, paymentStatuses, withoutOpinion, archived, sort, userId. Each Absent one is
        // left out of the request's variables.
        val query = OrderHistoryQuery(
            Optional.present(PER_PAGE), Optional.present(page), Optional.present(inputText), Optional.Absent, Optional.Absent,
            Optional.Absent, Optional.present(isArchive), Optional.Absent, Optional.Absent,
        )
        // A connection error (ApolloNetworkException) turns into NoNetworkException with the same
        // message, and any other error is passed on unchanged.
        when (val result = graph.query(query)) {
            is NetworkResult.Failure -> DataResult.failure(
                if (result.error is ApolloNetworkException) NoNetworkException(result.error.message) else result.error,
            )
            is NetworkResult.Success -> {
                // Only the ids are kept, in the order the backend returned them. Everything else
                // for each order comes from the second request.
                val ids = result.data.orderList.orders.map { (it as OrderHistoryQuery.Order).id }
                try {
                    // An empty page skips the second request. With no ids, the built document
                    // would have no variables and no fields.
                    DataResult.success(OrderList(if (ids.isEmpty()) emptyList() else getOrdersByIds(ids)))
                } catch (e: Exception) {
                    // Exceptions from the second request are returned as they are, without being
                    // turned into NoNetworkException.
                    DataResult.failure(e)
                }
            }
        }
    }

    /** The orders by their ids, in that order, in one request: one `order(id:)` field each, under its own alias. */
    private fun getOrdersByIds(ids: List<Int>): List<OrderHistoryDomainModel> {
        // For example, ids [5, 9] give "query OrderHistoryOrders($id0: Int!, $id1: Int!) { o0:
        // order(id: $id0) { … } o1: order(id: $id1) { … } }" with the variables {"id0": 5, "id1":
        // 9}.
        val document = "query OrderHistoryOrders(" + ids.indices.joinToString { "\$id$it: Int!" } + ") { " +
            ids.indices.joinToString(" ") { "o$it: order(id: \$id$it) { $ORDER_FIELDS }" } + " }"
        val data = client.graphQlData(url, "OrderHistoryOrders", document, buildJsonObject { ids.forEachIndexed { i, id -> put("id$i", id) } })
        // Results are read back by alias index, so the list keeps the order of ids. A single alias
        // that is missing or is not an object throws MissedOrderException, and that fails the
        // whole page.
        return ids.indices.map { (data["o$it"] as? JsonObject ?: throw MissedOrderException.INSTANCE).toOrderHistory() }
    }

    /**
     * Every exception becomes a failed DataResult, including a missing order and a value that does
     * not parse.
     */
    suspend fun getOrder(orderId: Int): DataResult<OrderHistoryDomainModel> = withContext(Dispatchers.IO) {
        try {
            val data = client.graphQlData(url, "OrderDetails", ORDER_DETAILS, buildJsonObject { put("id", orderId) })
            val order = data["order"] as? JsonObject ?: throw MissedOrderException.INSTANCE
            DataResult.success(order.toOrderHistory())
        } catch (e: Exception) {
            DataResult.failure(e)
        }
    }

    private fun JsonObject.toOrderHistory(): OrderHistoryDomainModel {
        // Fields are read as strings and then parsed, so an id that is not numeric throws
        // NumberFormatException, which the callers' try blocks catch.
        val id = string("id").toInt()
        val status = OrderStatus.fromValue(string("status"))
        // Every status except PAID, DELIVERED and CANCELLED counts as unpaid. This only matters
        // for the payment flag below. For example, a prom_payment order that is PAID gives false.
        val unpaid = status != OrderStatus.PAID && status != OrderStatus.DELIVERED && status != OrderStatus.CANCELLED
        val company = obj("company")
        val delivery = this["delivery"] as? JsonObject
        val payment = this["payment"] as? JsonObject
        // Only the type "prom_payment" gives PromPayment. Any other type, or no payment object at
        // all, gives Default.
        val paymentType = if (payment?.string("type") == "prom_payment") OrderPaymentType.PromPayment(null) else OrderPaymentType.Default.INSTANCE
        // Total rows of type "final" become FinalPrice and all others become NonSpecified. An
        // unparseable basePrice falls back to 0.0, while an unparseable totalPrice becomes null.
        val total = obj("total")
        // Flags go through String.toBoolean, so only "true" (in any case) counts as true. A cartId
        // that is not an integer falls back to the order's id, and an empty logo or comment
        // becomes null.
        return OrderHistoryDomainModel(
            id,
            string("cartId").toIntOrNull() ?: id,
            string("currency"),
            OrderHistoryStatusDomainModel(status, string("statusTitle")),
            string("dateCreated"),
            OrderSubscriptionInfoDomainModel(false, false),
            OrderHistoryActionsDomainModel(
                string("isArchived").toBoolean(), false, string("canBeCancelled").toBoolean(),
                string("canBeReordered").toBoolean(), OrderSource.PORTAL,
            ),
            OrderCompany(
                company.string("id").toInt(), company.string("name"), company.string("portalChatVisible").toBoolean(), emptyList(), null,
                company.string("logo").ifEmpty { null }, null, null, null, false, FavoriteState.NOT_IN_FAVORITES,
            ),
            list("products").map { it.toProduct() },
            delivery?.let {
                // A missing delivery object gives no delivery at all, and a price that is not a
                // number gives a null price.
                OrderHistoryDelivery(id, PostalTypeFactory.INSTANCE.createPostalType(it.string("type")), it.string("name"), null, it.string("price").toDoubleOrNull(), null)
            },
            OrderHistoryPaymentDomainModel(
                null, payment?.string("name"), paymentType, payment?.string("type"), null, null,
                paymentType is OrderPaymentType.PromPayment && unpaid, false, false, null, "", null,
            ),
            null,
            string("comment").ifEmpty { null },
            if (string("canReview").toBoolean()) OrderHistoryReviewDomainModel.AddReview.INSTANCE else null,
            OrderHistoryTotalDomainModel(
                OrderTotal(total.list("rows").map { row ->
                    TotalRow(row.string("title"), null, row.string("value"), if (row.string("type") == "final") TotalRowType.FinalPrice else TotalRowType.NonSpecified)
                }),
                null, null, null, total.string("basePrice").toDoubleOrNull() ?: 0.0, total.string("totalPrice").toDoubleOrNull(),
            ),
            null,
        )
    }

    private companion object {
        /**
         * Each page holds 20 orders.
         */
        const val PER_PAGE = 20
        /**
         * Both requests share this one selection, so any field added here must also be read in
         * toOrderHistory.
         */
        const val ORDER_FIELDS = "id cartId currency status statusTitle dateCreated isArchived canBeCancelled canBeReordered canReview " +
            "comment company { id name logo portalChatVisible } products { id productId name isCanceled quantity price discountedPrice sku imageUrl } " +
            "delivery { type name price } payment { name type } total { basePrice totalPrice rows { title value type } }"
        /**
         * The single-order query has the same shape as each aliased field above, with one $id
         * variable.
         */
        const val ORDER_DETAILS = "query OrderDetails(\$id: Int!) { order(id: \$id) { $ORDER_FIELDS } }"
    }
}
