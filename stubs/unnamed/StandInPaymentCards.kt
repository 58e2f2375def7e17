// Stand-in for the payment provider's saved cards (a billing service, not part of this build): no
// card is saved, so the cart's subscription banner leads to the subscription's web page.
package unnamed

class StandInPaymentCards : PaymentCardRepository {
    override suspend fun getCards(): Result<List<PaymentCard>> = Result.success(emptyList())
}
