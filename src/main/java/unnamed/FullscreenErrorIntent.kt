package unnamed

/** What the user does on a feed's fullscreen error. */
sealed class FullscreenErrorIntent {
    object ActionClicked : FullscreenErrorIntent()
}
