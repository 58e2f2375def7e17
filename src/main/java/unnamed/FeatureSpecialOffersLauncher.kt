package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import ua.midanor.b2c.feature.special.offers.activity.SpecialOffersActivity
import ua.midanor.b2c.feature.special.offers.compose.Screens

/**
 * Opens the special offers for a link: at the offer's screen when the link's last path segment
 * names one (…/special-offers/nova_poshta), else at the list.
 */
class FeatureSpecialOffersLauncher {
    fun getIntent(context: Context, rawDeeplink: String?): Intent {
        val route = rawDeeplink?.let { Uri.parse(it).lastPathSegment }?.takeIf { segment -> Screens.entries.any { it.route == segment } }
        return SpecialOffersActivity.createIntent(context, SpecialOffersActivity.Payload(route))
    }
}
