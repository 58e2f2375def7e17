package unnamed

import android.content.Context
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import kotlinx.parcelize.Parcelize
import ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters
import ua.midanor.b2c.core.filters.models.domain.model.ListingType
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.ui.product.listing.ListingActivity

/**
 * Opens a product listing: one of a listing type with its active filters, or the one that a site
 * URL describes (a smart category, a link). The listing is a screen of its own (ListingActivity),
 * started over the caller's screen; the navigator's controller and options name where a listing
 * destination of the controller's graph would open, which the app's graphs don't hold.
 */
object ProductListingLauncher {

    /** What a listing lists, and where it was opened from (for analytics). */
    sealed class Target : Parcelable {
        abstract val viewedSource: ListViewedSource

        @Parcelize
        data class ByFilters(
            val listingType: ListingType,
            override val viewedSource: ListViewedSource,
            val filters: ActiveFilters = ActiveFilters(),
        ) : Target()

        @Parcelize
        data class ByUrl(val url: String, override val viewedSource: ListViewedSource) : Target()
    }

    @Suppress("UNUSED_PARAMETER")
    fun open(
        context: Context,
        navController: NavController,
        target: Target,
        overCurrentScreen: Boolean,
        options: NavOptions? = null,
    ) {
        context.startActivity(ListingActivity.newInstance(context, target))
    }
}
