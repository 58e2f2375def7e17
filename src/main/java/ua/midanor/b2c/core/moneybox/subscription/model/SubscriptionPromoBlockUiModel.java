/*
 * Holds the immutable data for a subscription promo block: label, price texts, a list of delivery
 * advantages and a saving text, and moves it across Android Parcels. Each DeliveryAdvantage has a
 * required id and name, an optional icon and an optional DeliveryPriceLabel. That label is either
 * a DiscountedPrice carrying a price string or the shared Free instance. Every writeToParcel
 * writes its fields in a fixed order, and the matching Creator reads them back in that same order,
 * so the two must always change together. equals and hashCode compare all fields by value, so two
 * models built from the same data are interchangeable.
 */
package ua.midanor.b2c.core.moneybox.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.models.IconAsset;


public final class SubscriptionPromoBlockUiModel implements Parcelable {
    /**
     * Android uses this to rebuild the model from a Parcel; it reads labelText, priceText,
     * priceSubText, the advantage count and items, then savingText, which is the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<SubscriptionPromoBlockUiModel> CREATOR = new Creator();
    public static final int $stable;

    /**
     * May be null, since the constructor does not check it; the same holds for priceSubText and
     * savingText.
     */
    public final String labelText;

    public final String priceText;

    public final String priceSubText;

    /**
     * Stored as the reference the caller passed, with no copy, and getAdvantages returns that same
     * reference.
     */
    public final List<DeliveryAdvantage> advantages;

    public final String savingText;

    static {
        $stable = 8;
    }

    public SubscriptionPromoBlockUiModel(
        String labelText,
        String priceText,
        String priceSubText,
        List<DeliveryAdvantage> advantages,
        String savingText
    ) {
        // Only priceText and advantages are required; a null in either fails here, including when
        // Creator passes a null string read from a malformed parcel.
        Intrinsics.checkNotNullParameter(priceText, "priceText");
        Intrinsics.checkNotNullParameter(advantages, "advantages");
        this.labelText = labelText;
        this.priceText = priceText;
        this.priceSubText = priceSubText;
        this.advantages = advantages;
        this.savingText = savingText;
    }

    public final List getAdvantages() {
        return this.advantages;
    }

    public final String getLabelText() {
        return this.labelText;
    }

    public final String getPriceSubText() {
        return this.priceSubText;
    }

    public final String getPriceText() {
        return this.priceText;
    }

