package unnamed

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import org.koin.core.context.GlobalContext
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.ui.company.CompanyActivity

/**
 * Opens the company (seller) screen: the company's card with its products, by the company's id.
 * The opening is reported with the source it came from; the product list it shows is the company's
 * own listing.
 */
object CompanyScreenLauncher {

    fun open(
        navController: NavController,
        activity: Activity,
        companyId: Int,
        source: CompanyScreenSource,
        listViewedSource: ListViewedSource = ListViewedSource.DEEP_LINK,
        options: NavOptions? = null,
    ) {
        GlobalContext.getOrNull()?.getOrNull<Analytics2>()?.track(CompanyScreenViewedPromEvent(companyId, source))
        navController.startScreen(createIntent(activity, companyId), options)
    }

    /** The company card's intent, as the older router builds it. */
    fun createIntent(activity: Activity, companyId: Int): Intent =
        Intent(activity, CompanyActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(CompanyActivity.COMPANY_CARD_ID_KEY, companyId)
}
