package unnamed

/** The device's push token, or null while there is none. */
interface PushTokenProvider {
    suspend fun getToken(): String?
}
