package unnamed

/** Whether the app's user signed in: Authorized carries the user, Unauthorized is a guest. */
sealed class UserState {
    fun isAuthorized(): Boolean = this is Authorized

    data class Authorized(val user: UserUseCase.User) : UserState()

    object Unauthorized : UserState()
}
