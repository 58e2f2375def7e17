package unnamed

/** The wallet (native) payment's feature switch; callers ask for it by the object or by NATIVE_PAYMENT. */
object PaymentFeature {
    val NATIVE_PAYMENT: PaymentFeature get() = this
}
