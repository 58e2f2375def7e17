package ua.midanor.b2c.library.ext.analytics.primary

/**
 * Where the app's own (primary) analytics events go: the targets an event's sender hands it to
 * (AnalyticsEventDelegates). The backend's event collector (HDFS, ApplicationConfig services.hdfs)
 * is the one target the tree holds a sender for (AppEventsSender).
 */
enum class Analytics {
    HDFS;

    companion object {
        /** The targets of the app's events. */
        fun defaultTargets(): Set<Analytics> = setOf(HDFS)

        /** The targets of the push events (received, opened). */
        fun pushTargets(): Set<Analytics> = setOf(HDFS)
    }
}
