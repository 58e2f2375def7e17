package unnamed

/** An error of a password field: the server's message, an empty field, or rules the password does not meet. */
sealed class PasswordError {
    data class Message(val message: String?) : PasswordError()

    data object Empty : PasswordError()

    data object RequirementsNotMet : PasswordError()
}
