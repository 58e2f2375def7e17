package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import ua.midanor.b2c.navigation.BottomNavigationItem
import ua.midanor.b2c.ui.main.MainViewModel

/**
 * Sets the navigation graphs of the main screen: the root one, whose start is the tabs host, and
 * the one of the bottom tabs. A restored activity gets its back stacks back from the controllers'
 * saved state when the graphs are set. Loading ends once both graphs are in place.
 */
@Composable
fun MainNavHost(
    viewModel: MainViewModel,
    navController: NavController,
    bottomNavController: NavController,
    isRestored: Boolean,
    onLoadingChanged: (Boolean) -> Unit,
) {
    remember(navController, bottomNavController) {
        navController.graph = navController.createGraph(startDestination = MainRoute) {
            composable<MainRoute> { MainTabs(viewModel) }
        }
        bottomNavController.graph = bottomNavController.createGraph(startDestination = MainScreenRoute) {
            composable<MainScreenRoute> { TabScreen(BottomNavigationItem.MAIN) }
            composable<MegamenuRoute> { TabScreen(BottomNavigationItem.MEGA_MENU) }
            composable<CartRoute> { TabScreen(BottomNavigationItem.CART_LIST) }
            composable<WishListTabGraphRoute> { TabScreen(BottomNavigationItem.WISHLIST) }
            composable<ProfileRoute> { TabScreen(BottomNavigationItem.CABINET) }
        }
    }
    LaunchedEffect(isRestored) {
        onLoadingChanged(false)
    }
}
