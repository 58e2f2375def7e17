/*
 * Draws the main screen as two nested navigation hosts: MainScreen hosts the root controller's
 * graph, and MainTabs hosts the tabs controller under a bottom bar built from the view model's
 * tabs. A bar item is selected when the tabs controller's current destination has the class of
 * that item's route, and tapping it goes to the view model, not straight to the controller.
 * TabScreen is a start screen that only shows the tab's title centred, and the two private
 * extensions give each tab its title string and icon.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import ua.midanor.b2c.R
import ua.midanor.b2c.navigation.BottomNavigationItem
import ua.midanor.b2c.ui.main.MainViewModel

/** The main screen: the root navigation host, whose start screen holds the bottom tabs. */
@Composable
fun MainScreen(modifier: Modifier, viewModel: MainViewModel) {
    val navControllers = LocalNavControllers.current
    // The root host takes the graph already set on the root controller instead of building one
    // here, so that graph must be set before this runs, or reading it throws.
    NavHost(navControllers.root, navControllers.root.graph, modifier)
}

/** The tabs host: the shown tab's screen above the bottom bar. */
@Composable
fun MainTabs(viewModel: MainViewModel) {
    val tabsNavController = LocalNavControllers.current.tabs
    // Read as state, so the bar recomposes and moves its selection on every change of the tabs
    // back stack; entry is null before the host has an entry, and then no item is selected.
    val entry by tabsNavController.currentBackStackEntryAsState()
    Scaffold(
        bottomBar = {
            NavigationBar {
                // Selection compares route classes: an item is selected only while its own route
                // is on top, so a deeper screen pushed in the tabs host leaves every item
                // unselected; the icon has no content description, so the label names the item.
                viewModel.tabs.forEach { item ->
                    NavigationBarItem(
                        selected = entry?.destination?.hasRoute(item.route()::class) == true,
                        onClick = { viewModel.selectTab(item) },
                        icon = { Icon(item.icon(), contentDescription = null) },
                        label = { Text(stringResource(item.title())) },
                    )
                }
            }
        },
    ) { padding ->
        NavHost(tabsNavController, startDestination = MainScreenRoute, Modifier.padding(padding)) {
            // The tabs host starts at MainScreenRoute; mainTabsGraph supplies every destination it
            // can show.
            mainTabsGraph()
        }
    }
}

/** A tab's start screen; each shows its feature's content once that part is in the build. */
@Composable
fun TabScreen(item: BottomNavigationItem) {
    // Fills the whole tab area and centres the tab's title in it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(item.title()), style = AppTheme.typography.titleMedium)
    }
}

/**
 * The when has no else branch, so it must name every tab; a new tab fails to compile here until it
 * gets a title, and the same holds for icon below.
 */
@StringRes
private fun BottomNavigationItem.title(): Int = when (this) {
    BottomNavigationItem.MAIN -> R.string.main_tab_home
    BottomNavigationItem.MEGA_MENU -> R.string.main_tab_catalog
    BottomNavigationItem.CART_LIST -> R.string.main_tab_cart
    BottomNavigationItem.WISHLIST -> R.string.main_tab_wishlist
    BottomNavigationItem.CABINET -> R.string.main_tab_cabinet
}

private fun BottomNavigationItem.icon(): ImageVector = when (this) {
    BottomNavigationItem.MAIN -> Icons.Filled.Home
    BottomNavigationItem.MEGA_MENU -> Icons.Filled.List
    BottomNavigationItem.CART_LIST -> Icons.Filled.ShoppingCart
    BottomNavigationItem.WISHLIST -> Icons.Filled.Favorite
    BottomNavigationItem.CABINET -> Icons.Filled.Person
}
