package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/** Reads the counts of CounterUseCase's answer; a count the answer lacks (a guest's) is [default]'s. */
object CounterMapper {
    fun map(response: JsonObject, default: CounterValue): CounterValue {
        val counters = response["notificationCenterCounters"] as? JsonObject ?: return default
        return CounterValue(
            firstCount = (counters["orders"] as? JsonPrimitive)?.intOrNull ?: default.firstCount,
            secondCount = (counters["promo"] as? JsonPrimitive)?.intOrNull ?: default.secondCount,
        )
    }
}
