package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of `verify_restore_code`: the code from the recovery link. */
@Serializable
data class VerifyRestoreCodeBody(@SerialName("auth_code") val authCode: String)
