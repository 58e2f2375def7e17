package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import ua.midanor.b2c.navigation.BottomNavigationItem
import ua.midanor.b2c.ui.main.MainViewModel

/**
 * Sets the root navigation graph of the main screen, whose start is the tabs host; a restored
 * activity gets its back stack back from the controller's saved state when the graph is set.
 * Loading ends once the tabs host has set the graph of the bottom tabs.
 */
@Composable
fun MainNavHost(
    viewModel: MainViewModel,
    navController: NavHostController,
    bottomNavController: NavHostController,
    isRestored: Boolean,
    onLoadingChanged: (Boolean) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStore = checkNotNull(LocalViewModelStoreOwner.current).viewModelStore
    remember(navController) {
        // The root destinations keep their view models in the activity's store, so the controller
        // gets the store (and the lifecycle) before its graph, as NavHost would give them.
        navController.setLifecycleOwner(lifecycleOwner)
        navController.setViewModelStore(viewModelStore)
        navController.graph = navController.createGraph(startDestination = MainRoute) {
            composable<MainRoute> { MainTabs(viewModel) }
            notificationCenterDestination()
            profileDestination { navController.popBackStack() }
            WebViewNavigation.addWebViewDestination(this)
        }
    }
    LaunchedEffect(bottomNavController, isRestored) {
        awaitNavGraph(bottomNavController)
        onLoadingChanged(false)
    }
}

/** The destinations of the bottom tabs, one start screen per tab. */
fun NavGraphBuilder.mainTabsGraph() {
    composable<MainScreenRoute> { MainPage() }
    composable<MegamenuRoute> { MegaMenuScreen() }
    composable<CartRoute> { CartTab() }
    composable<WishListTabGraphRoute> { WishlistScreen() }
    composable<ProfileRoute> {
        val activity = LocalContext.current.findActivity()
        val navControllers = LocalNavControllers.current
        CabinetDetailsScreen(router = koinInject { parametersOf(navControllers) }, navigateBack = { activity?.finish() })
    }
    orderHistoryDestination()
}
