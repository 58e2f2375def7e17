package unnamed

/** The analytics event of a screen that has just been opened. */
object ScreenOpened
