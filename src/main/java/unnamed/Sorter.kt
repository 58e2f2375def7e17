package unnamed

/** The current page source as analytics reports it: its key, and the key with the session it is in. */
data class Sorter(val pageKey: String, val sessionKey: String)
