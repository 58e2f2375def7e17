package unnamed

import android.content.Context
import ua.midanor.b2c.Router
import ua.midanor.b2c.ui.product.listing.ListingActivity
import ua.midanor.b2c.ui.product.listing.models.AdditionalParams

/**
 * Opens the catalog's screens from any context, for the activity-based navigator (AppNavigator):
 * the search screen and a listing of given products.
 */
object Navigator {

    /** The search screen (a query with the server's suggestions), starting empty. */
    fun openSearch(context: Context) {
        Router.openSearch(context, null)
    }

    /** The listing of the products that [params] name, under its title. */
    fun openProductFeed(context: Context, params: AdditionalParams) {
        context.startActivity(ListingActivity.newInstance(context, params))
    }
}
