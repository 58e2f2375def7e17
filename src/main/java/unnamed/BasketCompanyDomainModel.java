/*
 * Immutable value object for one company's section of the cart: its ids and name, an optional
 * schedule, discount info, delivery promotion and subscription details, the list of cart items
 * with their totals, and the state of a complementary products block. Construction and copy both
 * reject a null companyName, items or totals, while the other reference fields may be null. The
 * two derived item checks walk the items list on every call and cache nothing. copy and
 * copy$default rebuild an instance with chosen fields replaced, and equals, hashCode and toString
 * all cover the same fourteen fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BasketCompanyDomainModel {
    /**
     * Nullable, because the constructor does not check it; it is filled from the itemDiscount
     * argument.
     */
    public final ItemDiscount companyAdditionalInfo;
    public final int companyId;
    public final String companyName;
    /**
     * Filled from the constructor argument named cartItemLimit; may be null.
     */
    public final LegacyCartCompanyScheduleDomainModel companySchedule;
    /**
     * May be null; the secondary constructor sets it to null when mask bit 4096 is set.
     */
    public final HorizontalProductBlock complementaryProductsBlock;
    /**
     * Filled from the itemStatus argument; may be null.
     */
    public final ItemStatus deliveryPromotion;
    public final int id;
    /**
     * The secondary constructor sets it to false when mask bit 8192 is set.
     */
    public final boolean isComplementaryProductsBlockLoading;
    public final boolean isNativePaymentEnabled;
    public final boolean isRozetkaDeliverySupported;
    /**
     * Holds the list passed in, not a copy, so changes made to that list through another reference
     * show up here and in equals and hashCode.
     */
    public final List<CartProductModel> items;
    /**
     * Nullable; a null value hashes to 0 and compares equal only to another null.
     */
    public final Double rozetkaCostRemain;
    public final UnavailableSubscriptionAdvantagesDomainModel unavailableSubscriptionAdvantages;
    public final BasketTotalsDomainModel totals;

    /**
     * Only companyName, items and totals are checked, and they throw on null before any field is
     * assigned. Every other argument is stored as given, so an instance never holds those three as
     * null.
     */
    public BasketCompanyDomainModel(int i, int i2, String companyName, LegacyCartCompanyScheduleDomainModel cartItemLimit, ItemDiscount itemDiscount, boolean z, List items, BasketTotalsDomainModel totals, ItemStatus itemStatus, boolean z2, Double d, UnavailableSubscriptionAdvantagesDomainModel unavailableSubscriptionAdvantages, HorizontalProductBlock horizontalProductBlock, boolean z3) {
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(totals, "totals");
        this.id = i;
        this.companyId = i2;
        this.companyName = companyName;
        this.companySchedule = cartItemLimit;
        this.companyAdditionalInfo = itemDiscount;
        this.isNativePaymentEnabled = z;
        this.items = items;
        this.totals = totals;
        this.deliveryPromotion = itemStatus;
        this.isRozetkaDeliverySupported = z2;
        this.rozetkaCostRemain = d;
        this.unavailableSubscriptionAdvantages = unavailableSubscriptionAdvantages;
        this.complementaryProductsBlock = horizontalProductBlock;
        this.isComplementaryProductsBlockLoading = z3;
    }

    /**
     * Bit n of mask i3 keeps this instance's value for the n-th field in constructor order instead
     * of the argument: 1 is id, 2 is companyId, 4 is companyName, and so on up to 8192 for
     * isComplementaryProductsBlockLoading. For example, a mask of 16379 (all fourteen bits, 16383,
     * minus 4) replaces only companyName with str.
     */
    public static BasketCompanyDomainModel copy$default(BasketCompanyDomainModel basketCompanyDomainModel, int i, int i2, String str, LegacyCartCompanyScheduleDomainModel cartItemLimit, ItemDiscount itemDiscount, boolean z, List list, BasketTotalsDomainModel basketTotalsDomainModel, ItemStatus itemStatus, boolean z2, Double d, UnavailableSubscriptionAdvantagesDomainModel unavailableSubscriptionAdvantagesDomainModel, HorizontalProductBlock horizontalProductBlock, boolean z3, int i3, Object obj) {
        return basketCompanyDomainModel.copy((i3 & 1) != 0 ? basketCompanyDomainModel.id : i, (i3 & 2) != 0 ? basketCompanyDomainModel.companyId : i2, (i3 & 4) != 0 ? basketCompanyDomainModel.companyName : str, (i3 & 8) != 0 ? basketCompanyDomainModel.companySchedule : cartItemLimit, (i3 & 16) != 0 ? basketCompanyDomainModel.companyAdditionalInfo : itemDiscount, (i3 & 32) != 0 ? basketCompanyDomainModel.isNativePaymentEnabled : z, (i3 & 64) != 0 ? basketCompanyDomainModel.items : list, (i3 & 128) != 0 ? basketCompanyDomainModel.totals : basketTotalsDomainModel, (i3 & 256) != 0 ? basketCompanyDomainModel.deliveryPromotion : itemStatus, (i3 & 512) != 0 ? basketCompanyDomainModel.isRozetkaDeliverySupported : z2, (i3 & 1024) != 0 ? basketCompanyDomainModel.rozetkaCostRemain : d, (i3 & 2048) != 0 ? basketCompanyDomainModel.unavailableSubscriptionAdvantages : unavailableSubscriptionAdvantagesDomainModel, (i3 & 4096) != 0 ? basketCompanyDomainModel.complementaryProductsBlock : horizontalProductBlock, (i3 & 8192) != 0 ? basketCompanyDomainModel.isComplementaryProductsBlockLoading : z3);
    }

    // True when every item is unavailable or deleted.
    public final boolean areAllItemsUnavailable() {
        Iterable<CartProductModel> iterable = this.items;
        // An empty items list returns true here, so a company with no items counts as having all
        // items unavailable.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (CartProductModel cartProductModel : iterable) {
            // The first item that is neither unavailable nor deleted decides the result as false,
            // and later items are not visited.
            if (!cartProductModel.isUnavailable() && !cartProductModel.isDeleted()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the same three null checks as the constructor before building a fresh instance; the
     * items list is passed on by reference.
     */
    public final BasketCompanyDomainModel copy(int i, int i2, String companyName, LegacyCartCompanyScheduleDomainModel cartItemLimit, ItemDiscount itemDiscount, boolean z, List items, BasketTotalsDomainModel totals, ItemStatus itemStatus, boolean z2, Double d, UnavailableSubscriptionAdvantagesDomainModel unavailableSubscriptionAdvantages, HorizontalProductBlock horizontalProductBlock, boolean z3) {
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(totals, "totals");
        return new BasketCompanyDomainModel(i, i2, companyName, cartItemLimit, itemDiscount, z, items, totals, itemStatus, z2, d, unavailableSubscriptionAdvantages, horizontalProductBlock, z3);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasketCompanyDomainModel)) {
            return false;
        }
        BasketCompanyDomainModel basketCompanyDomainModel = (BasketCompanyDomainModel) obj;
        // Compares all fourteen fields and stops at the first mismatch. The Double values are
        // compared as boxed objects, so NaN equals NaN and 0.0 differs from -0.0.
        return this.id == basketCompanyDomainModel.id && this.companyId == basketCompanyDomainModel.companyId && Intrinsics.areEqual(this.companyName, basketCompanyDomainModel.companyName) && Intrinsics.areEqual(this.companySchedule, basketCompanyDomainModel.companySchedule) && Intrinsics.areEqual(this.companyAdditionalInfo, basketCompanyDomainModel.companyAdditionalInfo) && this.isNativePaymentEnabled == basketCompanyDomainModel.isNativePaymentEnabled && Intrinsics.areEqual(this.items, basketCompanyDomainModel.items) && Intrinsics.areEqual(this.totals, basketCompanyDomainModel.totals) && Intrinsics.areEqual(this.deliveryPromotion, basketCompanyDomainModel.deliveryPromotion) && this.isRozetkaDeliverySupported == basketCompanyDomainModel.isRozetkaDeliverySupported && Intrinsics.areEqual((Object) this.rozetkaCostRemain, (Object) basketCompanyDomainModel.rozetkaCostRemain) && Intrinsics.areEqual(this.unavailableSubscriptionAdvantages, basketCompanyDomainModel.unavailableSubscriptionAdvantages) && Intrinsics.areEqual(this.complementaryProductsBlock, basketCompanyDomainModel.complementaryProductsBlock) && this.isComplementaryProductsBlockLoading == basketCompanyDomainModel.isComplementaryProductsBlockLoading;
    }

    public final ItemDiscount getCompanyAdditionalInfo() {
        return this.companyAdditionalInfo;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final LegacyCartCompanyScheduleDomainModel getCompanySchedule() {
        return this.companySchedule;
    }

    public final HorizontalProductBlock getComplementaryProductsBlock() {
        return this.complementaryProductsBlock;
    }

    public final ItemStatus getDeliveryPromotion() {
        return this.deliveryPromotion;
    }

    public final int getId() {
        return this.id;
    }

    public final List<CartProductModel> getItems() {
        return this.items;
    }

    public final List<CartProductModel> getItemsList() {
        Iterable<CartProductModel> iterable = this.items;
        // Sizes the result to the list size up front (10 only for an iterable that is not a
        // Collection), then maps each cart item to getItem() in order. An empty items list yields
        // a new empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CartProductModel cartProductModel : iterable) {
            arrayList.add(cartProductModel.getItem());
        }
        return arrayList;
    }

    public final Double getRozetkaCostRemain() {
        return this.rozetkaCostRemain;
    }

    public final BasketTotalsDomainModel getTotals() {
        return this.totals;
    }

    public final UnavailableSubscriptionAdvantagesDomainModel getUnavailableSubscriptionAdvantages() {
        return this.unavailableSubscriptionAdvantages;
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 chain over the same fields, in the same order as equals,
        // with each nullable field adding 0 when null. A field added to equals must also be added
        // here so that equal objects keep hashing alike.
        int hashCode = ((((((Integer.hashCode(this.id) * 31) + Integer.hashCode(this.companyId)) * 31) + this.companyName.hashCode()) * 31) + (this.companySchedule == null ? 0 : this.companySchedule.hashCode())) * 31;
        ItemDiscount itemDiscount = this.companyAdditionalInfo;
        int hashCode2 = (((((((((hashCode + (itemDiscount == null ? 0 : itemDiscount.hashCode())) * 31) + Boolean.hashCode(this.isNativePaymentEnabled)) * 31) + this.items.hashCode()) * 31) + this.totals.hashCode()) * 31) + (this.deliveryPromotion == null ? 0 : this.deliveryPromotion.hashCode())) * 31;
        int hashCode3 = Boolean.hashCode(this.isRozetkaDeliverySupported);
        Double d = this.rozetkaCostRemain;
        int hashCode4 = (((hashCode2 + hashCode3) * 31) + (d == null ? 0 : d.hashCode())) * 31;
        UnavailableSubscriptionAdvantagesDomainModel unavailableSubscriptionAdvantagesDomainModel = this.unavailableSubscriptionAdvantages;
        int hashCode5 = (hashCode4 + (unavailableSubscriptionAdvantagesDomainModel == null ? 0 : unavailableSubscriptionAdvantagesDomainModel.hashCode())) * 31;
        HorizontalProductBlock horizontalProductBlock = this.complementaryProductsBlock;
        return ((hashCode5 + (horizontalProductBlock != null ? horizontalProductBlock.hashCode() : 0)) * 31) + Boolean.hashCode(this.isComplementaryProductsBlockLoading);
    }

    public final boolean isComplementaryProductsBlockLoading() {
        return this.isComplementaryProductsBlockLoading;
    }

    // False when a quantity cannot be parsed, or when an unavailable, not deleted item is below its minimum quantity.
    public final boolean isEligibleForRozetkaDelivery() {
        Iterable<CartProductModel> iterable = this.items;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (CartProductModel cartProductModel : iterable) {
            // The quantity is held as text. Anything that does not parse as a float gives null,
            // and that makes the whole check false at once, even for an available item.
            Float n = StringsKt.toFloatOrNull(cartProductModel.getQuantity());
            boolean z = false;
            if (n != null) {
                // z records whether the parsed quantity reaches the value StringUtils.orDefault
                // returns for getMinQuantity(), with 1.0f passed as its second argument.
                z = n.floatValue() >= StringUtils.orDefault(cartProductModel.getMinQuantity(), 1.0f);
            }
            // Trace: quantity "0.5" against a minimum of 1.0 gives z = false. An unavailable,
            // not-deleted item then returns false, while an available or deleted item lets the
            // loop continue.
            if (n == null || (cartProductModel.isUnavailable() && !cartProductModel.isDeleted() && !z)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isNativePaymentEnabled() {
        return this.isNativePaymentEnabled;
    }

    public final boolean isRozetkaDeliverySupported() {
        return this.isRozetkaDeliverySupported;
    }

    public String toString() {
        int i = this.id;
        int i2 = this.companyId;
        String str = this.companyName;
        LegacyCartCompanyScheduleDomainModel cartItemLimit = this.companySchedule;
        ItemDiscount itemDiscount = this.companyAdditionalInfo;
        boolean z = this.isNativePaymentEnabled;
        List list = this.items;
        BasketTotalsDomainModel basketTotalsDomainModel = this.totals;
        ItemStatus itemStatus = this.deliveryPromotion;
        boolean z2 = this.isRozetkaDeliverySupported;
        Double d = this.rozetkaCostRemain;
        UnavailableSubscriptionAdvantagesDomainModel unavailableSubscriptionAdvantagesDomainModel = this.unavailableSubscriptionAdvantages;
        HorizontalProductBlock horizontalProductBlock = this.complementaryProductsBlock;
        boolean z3 = this.isComplementaryProductsBlockLoading;
        // Prints every field as a name=value pair; nested objects and the items list appear
        // through their own toString.
        return "BasketCompanyDomainModel(id=" + i + ", companyId=" + i2 + ", companyName=" + str + ", companySchedule=" + cartItemLimit + ", companyAdditionalInfo=" + itemDiscount + ", isNativePaymentEnabled=" + z + ", items=" + list + ", totals=" + basketTotalsDomainModel + ", deliveryPromotion=" + itemStatus + ", isRozetkaDeliverySupported=" + z2 + ", rozetkaCostRemain=" + d + ", unavailableSubscriptionAdvantages=" + unavailableSubscriptionAdvantagesDomainModel + ", complementaryProductsBlock=" + horizontalProductBlock + ", isComplementaryProductsBlockLoading=" + z3 + ")";
    }

    /**
     * Synthetic defaults constructor: mask bit 4096 forces complementaryProductsBlock to null and
     * bit 8192 forces the loading flag to false. The null checks still run in the primary
     * constructor it delegates to.
     */
    public BasketCompanyDomainModel(int i, int i2, String str, LegacyCartCompanyScheduleDomainModel cartItemLimit, ItemDiscount itemDiscount, boolean z, List list, BasketTotalsDomainModel basketTotalsDomainModel, ItemStatus itemStatus, boolean z2, Double d, UnavailableSubscriptionAdvantagesDomainModel unavailableSubscriptionAdvantagesDomainModel, HorizontalProductBlock horizontalProductBlock, boolean z3, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, i2, str, cartItemLimit, itemDiscount, z, list, basketTotalsDomainModel, itemStatus, z2, d, unavailableSubscriptionAdvantagesDomainModel, (i3 & 4096) != 0 ? null : horizontalProductBlock, (i3 & 8192) != 0 ? false : z3);
    }
}
