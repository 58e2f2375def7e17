/*
 * Each kind of offer pairs the title and description it shows with a fixed Screens entry. A tapped
 * card navigates to that entry's route, so a new kind needs its own screen entry.
 */
package unnamed

import ua.midanor.b2c.feature.special.offers.compose.Screens

/** What an offer's card and its screen show, and the screen that opens it. */
sealed class SpecialOfferUiModel {
    abstract val title: String
    abstract val description: String
    abstract val screen: Screens

    data class ReferralProgram(override val title: String, override val description: String) : SpecialOfferUiModel() {
        override val screen get() = Screens.REFERRAL_PROGRAM
    }

    data class NovaPoshta(override val title: String, override val description: String) : SpecialOfferUiModel() {
        override val screen get() = Screens.NOVA_POSHTA
    }

    data class Rozetka(override val title: String, override val description: String) : SpecialOfferUiModel() {
        override val screen get() = Screens.ROZETKA
    }
}
