package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBox
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Call
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.MailOutline
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import ua.midanor.b2c.R

// The cabinet menu's icons, one per entry, under the names CabinetItemTypeKt asks the design system
// for them by; the tree holds no art for them, so each is a plain Material icon that tells it apart.

object OrdersHistoryIcon { @JvmStatic fun create(resource: IconResource): ImageVector = Icons.Outlined.List }
object OrderTrackingIcon { @JvmStatic fun create(resource: IconResource): ImageVector = Icons.Outlined.LocationOn }
object MerchantChatsIcon { @JvmStatic fun create(resource: IconResource): ImageVector = Icons.Outlined.MailOutline }
object ViewedProductsIcon { @JvmStatic fun create(resource: IconResource): ImageVector = Icons.Outlined.Refresh }
object DiscountsIcon { @JvmStatic fun create(resource: IconResource): ImageVector = Icons.Outlined.Star }
object PromSupportIcon { @JvmStatic fun create(resource: IconResource): ImageVector = Icons.Outlined.Call }
object WalletIcon { @JvmStatic fun create(resource: IconResource): ImageVector = Icons.Outlined.AccountBox }
object ReviewsIcon { @JvmStatic fun create(resource: IconResource): ImageVector = Icons.Outlined.ThumbUp }
object ContactUsIcon { @JvmStatic fun create(resource: IconResource): ImageVector = Icons.Outlined.Email }
object BuyerInformationIcon { @JvmStatic fun create(resource: IconResource): ImageVector = Icons.Outlined.Info }
object CreateStoreIcon { @JvmStatic fun create(resource: IconResource): ImageVector = Icons.Outlined.Home }
object AutoInsuranceIcon { @JvmStatic fun create(resource: IconResource): ImageVector = Icons.Outlined.Build }

/** The subscription entry's logo, a vector drawable (Compose's ImageVector.vectorResource). */
object SubscriptionIcon {
    @Composable @JvmStatic fun create(id: Int): ImageVector = ImageVector.vectorResource(id)
}

/** What getLogo hands SubscriptionIcon: the logo's drawable, and the call's composer flags (none). */
object SubscriptionIconRes {
    @JvmField val icon: Int = R.drawable.ic_subscription_logo
    const val iconTint: Int = 0
}
