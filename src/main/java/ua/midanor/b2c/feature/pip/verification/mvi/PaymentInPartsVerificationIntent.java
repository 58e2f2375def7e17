/*
 * Models the intents of the payment-in-parts verification screen as subclasses of one abstract
 * type. ShowExitOverlay carries no data, and OpenThankYouPage carries an order detail and a
 * payment status. Both have value-style equals, hashCode and toString, so two intents of the same
 * kind with equal data compare equal.
 */
package ua.midanor.b2c.feature.pip.verification.mvi;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.moneybox.domain.OrderDetail;
import ua.midanor.b2c.core.moneybox.domain.PaymentInPartsStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PaymentInPartsVerificationIntent {

    /**
     * Ignores the marker and delegates to the no-argument constructor; subclasses pass null for
     * it.
     */
    public PaymentInPartsVerificationIntent(DefaultConstructorMarker marker) {
        this();
    }

    public PaymentInPartsVerificationIntent() {
    }

    /**
     * Show exit overlay.
     */
    public static final class ShowExitOverlay extends PaymentInPartsVerificationIntent {

        /**
         * Shared instance; since equals only checks the type, a newly constructed ShowExitOverlay
         * is equal to it as well.
         */
        public static final ShowExitOverlay instance = new ShowExitOverlay();

        public ShowExitOverlay() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowExitOverlay)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1614858208;
        }

        @Override
        public String toString() {
            return "ShowExitOverlay";
        }
    }

    /**
     * Intent to open thank you page.
     */
    public static final class OpenThankYouPage extends PaymentInPartsVerificationIntent {

        public final OrderDetail orderDetail;

        public final PaymentInPartsStatus paymentInPartsStatus;

        public static final int stable = OrderDetail.$stable;

        public OpenThankYouPage(OrderDetail orderDetail,
                                PaymentInPartsStatus paymentInPartsStatus) {
            super(null);
            // Rejects a null order detail or status by throwing before any field is set, so
            // neither getter ever returns null.
            Intrinsics.checkNotNullParameter(orderDetail, "orderDetail");
            Intrinsics.checkNotNullParameter(paymentInPartsStatus, "paymentInPartsStatus");
            this.orderDetail = orderDetail;
            this.paymentInPartsStatus = paymentInPartsStatus;
        }

        public final OrderDetail getOrderDetail() {
            return this.orderDetail;
        }

        public final PaymentInPartsStatus getPaymentInPartsStatus() {
            return this.paymentInPartsStatus;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenThankYouPage)) {
                return false;
            }
            OpenThankYouPage openThankYouPage = (OpenThankYouPage) o;
            if (!Intrinsics.areEqual(this.orderDetail, openThankYouPage.orderDetail)) {
                return false;
            }
            // The status is compared with !=, so it must be the same object, while the order
            // detail goes through areEqual and its own equals.
            if (this.paymentInPartsStatus != openThankYouPage.paymentInPartsStatus) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as orderDetail*31 + status; for example, hashes 2 and 5 give
            // 67, and this matches equals, which also uses both fields.
            return (this.orderDetail.hashCode() * 31) + this.paymentInPartsStatus.hashCode();
        }

        @Override
        public String toString() {
            OrderDetail orderDetail2 = this.orderDetail;
            PaymentInPartsStatus paymentInPartsStatus2 = this.paymentInPartsStatus;
            return "OpenThankYouPage(orderDetail=" + orderDetail2 + ", paymentInPartsStatus=" + paymentInPartsStatus2 + ")";
        }
    }
}
