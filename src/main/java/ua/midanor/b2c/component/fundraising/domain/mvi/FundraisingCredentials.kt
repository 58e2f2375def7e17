package ua.midanor.b2c.component.fundraising.domain.mvi

/** How the buyer paid, for a donation made with the same card: the saved card's id or the new card's token (null where not paid so). */
data class FundraisingCredentials(val cardId: String?, val token: String?)
