package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavGraph.Companion.findStartDestination
import kotlinx.coroutines.flow.first
import ua.midanor.b2c.navigation.BottomNavigationItem

/** The main screen's two controllers: the root one for full screens and the one of the bottom tabs. */
data class NavControllers(
    val root: NavHostController,
    val tabs: NavHostController,
)

val LocalNavControllers = staticCompositionLocalOf<NavControllers> {
    error("No NavControllers provided")
}

/** Suspends until the controller has a graph, which its NavHost sets on its first composition. */
suspend fun awaitNavGraph(navController: NavController) {
    // The back stack gets its first entry when the graph is set.
    navController.currentBackStack.first { it.isNotEmpty() }
}

/** The route of each bottom tab's start screen. */
fun BottomNavigationItem.route(): Any = when (this) {
    BottomNavigationItem.MAIN -> MainScreenRoute
    BottomNavigationItem.MEGA_MENU -> MegamenuRoute
    BottomNavigationItem.CART_LIST -> CartRoute
    BottomNavigationItem.WISHLIST -> WishListTabGraphRoute.INSTANCE
    BottomNavigationItem.CABINET -> ProfileRoute
}

/**
 * Shows the tab's screen. Switching keeps each tab's own back stack, and choosing the tab that is
 * shown brings back its start screen.
 */
fun openBottomTab(tabsNavController: NavController, item: BottomNavigationItem) {
    tabsNavController.navigate(item.route()) {
        popUpTo(tabsNavController.graph.findStartDestination().id) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
    }
}
