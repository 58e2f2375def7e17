/*
 * Holds one product as an immutable value of eighteen fields and moves it two ways. For Android
 * Parcels, writeToParcel writes the fields in a fixed order and CREATOR reads them back in that
 * same order. For kotlinx.serialization, the nested Serializer, its descriptor, the
 * childSerializers table and writeSelf$product_release all share one element index per field, 0 to
 * 17. Decoding gathers a bitmask of the elements it has seen and passes it to a separate
 * constructor that rejects incomplete input. The public constructor and copy instead reject nulls
 * in the ten required reference fields.
 */
package ua.midanor.b2c.core.product.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Each field is final, and equals and hashCode cover all eighteen fields. Changes are made by
 * building a new instance through copy or copy$default.
 */
@Serializable
public final class CoreProduct implements Parcelable {

    /**
     * The order of the fields here is also the serial element index, from id at 0 to
     * favoriteStatus at 17. Bit 1 << index stands for the same field in the decoder's seen mask
     * and in copy$default's mask0, so moving a field means updating all of those in step.
     */
    public final long id;

    public final String name;

    public final String previewImageUrl;

    public final String sku;

    public final CoreProductPrice price;

    public final String payParts;

    public final CoreProductOpinion productOpinion;

    public final CoreProductPresenceStatus presenceStatus;

    public final CoreProductProhibitedStatus prohibitedStatus;

    public final CoreProductBuyBox buyBox;

    public final CoreProductPromoLabelBanner promoLabelBanner;

    public final CoreProductActionButtonType actionButtonType;

    public final CoreProductCompany company;

    public final CoreProductCategory category;

    public final CoreProductAdvert advert;

    public final CoreProductAnalyticsPayload analyticsPayload;

    public final CoreProductBasketStatus basketStatus;

    public final CoreProductFavoriteStatus favoriteStatus;

