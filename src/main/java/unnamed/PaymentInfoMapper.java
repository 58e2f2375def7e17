/*
 * Turns an order's payment domain data into a PaymentPreUiModel. It returns null when the payment
 * has no title or no type. The payment type picks one PaymentMethod subtype, and the model also
 * gets the part hint and whether the payment has any receipts.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import ua.midanor.b2c.component.order.domain.model.OrderPaymentType;
import ua.midanor.b2c.core.moneybox.domain.PaymentCardDomainModel;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDomainModel;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsPaymentDomainModel;

public final class PaymentInfoMapper {
    public final PaymentPreUiModel map(OrderDetailsDomainModel order) {
        Intrinsics.checkNotNullParameter(order, "order");
        OrderDetailsPaymentDomainModel payment = order.getPayment();
        String name = payment.getPaymentTitle();
        if (name == null) {
            return null;
        }
        OrderPaymentType type = payment.getPaymentType();
        PaymentMethod promPayment;
        if (type instanceof OrderPaymentType.PaymentInParts) {
            OrderPaymentType.PaymentInParts paymentInParts = (OrderPaymentType.PaymentInParts) type;
            promPayment = new PaymentMethod.PaymentInParts(paymentInParts.getBankName(), paymentInParts.getBankIcon(), paymentInParts.getPeriod(), paymentInParts.getPhoneNumber());
        } else if ((type instanceof OrderPaymentType.CashOnDelivery) || (type instanceof OrderPaymentType.Default)) {
            String descriptionText = payment.getPartText();
            boolean z = false;
            if (payment.getPartText() != null) {
                // The flag is true only if partText contains, anywhere, "UA" followed by 8 digits
                // and then 19 letters or digits. A null partText keeps the flag false.
                MatchResult matchResult = new Regex("UA\\d{8}[A-Za-z0-9]{19}").find(payment.getPartText(), 0);
                if ((matchResult != null ? matchResult.getValue() : null) != null) {
                    z = true;
                }
            }
            promPayment = new PaymentMethod.CashOnDelivery(descriptionText, z);
        } else if (type instanceof OrderPaymentType.PromPayment) {
            String descriptionText2 = payment.getPartText();
            PaymentCardInfo paymentCardInfo = null;
            PaymentCardDomainModel paymentCard = ((OrderPaymentType.PromPayment) type).getPaymentCard();
            if (paymentCard != null) {
                paymentCardInfo = new PaymentCardInfo(paymentCard.getCardTitle(), paymentCard.getCardType());
            }
            promPayment = new PaymentMethod.PaymentCard(descriptionText2, paymentCardInfo);
        } else {
            // A null type returns null, while a non-null type that matches no branch throws
            // NoWhenBranchMatchedException.
            if (type != null) {
                throw new NoWhenBranchMatchedException();
            }
            return null;
        }
        // The last argument is true when the order's payment has at least one receipt.
        return new PaymentPreUiModel(name, promPayment, payment.getPartHint(), !order.getPayment().getReceipts().isEmpty());
    }
}
