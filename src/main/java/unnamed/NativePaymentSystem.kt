package unnamed

/** The payment system a native (platform wallet) payment goes to the card payment service under. */
fun nativePaymentSystem(): String = "google_pay"
