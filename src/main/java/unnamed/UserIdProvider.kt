package unnamed

/** The signed-in user's id, or null when no one is signed in. */
fun interface UserIdProvider {
    fun getUserId(): Long?
}
