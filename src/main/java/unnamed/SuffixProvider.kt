package unnamed

import java.util.UUID

/**
 * The suffix that ProductFeedsModulePayload.describe() puts after a payload's listing name: one
 * for the app's run, so that descriptions from an earlier run don't match this run's.
 */
object SuffixProvider {
    val suffix: String = UUID.randomUUID().toString()
}
