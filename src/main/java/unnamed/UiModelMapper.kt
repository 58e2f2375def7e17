package unnamed

/** Turns a special offer into what its card and screen show. */
class UiModelMapper {
    fun map(offer: SpecialOffer): SpecialOfferUiModel = when (offer) {
        is SpecialOffer.ReferralProgram -> SpecialOfferUiModel.ReferralProgram(offer.title, offer.description)
        is SpecialOffer.NovaPoshta -> SpecialOfferUiModel.NovaPoshta(offer.title, offer.description)
        is SpecialOffer.Rozetka -> SpecialOfferUiModel.Rozetka(offer.title, offer.description)
    }
}
