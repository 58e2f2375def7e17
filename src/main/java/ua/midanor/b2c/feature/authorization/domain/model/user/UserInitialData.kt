package ua.midanor.b2c.feature.authorization.domain.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a finished sign-in tells about the user who signed in. */
@Parcelize
data class UserInitialData(val userId: Long) : Parcelable
