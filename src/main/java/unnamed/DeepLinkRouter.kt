package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking

/** Opens the screen of a link or push intent through the first route handler that accepts it. */
class DeepLinkRouter(private val handlers: List<DeepLinkHandler>) {
    suspend fun route(intent: Intent, navigationRouter: NavigationRouter): Boolean =
        handlers.any { it.handle(intent, navigationRouter) }

    /** Opens the screen of a link's address (DeepLinkActivity's form); false when no handler takes it. */
    operator fun invoke(navigationRouter: NavigationRouter, url: String): Boolean =
        runBlocking { route(Intent(Intent.ACTION_VIEW, Uri.parse(url)), navigationRouter) }
}
