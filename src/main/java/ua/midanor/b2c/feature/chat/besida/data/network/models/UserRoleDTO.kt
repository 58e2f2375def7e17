package ua.midanor.b2c.feature.chat.besida.data.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A chat member's role as the chat server names it (the roles of evo.besida.util.Role). */
@Serializable
enum class UserRoleDTO {
    @SerialName("buyer") BUYER,
    @SerialName("manager") MANAGER,
    @SerialName("skk") SKK,
    @SerialName("company") COMPANY,
}
