/*
 * Maps cabinet item types to vector icons. getItemTypeIconFactory picks an icon without
 * composition for most types and returns null for MY_PROFILE, ANONYMOUS and SUBSCRIPTIONS. getLogo
 * runs inside composition and yields an icon only for SUBSCRIPTIONS, which it builds from a
 * resource and a tint through the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.cabinet.cabinetDetails.domain.model.ItemType;

public abstract class CabinetItemTypeKt {

    public static final ImageVector getItemTypeIconFactory(ItemType itemType) {
        // The "<this>" label marks the item type as the extension receiver, and a null item type
        // fails here before the switch.
        Intrinsics.checkNotNullParameter(itemType, "<this>");
        switch (itemType) {
            // A null result means no built-in icon, so callers must handle it. SUBSCRIPTIONS gets
            // its icon from getLogo instead.
            case MY_PROFILE:
                return null;
            case ANONYMOUS:
                return null;
            case ORDERS_HISTORY:
                return OrdersHistoryIcon.create(IconResource.DEFAULT);
            case ORDER_TRACKING:
                return OrderTrackingIcon.create(IconResource.DEFAULT);
            case MERCHANT_CHATS:
                return MerchantChatsIcon.create(IconResource.DEFAULT);
            case VIEWED_PRODUCTS:
                return ViewedProductsIcon.create(IconResource.DEFAULT);
            case DISCOUNTS_AND_BONUSES:
                return DiscountsIcon.create(IconResource.DEFAULT);
            case PROM_SUPPORT:
                return PromSupportIcon.create(IconResource.DEFAULT);
            case WALLET:
                return WalletIcon.create(IconResource.DEFAULT);
            case SUBSCRIPTIONS:
                return null;
            case REVIEWS:
                return ReviewsIcon.create(IconResource.DEFAULT);
            case CONTACT_US:
                return ContactUsIcon.create(IconResource.DEFAULT);
            case BUYER_INFORMATION:
                return BuyerInformationIcon.create(IconResource.DEFAULT);
            case CREATE_STORE:
                return CreateStoreIcon.create(IconResource.DEFAULT);
            case AUTO_INSURANCE:
                return AutoInsuranceIcon.create(IconResource.DEFAULT);
            // Reached only for an ItemType constant with no branch above, and then it throws
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final ImageVector getLogo(ItemType itemType, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(itemType, "<this>");
        // The replaceable group opened here must be closed by endReplaceableGroup below. The
        // method has no early return, so the two calls always pair.
        composer.startReplaceableGroup(-1940898876);
        // Tracing start and end are both guarded by isTraceInProgress. The caller's changed flags
        // in i are used only for this trace event.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1940898876, i, -1, "ua.midanor.b2c.feature.cabinet.details.model.getLogo (CabinetItemUiModel.kt:69)");
        }
        ImageVector imageVector = null;
        // Every other type yields null here, including the types that have icons in
        // getItemTypeIconFactory.
        if (itemType == ItemType.SUBSCRIPTIONS) {
            imageVector = SubscriptionIcon.create(SubscriptionIconRes.icon, composer, SubscriptionIconRes.iconTint);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return imageVector;
    }
}
