package unnamed

import ua.midanor.b2c.feature.payment.localisation.FeaturePaymentStringResource

/** The title of a card the buyer pays with, in the buyer's language. */
object CardTitleFormatter {
    fun format(title: NativePaymentTitle, localisation: Localisation): String = localisation.getString(title.resource)
}

/** The title of the wallet (native) payment. */
class NativePaymentTitle private constructor(val resource: StringResource) {
    companion object {
        fun create() = NativePaymentTitle(FeaturePaymentStringResource.NATIVE_PAYMENT_TITLE)
    }
}
