@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The gallery on a navigation graph, carrying its payload (GalleryNavigationKt.navigateToGallery). */
@Serializable
data class GalleryRoute(@Serializable(with = GalleryPayloadSerializer::class) val payload: GalleryPayload2)

/** GalleryPayload2's own serializer, typed for the route's field. */
internal object GalleryPayloadSerializer :
    KSerializer<GalleryPayload2> by (GalleryPayload2.Companion.serializer() as KSerializer<GalleryPayload2>)

/** The content of the gallery destination (GalleryNavigationKt.registerGalleryDestination): the gallery screen; close goes back. */
object GalleryScreenLambdas {
    fun content(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        val payload = remember(entry) { GalleryNavigationKt.toGalleryPayload(entry.toRoute<GalleryRoute>().payload) }
        GalleryScreen(payload, onClose = { dispatcher?.onBackPressed() })
    }
}
