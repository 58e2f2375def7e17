/*
 * Opens the payment screen for an order. The instance launch turns the domain payment type into
 * the payment state's type and packs it with the order, card, button text and analytics source
 * into the screen's payload. It then hands the screen's intent to the caller's result launcher.
 * The static launch first fills defaults from a bit mask, then calls the instance launch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.R;
import ua.midanor.b2c.core.moneybox.domain.OrderDetail;
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentType;
import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard;
import ua.midanor.b2c.feature.payment.PaymentFlowActivity;
import ua.midanor.b2c.feature.payment.mvi.PaymentState;
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource;

/**
 * Starts the payment flow (PaymentFlowActivity) for an order, or for its delivery, through the
 * caller's result launcher.
 */
public final class PaymentFlowLauncher {

    public void launch(BaseFragmentActivity activity, OrderDetail orderDetail, PaymentType paymentType, SelectedCard selectedCard,
                       ResultLauncher resultLauncher, String paymentButtonText, PrompayPaymentSource source) {
        // Only the activity, the order and the result launcher are checked here; the card, the
        // type, the button text and the source may be null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(orderDetail, "orderDetail");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        // Only DELIVERY pays for the delivery; any other type, null included, becomes an order
        // payment.
        PaymentState.PaymentType type = paymentType == PaymentType.DELIVERY
                ? PaymentState.PaymentType.Delivery.INSTANCE
                : new PaymentState.PaymentType.Order(false);
        PaymentFlowActivity.Payload payload = new PaymentFlowActivity.Payload(orderDetail, selectedCard, type, null, paymentButtonText, source);
        resultLauncher.launch(new PaymentFlowActivity.Companion().intent(activity, payload));
    }

    /** The form with defaults: bit 8 pays with a new card, bit 32 gives the button its plain text. */
    public static void launch(PaymentFlowLauncher launcher, BaseFragmentActivity activity, OrderDetail orderDetail, PaymentType paymentType,
                              SelectedCard selectedCard, ResultLauncher resultLauncher, String paymentButtonText, PrompayPaymentSource source,
                              int defaults, Object marker) {
        // With defaults = 40 (bits 8 and 32 set), the caller's card and text are ignored in favour
        // of a new card and the pay string; with 8 alone, the caller's text stays.
        launcher.launch(activity, orderDetail, paymentType,
                (defaults & 8) != 0 ? SelectedCard.NewCard.INSTANCE : selectedCard,
                resultLauncher,
                (defaults & 32) != 0 ? activity.getString(R.string.order_details_pay) : paymentButtonText,
                source);
    }
}
