// Stand-in for the payment provider's saved cards (a billing service, not part of this build): no
// card is saved (the cart's view model asks it when the subscription banner's action is taken; no
// screen of the build draws that banner).
package unnamed

class StandInPaymentCards : PaymentCardRepository {
    override suspend fun getCards(): Result<List<PaymentCard>> = Result.success(emptyList())
}
