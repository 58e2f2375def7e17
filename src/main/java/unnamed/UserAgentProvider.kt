package unnamed

/** The User-Agent that the app's calls carry. */
fun interface UserAgentProvider {
    fun getUserAgent(): String
}
