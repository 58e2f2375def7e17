package unnamed

/**
 * Why a screen's data is refreshed. Each caller's subtype goes here (additions only).
 */
sealed class RefreshTrigger {
    /** The session was checked again; an unconfirmed one means the user was signed out. */
    data class SessionConfirmationRefreshTrigger(val isSessionConfirmed: Boolean) : RefreshTrigger()
}
