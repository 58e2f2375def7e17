package unnamed

import kotlinx.serialization.Serializable

/** The plainer error body of the app's API: a message alone. */
@Serializable
data class ErrorDetails(val message: String? = null)
