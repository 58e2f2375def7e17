package unnamed

/** Says whether the app's clients write each call they make to the log. */
fun interface LogActivityProvider {
    fun isActive(): Boolean
}
