package unnamed

/** One-off notices that order handling shows the user, such as a confirmation message. */
sealed class OrderBaseLabels {
    data class Message(val text: String) : OrderBaseLabels()
}
