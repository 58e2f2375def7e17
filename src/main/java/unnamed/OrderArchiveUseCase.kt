package unnamed

/** Puts an order into the buyer's archive or takes it out, on the backend. */
class OrderArchiveUseCase(private val repository: OrderRepository) {
    suspend fun setArchived(orderId: Long, isArchived: Boolean): kotlin.Result<Unit> =
        repository.setArchived(orderId.toInt(), isArchived)
}
