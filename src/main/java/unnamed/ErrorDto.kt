package unnamed

import kotlinx.serialization.Serializable

/** An error body of the app's API: its code and message, with details of the given shape. */
@Serializable
data class ErrorDto<M, D>(val code: String, val message: M, val details: D? = null)
