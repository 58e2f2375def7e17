package unnamed

import kotlinx.coroutines.flow.Flow

/** The count that a screen's top bar shows on its badge, now and as it changes. */
interface TopBarBadgesProvider {

    fun getBadges(): Flow<Int>
}
