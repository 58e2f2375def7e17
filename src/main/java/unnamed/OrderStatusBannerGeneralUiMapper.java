/*
 * Maps general order-status banner data to a UI model inside a Compose composition. The banner
 * type selects both a theme and an icon resource through the same ordinal table, and the icon is
 * then obtained with rememberIcon. Title, subtitle, description and action text are copied
 * unchanged. The work sits inside a replaceable group and an optional trace section, each of which
 * must be opened and closed in pairs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import ua.midanor.b2c.core.moneybox.domain.banner.status.OrderStatusBannerGeneralInfo;

public final class OrderStatusBannerGeneralUiMapper {
    public static final int $stable;
    /**
     * Single shared instance, created in the static initializer.
     */
    public static final OrderStatusBannerGeneralUiMapper INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new OrderStatusBannerGeneralUiMapper();
    }

    public final OrderStatusBannerUiModel mapToUiModel(OrderStatusBannerGeneralInfo generalInfo, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(generalInfo, "generalInfo");
        // Opens a replaceable group keyed by a fixed integer; the endReplaceGroup call just before
        // the return closes it, and the two must stay balanced.
        composer.startReplaceGroup(1152946589);
        // Trace start and trace end are each guarded by the same check, so both happen only while
        // tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1152946589, changed, -1,
                    "ua.midanor.b2c.core.moneybox.banner.status.mapper.OrderStatusBannerGeneralUiMapper.mapToUiModel (OrderStatusBannerGeneralUiMapper.kt:13)");
        }
        OrderStatusBannerGeneralInfo.Type type = generalInfo.getType();
        int[] mapping = WhenMappings.$SwitchMap$ua$prom$b2c$core$moneybox$domain$banner$status$OrderStatusBannerGeneralInfo$Type;
        OrderStatusBannerTheme theme;
        // The table maps SUCCESS, PENDING and FAILURE to 1, 2 and 3; for example, PENDING selects
        // pendingTheme here and ic_order_status_pending below. An ordinal left at 0 falls to
        // default and throws NoWhenBranchMatchedException.
        switch (mapping[type.ordinal()]) {
            case 1:
                theme = OrderStatusBannerTheme.Companion.successTheme();
                break;
            case 2:
                theme = OrderStatusBannerTheme.Companion.pendingTheme();
                break;
            case 3:
                theme = OrderStatusBannerTheme.Companion.failureTheme();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int iconRes;
        switch (mapping[generalInfo.getType().ordinal()]) {
            case 1:
                iconRes = R.drawable.ic_order_status_success;
                break;
            case 2:
                iconRes = R.drawable.ic_order_status_pending;
                break;
            case 3:
                iconRes = R.drawable.ic_order_status_failure;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String title = generalInfo.getTitle();
        String subtitle = generalInfo.getSubtitle();
        String description = generalInfo.getDescription();
        String actionText = generalInfo.getActionText();
        // The icon is resolved inside the open group, after the resource id has been chosen.
        IconPainter icon = IconPainters.rememberIcon(iconRes, composer, 0);
        OrderStatusBannerUiModel uiModel = new OrderStatusBannerUiModel(title, theme, icon, subtitle, description, actionText);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return uiModel;
    }

    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$ua$prom$b2c$core$moneybox$domain$banner$status$OrderStatusBannerGeneralInfo$Type;

        static {
            // The array is sized to the enum's full constant count, so any unlisted constant keeps
            // 0. Each assignment sits in its own try, so a constant missing at runtime
            // (NoSuchFieldError) leaves its slot at 0 instead of failing class initialisation.
            int[] mapping = new int[OrderStatusBannerGeneralInfo.Type.values().length];
            try {
                mapping[OrderStatusBannerGeneralInfo.Type.SUCCESS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[OrderStatusBannerGeneralInfo.Type.PENDING.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[OrderStatusBannerGeneralInfo.Type.FAILURE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$ua$prom$b2c$core$moneybox$domain$banner$status$OrderStatusBannerGeneralInfo$Type = mapping;
        }
    }
}
