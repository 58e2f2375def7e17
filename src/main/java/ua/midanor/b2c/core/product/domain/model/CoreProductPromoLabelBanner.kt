/*
 * A Parcelable, serializable wrapper around the list of promo label texts. Its nested object
 * exposes the generated serializer as a named singleton.
 */
package ua.midanor.b2c.core.product.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The promo labels shown over the product's picture. */
@Parcelize
@Serializable
data class CoreProductPromoLabelBanner(
    val labels: List<String>,
) : Parcelable {
    object CoreProductPromoLabelBannerSerializer : KSerializer<CoreProductPromoLabelBanner> by serializer()
}
