package unnamed

/** The time a popup counts as shown at: [current]'s value is now, in epoch milliseconds. */
object ShownTimestamps {
    val current: Timestamp
        get() = Timestamp(System.currentTimeMillis())

    class Timestamp(val value: Long?)
}
