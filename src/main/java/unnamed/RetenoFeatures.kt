package unnamed

/** Switches of Reteno's pushes: PUSH_RECEIVE has RetenoNotificationReceivedReceiver track each received push. */
enum class RetenoFeatures {
    PUSH_RECEIVE,
}
