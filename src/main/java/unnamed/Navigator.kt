package unnamed

import android.content.Context
import android.content.Intent
import org.koin.core.context.GlobalContext
import ua.midanor.b2c.Router
import ua.midanor.b2c.feature.cabinet.cabinetSettings.CabinetSettingsActivity
import ua.midanor.b2c.feature.chat.support.ChatBotSupportActivity
import ua.midanor.b2c.feature.chat.support.bak.ChatSupportActivity
import ua.midanor.b2c.navigation.BottomNavigationItem
import ua.midanor.b2c.ui.main.MainActivity

/** Opens the catalog's search screen and the cabinet's settings from any context, for the activity-based navigator (AppNavigator). */
object Navigator {

    /** The search screen (a query with the server's suggestions), starting empty. */
    fun openSearch(context: Context) {
        Router.openSearch(context, null)
    }

    /** The main screen on the tab, brought forward if it is there (the tab is its extra, as AppNavigator puts it). */
    fun openTab(context: Context, item: BottomNavigationItem) {
        context.startActivity(
            Intent(context, MainActivity::class.java)
                .putExtra("bottom_navigation_item_id_extra", item)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP),
        )
    }

    /** The support chat, as the cabinet's menu opens it: the bot's screen while its flag is on. */
    fun openSupport(context: Context) {
        val bot = GlobalContext.getOrNull()?.getOrNull<FeatureToggle>()?.getFeatureFlag(FeatureFlag.ChatBotSupport) == true
        context.startActivity(if (bot) ChatBotSupportActivity.newInstance(context) else Intent(context, ChatSupportActivity::class.java))
    }

    /** The cabinet's settings (dark mode, sign-out). */
    fun openSettings(context: Context) {
        context.startActivity(CabinetSettingsActivity.createIntent(context))
    }
}
