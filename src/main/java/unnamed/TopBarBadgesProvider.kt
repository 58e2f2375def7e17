package unnamed

import kotlinx.coroutines.flow.Flow

/** The count that a screen's top bar shows on its badge, now and as it changes. */
interface TopBarBadgesProvider {

    fun getBadges(): Flow<Int>

    /** The same count, under the name that the product details store asks for. */
    fun badgesCount(): Flow<Int> = getBadges()
}
