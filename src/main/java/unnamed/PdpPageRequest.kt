package unnamed

/** A product card was opened: it may lead to the promo delivery popup; a forced one skips its days limit. */
data class PdpPageRequest(val isForced: Boolean = false) : PopupRequest
