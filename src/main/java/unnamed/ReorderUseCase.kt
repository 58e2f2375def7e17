package unnamed

/** Puts an order's products into the buyer's cart again, on the backend. */
class ReorderUseCase(private val repository: OrderRepository) {
    suspend fun reorder(orderId: Long): kotlin.Result<Unit> = repository.reorder(orderId.toInt())
}
