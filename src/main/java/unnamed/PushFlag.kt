package unnamed

/** Switches of push reception: FD_PUSH_TRANSMISSION stops the copy of a promo push to [PromoPushSender]. */
enum class PushFlag {
    FD_PUSH_TRANSMISSION,
}
