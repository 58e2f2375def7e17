package unnamed

import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.RecoveryByEmailContext

/** What opens the password recovery by email: the context it was opened with. */
sealed class RecoveryAction {
    data class OpenRecovery(val context: RecoveryByEmailContext) : RecoveryAction()
}

/** What the user does on the password recovery form. */
sealed class RecoveryIntent {
    data class EmailChanged(val email: String) : RecoveryIntent()
    data object SendRecoveryEmail : RecoveryIntent()
}

/** The password recovery form's state: the email typed. */
data class RecoveryState(val form: RecoveryForm)

data class RecoveryForm(val email: String)

/** One-shot effects of the password recovery form. */
sealed class RecoveryEffect {
    data class ShowMessage(val message: String?) : RecoveryEffect()
}
