/*
 * Models the states of an order-details screen as immutable value classes. Content holds every
 * loaded block of an order. Error holds what to show when loading fails, plus optional buttons.
 * Loading carries no data. Each subclass implements equals, hashCode and toString over all of its
 * fields, so two states built from equal data compare equal and hash alike, and each reaches the
 * base through super(null).
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsIntent;

/**
 * The base holds no fields; all data lives in the nested subclasses shown here.
 */
public abstract class ContentState {

    /**
     * Snapshot of a fully loaded order. The four references checked in the constructor (company,
     * banners, orderProducts, total) are non-null, while the other object fields may be null and
     * hashCode treats them that way.
     */
    public static final class Content extends ContentState {

        /**
         * Raw list that must be non-null but may be empty.
         */
        public final List banners;

        public final CompanyInfo company;

        public final ContactsInfo contacts;

        /**
         * Nullable free text; null and an empty string are different values for equals.
         */
        public final String comment;

        public final DeliveryInfo delivery;
        /**
         * Only primitive field; equals compares it with == and hashCode mixes it in with
         * Boolean.hashCode.
         */
        public final boolean isRecommendedFeedEnabled;

        public final ProductsAccessoriesBlock productsAccessoriesBlock;

        public final ReviewInfo review;

        public final OrderProducts orderProducts;

        public final PaymentInfo payment;

        /**
         * Unlike banners this list may be null, and equals and hashCode tell null apart from an
         * empty list, since null hashes to 0 and an empty list to 1.
         */
        public final List statusChainSteps;

        /**
         * Nullable; when null it adds 0 to the hash, as the worked example at hashCode shows.
         */
        public final StatusBanner statusBanner;

        public final OrderTotal total;

        public Content(CompanyInfo company, StatusBanner statusBanner, List banners, OrderProducts orderProducts, List statusChainSteps, DeliveryInfo delivery, PaymentInfo payment, ContactsInfo contacts, String comment, ReviewInfo review, OrderTotal total, ProductsAccessoriesBlock productsAccessoriesBlock, boolean isRecommendedFeedEnabled) {
            // The checks run before any field is assigned, so a null required argument throws
            // before any field is set.
            Intrinsics.checkNotNullParameter(company, "company");
            Intrinsics.checkNotNullParameter(banners, "banners");
            Intrinsics.checkNotNullParameter(orderProducts, "orderProducts");
            Intrinsics.checkNotNullParameter(total, "total");
            // Passing null selects the DefaultConstructorMarker overload of ContentState, which
            // just delegates to the no-argument constructor.
            super(null);
            this.company = company;
            this.statusBanner = statusBanner;
            this.banners = banners;
            this.orderProducts = orderProducts;
            this.statusChainSteps = statusChainSteps;
            this.delivery = delivery;
            this.payment = payment;
            this.contacts = contacts;
            this.comment = comment;
            this.review = review;
            this.total = total;
            this.productsAccessoriesBlock = productsAccessoriesBlock;
            this.isRecommendedFeedEnabled = isRecommendedFeedEnabled;
        }

        public final List getBanners() {
            return this.banners;
        }

        public final String getComment() {
            return this.comment;
        }

        public final CompanyInfo getCompany() {
            return this.company;
        }

        public final ContactsInfo getContacts() {
            return this.contacts;
        }

        public final DeliveryInfo getDelivery() {
            return this.delivery;
        }

        public final OrderProducts getOrderProducts() {
            return this.orderProducts;
        }

        public final PaymentInfo getPayment() {
            return this.payment;
        }

        public final ProductsAccessoriesBlock getProductsAccessoriesBlock() {
            return this.productsAccessoriesBlock;
        }

        public final ReviewInfo getReview() {
            return this.review;
        }

        public final StatusBanner getStatusBanner() {
            return this.statusBanner;
        }

        public final List getStatusChainSteps() {
            return this.statusChainSteps;
        }

        public final OrderTotal getTotal() {
            return this.total;
        }

        @Override
        public boolean equals(Object other) {
            // Identity shortcut before the field-by-field comparison.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Content)) {
                return false;
            }
            Content content = (Content) other;
            // Compares all thirteen fields with null-tolerant Intrinsics.areEqual. A field added
            // to the class must also be added here and in hashCode, or equal objects could hash
            // differently.
            return Intrinsics.areEqual(this.company, content.company) && Intrinsics.areEqual(this.statusBanner, content.statusBanner) && Intrinsics.areEqual(this.banners, content.banners) && Intrinsics.areEqual(this.orderProducts, content.orderProducts) && Intrinsics.areEqual(this.statusChainSteps, content.statusChainSteps) && Intrinsics.areEqual(this.delivery, content.delivery) && Intrinsics.areEqual(this.payment, content.payment) && Intrinsics.areEqual(this.contacts, content.contacts) && Intrinsics.areEqual(this.comment, content.comment) && Intrinsics.areEqual(this.review, content.review) && Intrinsics.areEqual(this.total, content.total) && Intrinsics.areEqual(this.productsAccessoriesBlock, content.productsAccessoriesBlock) && this.isRecommendedFeedEnabled == content.isRecommendedFeedEnabled;
        }

