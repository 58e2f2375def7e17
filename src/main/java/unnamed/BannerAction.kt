package unnamed

/** What a tap on a banner of the thank-you page asks for. */
sealed class BannerAction {
    object StartPaymentInParts : BannerAction()
    object ContactPaymentSupport : BannerAction()
    object OpenSupportBot : BannerAction()
    object SendNativePaymentConfig : BannerAction()
    object CheckNativePayment : BannerAction()
    object StartNativePayment : BannerAction()

    /** Pay with the wallet's payment data. */
    data class NativePaymentAction(val paymentData: String?) : BannerAction()
    object SwitchToPromPay : BannerAction()
    object LoadOrderDetails : BannerAction()
    object ShowCarInsurancePromo : BannerAction()
}
