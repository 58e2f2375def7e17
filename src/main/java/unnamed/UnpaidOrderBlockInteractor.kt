package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The main page's unpaid order block (MainPageAction.Cart's unpaidOrderData): the signed-in user's
 * newest order that waits for its online payment, from the order history (OrderHistoryRepository's
 * first page of the orders outside the archive); none for a guest or when the history can't load.
 */
class UnpaidOrderBlockInteractor(
    private val userUseCase: UserUseCase,
    private val orderHistoryRepository: OrderHistoryRepository,
) {
    fun summaries(): Flow<UnpaidOrderBlock?> = flow {
        if (!userUseCase.currentUser().isAuthorized) return@flow emit(null)
        val orders = (orderHistoryRepository.getOrders(1, "", false) as? DataResult.Success)?.value?.items.orEmpty()
        emit(orders.firstOrNull { it.payment?.isEvoPayNeeded == true }?.let { UnpaidOrderBlock(UNPAID_ORDER_BLOCK_ID, it.id.toLong()) })
    }
}

/** The one unpaid order block's id on the page. */
const val UNPAID_ORDER_BLOCK_ID = "unpaid_order"
