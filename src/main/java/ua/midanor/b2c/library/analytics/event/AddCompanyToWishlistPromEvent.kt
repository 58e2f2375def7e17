package ua.midanor.b2c.library.analytics.event

import unnamed.OpinionHandler

/** A company was added to the wishlist (favourite companies). */
data class AddCompanyToWishlistPromEvent(
    val companyId: Int,
    val source: CompanyToWishlistSource,
) : OpinionHandler {

    enum class CompanyToWishlistSource {
        ORDER_DETAILS,
    }
}
