package unnamed

/**
 * Why a screen's data is refreshed. Each caller's subtype goes here (additions only); not sealed,
 * as each caller's `when` covers only its own subtypes.
 */
abstract class RefreshTrigger {
    /** The session was checked again; an unconfirmed one means the user was signed out. */
    data class SessionConfirmationRefreshTrigger(val isSessionConfirmed: Boolean) : RefreshTrigger()

    /** A guest: there is nothing of the user's to fetch, once. */
    object Once : RefreshTrigger()

    /** A signed-in user: their data is fetched again whenever it is stale. */
    object Periodic : RefreshTrigger()
}
