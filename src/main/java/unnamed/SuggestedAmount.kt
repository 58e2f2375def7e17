package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** One amount that FundraisingCampaignsResponse suggests to donate. */
@Serializable
data class SuggestedAmount(
    val amount: Int,
) {
    object Serializer : KSerializer<SuggestedAmount> by serializer()
}
