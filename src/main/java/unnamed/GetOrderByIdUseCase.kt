package unnamed

import ua.midanor.b2c.component.order.domain.model.OrderReceipt
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDomainModel
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDomainModel

/** An order's details by its id, from the order repository. */
class GetOrderByIdUseCase(private val orderRepository: OrderRepository, private val historyRepository: OrderHistoryRepository) {
    suspend operator fun invoke(orderId: Int): Result2<OrderDetailsDomainModel> = orderRepository.getOrderDetails(orderId)

    /** The order in the order history's form. */
    suspend fun execute(orderId: Int): DataResult<OrderHistoryDomainModel> = historyRepository.getOrder(orderId)
}

/** An order's fiscal receipts, from the order repository. */
class GetOrderReceiptsUseCase(private val orderRepository: OrderRepository) {
    suspend operator fun invoke(orderId: Int): Result2<List<OrderReceipt>> = orderRepository.getReceipts(orderId)
}
