package ua.midanor.b2c.feature.authorization.mvi.navigtion.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData

/** What the authorization feature hands back to its caller: the user the flow signed in. */
@Parcelize
data class AuthorizationResult(val user: UserInitialData) : Parcelable