    public final String getSavingText() {
        return this.savingText;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionPromoBlockUiModel)) {
            return false;
        }
        SubscriptionPromoBlockUiModel model = (SubscriptionPromoBlockUiModel) other;
        if (!Intrinsics.areEqual(this.labelText, model.labelText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceText, model.priceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceSubText, model.priceSubText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advantages, model.advantages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savingText, model.savingText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String labelText = this.labelText;
        // Fields are folded in declaration order with multiplier 31, and a null field counts as 0;
        // for example, with labelText null the first step gives (0 * 31 + priceText.hashCode()) *
        // 31.
        int result = ((labelText == null ? 0 : labelText.hashCode()) * 31 + this.priceText.hashCode()) * 31;
        String priceSubText = this.priceSubText;
        result = ((result + (priceSubText == null ? 0 : priceSubText.hashCode())) * 31 + this.advantages.hashCode()) * 31;
        String savingText = this.savingText;
        return result + (savingText != null ? savingText.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SubscriptionPromoBlockUiModel(labelText=" + this.labelText + ", priceText=" + this.priceText
                + ", priceSubText=" + this.priceSubText + ", advantages=" + this.advantages
                + ", savingText=" + this.savingText + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.labelText);
        dest.writeString(this.priceText);
        dest.writeString(this.priceSubText);
        List<DeliveryAdvantage> advantages = this.advantages;
        // The count goes first so Creator knows how many advantage records to read before
        // savingText; an empty list writes 0 and no records.
        dest.writeInt(advantages.size());
        for (DeliveryAdvantage advantage : advantages) {
            // Items are written inline through their own writeToParcel rather than
            // writeParcelable, so no class name is stored and the reader must call
            // DeliveryAdvantage.CREATOR directly.
            advantage.writeToParcel(dest, flags);
        }
        dest.writeString(this.savingText);
    }

    /**
     * One delivery perk shown in the promo block; it is parcelled inline by its parent, without a
     * type tag.
     */
    public static final class DeliveryAdvantage implements Parcelable {
        public static final Parcelable.Creator<DeliveryAdvantage> CREATOR = new Creator();
        public static final int $stable;

        public final String id;

        public final String name;

        public final IconAsset icon;

        public final DeliveryPriceLabel priceLabel;

        public final String descriptionText;

        static {
            $stable = 8;
        }

        public DeliveryAdvantage(String id, String name, IconAsset icon, DeliveryPriceLabel priceLabel, String descriptionText) {
            // id and name are required; icon, priceLabel and descriptionText may be null, which
            // equals, hashCode and the parcel code all allow for.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
            this.icon = icon;
            this.priceLabel = priceLabel;
            this.descriptionText = descriptionText;
        }

        public final String getDescriptionText() {
            return this.descriptionText;
        }

        public final IconAsset getIcon() {
            return this.icon;
        }

        public final String getName() {
            return this.name;
        }

        public final DeliveryPriceLabel getPriceLabel() {
            return this.priceLabel;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeliveryAdvantage)) {
                return false;
            }
            DeliveryAdvantage advantage = (DeliveryAdvantage) other;
            if (!Intrinsics.areEqual(this.id, advantage.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, advantage.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, advantage.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.priceLabel, advantage.priceLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.descriptionText, advantage.descriptionText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-based folding as the outer hashCode, with nulls for icon, priceLabel and
            // descriptionText counting as 0.
            int result = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
            IconAsset icon = this.icon;
            result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
            DeliveryPriceLabel priceLabel = this.priceLabel;
            result = (result + (priceLabel == null ? 0 : priceLabel.hashCode())) * 31;
            String descriptionText = this.descriptionText;
            return result + (descriptionText != null ? descriptionText.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "DeliveryAdvantage(id=" + this.id + ", name=" + this.name + ", icon=" + this.icon
                    + ", priceLabel=" + this.priceLabel + ", descriptionText=" + this.descriptionText + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.id);
            dest.writeString(this.name);
            // writeParcelable records the concrete class with the data, or a null marker, so a
            // DiscountedPrice or Free label can be read back through the DeliveryPriceLabel type.
            dest.writeParcelable(this.icon, flags);
            dest.writeParcelable(this.priceLabel, flags);
            dest.writeString(this.descriptionText);
        }

        public static final class Creator implements Parcelable.Creator<DeliveryAdvantage> {
            @Override
            public final DeliveryAdvantage createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads consume id, name, icon,
                // priceLabel and descriptionText in exactly the order writeToParcel wrote them.
                return new DeliveryAdvantage(parcel.readString(), parcel.readString(),
                        (IconAsset) parcel.readParcelable(DeliveryAdvantage.class.getClassLoader()),
                        (DeliveryPriceLabel) parcel.readParcelable(DeliveryAdvantage.class.getClassLoader()),
                        parcel.readString());
            }

            @Override
            public final DeliveryAdvantage[] newArray(int size) {
                return new DeliveryAdvantage[size];
            }
        }
    }

    /**
     * Price tag of a delivery advantage, with two forms: a discounted price string, or the Free
     * singleton.
     */
    public interface DeliveryPriceLabel extends Parcelable {
        final class DiscountedPrice implements DeliveryPriceLabel {
            public static final Parcelable.Creator<DeliveryPriceLabel.DiscountedPrice> CREATOR = new Creator();
            public static final int $stable;

            public final String priceWithCurrency;

            static {
                $stable = 8;
            }

            /**
             * priceWithCurrency is required and is used as-is for display, equality and hashing.
             */
            public DiscountedPrice(String priceWithCurrency) {
                Intrinsics.checkNotNullParameter(priceWithCurrency, "priceWithCurrency");
                this.priceWithCurrency = priceWithCurrency;
            }

            public final String getPriceWithCurrency() {
                return this.priceWithCurrency;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DeliveryPriceLabel.DiscountedPrice)) {
                    return false;
                }
                DeliveryPriceLabel.DiscountedPrice price = (DeliveryPriceLabel.DiscountedPrice) other;
                if (!Intrinsics.areEqual(this.priceWithCurrency, price.priceWithCurrency)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.priceWithCurrency.hashCode();
            }

            @Override
            public String toString() {
                return "DiscountedPrice(priceWithCurrency=" + this.priceWithCurrency + ")";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                dest.writeString(this.priceWithCurrency);
            }

            public static final class Creator implements Parcelable.Creator<DeliveryPriceLabel.DiscountedPrice> {
                @Override
                public final DeliveryPriceLabel.DiscountedPrice createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new DeliveryPriceLabel.DiscountedPrice(parcel.readString());
                }

                @Override
                public final DeliveryPriceLabel.DiscountedPrice[] newArray(int size) {
                    return new DeliveryPriceLabel.DiscountedPrice[size];
                }
            }
        }

        final class Free implements DeliveryPriceLabel {
            /**
             * Shared instance; the constructor is private, and Creator always returns this object,
             * so the label keeps a single identity even after unparcelling.
             */
            public static final DeliveryPriceLabel.Free INSTANCE = new DeliveryPriceLabel.Free();
            public static final Parcelable.Creator<DeliveryPriceLabel.Free> CREATOR = new Creator();
            public static final int $stable;

            static {
                $stable = 8;
            }

            private Free() {}

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Every Free is equal to every other, because the type carries no data; hashCode
                // is a constant to match.
                if (!(other instanceof DeliveryPriceLabel.Free)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 2097944044;
            }

            @Override
            public String toString() {
                return "Free";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // Writes a placeholder int so the record is not empty; Creator.createFromParcel
                // reads and discards it, and the two must stay paired or later reads from the
                // parcel would shift.
                dest.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator<DeliveryPriceLabel.Free> {
                @Override
                public final DeliveryPriceLabel.Free createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the placeholder written by writeToParcel before returning the
                    // singleton.
                    parcel.readInt();
                    return DeliveryPriceLabel.Free.INSTANCE;
                }

                @Override
                public final DeliveryPriceLabel.Free[] newArray(int size) {
                    return new DeliveryPriceLabel.Free[size];
                }
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<SubscriptionPromoBlockUiModel> {
        @Override
        public final SubscriptionPromoBlockUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String labelText = parcel.readString();
            String priceText = parcel.readString();
            String priceSubText = parcel.readString();
            // A negative count from a malformed parcel makes the ArrayList constructor throw
            // IllegalArgumentException.
            int count = parcel.readInt();
            ArrayList<DeliveryAdvantage> advantages = new ArrayList<>(count);
            // Each pass consumes one full advantage record; for example, a count of 2 makes two
            // createFromParcel calls before savingText is read.
            for (int i = 0; i != count; i++) {
                advantages.add(DeliveryAdvantage.CREATOR.createFromParcel(parcel));
            }
            String savingText = parcel.readString();
            // The constructor checks priceText and advantages for null, so a parcel with a null
            // priceText fails here.
            return new SubscriptionPromoBlockUiModel(labelText, priceText, priceSubText, advantages, savingText);
        }

        @Override
        public final SubscriptionPromoBlockUiModel[] newArray(int size) {
            return new SubscriptionPromoBlockUiModel[size];
        }
    }
}
