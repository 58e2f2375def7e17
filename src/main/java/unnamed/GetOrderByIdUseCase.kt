package unnamed

import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDomainModel

/** An order's details by its id, from the order repository. */
class GetOrderByIdUseCase(private val orderRepository: OrderRepository) {
    suspend operator fun invoke(orderId: Int): Result2<OrderDetailsDomainModel> = orderRepository.getOrderDetails(orderId)
}
