/*
 * Immutable display model for one delivery: name, icon, optional texts, an optional promotion
 * label and two visibility flags. equals and hashCode dereference name and icon directly, while
 * the other strings and the label may be null and are guarded wherever they are compared or
 * hashed. PromoLabel pairs its text with a background color and a text color held as long values,
 * which it compares, hashes and prints only through Color2. That way the colors are never handled
 * as raw numbers.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeliveryUiModel {

    public final String banner;

    public final String deliveryAddress;

    public final String deliveryMethod;

    public final DeliveryIcon icon;

    public final String name;

    /**
     * Null means no label; equals treats two nulls as equal, and hashCode counts a null label as
     * 0.
     */
    public final PromoLabel promoLabel;
    public final boolean showDeliveryStatus;
    public final boolean showSubscriptionHeaderLabel;

    public final String trackNumber;

    public static final class PromoLabel {
        /**
         * Stored as a long and only ever compared, hashed and printed through Color2, never as a
         * plain number.
         */
        public final long backgroundColor;

        public final String text;
        public final long textColor;

        public PromoLabel(String text, long backgroundColor, long textColor) {
            Intrinsics.k(text, "text");
            this.text = text;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
        }

        /**
         * Delegates and ignores the marker argument.
         */
        public PromoLabel(String text, long backgroundColor, long textColor, DefaultConstructorMarker defaultConstructorMarker) {
            this(text, backgroundColor, textColor);
        }

        public final long getBackgroundColor() {
            return this.backgroundColor;
        }

        public final String getText() {
            return this.text;
        }

        public final long getTextColor() {
            return this.textColor;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PromoLabel)) {
                return false;
            }
            PromoLabel promoLabel = (PromoLabel) other;
            if (!Intrinsics.f(this.text, promoLabel.text)) {
                return false;
            }
            // Color2.areEqual decides color equality here rather than ==, so its rule applies to
            // both colors.
            if (!Color2.areEqual(this.backgroundColor, promoLabel.backgroundColor)) {
                return false;
            }
            if (!Color2.areEqual(this.textColor, promoLabel.textColor)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields in the same order as equals: text hash times 31 plus the
            // background hash, all times 31, plus the text-color hash.
            return (((this.text.hashCode() * 31) + Color2.hashCodeOf(this.backgroundColor)) * 31) + Color2.hashCodeOf(this.textColor);
        }

        @Override
        public String toString() {
            return "PromoLabel(text=" + this.text + ", backgroundColor=" + Color2.toStringOf(this.backgroundColor) + ", textColor=" + Color2.toStringOf(this.textColor) + ')';
        }
    }

    /**
     * Stores values as given; optional strings are not turned into empty strings, so null and ""
     * stay distinct in equals and hashCode.
     */
    public DeliveryUiModel(String name, DeliveryIcon icon, String deliveryMethod, String deliveryAddress, String trackNumber, String banner, PromoLabel promoLabel, boolean showSubscriptionHeaderLabel, boolean showDeliveryStatus) {
        Intrinsics.k(name, "name");
        Intrinsics.k(icon, "icon");
        this.name = name;
        this.icon = icon;
        this.deliveryMethod = deliveryMethod;
        this.deliveryAddress = deliveryAddress;
        this.trackNumber = trackNumber;
        this.banner = banner;
        this.promoLabel = promoLabel;
        this.showSubscriptionHeaderLabel = showSubscriptionHeaderLabel;
        this.showDeliveryStatus = showDeliveryStatus;
    }

    public final String getBanner() {
        return this.banner;
    }

    public final String getDeliveryAddress() {
        return this.deliveryAddress;
    }

    public final String getDeliveryMethod() {
        return this.deliveryMethod;
    }

    public final DeliveryIcon getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final PromoLabel getPromoLabel() {
        return this.promoLabel;
    }

    public final boolean getShowDeliveryStatus() {
        return this.showDeliveryStatus;
    }

    public final boolean getShowSubscriptionHeaderLabel() {
        return this.showSubscriptionHeaderLabel;
    }

    public final String getTrackNumber() {
        return this.trackNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryUiModel)) {
            return false;
        }
        DeliveryUiModel deliveryUiModel = (DeliveryUiModel) other;
        if (!Intrinsics.f(this.name, deliveryUiModel.name)) {
            return false;
        }
        if (!Intrinsics.f(this.icon, deliveryUiModel.icon)) {
            return false;
        }
        if (!Intrinsics.f(this.deliveryMethod, deliveryUiModel.deliveryMethod)) {
            return false;
        }
        if (!Intrinsics.f(this.deliveryAddress, deliveryUiModel.deliveryAddress)) {
            return false;
        }
        if (!Intrinsics.f(this.trackNumber, deliveryUiModel.trackNumber)) {
            return false;
        }
        if (!Intrinsics.f(this.banner, deliveryUiModel.banner)) {
            return false;
        }
        if (!Intrinsics.f(this.promoLabel, deliveryUiModel.promoLabel)) {
            return false;
        }
        // The two flags are compared last, with plain !=, after all reference fields match.
        if (this.showSubscriptionHeaderLabel != deliveryUiModel.showSubscriptionHeaderLabel) {
            return false;
        }
        if (this.showDeliveryStatus != deliveryUiModel.showDeliveryStatus) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, so a null
        // field contributes 0 but still shifts the result for the fields after it.
        int result = (this.name.hashCode() * 31 + this.icon.hashCode()) * 31;
        result = (result + (this.deliveryMethod == null ? 0 : this.deliveryMethod.hashCode())) * 31;
        result = (result + (this.deliveryAddress == null ? 0 : this.deliveryAddress.hashCode())) * 31;
        result = (result + (this.trackNumber == null ? 0 : this.trackNumber.hashCode())) * 31;
        result = (result + (this.banner == null ? 0 : this.banner.hashCode())) * 31;
        result = (result + (this.promoLabel == null ? 0 : this.promoLabel.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so both flags always add a
        // nonzero amount.
        return (result + Boolean.hashCode(this.showSubscriptionHeaderLabel)) * 31 + Boolean.hashCode(this.showDeliveryStatus);
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the label prints through PromoLabel's own toString.
        return "DeliveryUiModel(name=" + this.name + ", icon=" + this.icon + ", deliveryMethod=" + this.deliveryMethod + ", deliveryAddress=" + this.deliveryAddress + ", trackNumber=" + this.trackNumber + ", banner=" + this.banner + ", promoLabel=" + this.promoLabel + ", showSubscriptionHeaderLabel=" + this.showSubscriptionHeaderLabel + ", showDeliveryStatus=" + this.showDeliveryStatus + ')';
    }

}
