package unnamed

import android.content.Context
import ua.midanor.b2c.Router

/** Opens the catalog's search screen from any context, for the activity-based navigator (AppNavigator). */
object Navigator {

    /** The search screen (a query with the server's suggestions), starting empty. */
    fun openSearch(context: Context) {
        Router.openSearch(context, null)
    }
}
