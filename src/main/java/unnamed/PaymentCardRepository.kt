package unnamed

/** The user's saved payment cards. */
interface PaymentCardRepository {
    suspend fun getCards(): Result<List<PaymentCard>>
}

/** A saved payment card: its id and its masked number. */
data class PaymentCard(val id: String, val maskedNumber: String)
