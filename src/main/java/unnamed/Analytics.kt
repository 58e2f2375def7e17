package unnamed

/**
 * The analytics facade that screens and view models hand their events to (the event classes
 * implement [OpinionHandler]).
 */
interface Analytics {
    fun track(event: Any)
}
