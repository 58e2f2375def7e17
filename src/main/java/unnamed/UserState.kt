package unnamed

/** Whether the app's user signed in: Authorized carries the user, Unauthorized is a guest. */
sealed class UserState {
    fun isAuthorized(): Boolean = this is Authorized

    data class Authorized(val user: UserUseCase.User) : UserState() {
        /** The signed-in user's phone (empty when the account has none). */
        val phone: String get() = user.phone.orEmpty()
    }

    object Unauthorized : UserState()
}
