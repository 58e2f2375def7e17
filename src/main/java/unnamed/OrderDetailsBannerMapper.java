/*
 * Turns an order-details banner value into a text banner UI model. Each of the three
 * segmented-delivery cases picks its own localised string and, in the current mapping, the same
 * yellow delivery icon. Any other value throws NoWhenBranchMatchedException, so a new banner value
 * must be added to both switches.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsBanner;
import ua.midanor.b2c.feature.order.details.localisation.FeatureOrderDetailsStringResource;
import ua.midanor.b2c.feature.order.details.presentation.model.BannerPreUiModel;

public final class OrderDetailsBannerMapper {
    public final Localisation localisation;

    /**
     * localisation must be non-null; it resolves string resources on every mapBanner call.
     */
    public OrderDetailsBannerMapper(@NotNull final Localisation localisation) {
        Intrinsics.checkNotNullParameter(localisation, "localisation");
        this.localisation = localisation;
    }

    public final BannerPreUiModel.TextBanner mapBanner(@NotNull final OrderDetailsBanner banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        FeatureOrderDetailsStringResource stringResource;
        // Example: SEGMENTED_DELIVERY_PAYMENT_REQUIRED selects the
        // SEGMENTED_FREE_DELIVERY_PAYMENT_REQUIRED resource.
        switch (banner) {
            case SEGMENTED_DELIVERY_USED_SUCCESSFULLY: {
                stringResource = FeatureOrderDetailsStringResource.SEGMENTED_FREE_DELIVERY_SUCCESSFULLY_USED;
                break;
            }
            case SEGMENTED_DELIVERY_PAYMENT_REQUIRED: {
                stringResource = FeatureOrderDetailsStringResource.SEGMENTED_FREE_DELIVERY_PAYMENT_REQUIRED;
                break;
            }
            case SEGMENTED_DELIVERY_ORDER_CANCELLED: {
                stringResource = FeatureOrderDetailsStringResource.SEGMENTED_FREE_DELIVERY_ORDER_CANCELLED;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        BannerPreUiModel.TextBanner.Icon icon;
        // All three cases yield YELLOW_DELIVERY; the switch still rejects any other value with the
        // same exception.
        switch (banner) {
            case SEGMENTED_DELIVERY_USED_SUCCESSFULLY: {
                icon = BannerPreUiModel.TextBanner.Icon.YELLOW_DELIVERY;
                break;
            }

            case SEGMENTED_DELIVERY_PAYMENT_REQUIRED: {
                icon = BannerPreUiModel.TextBanner.Icon.YELLOW_DELIVERY;
                break;
            }

            case SEGMENTED_DELIVERY_ORDER_CANCELLED: {
                icon = BannerPreUiModel.TextBanner.Icon.YELLOW_DELIVERY;
                break;
            }

            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // The text is looked up at mapping time, so it reflects whatever Localisation returns for
        // the resource at that moment.
        return new BannerPreUiModel.TextBanner(
                icon,
                localisation.getString(stringResource)
        );
    }
}
