package unnamed

/** A special offer of the shop, as the server lists them: a referral programme or a partner's offer. */
sealed class SpecialOffer {
    abstract val title: String
    abstract val description: String

    data class ReferralProgram(override val title: String, override val description: String) : SpecialOffer()

    data class NovaPoshta(override val title: String, override val description: String) : SpecialOffer()

    data class Rozetka(override val title: String, override val description: String) : SpecialOffer()
}
