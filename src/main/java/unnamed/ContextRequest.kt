package unnamed

/** What the form's context is loaded for: an order to review, or a stored review to edit. */
sealed class ContextRequest {
    abstract val companyId: Int

    data class Create(override val companyId: Int, val orderId: Int) : ContextRequest()

    data class Edit(override val companyId: Int, val reviewId: Int) : ContextRequest()
}
