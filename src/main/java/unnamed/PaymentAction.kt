package unnamed

/** What starts the payment executor's work: the payment itself. */
sealed class PaymentAction {
    data object Start : PaymentAction()
}
