package unnamed

/** The kinds of push that the app shows, in the order they are tried. */
interface PushHandlerList {
    val handlers: List<PushMatcher>
}
