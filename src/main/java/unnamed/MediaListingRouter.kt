/*
 * Turns the items of the review media listing into gallery items and opens the gallery through the
 * launcher at the tapped position, tagging each opening with a fixed source name.
 */
package unnamed

import android.app.Activity
import ua.midanor.b2c.gallery.domain.GalleryItem
import ua.midanor.b2c.gallery.presentation.GalleryPayload

/** Where the review media listing leads: the gallery of its photos and videos, at the one tapped. */
class MediaListingRouter(private val galleryLauncher: GalleryLauncher = GalleryLauncher.Companion.INSTANCE.createGallery()) {

    fun openGallery(activity: HostActivity, position: Int, items: List<*>) {
        val galleryItems = items.map {
            // Each element must be a ProductImageItem; any other element throws ClassCastException
            // at run time, because the list's element type is not checked.
            when (val item = it as ProductImageItem) {
                is ProductImageItem.Image -> GalleryItem.Image(item.url)
                is ProductImageItem.Video -> GalleryItem.Video(item.videoUrl, item.previewUrl)
            }
        }
        galleryLauncher.openGallery(activity as Activity, GalleryPayload.Default(galleryItems, position, SOURCE, null, false))
    }

    private companion object {
        const val SOURCE = "product_review_media_listing"
    }
}
