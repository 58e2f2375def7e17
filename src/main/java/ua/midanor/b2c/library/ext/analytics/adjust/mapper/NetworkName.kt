package ua.midanor.b2c.library.ext.analytics.adjust.mapper

/** The ad network of a link's Adjust tracker, as the events report it (network_name). */
class NetworkName private constructor(val value: String) {
    companion object {
        /** The app holds no table of networks: the tracker's own token names it. */
        fun get(tracker: String): NetworkName = NetworkName(tracker)
    }
}
