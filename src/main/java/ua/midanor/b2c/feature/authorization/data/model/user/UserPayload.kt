package ua.midanor.b2c.feature.authorization.data.model.user

import kotlinx.serialization.Serializable

/** The user an authorization call answers with: its id and the phone on the account, if any. */
@Serializable
data class UserPayload(val id: Long, val phone: String? = null)
