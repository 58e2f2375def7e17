package unnamed

import androidx.navigation.NavController
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * The navigator of a main-screen activity: the root controller opens full screens, the tabs
 * controller switches bottom tabs. It is built by the activity's Koin scope, which holds the
 * navigator's own dependencies.
 */
fun createAppNavigator(
    activity: BaseFragmentActivity,
    rootNavController: NavController,
    tabsNavController: NavController,
    scope: Scope,
): NavigationRouter = scope.get { parametersOf(activity, rootNavController, tabsNavController) }
