package unnamed

/** Shows a feed's load failures, and handles what the user does on the error shown. */
interface FeedsErrorHandler {
    fun handleError(context: FeedsContext, error: Throwable)
    fun handleIntent(context: FeedsContext, intent: FullscreenErrorIntent)
    fun clearFullscreenError(context: FeedsContext)
}
