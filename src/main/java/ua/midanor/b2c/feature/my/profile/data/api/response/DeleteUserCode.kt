package ua.midanor.b2c.feature.my.profile.data.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Why the server refused to delete the account (the `code` of a DeleteUserResponse). */
@Serializable
enum class DeleteUserCode {
    @SerialName("wrong_password")
    WRONG_PASSWORD,

    @SerialName("has_active_orders")
    HAS_ACTIVE_ORDERS,
}
