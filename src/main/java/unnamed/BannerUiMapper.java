/*
 * Turns a pre-UI banner model into the UI banner model during composition. A subscription model
 * becomes an image banner built from the fixed subscription drawable. A text model becomes a text
 * banner whose icon comes from its icon enum. The calls on $composer and the calls guarded by
 * ComposerKt.H() bracket the mapping on entry and exit and must stay paired.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.core.moneybox.banner.common.model.BannerUiModel;
import ua.midanor.b2c.feature.order.details.presentation.model.BannerPreUiModel;

public final class BannerUiMapper {
    public static final BannerUiMapper INSTANCE = new BannerUiMapper();

    public final BannerUiModel mapToUiModel(BannerPreUiModel model, Composer $composer, int $changed) {
        BannerUiModel uiModel;
        Intrinsics.k(model, "model");
        $composer.T(1214286511);
        if (ComposerKt.H()) {
            ComposerKt.Q(1214286511, $changed, -1, "ua.midanor.b2c.feature.order.details.presentation.mapper.BannerUiMapper.mapToUiModel (BannerUiMapper.kt:12)");
        }
        // A subscription banner reads nothing from the model: it always gets the subscription
        // drawable, resolved through ev3.c with this composer, and type SUBSCRIPTION.
        if (model instanceof BannerPreUiModel.Subscription) {
            uiModel = new BannerUiModel.ImageBanner(ev3.c(Drawables.subscriptionBanner, $composer, 0), BannerUiModel.ImageBanner.Type.SUBSCRIPTION);
        } else {
            // Only the two known subtypes are handled, and any other subtype throws, like an
            // exhaustive Kotlin when.
            if (!(model instanceof BannerPreUiModel.TextBanner)) {
                throw new NoWhenBranchMatchedException();
            }
            BannerPreUiModel.TextBanner textBanner = (BannerPreUiModel.TextBanner) model;
            ImageVector iconVector;
            // YELLOW_DELIVERY resolves to the truck vector. NONE gives a null icon, so the text
            // banner has no icon. Any other enum value throws.
            switch (textBanner.getIcon()) {
                case YELLOW_DELIVERY:
                    iconVector = IconTruck.getTruck(IconsBuilder.INSTANCE);
                    break;
                case NONE:
                    iconVector = null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            uiModel = new BannerUiModel.TextBanner(iconVector, textBanner.getText());
        }
        // Closes the entry calls in reverse order: the guarded trace end first, then
        // $composer.I(), which pairs with $composer.T on entry.
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        $composer.I();
        return uiModel;
    }
}
