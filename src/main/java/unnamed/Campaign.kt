/*
 * A fundraising campaign's id and title, decoded by kotlinx.serialization through Serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** One fundraising campaign of FundraisingCampaignsResponse. */
@Serializable
data class Campaign(
    val id: Long,
    val title: String,
) {
    object Serializer : KSerializer<Campaign> by serializer()
}
