package unnamed

/** Why the popup service is asked for a popup when no screen names one. */
sealed class PopupReason : PopupRequest {
    /** The app synced (it came to the foreground, the user changed): any popup whose policy allows it may show. */
    data object Sync : PopupReason()
}
