package unnamed

/** The notification centre's unread counts: its orders tab's ([firstCount]) and its promo tab's ([secondCount]). */
data class CounterValue(
    val firstCount: Int,
    val secondCount: Int,
)
