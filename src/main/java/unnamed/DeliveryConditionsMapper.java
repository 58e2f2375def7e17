/*
 * Turns a checkout delivery condition into its display model while running inside a Compose
 * composition. The delivery type picks the icon and its tint. The status message goes through
 * StatusMessageMapper, the first minimum-order-price restriction is taken from the list, and cash
 * on delivery is mapped only when present. Title and description pass through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.feature.checkout.domain.model.order.DeliveryOptionType;
import ua.midanor.b2c.feature.checkout.domain.model.order.FormattedText;
import ua.midanor.b2c.feature.checkout.mvi.state.CheckoutCondition;
import ua.midanor.b2c.feature.checkout.mvi.state.CheckoutDeliveryRestriction;

public abstract class DeliveryConditionsMapper {
    /**
     * Must be called with the current Composer, which is also passed on to the default icon
     * getter. changed is forwarded only to fG0.Q. An unknown delivery type throws
     * NoWhenBranchMatchedException instead of falling back to a default icon.
     */
    public static final DeliveryConditionUi toUiModel(CheckoutCondition model, Context context, Composer composer, int changed) {
        jf2.k(model, "<this>");
        jf2.k(context, "context");
        // This opening composer.T is matched by the composer.I just before the return. Each type
        // branch below pairs its own T constant with an I, so a new branch needs its own matching
        // pair.
        composer.T(695189876);
        if (fG0.H()) {
            fG0.Q(695189876, changed, -1, "ua.midanor.b2c.feature.checkout.main.mapper.toUiModel (DeliveryConditionsMapper.kt:21)");
        }
        DeliveryOptionType type = model.getDeliveryType();
        IconUi icon;
        // The named carrier branches use a fixed brand colour from DeliveryBrandColors. Only
        // Pickup and the Custom/Unspecified fallback use a themed tint from IconTints.
        if (type instanceof DeliveryOptionType.Ukrposhta) {
            composer.T(769263257);
            composer.I();
            icon = new IconUi(new IconUi.Image(UkrposhtaIcons.getUkrposhtaIcon(AppIcons.INSTANCE)), new IconUi.Tint.Fixed(DeliveryBrandColors.ukrposhta));
        } else if (type instanceof DeliveryOptionType.NovaPoshta) {
            composer.T(769271897);
            composer.I();
            icon = new IconUi(new IconUi.Image(NovaPostIcons.getNovaPostIcon(AppIcons.INSTANCE)), new IconUi.Tint.Fixed(DeliveryBrandColors.novaPoshta));
        } else if (type instanceof DeliveryOptionType.Rozetka) {
            composer.T(769280436);
            composer.I();
            icon = new IconUi(new IconUi.Image(RozetkaIcons.getRozetkaIcon(AppIcons.INSTANCE)), new IconUi.Tint.Fixed(DeliveryBrandColors.rozetka));
        } else if (type instanceof DeliveryOptionType.Meest) {
            composer.T(769288759);
            composer.I();
            icon = new IconUi(new IconUi.Image(MeestIcons.getMeestIcon(AppIcons.INSTANCE)), new IconUi.Tint.Fixed(DeliveryBrandColors.meest));
        } else if (type instanceof DeliveryOptionType.Delivery) {
            composer.T(769297274);
            composer.I();
            icon = new IconUi(new IconUi.Image(DeliveryIcons.getDeliveryIcon(AppIcons.INSTANCE)), new IconUi.Tint.Fixed(DeliveryBrandColors.delivery));
        } else if (type instanceof DeliveryOptionType.Justin) {
            composer.T(769305810);
            composer.I();
            icon = new IconUi(new IconUi.Image(JustinIcons.getJustinIcon(AppIcons.INSTANCE)), new IconUi.Tint.Fixed(DeliveryBrandColors.justin));
        } else if (type instanceof DeliveryOptionType.Pickup) {
            composer.T(769314104);
            icon = new IconUi(new IconUi.Image(DefaultDeliveryIcons.getDefaultDeliveryIcon(AppIcons.INSTANCE, composer, AppIcons.$stable)), new IconUi.Tint.Themed(IconTints.pickup));
            composer.I();
        } else {
            // Custom and Unspecified share one default icon. Any other subtype still closes its
            // composer pair before throwing.
            if (!(type instanceof DeliveryOptionType.Custom) && !(type instanceof DeliveryOptionType.Unspecified)) {
                composer.T(769263386);
                composer.I();
                throw new NoWhenBranchMatchedException();
            }
            composer.T(769323706);
            icon = new IconUi(new IconUi.Image(DefaultDeliveryIcons.getDefaultDeliveryIcon(AppIcons.INSTANCE, composer, AppIcons.$stable)), new IconUi.Tint.Themed(IconTints.custom));
            composer.I();
        }
        String title = model.getTitle();
        StatusMessageMapper statusMapper = StatusMessageMapper.INSTANCE;
        StatusMessageUi status = statusMapper.toUiModel(model.getStatusMessage(), context);
        FormattedText description = model.getDescription();
        // first minimum order price restriction, if any
        Iterator iterator = ((Iterable) model.getRestrictions()).iterator();
        Object restriction;
        // Scans in list order and stops at the first MinOrderPrice. For [X, MinOrderPrice(a),
        // MinOrderPrice(b)] it keeps a. An empty list, or one with no MinOrderPrice, leaves
        // restriction null.
        do {
            if (!iterator.hasNext()) {
                restriction = null;
                break;
            }
            restriction = iterator.next();
        } while (!(restriction instanceof CheckoutDeliveryRestriction.MinOrderPrice));
        // A null restriction fails the instanceof test, so the result is either the found
        // MinOrderPrice or null.
        CheckoutDeliveryRestriction.MinOrderPrice minOrderPriceUi = (CheckoutDeliveryRestriction.MinOrderPrice) (!(restriction instanceof CheckoutDeliveryRestriction.MinOrderPrice)
                ? null : restriction);

        CashOnDelivery cashOnDelivery = model.getCashOnDelivery();
        CashOnDeliveryUi cashOnDeliveryUi;
        // A missing cash-on-delivery setting gives a null field in the result, not an empty UI
        // model.
        if (cashOnDelivery != null) {
            cashOnDeliveryUi = CashOnDeliveryUiMapper.toUiModel(cashOnDelivery, context);
        } else {
            cashOnDeliveryUi = null;
        }
        DeliveryConditionUi conditionUi = new DeliveryConditionUi(title, icon, status, description, cashOnDeliveryUi, minOrderPriceUi);
        if (fG0.H()) {
            fG0.P();
        }
        composer.I();
        return conditionUi;
    }
}