    public CoreProduct(
            long id,
            String name,
            String previewImageUrl,
            String sku,
            CoreProductPrice price,
            String payParts,
            CoreProductOpinion productOpinion,
            CoreProductPresenceStatus presenceStatus,
            CoreProductProhibitedStatus prohibitedStatus,
            CoreProductBuyBox buyBox,
            CoreProductPromoLabelBanner promoLabelBanner,
            CoreProductActionButtonType actionButtonType,
            CoreProductCompany company,
            CoreProductCategory category,
            CoreProductAdvert advert,
            CoreProductAnalyticsPayload analyticsPayload,
            CoreProductBasketStatus basketStatus,
            CoreProductFavoriteStatus favoriteStatus) {
        // These checks throw as soon as a null reaches one of the ten fields that must be
        // non-null. The seven unchecked ones (previewImageUrl, sku, payParts, productOpinion,
        // buyBox, promoLabelBanner, advert) may stay null, and hashCode and equals are the only
        // code here that handles a null for them.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(presenceStatus, "presenceStatus");
        Intrinsics.checkNotNullParameter(prohibitedStatus, "prohibitedStatus");
        Intrinsics.checkNotNullParameter(actionButtonType, "actionButtonType");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(analyticsPayload, "analyticsPayload");
        Intrinsics.checkNotNullParameter(basketStatus, "basketStatus");
        Intrinsics.checkNotNullParameter(favoriteStatus, "favoriteStatus");
        // The arguments are stored as given, with no defensive copies, so a nested object shared
        // with the caller stays shared.
        this.id = id;
        this.name = name;
        this.previewImageUrl = previewImageUrl;
        this.sku = sku;
        this.price = price;
        this.payParts = payParts;
        this.productOpinion = productOpinion;
        this.presenceStatus = presenceStatus;
        this.prohibitedStatus = prohibitedStatus;
        this.buyBox = buyBox;
        this.promoLabelBanner = promoLabelBanner;
        this.actionButtonType = actionButtonType;
        this.company = company;
        this.category = category;
        this.advert = advert;
        this.analyticsPayload = analyticsPayload;
        this.basketStatus = basketStatus;
        this.favoriteStatus = favoriteStatus;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public final String getPayParts() {
        return payParts;
    }

    public final CoreProductOpinion getProductOpinion() {
        return productOpinion;
    }

    public final CoreProductBuyBox getBuyBox() {
        return buyBox;
    }

    public final CoreProductPromoLabelBanner getPromoLabelBanner() {
        return promoLabelBanner;
    }

    public final CoreProductActionButtonType getActionButtonType() {
        return actionButtonType;
    }

    public final CoreProductCompany getCompany() {
        return company;
    }

    public final CoreProductCategory getCategory() {
        return category;
    }

    public final CoreProductAdvert getAdvert() {
        return advert;
    }

    public final CoreProductPrice getPrice() {
        return price;
    }

    public final CoreProductPresenceStatus getPresenceStatus() {
        return presenceStatus;
    }

    public final CoreProductAnalyticsPayload getAnalyticsPayload() {
        return analyticsPayload;
    }

    public final CoreProductBasketStatus getBasketStatus() {
        return basketStatus;
    }

    public final CoreProductFavoriteStatus getFavoriteStatus() {
        return favoriteStatus;
    }

    /**
     * Rebuilds a product by reading the Parcel in exactly the order writeToParcel wrote it. Every
     * read consumes bytes, so reading one value out of order shifts every value after it.
     */
    public static final Creator<CoreProduct> CREATOR = new Creator<CoreProduct>() {
        @Override
        public CoreProduct createFromParcel(Parcel parcel) {
            // The check labels a null Parcel argument by its name, so the error names "parcel".
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three nullable strings need no flag because readString returns null for a null
            // written by writeString. Nullable objects first read an int, where 0 means null and
            // skips the object. Enums are restored by name through valueOf, which throws if the
            // name is unknown.
            return new CoreProduct(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(CoreProduct.class.getClassLoader()),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : CoreProductOpinion.CREATOR.createFromParcel(parcel),
                    CoreProductPresenceStatus.CREATOR.createFromParcel(parcel),
                    CoreProductProhibitedStatus.valueOf(parcel.readString()),
                    parcel.readInt() == 0 ? null : CoreProductBuyBox.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : CoreProductPromoLabelBanner.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(CoreProduct.class.getClassLoader()),
                    CoreProductCompany.CREATOR.createFromParcel(parcel),
                    CoreProductCategory.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null: CoreProductAdvert.CREATOR.createFromParcel(parcel),
                    CoreProductAnalyticsPayload.CREATOR.createFromParcel(parcel),
                    CoreProductBasketStatus.valueOf(parcel.readString()),
                    CoreProductFavoriteStatus.valueOf(parcel.readString())
            );
        }

        // Gives Android a typed array of the requested size, filled with nulls, for unparcelling
        // lists.
        @Override
        public CoreProduct[] newArray(int size) {
            return new CoreProduct[size];
        }
    };

    /**
     * Returning 0 reports that the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract CREATOR.createFromParcel relies on. Adding, removing or
     * reordering a field means changing both methods the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Primitives and strings go first. writeString stores nulls for the nullable string fields
        // itself, so they need no extra presence int.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(previewImageUrl);
        dest.writeString(sku);
        // writeParcelable writes the class name before the contents, and CREATOR reads it back
        // with readParcelable and CoreProduct's class loader. The same pairing is used for
        // actionButtonType further down.
        dest.writeParcelable(price, flags);
        dest.writeString(payParts);

        // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise
        if (productOpinion == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            productOpinion.writeToParcel(dest, flags);
        }

        // presenceStatus is never null after construction, so it is written inline with no
        // presence flag, and the reader calls its CREATOR directly.
        presenceStatus.writeToParcel(dest, flags);

        // Only the enum constant's name is written. CREATOR turns it back into a constant with
        // valueOf, so renaming a constant changes what is written and what can be read.
        dest.writeString(prohibitedStatus.name());

        if (buyBox == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            buyBox.writeToParcel(dest, flags);
        }

        if (promoLabelBanner == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            promoLabelBanner.writeToParcel(dest, flags);
        }

        // This is written as a full Parcelable with its class name, so the concrete kind of button
        // (for example Buy) survives the round trip.
        dest.writeParcelable(actionButtonType, flags);

        // company and category are required and written back to back. CREATOR reads them in the
        // same order.
        company.writeToParcel(dest, flags);
        category.writeToParcel(dest, flags);

        if (advert == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            advert.writeToParcel(dest, flags);
        }

        // analyticsPayload is required, so it is written without a flag. It sits between the
        // flagged advert and the two enum names.
        analyticsPayload.writeToParcel(dest, flags);

        // These two enums are written by name, like prohibitedStatus. CREATOR reads basketStatus
        // first and favoriteStatus second.
        dest.writeString(basketStatus.name());
        dest.writeString(favoriteStatus.name());
    }

    /**
     * Holds the class's static-style helpers: the buy-factor lookup and the entry point to the
     * serializer.
     */
    public static final class Companion {
        /**
         * The marker argument is ignored. This overload just forwards to the no-argument
         * constructor and is used to build the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Factor of the "buy" action, or 1.0 when the action button is not a buy button
        public final double getBuyFactor(CoreProduct product) {
            // A null product fails here, and the error labels the argument "<this>".
            Intrinsics.checkNotNullParameter(product, "<this>");
            CoreProductActionButtonType actionButtonType = product.getActionButtonType();

            // Narrows the action button to the Buy variant. Any other variant becomes null and
            // takes the fallback on the next line.
            CoreProductActionButtonType.Buy buyFactor = actionButtonType instanceof CoreProductActionButtonType.Buy ?
                    (CoreProductActionButtonType.Buy) actionButtonType : null;
            // For example, a Buy button whose minimum order quantity is 6 gives 6.0, and any other
            // button type gives 1.0. The value is the minimum order quantity returned as a double,
            // not a price.
            return buyFactor != null ? buyFactor.getMinimumOrderQuantity() : 1.0;
        }

        /**
         * Returns the single shared Serializer instance, so there is one descriptor for the whole
         * program.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * Plain constructor. The marker overload above forwards to it.
         */
        public Companion() {
        }
    }

    /**
     * Created once when the class loads, and used for getBuyFactor and serializer().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Built by Serializer.d with the bitmask of elements it decoded. 262143 is 2^18 − 1, bits 0 to
     * 17, one per element index. For example, a payload lacking only advert (index 14) gives seen
     * = 262143 − 16384 = 245759, and the check reports it. Unlike the public constructor, it runs
     * no per-argument Intrinsics.checkNotNullParameter checks and stores the values as decoded.
     */
    public CoreProduct(
            int seen0,
            long id,
            String name,
            String previewImageUrl,
            String sku,
            CoreProductPrice price,
            String payParts,
            CoreProductOpinion productOpinion,
            CoreProductPresenceStatus presenceStatus,
            CoreProductProhibitedStatus prohibitedStatus,
            CoreProductBuyBox buyBox,
            CoreProductPromoLabelBanner promoLabelBanner,
            CoreProductActionButtonType actionButtonType,
            CoreProductCompany company,
            CoreProductCategory category,
            CoreProductAdvert advert,
            CoreProductAnalyticsPayload analyticsPayload,
            CoreProductBasketStatus basketStatus,
            CoreProductFavoriteStatus favoriteStatus,
            SerializationConstructorMarker serializationConstructorMarker
    ) {
        // All 18 fields are required; report the missing ones
        if (262143 != (seen0 & 262143)) {
            // The descriptor lets the library turn each missing bit into the matching element
            // name. For example, a missing sku clears bit 8 and is reported as "sku".
            PluginExceptionsKt.throwMissingFieldException(seen0, 262143, CoreProduct.Serializer.INSTANCE.getDescriptor());
        }
        // The decoded values are stored here only after the completeness check above has passed.
        this.id = id;
        this.name = name;
        this.previewImageUrl = previewImageUrl;
        this.sku = sku;
        this.price = price;
        this.payParts = payParts;
        this.productOpinion = productOpinion;
        this.presenceStatus = presenceStatus;
        this.prohibitedStatus = prohibitedStatus;
        this.buyBox = buyBox;
        this.promoLabelBanner = promoLabelBanner;
        this.actionButtonType = actionButtonType;
        this.company = company;
        this.category = category;
        this.advert = advert;
        this.analyticsPayload = analyticsPayload;
        this.basketStatus = basketStatus;
        this.favoriteStatus = favoriteStatus;
    }

    /**
     * Indexed by element index. It holds entries only where an index needs a constructed
     * serializer: price at 4, the prohibited-status enum at 8, actionButtonType at 11, and the
     * basket and favorite enums at 16 and 17. Every other slot is null because that element's
     * serializer is referenced directly. The enum serializers match constants by their serial
     * name, built from the fully qualified enum class name and values().
     */
    public static final KSerializer[] childSerializers = {
            null, null, null, null, CoreProductPrice.Companion.serializer(), null,
            null, null, EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.core.product.domain.model.CoreProductProhibitedStatus", CoreProductProhibitedStatus.values()),
            null, null, CoreProductActionButtonType.Companion.serializer(), null, null, null, null,
            EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus", CoreProductBasketStatus.values()),
            EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus", CoreProductFavoriteStatus.values())
    };

    /**
     * Shared by writeSelf$product_release, Serializer.childSerializers and Serializer.deserialize.
     * It returns the array itself, so an element written into it is seen by all three.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes every element in index order, 0 to 17. The caller must open the structure before and
     * close it after, as Serializer.serialize does. Nullable fields go through
     * encodeNullableSerializableElement and required ones through encodeSerializableElement,
     * matching the nullability in Serializer.childSerializers.
     */
    public static final void writeSelf$product_release(
            CoreProduct self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        // Only indices 4, 8, 11, 16 and 17 are read from this table below. Reading a null slot
        // would fail when the value is encoded.
        KSerializer[] serializers = getChildSerializers();
        output.encodeLongElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer is reused for all three nullable strings at indices 2, 3 and 5. The
        // nullable encode call handles a null value itself.
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.previewImageUrl);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.sku);
        output.encodeSerializableElement(serialDesc, 4, serializers[4], self.price);
        output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, self.payParts);
        output.encodeNullableSerializableElement(serialDesc, 6, CoreProductOpinion.CoreProductOpinionSerializer.INSTANCE, self.productOpinion);
        output.encodeSerializableElement(serialDesc, 7, CoreProductPresenceStatus.CoreProductPresenceStatusSerializer.INSTANCE, self.presenceStatus);
        output.encodeSerializableElement(serialDesc, 8, serializers[8], self.prohibitedStatus);
        output.encodeNullableSerializableElement(serialDesc, 9, CoreProductBuyBox.CoreProductBuyBoxSerializer.INSTANCE, self.buyBox);
        output.encodeNullableSerializableElement(serialDesc, 10, CoreProductPromoLabelBanner.CoreProductPromoLabelBannerSerializer.INSTANCE, self.promoLabelBanner);
        output.encodeSerializableElement(serialDesc, 11, serializers[11], self.actionButtonType);
        output.encodeSerializableElement(serialDesc, 12, CoreProductCompany.CoreProductCompanySerializer.INSTANCE, self.company);
        output.encodeSerializableElement(serialDesc, 13, CoreProductCategory.CoreProductCategorySerializer.INSTANCE, self.category);
        output.encodeNullableSerializableElement(serialDesc, 14, CoreProductAdvert.CoreProductAdvertSerializer.INSTANCE, self.advert);
        output.encodeSerializableElement(serialDesc, 15, CoreProductAnalyticsPayload.CoreProductAnalyticsPayloadSerializer.INSTANCE, self.analyticsPayload);
        output.encodeSerializableElement(serialDesc, 16, serializers[16], self.basketStatus);
        output.encodeSerializableElement(serialDesc, 17, serializers[17], self.favoriteStatus);
    }

    /**
     * Applies the same ten null checks as the public constructor, then builds a new instance, so a
     * copy can never hold a null that the constructor would reject.
     */
    public final CoreProduct copy(
            long id,
            String name,
            String previewImageUrl,
            String sku,
            CoreProductPrice price,
            String payParts,
            CoreProductOpinion productOpinion,
            CoreProductPresenceStatus presenceStatus,
            CoreProductProhibitedStatus prohibitedStatus,
            CoreProductBuyBox buyBox,
            CoreProductPromoLabelBanner promoLabelBanner,
            CoreProductActionButtonType actionButtonType,
            CoreProductCompany company,
            CoreProductCategory category,
            CoreProductAdvert advert,
            CoreProductAnalyticsPayload analyticsPayload,
            CoreProductBasketStatus basketStatus,
            CoreProductFavoriteStatus favoriteStatus
    ) {
        // The checks run before anything is built, so a bad argument leaves no partly built
        // object.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(presenceStatus, "presenceStatus");
        Intrinsics.checkNotNullParameter(prohibitedStatus, "prohibitedStatus");
        Intrinsics.checkNotNullParameter(actionButtonType, "actionButtonType");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(analyticsPayload, "analyticsPayload");
        Intrinsics.checkNotNullParameter(basketStatus, "basketStatus");
        Intrinsics.checkNotNullParameter(favoriteStatus, "favoriteStatus");

        return new CoreProduct(
                id,
                name,
                previewImageUrl,
                sku,
                price,
                payParts,
                productOpinion,
                presenceStatus,
                prohibitedStatus,
                buyBox,
                promoLabelBanner,
                actionButtonType,
                company,
                category,
                advert,
                analyticsPayload,
                basketStatus,
                favoriteStatus
        );
    }

    // Each set bit in mask0 keeps the current value of the corresponding field
    public static CoreProduct copy$default(
            CoreProduct self,
            long id,
            String name,
            String previewImageUrl,
            String sku,
            CoreProductPrice price,
            String payParts,
            CoreProductOpinion productOpinion,
            CoreProductPresenceStatus presenceStatus,
            CoreProductProhibitedStatus prohibitedStatus,
            CoreProductBuyBox buyBox,
            CoreProductPromoLabelBanner promoLabelBanner,
            CoreProductActionButtonType actionButtonType,
            CoreProductCompany company,
            CoreProductCategory category,
            CoreProductAdvert advert,
            CoreProductAnalyticsPayload analyticsPayload,
            CoreProductBasketStatus basketStatus,
            CoreProductFavoriteStatus favoriteStatus,
            int mask0,
            Object obj
    ) {
        // Bit 1 << index picks the existing field at that serial index. For example, to change
        // only name, pass mask0 = 262143 − 2 = 262141: every bit except bit 1 is set, so seventeen
        // fields come from self and name comes from the argument. The arguments at the kept
        // positions are ignored, so they may be null even for required fields.
        return self.copy(
                (mask0 & 1) != 0 ? self.id : id,
                (mask0 & 2) != 0 ? self.name : name,
                (mask0 & 4) != 0 ? self.previewImageUrl : previewImageUrl,
                (mask0 & 8) != 0 ? self.sku : sku,
                (mask0 & 16) != 0 ? self.price : price,
                (mask0 & 32) != 0 ? self.payParts : payParts,
                (mask0 & 64) != 0 ? self.productOpinion : productOpinion,
                (mask0 & 128) != 0 ? self.presenceStatus : presenceStatus,
                (mask0 & 256) != 0 ? self.prohibitedStatus : prohibitedStatus,
                (mask0 & 512) != 0 ? self.buyBox : buyBox,
                (mask0 & 1024) != 0 ? self.promoLabelBanner : promoLabelBanner,
                (mask0 & 2048) != 0 ? self.actionButtonType : actionButtonType,
                (mask0 & 4096) != 0 ? self.company : company,
                (mask0 & 8192) != 0 ? self.category : category,
                (mask0 & 16384) != 0 ? self.advert : advert,
                (mask0 & 32768) != 0 ? self.analyticsPayload : analyticsPayload,
                (mask0 & 65536) != 0 ? self.basketStatus : basketStatus,
                (mask0 & 131072) != 0 ? self.favoriteStatus : favoriteStatus
        );
    }

    /**
     * Copies each field into a local and joins them in declaration order. String concatenation
     * prints a null field as "null".
     */
    public String toString() {
        long id = this.id;
        String name = this.name;
        String previewImageUrl = this.previewImageUrl;
        String sku = this.sku;
        CoreProductPrice price = this.price;
        String payParts = this.payParts;
        CoreProductOpinion productOpinion = this.productOpinion;
        CoreProductPresenceStatus presenceStatus = this.presenceStatus;
        CoreProductProhibitedStatus prohibitedStatus = this.prohibitedStatus;
        CoreProductBuyBox buyBox = this.buyBox;
        CoreProductPromoLabelBanner promoLabelBanner = this.promoLabelBanner;
        CoreProductActionButtonType actionButtonType = this.actionButtonType;
        CoreProductCompany company = this.company;
        CoreProductCategory category = this.category;
        CoreProductAdvert advert = this.advert;
        CoreProductAnalyticsPayload analyticsPayload = this.analyticsPayload;
        CoreProductBasketStatus basketStatus = this.basketStatus;
        CoreProductFavoriteStatus favoriteStatus = this.favoriteStatus;

        // The format is CoreProduct(name=value, ...), and each nested value appears through its
        // own toString.
        return "CoreProduct(id=" + id + ", name=" + name + ", previewImageUrl=" + previewImageUrl +
                ", sku=" + sku + ", price=" + price + ", payParts=" + payParts +
                ", productOpinion=" + productOpinion + ", presenceStatus=" + presenceStatus +
                ", prohibitedStatus=" + prohibitedStatus + ", buyBox=" + buyBox +
                ", promoLabelBanner=" + promoLabelBanner + ", actionButtonType=" + actionButtonType +
                ", company=" + company + ", category=" + category +
                ", advert=" + advert + ", analyticsPayload=" + analyticsPayload +
                ", basketStatus=" + basketStatus + ", favoriteStatus=" + favoriteStatus +
                ")";
    }

    /**
     * Combines all eighteen fields in declaration order as result = 31 * result + fieldHash, with
     * a null field counting as 0. For example, id = 5 gives Long.hashCode 5, and name "a" (hash
     * 97) then gives 31 * 5 + 97 = 252 before the next field is added. It must use the same fields
     * as equals.
     */
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR-ing its upper and lower halves, so
        // ids up to 2^31 − 1 hash to themselves.
        int result = Long.hashCode(this.id);
        result = 31 * result + this.name.hashCode();
        // Only the seven nullable fields get a null guard, and the required fields are
        // dereferenced directly.
        result = 31 * result + (this.previewImageUrl == null ? 0 : this.previewImageUrl.hashCode());
        result = 31 * result + (this.sku == null ? 0 : this.sku.hashCode());
        result = 31 * result + this.price.hashCode();
        result = 31 * result + (this.payParts == null ? 0 : this.payParts.hashCode());
        result = 31 * result + (this.productOpinion == null ? 0 : this.productOpinion.hashCode());
        result = 31 * result + this.presenceStatus.hashCode();
        result = 31 * result + this.prohibitedStatus.hashCode();
        result = 31 * result + (this.buyBox == null ? 0 : this.buyBox.hashCode());
        result = 31 * result + (this.promoLabelBanner == null ? 0 : this.promoLabelBanner.hashCode());
        result = 31 * result + this.actionButtonType.hashCode();
        result = 31 * result + this.company.hashCode();
        result = 31 * result + this.category.hashCode();
        result = 31 * result + (this.advert == null ? 0 : this.advert.hashCode());
        result = 31 * result + this.analyticsPayload.hashCode();
        result = 31 * result + this.basketStatus.hashCode();
        result = 31 * result + this.favoriteStatus.hashCode();
        return result;
    }

    /**
     * Compares the same eighteen fields that hashCode uses, in the same order, and returns false
     * at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoreProduct)) return false;
        CoreProduct that = (CoreProduct) other;
        // id is a primitive long, so this is a value comparison.
        if (this.id != that.id) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so the nullable fields compare without throwing.
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.previewImageUrl, that.previewImageUrl)) return false;
        if (!Intrinsics.areEqual(this.sku, that.sku)) return false;
        if (!Intrinsics.areEqual(this.price, that.price)) return false;
        if (!Intrinsics.areEqual(this.payParts, that.payParts)) return false;
        if (!Intrinsics.areEqual(this.productOpinion, that.productOpinion)) return false;
        if (!Intrinsics.areEqual(this.presenceStatus, that.presenceStatus)) return false;
        // The three enum fields are compared by identity, which is exact for enum constants.
        if (this.prohibitedStatus != that.prohibitedStatus) return false;
        if (!Intrinsics.areEqual(this.buyBox, that.buyBox)) return false;
        if (!Intrinsics.areEqual(this.promoLabelBanner, that.promoLabelBanner)) return false;
        if (!Intrinsics.areEqual(this.actionButtonType, that.actionButtonType)) return false;
        if (!Intrinsics.areEqual(this.company, that.company)) return false;
        if (!Intrinsics.areEqual(this.category, that.category)) return false;
        if (!Intrinsics.areEqual(this.advert, that.advert)) return false;
        if (!Intrinsics.areEqual(this.analyticsPayload, that.analyticsPayload)) return false;
        if (this.basketStatus != that.basketStatus) return false;
        if (this.favoriteStatus != that.favoriteStatus) return false;
        return true;
    }

    /**
     * Encodes and decodes CoreProduct as a structure of eighteen required elements described by
     * the static descriptor. Each element's serializer comes either from
     * CoreProduct.childSerializers or from a nested serializer's INSTANCE.
     */
    public static final class Serializer implements GeneratedSerializer {
        /**
         * Assigned at the start of the static block, before the descriptor is built, because the
         * descriptor is constructed with this serializer.
         */
        public static final Serializer INSTANCE;

        /**
         * CoreProduct has no type parameters, so this uses the interface's default.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * One entry per element in index order. The entries wrapped with BuiltinSerializersKt.getNullable are
         * exactly the seven nullable fields.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Slots 4, 8, 11, 16 and 17 come from the shared static array, so the same serializer
            // instances are used here and in encoding and decoding.
            KSerializer[] serializers = CoreProduct.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    LongSerializer.INSTANCE,
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    serializers[4],
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(CoreProductOpinion.CoreProductOpinionSerializer.INSTANCE),
                    CoreProductPresenceStatus.CoreProductPresenceStatusSerializer.INSTANCE,
                    serializers[8],
                    BuiltinSerializersKt.getNullable(CoreProductBuyBox.CoreProductBuyBoxSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CoreProductPromoLabelBanner.CoreProductPromoLabelBannerSerializer.INSTANCE),
                    serializers[11],
                    CoreProductCompany.CoreProductCompanySerializer.INSTANCE,
                    CoreProductCategory.CoreProductCategorySerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(CoreProductAdvert.CoreProductAdvertSerializer.INSTANCE),
                    CoreProductAnalyticsPayload.CoreProductAnalyticsPayloadSerializer.INSTANCE,
                    serializers[16],
                    serializers[17]
            };
        }

        /**
         * Bridge for the untyped interface method. It casts and forwards, so a value that is not a
         * CoreProduct throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CoreProduct) value);
        }

        /**
         * Opens the structure with this class's descriptor, reads the elements by one of two
         * paths, closes the structure, and builds the object through the seen-mask constructor,
         * which rejects anything missing.
         */
        @Override
        public final CoreProduct deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // The same shared table that writeSelf$product_release encodes with, so decoding
            // indices 4, 8, 11, 16 and 17 uses the same serializers as encoding.
            KSerializer[] serializers = CoreProduct.getChildSerializers();
            long id;
            String name;
            String previewImageUrl;
            String sku;
            CoreProductPrice price;
            String payParts;
            CoreProductOpinion productOpinion;
            CoreProductPresenceStatus presenceStatus;
            CoreProductProhibitedStatus prohibitedStatus;
            CoreProductBuyBox buyBox;
            CoreProductPromoLabelBanner promoLabelBanner;
            CoreProductActionButtonType actionButtonType;
            CoreProductCompany company;
            CoreProductCategory category;
            CoreProductAdvert advert;
            CoreProductAnalyticsPayload analyticsPayload;
            CoreProductBasketStatus basketStatus;

            CoreProductFavoriteStatus favoriteStatus;
            // When the decoder reports sequential mode, all eighteen elements arrive in index
            // order and none are missing, so each is read directly with no index loop.
            if (input.decodeSequentially()) {
                // The fourth argument of the nested calls below is null because there is no
                // earlier value to merge with on this single pass.
                id = input.decodeLongElement(desc, 0);
                name = input.decodeStringElement(desc, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                previewImageUrl = (String) input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                sku = (String) input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                price = (CoreProductPrice) input.decodeSerializableElement(desc, 4, serializers[4], null);
                payParts = (String) input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                productOpinion = (CoreProductOpinion) input.decodeNullableSerializableElement(desc, 6, CoreProductOpinion.CoreProductOpinionSerializer.INSTANCE, null);
                presenceStatus = (CoreProductPresenceStatus) input.decodeSerializableElement(desc, 7, CoreProductPresenceStatus.CoreProductPresenceStatusSerializer.INSTANCE, null);
                prohibitedStatus = (CoreProductProhibitedStatus) input.decodeSerializableElement(desc, 8, serializers[8], null);
                buyBox = (CoreProductBuyBox) input.decodeNullableSerializableElement(desc, 9, CoreProductBuyBox.CoreProductBuyBoxSerializer.INSTANCE, null);
                promoLabelBanner = (CoreProductPromoLabelBanner) input.decodeNullableSerializableElement(desc, 10, CoreProductPromoLabelBanner.CoreProductPromoLabelBannerSerializer.INSTANCE, null);
                actionButtonType = (CoreProductActionButtonType) input.decodeSerializableElement(desc, 11, serializers[11], null);
                company = (CoreProductCompany) input.decodeSerializableElement(desc, 12, CoreProductCompany.CoreProductCompanySerializer.INSTANCE, null);
                category = (CoreProductCategory) input.decodeSerializableElement(desc, 13, CoreProductCategory.CoreProductCategorySerializer.INSTANCE, null);
                advert = (CoreProductAdvert) input.decodeNullableSerializableElement(desc, 14, CoreProductAdvert.CoreProductAdvertSerializer.INSTANCE, null);
                analyticsPayload = (CoreProductAnalyticsPayload) input.decodeSerializableElement(desc, 15, CoreProductAnalyticsPayload.CoreProductAnalyticsPayloadSerializer.INSTANCE, null);
                basketStatus = (CoreProductBasketStatus) input.decodeSerializableElement(desc, 16, serializers[16], null);
                favoriteStatus = (CoreProductFavoriteStatus) input.decodeSerializableElement(desc, 17, serializers[17], null);
                // The structure is closed before the object is built, so if the constructor
                // throws, the decoder has still been closed.
                input.endStructure(desc);
                // 262143 sets all bits 0 to 17, which marks every element as read, so the
                // completeness check in the constructor always passes on this path.
                return new CoreProduct(
                        262143,
                        id,
                        name,
                        previewImageUrl,
                        sku,
                        price,
                        payParts,
                        productOpinion,
                        presenceStatus,
                        prohibitedStatus,
                        buyBox,
                        promoLabelBanner,
                        actionButtonType,
                        company,
                        category,
                        advert,
                        analyticsPayload,
                        basketStatus,
                        favoriteStatus,
                        (SerializationConstructorMarker) null
                );
            } else {
                // Elements may arrive in any order here. The loop runs until the decoder reports
                // the end of the structure.
                boolean reading = true;
                // Collects one bit per element read. A missing field leaves its bit clear, and the
                // constructor reports it.
                int seen = 0;
                // These placeholders are kept only if their element never arrives, and in that
                // case the cleared bit in seen makes the constructor throw before they can be
                // used.
                id = 0L;
                name = null;
                previewImageUrl = null;
                sku = null;
                price = null;
                payParts = null;
                productOpinion = null;
                presenceStatus = null;
                prohibitedStatus = null;
                buyBox = null;
                promoLabelBanner = null;
                actionButtonType = null;
                company = null;
                category = null;
                advert = null;
                analyticsPayload = null;
                basketStatus = null;
                favoriteStatus = null;

                while(reading) {
                    // Returns the next element's index from the descriptor, or -1 when the
                    // structure has no more elements.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        // -1 marks the end of the structure and stops the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Each case decodes one element and sets bit 1 << index. If a key
                            // repeats, the later value overwrites the earlier one and the bit
                            // stays set.
                            id = input.decodeLongElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The value decoded so far, null on the first occurrence, is passed as
                            // the previous value, so a repeated element can build on the earlier
                            // one.
                            previewImageUrl = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, previewImageUrl);
                            seen |= 4;
                            break;
                        case 3:
                            sku = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, sku);
                            seen |= 8;
                            break;
                        case 4:
                            price = (CoreProductPrice) input.decodeSerializableElement(desc, 4, serializers[4], price);
                            seen |= 16;
                            break;
                        case 5:
                            payParts = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, payParts);
                            seen |= 32;
                            break;
                        case 6:
                            productOpinion = (CoreProductOpinion) input.decodeNullableSerializableElement(desc, 6, CoreProductOpinion.CoreProductOpinionSerializer.INSTANCE, productOpinion);
                            seen |= 64;
                            break;
                        case 7:
                            presenceStatus = (CoreProductPresenceStatus) input.decodeSerializableElement(desc, 7, CoreProductPresenceStatus.CoreProductPresenceStatusSerializer.INSTANCE, presenceStatus);
                            seen |= 128;
                            break;
                        case 8:
                            prohibitedStatus = (CoreProductProhibitedStatus) input.decodeSerializableElement(desc, 8, serializers[8], prohibitedStatus);
                            seen |= 256;
                            break;
                        case 9:
                            buyBox = (CoreProductBuyBox) input.decodeNullableSerializableElement(desc, 9, CoreProductBuyBox.CoreProductBuyBoxSerializer.INSTANCE, buyBox);
                            seen |= 512;
                            break;
                        case 10:
                            promoLabelBanner = (CoreProductPromoLabelBanner) input.decodeNullableSerializableElement(desc, 10, CoreProductPromoLabelBanner.CoreProductPromoLabelBannerSerializer.INSTANCE, promoLabelBanner);
                            seen |= 1024;
                            break;
                        case 11:
                            actionButtonType = (CoreProductActionButtonType) input.decodeSerializableElement(desc, 11, serializers[11], actionButtonType);
                            seen |= 2048;
                            break;
                        case 12:
                            company = (CoreProductCompany) input.decodeSerializableElement(desc, 12, CoreProductCompany.CoreProductCompanySerializer.INSTANCE, company);
                            seen |= 4096;
                            break;
                        case 13:
                            category = (CoreProductCategory) input.decodeSerializableElement(desc, 13, CoreProductCategory.CoreProductCategorySerializer.INSTANCE, category);
                            seen |= 8192;
                            break;
                        case 14:
                            advert = (CoreProductAdvert) input.decodeNullableSerializableElement(desc, 14, CoreProductAdvert.CoreProductAdvertSerializer.INSTANCE, advert);
                            seen |= 16384;
                            break;
                        case 15:
                            analyticsPayload = (CoreProductAnalyticsPayload) input.decodeSerializableElement(desc, 15, CoreProductAnalyticsPayload.CoreProductAnalyticsPayloadSerializer.INSTANCE, analyticsPayload);
                            seen |= 32768;
                            break;
                        case 16:
                            basketStatus = (CoreProductBasketStatus) input.decodeSerializableElement(desc, 16, serializers[16], basketStatus);
                            seen |= 65536;
                            break;
                        case 17:
                            favoriteStatus = (CoreProductFavoriteStatus) input.decodeSerializableElement(desc, 17, serializers[17], favoriteStatus);
                            seen |= 131072;
                            break;
                        // Any index outside 0 to 17 throws UnknownFieldException with that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // Closes the structure before the completeness check runs in the constructor.
                input.endStructure(desc);
                // If, say, every element except sku arrives, seen = 262143 − 8 = 262135, and the
                // constructor throws a missing-field error that names sku.
                return new CoreProduct(seen, id, name, previewImageUrl, sku,
                        price, payParts, productOpinion, presenceStatus, prohibitedStatus,
                        buyBox, promoLabelBanner, actionButtonType, company, category,
                        advert, analyticsPayload, basketStatus, favoriteStatus, null
                );
            }
        }

        /**
         * Checks both arguments, then writes the body through
         * CoreProduct.writeSelf$product_release.
         */
        public final void serialize(Encoder encoder, CoreProduct value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The same descriptor is used to open the structure, to write the elements and to
            // close the structure. A different descriptor would not match the element indices.
            SerialDescriptor descriptor = CoreProduct.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All eighteen elements are written here, with no default values skipped.
            CoreProduct.writeSelf$product_release(value, output, descriptor);
            // Closing the structure finishes the object in the output. Without this call the
            // encoder would leave it open.
            output.endStructure(descriptor);
        }

        /**
         * Also used by the seen-mask constructor to name missing fields, which is why this reads
         * the static descriptor and does not build a new one.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return CoreProduct.Serializer.descriptor;
        }

        /**
         * Built once in the static block. Element index i here matches serial index i everywhere
         * else in the class.
         */
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE must be set before the descriptor is created, because the descriptor
            // receives this serializer and Companion.serializer() returns INSTANCE.
            CoreProduct.Serializer serializer = new CoreProduct.Serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and 18 is the element count, one
            // element per field.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.product.domain.model.CoreProduct", serializer, 18);
            // The second argument, false, marks the element as not optional, so every one of the
            // eighteen must be present when decoding. This agrees with the 262143 mask in the
            // seen-mask constructor.
            descriptorBuilder.addElement("id", false);
            descriptorBuilder.addElement("name", false);
            descriptorBuilder.addElement("previewImageUrl", false);
            descriptorBuilder.addElement("sku", false);
            descriptorBuilder.addElement("price", false);
            descriptorBuilder.addElement("payParts", false);
            descriptorBuilder.addElement("productOpinion", false);
            descriptorBuilder.addElement("presenceStatus", false);
            descriptorBuilder.addElement("prohibitedStatus", false);
            descriptorBuilder.addElement("buyBox", false);
            descriptorBuilder.addElement("promoLabelBanner", false);
            descriptorBuilder.addElement("actionButtonType", false);
            descriptorBuilder.addElement("company", false);
            descriptorBuilder.addElement("category", false);
            descriptorBuilder.addElement("advert", false);
            descriptorBuilder.addElement("analyticsPayload", false);
            descriptorBuilder.addElement("basketStatus", false);
            descriptorBuilder.addElement("favoriteStatus", false);
            // The builder is published only after all eighteen elements have been added, so
            // getDescriptor never sees a partly built descriptor.
            descriptor = descriptorBuilder;
        }

        /**
         * Only the static block calls this, and it stores the result as INSTANCE.
         */
        public Serializer() {
        }
    }
}
