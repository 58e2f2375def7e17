package unnamed

/** The throttling token that the API hands out and the app sends back; null until one is given. */
class IpsThrottlingToken {
    var token: String? = null
}
