package unnamed

/** A property of the app's user that the analytics trackers are given (CompositeUserPropertyTracker). */
interface UserProperty

/** The user's id as a user property; null while no one is signed in. */
data class UserIdProperty(val value: String?) : UserProperty

/** An analytics tracker that takes the user's properties. */
interface UserPropertyTracker {
    fun setUserProperty(userProperty: UserProperty)
}