        @Override
        public int hashCode() {
            // Folds fields in constructor order with multiplier 31, and each nullable field adds 0
            // when null. For example, a null statusBanner makes this first value
            // company.hashCode() * 961. Required fields are hashed without guards because the
            // constructor guarantees they are non-null.
            int hash = ((this.company.hashCode() * 31) + (this.statusBanner == null ? 0 : this.statusBanner.hashCode())) * 31;
            int hash2 = (((hash + this.banners.hashCode()) * 31) + this.orderProducts.hashCode()) * 31;
            List statusChainSteps = this.statusChainSteps;
            int hash3 = (hash2 + (statusChainSteps == null ? 0 : statusChainSteps.hashCode())) * 31;
            DeliveryInfo delivery = this.delivery;
            int hash4 = (hash3 + (delivery == null ? 0 : delivery.hashCode())) * 31;
            PaymentInfo payment = this.payment;
            int hash5 = (hash4 + (payment == null ? 0 : payment.hashCode())) * 31;
            ContactsInfo contacts = this.contacts;
            int hash6 = (hash5 + (contacts == null ? 0 : contacts.hashCode())) * 31;
            String comment = this.comment;
            int hash7 = (hash6 + (comment == null ? 0 : comment.hashCode())) * 31;
            ReviewInfo review = this.review;
            int hash8 = (((hash7 + (review == null ? 0 : review.hashCode())) * 31) + this.total.hashCode()) * 31;
            ProductsAccessoriesBlock accessoriesBlock = this.productsAccessoriesBlock;
            // Int arithmetic may overflow and wrap along the way, which does not matter for a hash
            // value.
            return ((hash8 + (accessoriesBlock != null ? accessoriesBlock.hashCode() : 0)) * 31) + Boolean.hashCode(this.isRecommendedFeedEnabled);
        }

        @Override
        public String toString() {
            // Prints every field through its own toString, so the result holds whatever the
            // comment, contacts and payment objects print.
            return "Content(company=" + this.company + ", statusBanner=" + this.statusBanner + ", banners=" + this.banners + ", orderProducts=" + this.orderProducts + ", statusChainSteps=" + this.statusChainSteps + ", delivery=" + this.delivery + ", payment=" + this.payment + ", contacts=" + this.contacts + ", comment=" + this.comment + ", review=" + this.review + ", total=" + this.total + ", productsAccessoriesBlock=" + this.productsAccessoriesBlock + ", isRecommendedFeedEnabled=" + this.isRecommendedFeedEnabled + ")";
        }
    }

    /**
     * Failure state. image, title and subtitle are required, and either button may be null.
     */
    public static final class Error extends ContentState {

        public final Button primaryButton;

        public final Button secondaryButton;

        public final ImageSource image;

        public final String subtitle;

        public final String title;

        /**
         * Pairs a non-null label with the OrderDetailsIntent attached to it; both take part in
         * equality.
         */
        public static final class Button {

            public final OrderDetailsIntent intent;

            public final String text;

            /**
             * Both arguments are checked, so every Button has text and an intent.
             */
            public Button(String text, OrderDetailsIntent intent) {
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(intent, "intent");
                this.text = text;
                this.intent = intent;
            }

            public final OrderDetailsIntent getIntent() {
                return this.intent;
            }

            public final String getText() {
                return this.text;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Button)) {
                    return false;
                }
                Button button = (Button) other;
                return Intrinsics.areEqual(this.text, button.text) && Intrinsics.areEqual(this.intent, button.intent);
            }

            @Override
            public int hashCode() {
                // No null guards are needed because both fields are non-null by construction:
                // text.hashCode() * 31 + intent.hashCode().
                return (this.text.hashCode() * 31) + this.intent.hashCode();
            }

            @Override
            public String toString() {
                return "Button(text=" + this.text + ", intent=" + this.intent + ")";
            }
        }

        /**
         * Null checks cover only the three required fields; both buttons are stored as given.
         */
        public Error(ImageSource image, String title, String subtitle, Button primaryButton, Button secondaryButton) {
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            // Same marker-constructor route as in Content.
            super(null);
            this.image = image;
            this.title = title;
            this.subtitle = subtitle;
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
        }

        public final ImageSource getImage() {
            return this.image;
        }

        public final Button getPrimaryButton() {
            return this.primaryButton;
        }

        public final Button getSecondaryButton() {
            return this.secondaryButton;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            return Intrinsics.areEqual(this.image, error.image) && Intrinsics.areEqual(this.title, error.title) && Intrinsics.areEqual(this.subtitle, error.subtitle) && Intrinsics.areEqual(this.primaryButton, error.primaryButton) && Intrinsics.areEqual(this.secondaryButton, error.secondaryButton);
        }

        @Override
        public int hashCode() {
            // Required fields are folded first, then each absent button adds 0. An Error with no
            // buttons therefore hashes to ((image * 31 + title) * 31 + subtitle) * 961.
            int hash = ((((this.image.hashCode() * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31;
            Button primaryButton = this.primaryButton;
            int hash2 = (hash + (primaryButton == null ? 0 : primaryButton.hashCode())) * 31;
            Button secondaryButton = this.secondaryButton;
            return hash2 + (secondaryButton != null ? secondaryButton.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Error(image=" + this.image + ", title=" + this.title + ", subtitle=" + this.subtitle + ", primaryButton=" + this.primaryButton + ", secondaryButton=" + this.secondaryButton + ")";
        }
    }

    /**
     * Field-less state. INSTANCE is the shared value, though the public constructor allows more
     * instances.
     */
    public static final class Loading extends ContentState {

        /**
         * Shared value.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            // Any Loading equals any other, so extra instances behave like INSTANCE in comparisons
            // and hashed collections.
            return this == other || (other instanceof Loading);
        }

        @Override
        public int hashCode() {
            // A fixed constant gives every instance the same hash, as the type-only equals
            // requires.
            return -1419060831;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public ContentState() {
    }

    /**
     * Subclasses reach this constructor through super(null); the marker argument is ignored.
     */
    public ContentState(DefaultConstructorMarker marker) {
        this();
    }
}
