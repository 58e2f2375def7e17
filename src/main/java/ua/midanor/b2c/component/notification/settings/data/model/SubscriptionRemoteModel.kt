package ua.midanor.b2c.component.notification.settings.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** One notification subscription as the server lists it: its name and whether it is on. */
@Serializable
data class SubscriptionRemoteModel(
    val name: String,
    val enabled: Boolean,
) {
    object Serializer : KSerializer<SubscriptionRemoteModel> by serializer()
}
