package unnamed

/** How an order on the thank-you page is delivered: plainly, to a pickup point (with its info), or tracked on the carrier's page. */
sealed class DeliveryType {
    object Simple : DeliveryType()

    data class PickupPoint(val info: Info?) : DeliveryType() {
        /** The pickup point's address; loading while its receipt is fetched. */
        data class Info(val address: String, val isLoading: Boolean = false)
    }

    data class ExternalLink(val url: String) : DeliveryType()
}
