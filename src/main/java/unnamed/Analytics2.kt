package unnamed

/** The app's analytics entry point: screens and view models hand it their events. */
interface Analytics2 {
    fun track(event: Any)
}
