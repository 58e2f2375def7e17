package unnamed

import java.util.UUID
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName

/** A new id for one showing of a product list, as its analytics events name it. */
class UniqueIdListGenerator {
    fun generate(listName: AnalyticsListName): String = "${listName.name.lowercase()}_${UUID.randomUUID()}"
}
