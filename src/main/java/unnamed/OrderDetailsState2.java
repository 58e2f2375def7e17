/*
 * Models the order-details screen as one of three states. The first is a shared loading state. The
 * second is an error with a title, a subtitle and one or two action buttons. The third is a
 * content state gathering the display blocks of an order. Each state implements value equality,
 * hashing and a toString with its own short label, so two states built from the same data compare
 * equal. The content and error constructors reject null only for their required fields; the other
 * fields may be null and are handled as such in equals, hashCode and toString.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.moneybox.domain.OrderContactsBlock;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsStatusBanner;
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsError;
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsIntent;
import ua.midanor.b2c.feature.order.details.presentation.model.DeliveryPreUiModel;
import ua.midanor.b2c.feature.order.details.presentation.model.OrderProductsPreUiModel;

public abstract class OrderDetailsState2 {
    public OrderDetailsState2() {
    }

    /**
     * Marker-taking constructor that subclasses reach through super(null); it adds nothing beyond
     * the no-argument one.
     */
    public OrderDetailsState2(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Company, banners, orderProducts and total are required. The other eight object fields may be
     * null.
     */
    public static final class ContentState extends OrderDetailsState2 {
        public final CompanyPreUiModel company;
        public final OrderDetailsStatusBanner statusBanner;
        public final List banners;
        public final OrderProductsPreUiModel orderProducts;
        public final List statusChains;
        public final DeliveryPreUiModel delivery;
        public final PaymentPreUiModel payment;
        public final OrderContactsBlock contacts;
        public final String comment;
        public final ReviewPreUiModel review;
        public final OrderTotalPreUiModel total;
        public final HorizontalProductBlock productsAccessoriesBlock;
        public final boolean isRecommendedFeedEnabled;

        public ContentState(CompanyPreUiModel companyPreUiModel,
                            OrderDetailsStatusBanner orderDetailsStatusBanner,
                            List banners,
                            OrderProductsPreUiModel orderProductsPreUiModel,
                            List statusChains,
                            DeliveryPreUiModel deliveryPreUiModel,
                            PaymentPreUiModel paymentPreUiModel,
                            OrderContactsBlock orderContactsBlock,
                            String comment,
                            ReviewPreUiModel reviewPreUiModel,
                            OrderTotalPreUiModel orderTotalPreUiModel,
                            HorizontalProductBlock productsAccessoriesBlock,
                            boolean isRecommendedFeedEnabled) {
            super(null);
            // Only the four required parameters are checked, and a null for any of them throws
            // before any field is assigned.
            Intrinsics.checkNotNullParameter(companyPreUiModel, "company");
            Intrinsics.checkNotNullParameter(banners, "banners");
            Intrinsics.checkNotNullParameter(orderProductsPreUiModel, "orderProducts");
            Intrinsics.checkNotNullParameter(orderTotalPreUiModel, "total");
            this.company = companyPreUiModel;
            this.statusBanner = orderDetailsStatusBanner;
            this.banners = banners;
            this.orderProducts = orderProductsPreUiModel;
            this.statusChains = statusChains;
            this.delivery = deliveryPreUiModel;
            this.payment = paymentPreUiModel;
            this.contacts = orderContactsBlock;
            this.comment = comment;
            this.review = reviewPreUiModel;
            this.total = orderTotalPreUiModel;
            this.productsAccessoriesBlock = productsAccessoriesBlock;
            this.isRecommendedFeedEnabled = isRecommendedFeedEnabled;
        }

        public final List getBanners() {
            return this.banners;
        }

        public final String getComment() {
            return this.comment;
        }

        public final CompanyPreUiModel getCompany() {
            return this.company;
        }

        public final OrderContactsBlock getContacts() {
            return this.contacts;
        }

        public final DeliveryPreUiModel getDelivery() {
            return this.delivery;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentState)) {
                return false;
            }
            ContentState contentState = (ContentState) obj;
            // Compares all thirteen fields in declaration order. areEqual treats two nulls as
            // equal, and the boolean is compared directly.
            if (!Intrinsics.areEqual(this.company, contentState.company) || !Intrinsics.areEqual(this.statusBanner, contentState.statusBanner) || !Intrinsics.areEqual(this.banners, contentState.banners) || !Intrinsics.areEqual(this.orderProducts, contentState.orderProducts) || !Intrinsics.areEqual(this.statusChains, contentState.statusChains) || !Intrinsics.areEqual(this.delivery, contentState.delivery) || !Intrinsics.areEqual(this.payment, contentState.payment) || !Intrinsics.areEqual(this.contacts, contentState.contacts) || !Intrinsics.areEqual(this.comment, contentState.comment) || !Intrinsics.areEqual(this.review, contentState.review) || !Intrinsics.areEqual(this.total, contentState.total) || !Intrinsics.areEqual(this.productsAccessoriesBlock, contentState.productsAccessoriesBlock) || this.isRecommendedFeedEnabled != contentState.isRecommendedFeedEnabled) {
                return false;
            }
            return true;
        }

        public final OrderProductsPreUiModel getOrderProducts() {
            return this.orderProducts;
        }

        public final PaymentPreUiModel getPayment() {
            return this.payment;
        }

        public final HorizontalProductBlock getProductsAccessoriesBlock() {
            return this.productsAccessoriesBlock;
        }

        @Override
        public int hashCode() {
            // Folds each field as result * 31 + fieldHash in declaration order, with null fields
            // contributing 0. Example: company hash 2, no status banner and banners hash 1 give (2
            // * 31 + 0) * 31 + 1 = 1923 before orderProducts is folded in.
            int hashCode = this.company.hashCode() * 31;
            OrderDetailsStatusBanner orderDetailsStatusBanner = this.statusBanner;
            int result = (((hashCode + (orderDetailsStatusBanner == null ? 0 : orderDetailsStatusBanner.hashCode())) * 31 + this.banners.hashCode()) * 31 + this.orderProducts.hashCode()) * 31;
            List statusChains = this.statusChains;
            result = (result + (statusChains == null ? 0 : statusChains.hashCode())) * 31;
            DeliveryPreUiModel deliveryPreUiModel = this.delivery;
            result = (result + (deliveryPreUiModel == null ? 0 : deliveryPreUiModel.hashCode())) * 31;
            PaymentPreUiModel paymentPreUiModel = this.payment;
            result = (result + (paymentPreUiModel == null ? 0 : paymentPreUiModel.hashCode())) * 31;
            OrderContactsBlock orderContactsBlock = this.contacts;
            result = (result + (orderContactsBlock == null ? 0 : orderContactsBlock.hashCode())) * 31;
            String comment = this.comment;
            result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
            ReviewPreUiModel reviewPreUiModel = this.review;
            result = ((result + (reviewPreUiModel == null ? 0 : reviewPreUiModel.hashCode())) * 31 + this.total.hashCode()) * 31;
            HorizontalProductBlock horizontalProductBlock = this.productsAccessoriesBlock;
            // The flag contributes Boolean.hashCode, which is 1231 for true and 1237 for false.
            // The nullable block before it adds 0 when absent.
            return (result + (horizontalProductBlock == null ? 0 : horizontalProductBlock.hashCode())) * 31 + Boolean.hashCode(this.isRecommendedFeedEnabled);
        }

        public final ReviewPreUiModel getReview() {
            return this.review;
        }

        public final OrderDetailsStatusBanner getStatusBanner() {
            return this.statusBanner;
        }

        public final List getStatusChains() {
            return this.statusChains;
        }

        public final OrderTotalPreUiModel getTotal() {
            return this.total;
        }

        public final boolean isRecommendedFeedEnabled() {
            return this.isRecommendedFeedEnabled;
        }

        @Override
        public String toString() {
            CompanyPreUiModel companyPreUiModel = this.company;
            OrderDetailsStatusBanner orderDetailsStatusBanner = this.statusBanner;
            List banners = this.banners;
            OrderProductsPreUiModel orderProductsPreUiModel = this.orderProducts;
            List statusChains = this.statusChains;
            DeliveryPreUiModel deliveryPreUiModel = this.delivery;
            PaymentPreUiModel paymentPreUiModel = this.payment;
            OrderContactsBlock orderContactsBlock = this.contacts;
            String comment = this.comment;
            ReviewPreUiModel reviewPreUiModel = this.review;
            OrderTotalPreUiModel orderTotalPreUiModel = this.total;
            HorizontalProductBlock horizontalProductBlock = this.productsAccessoriesBlock;
            boolean recommendedFeedEnabled = this.isRecommendedFeedEnabled;
            // Labels the output Content rather than with the class name.
            return "Content(company=" + companyPreUiModel + ", statusBanner=" + orderDetailsStatusBanner + ", banners=" + banners + ", orderProducts=" + orderProductsPreUiModel + ", statusChains=" + statusChains + ", delivery=" + deliveryPreUiModel + ", payment=" + paymentPreUiModel + ", contacts=" + orderContactsBlock + ", comment=" + comment + ", review=" + reviewPreUiModel + ", total=" + orderTotalPreUiModel + ", productsAccessoriesBlock=" + horizontalProductBlock + ", isRecommendedFeedEnabled=" + recommendedFeedEnabled + ")";
        }
    }

    /**
     * Type, title, subtitle and primaryButton are required. secondaryButton may be null, so an
     * error carries either one button or two.
     */
    public static final class ErrorState extends OrderDetailsState2 {
        public final OrderDetailsError type;
        public final String title;
        public final String subtitle;
        public final ButtonState primaryButton;
        public final ButtonState secondaryButton;

        public ErrorState(OrderDetailsError orderDetailsError, String title, String subtitle,
                          ButtonState primaryButton, ButtonState secondaryButton) {
            super(null);
            Intrinsics.checkNotNullParameter(orderDetailsError, "type");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            Intrinsics.checkNotNullParameter(primaryButton, "primaryButton");
            this.type = orderDetailsError;
            this.title = title;
            this.subtitle = subtitle;
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
        }

        public final ButtonState getPrimaryButton() {
            return this.primaryButton;
        }

        public final ButtonState getSecondaryButton() {
            return this.secondaryButton;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getTitle() {
            return this.title;
        }

        public final OrderDetailsError getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) obj;
            if (!Intrinsics.areEqual(this.type, errorState.type) || !Intrinsics.areEqual(this.title, errorState.title) || !Intrinsics.areEqual(this.subtitle, errorState.subtitle) || !Intrinsics.areEqual(this.primaryButton, errorState.primaryButton) || !Intrinsics.areEqual(this.secondaryButton, errorState.secondaryButton)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the four required fields with multiplier 31. The optional secondary button is
            // added last without a further multiply and counts 0 when null.
            int hashCode = ((((((this.type.hashCode() * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.primaryButton.hashCode()) * 31;
            ButtonState buttonState = this.secondaryButton;
            return hashCode + (buttonState == null ? 0 : buttonState.hashCode());
        }

        @Override
        public String toString() {
            OrderDetailsError orderDetailsError = this.type;
            String title = this.title;
            String subtitle = this.subtitle;
            ButtonState primary = this.primaryButton;
            ButtonState secondary = this.secondaryButton;
            // Labels the output Error, and a missing secondary button prints as null.
            return "Error(type=" + orderDetailsError + ", title=" + title + ", subtitle=" + subtitle + ", primaryButton=" + primary + ", secondaryButton=" + secondary + ")";
        }

        /**
         * Pairs a button label with an OrderDetailsIntent; neither may be null.
         */
        public static final class ButtonState {
            public final String text;
            public final OrderDetailsIntent intent;

            public ButtonState(String text, OrderDetailsIntent orderDetailsIntent) {
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(orderDetailsIntent, "intent");
                this.text = text;
                this.intent = orderDetailsIntent;
            }

            public final OrderDetailsIntent getIntent() {
                return this.intent;
            }

            public final String getText() {
                return this.text;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ButtonState)) {
                    return false;
                }
                ButtonState buttonState = (ButtonState) obj;
                if (!Intrinsics.areEqual(this.text, buttonState.text) || !Intrinsics.areEqual(this.intent, buttonState.intent)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Same 31-based fold as the outer states, over text then intent.
                return (this.text.hashCode() * 31) + this.intent.hashCode();
            }

            @Override
            public String toString() {
                String text = this.text;
                OrderDetailsIntent orderDetailsIntent = this.intent;
                // Labels the output Button.
                return "Button(text=" + text + ", intent=" + orderDetailsIntent + ")";
            }
        }
    }

    /**
     * Carries no data. Instance is a shared value, but the public constructor allows other
     * instances, which equals treats as identical.
     */
    public static final class LoadingState extends OrderDetailsState2 {
        public static final LoadingState Instance = new LoadingState();

        public LoadingState() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any LoadingState equals any other, since there are no fields to compare.
            if (!(obj instanceof LoadingState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Since all instances are equal, one fixed value keeps hashCode consistent with
            // equals.
            return 412709570;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }
}
