package ua.midanor.b2c.feature.authorization.mvi.navigtion.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which step the password recovery flow opens with. */
sealed class NavigationRecoveryInitialAction : Parcelable {
    /** A recovery link was opened: its code lets a new password be set. */
    @Parcelize
    data class ChangePassword(val authCode: String) : NavigationRecoveryInitialAction()
}
