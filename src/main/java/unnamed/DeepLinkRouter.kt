package unnamed

import android.content.Intent

/** Opens the screen of a link or push intent through the first route handler that accepts it. */
class DeepLinkRouter(private val handlers: List<DeepLinkHandler>) {
    suspend fun route(intent: Intent, navigationRouter: NavigationRouter): Boolean =
        handlers.any { it.handle(intent, navigationRouter) }
}
