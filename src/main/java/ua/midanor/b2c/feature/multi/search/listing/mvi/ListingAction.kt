package ua.midanor.b2c.feature.multi.search.listing.mvi

/** What the listing's view model dispatches for its screen. */
internal sealed class ListingAction {

    /** A page number for the listing (ListingViewModel gives the top bar's badge count). */
    data class Page(val page: Int) : ListingAction()

    /** The ids of the user's favourite companies. */
    data class FavoriteIds(val ids: List<Long>) : ListingAction()
}
