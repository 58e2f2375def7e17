package unnamed

import android.content.Intent
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData

/** Opens the screen of a push's route data through the first route that takes it; false when none does. */
class PushRouter(private val routes: List<Route<RouteInputData, *>>) : DeepLinkHandler {
    operator fun invoke(router: NavigationRouter, data: RouteInputData): Boolean =
        routes.any { it.open(router, data) }

    /** A push's route intent to the main screen (MainActivity.createRouteIntent) opens its route's screen. */
    override suspend fun handle(intent: Intent, navigationRouter: NavigationRouter): Boolean {
        val data = runCatching { intent.getParcelableExtra<RouteInputData>("notification_route_data") }.getOrNull()
        return data != null && invoke(navigationRouter, data)
    }
}
