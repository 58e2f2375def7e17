package unnamed

/** The backend's event collector (ApplicationConfig services.hdfs): takes the app's analytics events (AppEventsSender). */
interface AppEventsApi {
    suspend fun sendAppEvent(events: HdfsRequest)
}
