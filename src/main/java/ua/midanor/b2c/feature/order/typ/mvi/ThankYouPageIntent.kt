/*
 * Each buyer action on the thank-you page becomes one intent. Objects carry nothing, and data
 * classes carry the choice the buyer made, such as a banner action, a destination, a support
 * option or a card.
 */
package ua.midanor.b2c.feature.order.typ.mvi

import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard
import ua.midanor.b2c.feature.order.typ.domain.model.AfterAuthAction
import unnamed.BannerAction
import unnamed.Destination

/** What the buyer does on the thank-you page. */
sealed class ThankYouPageIntent {
    data class BannerClicked(val action: BannerAction) : ThankYouPageIntent()
    data class Navigate(val action: Destination) : ThankYouPageIntent()
    object OpenChat : ThankYouPageIntent()
    object CopyOrderId : ThankYouPageIntent()
    data class SendSupportIntent(val chosenSupportOption: String) : ThankYouPageIntent()
    object SendDeliveryInfo : ThankYouPageIntent()
    object OpenThankYou : ThankYouPageIntent()
    object DownloadReceipt : ThankYouPageIntent()
    data class PayWithCard(val selectedCard: SelectedCard) : ThankYouPageIntent()
    object OpenExternalUrl : ThankYouPageIntent()
    data class AfterAuth(val afterAuthAction: AfterAuthAction) : ThankYouPageIntent()
    object StartChatAuth : ThankYouPageIntent()
    /**
     * paymentData is nullable, unlike the SelectedCard of PayWithCard, so this intent can arrive
     * without any payment data.
     */
    data class PayWithNativeCard(val paymentData: String?) : ThankYouPageIntent()
}
