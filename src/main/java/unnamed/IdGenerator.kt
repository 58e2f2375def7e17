package unnamed

import java.util.UUID

/** New random ids, such as the page-source session id of PageSourceTracker. */
object IdGenerator {
    @JvmStatic
    fun generate(): String = UUID.randomUUID().toString()
}
