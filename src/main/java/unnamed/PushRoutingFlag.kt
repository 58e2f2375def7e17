package unnamed

/** Switches of push routing: FD_PUSH_FLOW hands a received push to [PushDispatcher] instead of the handler list. */
enum class PushRoutingFlag {
    FD_PUSH_FLOW,
}
