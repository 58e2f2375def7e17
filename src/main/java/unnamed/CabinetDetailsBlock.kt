/*
 * Draws the cabinet menu's card and the sheet that offers to create a store. CabinetDetailsBlock
 * lays out one tappable row per entry of the block, each with a logo or icon and a title that
 * titleRes picks, and hands the tapped ItemType to onItemClick. MerchantStoreOverlay is a column
 * with a title and two tappable lines. The confirm line calls onConfirm and then onDismiss. The
 * close line calls only onDismiss.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.cabinet.cabinetDetails.domain.model.ItemType

/** One card of the cabinet menu: its entries, one row each. */
@Composable
fun CabinetDetailsBlock(
    block: CabinetBlock,
    onItemClick: (ItemType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its size and padding apply outside the card. Clip
    // comes before background, so the background fills only the AppTheme.shapes.medium outline.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.medium)
            .background(AppTheme.colors.background),
    ) {
        // Rows follow the order of block.items, and an empty list gives a card with no rows. Each
        // row's test tag uses the enum constant's name; for example, WALLET gives
        // "cabinetItem_WALLET".
        block.items.forEach { type ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("cabinetItem_${type.name}")
                    .clickable { onItemClick(type) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The entry's logo (the subscription's), else its icon, as the first commit's
                // CabinetItemNavigation draws them (CabinetItemTypeKt).
                val icon = CabinetItemTypeKt.getLogo(type, currentComposer, 0) ?: CabinetItemTypeKt.getItemTypeIconFactory(type)
                // An entry with neither a logo nor an icon shows only its title. The icon has no
                // content description because the title beside it already names the entry.
                icon?.let { Icon(it, contentDescription = null, modifier = Modifier.testTag("cabinetItemIcon_${type.name}")) }
                // The title's string resource comes from titleRes below.
                Text(
                    text = stringResource(type.titleRes()),
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.text.primary,
                )
            }
        }
    }
}

/** The sheet that offers to create a merchant store. */
@Composable
fun MerchantStoreOverlay(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The sheet's own padding is fixed at 16 dp; it takes no modifier from the caller.
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.account_cabinet_create_store_title), style = AppTheme.typography.titleMedium)
        // onConfirm runs first and onDismiss second, so confirming also ends the sheet, just as
        // the close line does.
        Text(
            text = stringResource(R.string.account_cabinet_create_store_confirm),
            color = AppTheme.colors.text.primary,
            modifier = Modifier.fillMaxWidth().clickable { onConfirm(); onDismiss() }.padding(vertical = 12.dp),
        )
        // Closing calls onDismiss alone, so nothing is created.
        Text(
            text = stringResource(R.string.account_close),
            color = AppTheme.colors.text.secondary,
            modifier = Modifier.fillMaxWidth().clickable { onDismiss() }.padding(vertical = 12.dp),
        )
    }
}

/**
 * The when has no else branch, so it must cover every ItemType constant. Adding a constant to
 * ItemType stops this from compiling until the constant gets a title here.
 */
private fun ItemType.titleRes(): Int = when (this) {
    ItemType.MY_PROFILE -> R.string.account_cabinet_item_my_profile
    ItemType.ANONYMOUS -> R.string.account_cabinet_item_anonymous
    ItemType.ORDERS_HISTORY -> R.string.account_cabinet_item_orders_history
    ItemType.ORDER_TRACKING -> R.string.account_cabinet_item_order_tracking
    ItemType.MERCHANT_CHATS -> R.string.account_cabinet_item_merchant_chats
    ItemType.VIEWED_PRODUCTS -> R.string.account_cabinet_item_viewed_products
    ItemType.DISCOUNTS_AND_BONUSES -> R.string.account_cabinet_item_discounts_and_bonuses
    ItemType.PROM_SUPPORT -> R.string.account_cabinet_item_prom_support
    ItemType.WALLET -> R.string.account_cabinet_item_wallet
    ItemType.SUBSCRIPTIONS -> R.string.account_cabinet_item_subscriptions
    ItemType.REVIEWS -> R.string.account_cabinet_item_reviews
    ItemType.AUTO_INSURANCE -> R.string.account_cabinet_item_auto_insurance
    ItemType.BUYER_INFORMATION -> R.string.account_cabinet_item_buyer_information
    ItemType.CONTACT_US -> R.string.account_cabinet_item_contact_us
    ItemType.CREATE_STORE -> R.string.account_cabinet_item_create_store
}
