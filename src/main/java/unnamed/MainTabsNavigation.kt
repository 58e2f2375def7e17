package unnamed

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import org.koin.core.context.GlobalContext
import ua.midanor.b2c.component.webview.mvi.WebViewPayload
import ua.midanor.b2c.navigation.BottomNavigationItem
import kotlin.reflect.KClass

/** The tabs host on the root stack (MainActivity's MainRoute), under the name AppNavigator3 gives it. */
typealias MainTabsRoute = MainRoute

/** The route of the tab's start screen. */
val BottomNavigationItem.screen: Any
    get() = route()

/** Shows the tab in the tabs host, as choosing it in the bottom bar does. */
fun NavController.selectTab(item: BottomNavigationItem) = openBottomTab(this, item)

/** Suspends until the controller has its graph, so that a route does not reach an empty host. */
suspend fun NavController.awaitReady() = awaitNavGraph(this)

/** True when the root controller shows the tabs host, with no full screen above it. */
fun NavController.isOpenedDestination(): Boolean = currentDestination.matchesRoute(MainTabsRoute::class)

/** True when the destination is the one of the route class; no destination matches none. */
@Suppress("UNCHECKED_CAST")
fun NavDestination?.matchesRoute(route: KClass<*>): Boolean = this?.hasRoute(route as KClass<Any>) == true

/** Goes back to the start destination of the controller's graph, closing every screen above it. */
fun NavController.start() {
    popBackStack(graph.findStartDestination().id, false)
}

/** Closes the app: this activity and the activities below it in its task. */
fun Activity.closeApp() = finishAffinity()

/**
 * Opens the site's custom page of the id in the web view. No screen of its own is in the app and
 * no route names one; the page's address is the site's page path with the id.
 */
fun NavController.navigateToCustomPage(pageId: Int) {
    val baseUrl = GlobalContext.get().get<ApplicationConfig>().network.baseUrl
    WebViewNavigation.navigateToWebView(this, WebViewPayload(url = "${baseUrl}page/$pageId"))
}
