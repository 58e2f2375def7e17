package unnamed

/** A photo or a video that buyers attached to their product reviews. */
sealed class ProductImageItem {
    abstract val id: String

    /** A photo: [previewUrl] for a thumbnail, [url] for the whole screen. */
    data class Image(override val id: String, val url: String, val previewUrl: String) : ProductImageItem()

    /** A video: [videoUrl] is the video's id at its host, [previewUrl] its thumbnail. */
    data class Video(override val id: String, val videoUrl: String, val previewUrl: String) : ProductImageItem()
}
