package unnamed

/** A review's video link and the video's code taken from it; both are empty when the review has no video. */
data class VideoUrlField(val url: String, val code: String)
