package unnamed

/** An error of the password recovery form, kept in its state. */
sealed class RecoveryError {
    data class Message(val message: String?) : RecoveryError()
}
