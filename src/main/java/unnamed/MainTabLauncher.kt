package unnamed

import android.app.Activity
import androidx.navigation.NavController

/** Opens the MAIN tab at its start screen, the main page with its categories. */
object MainTabLauncher {
    fun open(tabsNavController: NavController, activity: Activity) {
        // The tab may have kept a deeper screen when it was left; the main page comes back on top.
        tabsNavController.popBackStack<MainScreenRoute>(inclusive = false)
    }
}
