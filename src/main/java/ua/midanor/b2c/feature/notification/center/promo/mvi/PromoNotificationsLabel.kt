package ua.midanor.b2c.feature.notification.center.promo.mvi

/** Where a tapped message of the notification centre's orders or promo tab leads (the stores' labels). */
sealed interface PromoNotificationsLabel {
    /** The form to review the seller [companyId] of the order [orderId]. */
    data class OpenCompanyReview(val orderId: Long, val companyId: Int) : PromoNotificationsLabel

    /** The order's details. */
    data class OpenOrder(val orderId: Long) : PromoNotificationsLabel

    /** The screen of a link (a site page, a listing, a product, ...). */
    data class OpenLink(val link: String) : PromoNotificationsLabel
}
