/*
 * Turns an order's delivery details into a DeliveryPreUiModel for the order details screen.
 * createDeliveryUiModel copies the delivery fields, turning missing text into empty strings via
 * StringUtils.orEmpty. When the delivery has a promotion, it also builds a promotion label through
 * createPromoLabel. createPromoLabel chooses the label's text and color by the promotion's
 * subtype. Fixed "free" texts come from localisation, and price texts come from NumberFormatter
 * using the currency mapped by currencyMapper.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.OrderPromotion;
import ua.midanor.b2c.core.delivery.PostalType;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDelivery;
import ua.midanor.b2c.feature.order.details.localisation.FeatureOrderDetailsStringResource;
import ua.midanor.b2c.feature.order.details.presentation.model.DeliveryPreUiModel;

public final class DeliveryPreUiModelMapper {

    public final CurrencyMapper currencyMapper;

    public final Localisation localisation;

    public DeliveryPreUiModelMapper(CurrencyMapper currencyMapper, Localisation localisation) {
        Intrinsics.checkNotNullParameter(currencyMapper, "currencyMapper");
        Intrinsics.checkNotNullParameter(localisation, "localisation");
        this.currencyMapper = currencyMapper;
        this.localisation = localisation;
    }

    public final DeliveryPreUiModel createDeliveryUiModel(OrderDetailsDelivery delivery, String currency) {
        Intrinsics.checkNotNullParameter(delivery, "delivery");
        String name = delivery.getName();
        PostalType postalType = delivery.getPostalType();
        String str = StringUtils.orEmpty(delivery.getDeliveryTypeLabel());
        String str2 = StringUtils.orEmpty(delivery.getAddress());
        String str3 = StringUtils.orEmpty(delivery.getDeclarationId());
        String str4 = StringUtils.orEmpty(delivery.getUiBannerText());
        OrderPromotion orderPromotion = delivery.getPromotion();
        // The currency is mapped only when present; a null currency reaches createPromoLabel as
        // null, which drops the label for low-cost promotions.
        DeliveryPreUiModel.PromoLabel promoLabelCreatePromoLabel = orderPromotion != null ? createPromoLabel(orderPromotion, delivery.getPrice(), currency != null ? this.currencyMapper.map(currency) : null) : null;
        OrderPromotion orderPromotion2 = delivery.getPromotion();
        // The subscription flag is false when there is no promotion, and the last flag is true
        // whenever a shipment history object exists, whatever it contains.
        return new DeliveryPreUiModel(name, postalType, str, str2, str3, str4, promoLabelCreatePromoLabel, orderPromotion2 != null ? orderPromotion2.isPartOfSubscription() : false, delivery.getShipmentHistory() != null);
    }

    public final DeliveryPreUiModel.PromoLabel createPromoLabel(OrderPromotion promotion, Double price, String currency) {
        DeliveryPreUiModel.PromoLabel promoLabel;
        // The branches cover four subtypes; any other subtype throws NoWhenBranchMatchedException
        // at the end.
        if (promotion instanceof OrderPromotion.FreeRozetka) {
            promoLabel = new DeliveryPreUiModel.PromoLabel(this.localisation.getString(FeatureOrderDetailsStringResource.FREE), DeliveryPreUiModel.PromoLabel.Color.GREEN);
        } else if (promotion instanceof OrderPromotion.Segmented) {
            promoLabel = new DeliveryPreUiModel.PromoLabel(this.localisation.getString(FeatureOrderDetailsStringResource.FREE_FOR_YOU), DeliveryPreUiModel.PromoLabel.Color.GREEN);
        } else if (promotion instanceof OrderPromotion.LowCost) {
            // Low-cost promotions show the formatted price in violet; if either the price or the
            // mapped currency is null, there is no label.
            promoLabel = (price == null || currency == null) ? null : new DeliveryPreUiModel.PromoLabel(NumberFormatter.formatPrice(price, currency), DeliveryPreUiModel.PromoLabel.Color.VIOLET);
        } else {
            if (!(promotion instanceof OrderPromotion.Unknown)) {
                throw new NoWhenBranchMatchedException();
            }
            // Unknown promotions get the green "free" label only when the price equals 0.0; any
            // other price, or null, gives no label.
            promoLabel = (price != null && Intrinsics.areEqual(price, 0.0)) ? new DeliveryPreUiModel.PromoLabel(this.localisation.getString(FeatureOrderDetailsStringResource.FREE), DeliveryPreUiModel.PromoLabel.Color.GREEN) : null;
        }
        return promoLabel;
    }

}
