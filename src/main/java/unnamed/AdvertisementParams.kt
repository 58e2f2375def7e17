package unnamed

import kotlinx.serialization.Serializable

/**
 * The advertisement marks of a link: its campaign, ad group, creative and network names, and the
 * smart category it leads to. Push events report them; the subscription pages read them as a cookie.
 */
@Serializable
data class AdvertisementParams(
    val campaignName: String?,
    val adgroupName: String?,
    val creativeName: String?,
    val networkName: String?,
    val smartCategory: String?,
)
