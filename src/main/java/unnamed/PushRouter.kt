package unnamed

import ua.midanor.b2c.ui.deeplink.routes.RouteInputData

/** Opens the screen of a push's route data through the first route that takes it; false when none does. */
class PushRouter(private val routes: List<Route<RouteInputData, *>>) {
    operator fun invoke(router: NavigationRouter, data: RouteInputData): Boolean =
        routes.any { it.open(router, data) }
}
