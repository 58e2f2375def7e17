/*
 * Holds one order's full details as an immutable value that can be passed between Android
 * components inside a Parcel. The constructor rejects nulls in nine of the eighteen fields and
 * stores every argument as given, and the getters return the stored values unchanged.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must always be changed together. The copy variants each
 * build a new instance with some fields replaced, and all of them end in the constructor and its
 * null checks. equals, hashCode and toString cover all eighteen fields.
 */
package ua.midanor.b2c.feature.order.details.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.OrderCompany;
import ua.midanor.b2c.component.order.domain.model.OrderProtectionType;
import ua.midanor.b2c.component.order.domain.model.OrderSubscriptionInfoDomainModel;
import ua.midanor.b2c.core.moneybox.domain.OrderContactsBlock;


/**
 * Every field is final and is set once in the constructor. The banners list is kept as the
 * reference the caller passed, with no copy made here, so changes to that list object show through
 * this model.
 */
public final class OrderDetailsDomainModel implements Parcelable {
    public final int id;
    public final int cartId;
    /**
     * May be null: the constructor does not check it, and writeString/readString carry a null
     * through the parcel and back.
     */
    public final String currencyCode;
    public final OrderDetailsStatusDomainModel status;
    /**
     * Kept as the raw string it was built from; nothing in this class parses or validates it.
     */
    public final String dateCreated;
    /**
     * Nullable, so the parcel sends a presence flag before it.
     */
    public final OrderProtectionType protectionType;
    public final OrderSubscriptionInfoDomainModel subscriptionInfo;
    public final OrderDetailsActionsDomainModel actions;
    public final OrderCompany company;
    public final List<OrderDetailsBanner> banners;
    public final OrderDetailsProductsBlockDomainModel productsBlock;
    /**
     * cancellationInfo and delivery may be null, and each is sent in the parcel behind its own 0/1
     * flag.
     */
    public final OrderCancellationInfo cancellationInfo;
    public final OrderDetailsDelivery delivery;
    public final OrderDetailsPaymentDomainModel payment;
    /**
     * contacts, comment and review are also unchecked and may be null. contacts and review go
     * through writeParcelable, which can encode null.
     */
    public final OrderContactsBlock contacts;
    public final String comment;
    public final OrderDetailsReviewDomainModel review;
    public final OrderDetailsTotalDomainModel total;

    public OrderDetailsDomainModel(
        final int uid,
        final int cartUid,
        final String orderCurrencyCode,
        final OrderDetailsStatusDomainModel statusModel,
        final String rawCreatedAt,
        final OrderProtectionType orderProtectionType,
        final OrderSubscriptionInfoDomainModel orderSubscriptionInfo,
        final OrderDetailsActionsDomainModel actionsModel,
        final OrderCompany companyChoice,
        final List<OrderDetailsBanner> detailsBanners,
        final OrderDetailsProductsBlockDomainModel productsBlockModel,
        final OrderCancellationInfo cancellationInfoModel,
        final OrderDetailsDelivery deliveryModel,
        final OrderDetailsPaymentDomainModel paymentModel,
        final OrderContactsBlock contactsBlockModel,
        final String orderComment,
        final OrderDetailsReviewDomainModel reviewModel,
        final OrderDetailsTotalDomainModel totalModel
    ) {
        // These checks run before any assignment, so a null in any of these nine parameters throws
        // before the object is built. The message uses the property name, such as "status", not
        // the parameter name, such as statusModel.
        Intrinsics.checkNotNullParameter(statusModel, "status");
        Intrinsics.checkNotNullParameter(rawCreatedAt, "dateCreated");
        Intrinsics.checkNotNullParameter(orderSubscriptionInfo, "subscriptionInfo");
        Intrinsics.checkNotNullParameter(actionsModel, "actions");
        Intrinsics.checkNotNullParameter(companyChoice, "company");
        Intrinsics.checkNotNullParameter(detailsBanners, "banners");
        Intrinsics.checkNotNullParameter(productsBlockModel, "productsBlock");
        Intrinsics.checkNotNullParameter(paymentModel, "payment");
        Intrinsics.checkNotNullParameter(totalModel, "total");
        this.id = uid;
        this.cartId = cartUid;
        this.currencyCode = orderCurrencyCode;
        this.status = statusModel;
        this.dateCreated = rawCreatedAt;
        this.protectionType = orderProtectionType;
        this.subscriptionInfo = orderSubscriptionInfo;
        this.actions = actionsModel;
        this.company = companyChoice;
        // Stored by reference, not copied.
        this.banners = detailsBanners;
        this.productsBlock = productsBlockModel;
        this.cancellationInfo = cancellationInfoModel;
        this.delivery = deliveryModel;
        this.payment = paymentModel;
        this.contacts = contactsBlockModel;
        this.comment = orderComment;
        this.review = reviewModel;
        this.total = totalModel;
    }

    public final OrderDetailsActionsDomainModel getActions() {
        return actions;
    }

    public final List<OrderDetailsBanner> getBanners() {
        return banners;
    }

    public final OrderCancellationInfo getCancellationInfo() {
        return cancellationInfo;
    }

    public final int getCartId() {
        return cartId;
    }

    public final String getComment() {
        return comment;
    }

    public final OrderCompany getCompany() {
        return company;
    }

    public final OrderContactsBlock getContacts() {
        return contacts;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final String getDateCreated() {
        return dateCreated;
    }

    public final OrderDetailsDelivery getDelivery() {
        return delivery;
    }

    public final int getId() {
        return id;
    }

    public final OrderDetailsPaymentDomainModel getPayment() {
        return payment;
    }

    public final OrderDetailsProductsBlockDomainModel getProductsBlock() {
        return productsBlock;
    }

    public final OrderProtectionType getProtectionType() {
        return protectionType;
    }

    public final OrderDetailsReviewDomainModel getReview() {
        return review;
    }

    public final OrderDetailsStatusDomainModel getStatus() {
        return status;
    }

    public final OrderSubscriptionInfoDomainModel getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public final OrderDetailsTotalDomainModel getTotal() {
        return total;
    }

    /**
     * Android looks up this public static field by name when unparcelling. Its reads must mirror
     * writeToParcel step for step, because a Parcel has no field tags: one read that is missing,
     * extra or out of place shifts every value after it.
     */
    public static final Parcelable.Creator<OrderDetailsDomainModel>
    CREATOR = new Parcelable.Creator<OrderDetailsDomainModel>() {
        public OrderDetailsDomainModel createFromParcel(final Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Java evaluates arguments left to right, so the reads happen exactly in the listed
            // order. Nested models that writeToParcel wrote inline are read through their own
            // CREATORs, with no class name first. A flag of 0 means null; any other value means a
            // constant name or nested model follows. valueOf rejects a name it does not know.
            return new OrderDetailsDomainModel(
                source.readInt(),
                source.readInt(),
                source.readString(),
                OrderDetailsStatusDomainModel.CREATOR.createFromParcel(source),
                source.readString(),
                source.readInt() == 0 ? null : OrderProtectionType.valueOf(source.readString()),
                (OrderSubscriptionInfoDomainModel) source.readParcelable(OrderDetailsDomainModel.class.getClassLoader()),
                OrderDetailsActionsDomainModel.CREATOR.createFromParcel(source),
                (OrderCompany) source.readParcelable(OrderDetailsDomainModel.class.getClassLoader()),
                OrderDetailsDomainModel.readBanners(source),
                OrderDetailsProductsBlockDomainModel.CREATOR.createFromParcel(source),
                source.readInt() == 0 ? null : OrderCancellationInfo.CREATOR.createFromParcel(source),
                source.readInt() == 0 ? null : OrderDetailsDelivery.CREATOR.createFromParcel(source),
                OrderDetailsPaymentDomainModel.CREATOR.createFromParcel(source),
                (OrderContactsBlock) source.readParcelable(OrderDetailsDomainModel.class.getClassLoader()),
                source.readString(),
                (OrderDetailsReviewDomainModel) source.readParcelable(OrderDetailsDomainModel.class.getClassLoader()),
                OrderDetailsTotalDomainModel.CREATOR.createFromParcel(source)
            );
        }

        // Returns an array of the requested length filled with nulls, which Parcel uses when
        // reading typed arrays.
        public OrderDetailsDomainModel[] newArray(final int size) {
            return new OrderDetailsDomainModel[size];
        }
    };

    /**
     * Mirrors writeBanners: it reads a count and then that many constant names, and rebuilds the
     * list in written order. For example, a count of 2 followed by two names gives a two-element
     * list. A count of 0 gives an empty list. A negative count makes the ArrayList constructor
     * throw, and a null name makes valueOf throw.
     */
    private static List readBanners(final Parcel source) {
        int size = source.readInt();
        ArrayList result = new ArrayList(size);
        for (int index = 0; index != size; ) {
            String name = source.readString();
            result.add(OrderDetailsBanner.valueOf(name));
            index++;
        }
        return result;
    }

    /**
     * Writes the size first so readBanners knows how many names follow. Each banner is written by
     * its name() rather than its ordinal, so reordering the constants does not change what is read
     * back.
     */
    private static void writeBanners(final Parcel dest, final List value) {
        dest.writeInt(value.size());
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            OrderDetailsBanner banner = (OrderDetailsBanner) iterator.next();
            dest.writeString(banner.name());
        }
    }

    /**
     * Builds a new instance from all eighteen arguments. Its own null checks use the same messages
     * as the constructor's, so a null in a required field fails here before the constructor is
     * reached.
     */
    public final OrderDetailsDomainModel
    copyWith(
        final int uid,
        final int cartUid,
        final String orderCurrencyCode,
        final OrderDetailsStatusDomainModel status,
        final String dateCreated,
        final OrderProtectionType protectionType,
        final OrderSubscriptionInfoDomainModel subscriptionInfo,
        final OrderDetailsActionsDomainModel actions,
        final OrderCompany company,
        final List<OrderDetailsBanner> banners,
        final OrderDetailsProductsBlockDomainModel productsBlock,
        final OrderCancellationInfo cancellationInfo,
        final OrderDetailsDelivery delivery,
        final OrderDetailsPaymentDomainModel payment,
        final OrderContactsBlock contacts,
        final String comment,
        final OrderDetailsReviewDomainModel review,
        final OrderDetailsTotalDomainModel total
    ) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(dateCreated, "dateCreated");
        Intrinsics.checkNotNullParameter(subscriptionInfo, "subscriptionInfo");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(banners, "banners");
        Intrinsics.checkNotNullParameter(productsBlock, "productsBlock");
        Intrinsics.checkNotNullParameter(payment, "payment");
        Intrinsics.checkNotNullParameter(total, "total");
        return new OrderDetailsDomainModel(
            uid,
            cartUid,
            orderCurrencyCode,
            status,
            dateCreated,
            protectionType,
            subscriptionInfo,
            actions,
            company,
            banners,
            productsBlock,
            cancellationInfo,
            delivery,
            payment,
            contacts,
            comment,
            review,
            total
        );
    }

    // Each set bit in i3 keeps the model's current value instead of the matching argument.
    public static OrderDetailsDomainModel
    copy(
        OrderDetailsDomainModel orderDetailsDomainModel,
        int i,
        int i2,
        String str,
        OrderDetailsStatusDomainModel orderDetailsStatusDomainModel,
        String str2,
        OrderProtectionType orderProtectionType,
        OrderSubscriptionInfoDomainModel orderSubscriptionInfoDomainModel,
        OrderDetailsActionsDomainModel orderDetailsActionsDomainModel,
        OrderCompany orderCompany,
        List list,
        OrderDetailsProductsBlockDomainModel orderDetailsProductsBlockDomainModel,
        OrderCancellationInfo orderCancellationInfo,
        OrderDetailsDelivery orderDetailsDelivery,
        OrderDetailsPaymentDomainModel orderDetailsPaymentDomainModel,
        OrderContactsBlock orderContactsBlock,
        String str3,
        OrderDetailsReviewDomainModel orderDetailsReviewDomainModel,
        OrderDetailsTotalDomainModel orderDetailsTotalDomainModel,
        int i3,
        Object obj
    ) {
        // Each argument is picked by its own bit, and the result goes through copyWith, so the
        // chosen values still face the null checks. obj is never read. Example: i3 = 262135, which
        // is all eighteen bits (262143) minus bit 8, keeps every field except status, which comes
        // from orderDetailsStatusDomainModel.
        return orderDetailsDomainModel.copyWith(
            (i3 & 1) != 0 ? orderDetailsDomainModel.id : i,
            (i3 & 2) != 0 ? orderDetailsDomainModel.cartId : i2,
            (i3 & 4) != 0 ? orderDetailsDomainModel.currencyCode : str,
            (i3 & 8) != 0 ? orderDetailsDomainModel.status : orderDetailsStatusDomainModel,
            (i3 & 16) != 0 ? orderDetailsDomainModel.dateCreated : str2,
            (i3 & 32) != 0 ? orderDetailsDomainModel.protectionType : orderProtectionType,
            (i3 & 64) != 0 ? orderDetailsDomainModel.subscriptionInfo : orderSubscriptionInfoDomainModel,
            (i3 & 128) != 0 ? orderDetailsDomainModel.actions : orderDetailsActionsDomainModel,
            (i3 & 256) != 0 ? orderDetailsDomainModel.company : orderCompany,
            (i3 & 512) != 0 ? orderDetailsDomainModel.banners : list,
            (i3 & 1024) != 0 ? orderDetailsDomainModel.productsBlock : orderDetailsProductsBlockDomainModel,
            (i3 & 2048) != 0 ? orderDetailsDomainModel.cancellationInfo : orderCancellationInfo,
            (i3 & 4096) != 0 ? orderDetailsDomainModel.delivery : orderDetailsDelivery,
            (i3 & 8192) != 0 ? orderDetailsDomainModel.payment : orderDetailsPaymentDomainModel,
            (i3 & 16384) != 0 ? orderDetailsDomainModel.contacts : orderContactsBlock,
            (i3 & 32768) != 0 ? orderDetailsDomainModel.comment : str3,
            (i3 & 65536) != 0 ? orderDetailsDomainModel.review : orderDetailsReviewDomainModel,
            (i3 & 131072) != 0 ? orderDetailsDomainModel.total : orderDetailsTotalDomainModel);
    }

    /**
     * Returning 0 declares that this object writes no file descriptors into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Checks all eighteen fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal. protectionType is compared by reference,
     * which is enough for enum constants. banners are compared element by element, in order, under
     * List.equals.
     */
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderDetailsDomainModel)) return false;
        OrderDetailsDomainModel orderDetailsDomainModel = (OrderDetailsDomainModel) other;
        if (id != orderDetailsDomainModel.id) return false;
        if (cartId != orderDetailsDomainModel.cartId) return false;
        if (!Intrinsics.areEqual(currencyCode, orderDetailsDomainModel.currencyCode)) return false;
        if (!Intrinsics.areEqual(status, orderDetailsDomainModel.status)) return false;
        if (!Intrinsics.areEqual(dateCreated, orderDetailsDomainModel.dateCreated)) return false;
        if (protectionType != orderDetailsDomainModel.protectionType) return false;
        if (!Intrinsics.areEqual(
            subscriptionInfo,
            orderDetailsDomainModel.subscriptionInfo
        )) return false;
        if (!Intrinsics.areEqual(actions, orderDetailsDomainModel.actions)) return false;
        if (!Intrinsics.areEqual(company, orderDetailsDomainModel.company)) return false;
        if (!Intrinsics.areEqual(banners, orderDetailsDomainModel.banners)) return false;
        if (!Intrinsics.areEqual(productsBlock, orderDetailsDomainModel.productsBlock)) return false;
        if (!Intrinsics.areEqual(
            cancellationInfo,
            orderDetailsDomainModel.cancellationInfo
        )) return false;
        if (!Intrinsics.areEqual(delivery, orderDetailsDomainModel.delivery)) return false;
        if (!Intrinsics.areEqual(payment, orderDetailsDomainModel.payment)) return false;
        if (!Intrinsics.areEqual(contacts, orderDetailsDomainModel.contacts)) return false;
        if (!Intrinsics.areEqual(comment, orderDetailsDomainModel.comment)) return false;
        if (!Intrinsics.areEqual(review, orderDetailsDomainModel.review)) return false;
        if (!Intrinsics.areEqual(total, orderDetailsDomainModel.total)) return false;
        return true;
    }

    /**
     * Folds the fields together by multiplying by 31 at each step, with a null counting as 0, so
     * models that are equal under equals get the same hash. Example: id 1 and cartId 2 give
     * (1*31+2)*31 = 1023, and a null currencyCode then gives 1023*31 = 31713 before status is
     * added. Overflow wraps silently, which does no harm to a hash.
     */
    public int hashCode() {
        int value =
            id;
        int value2 =
            cartId;
        int value3
            = (value * 31 + value2) * 31;
        String overriddenString = currencyCode;
        int value4 = (value3 + (overriddenString == null ? 0 : overriddenString.hashCode())) * 31;
        OrderDetailsStatusDomainModel statusModel = status;
        int value5 = (value4 + (statusModel == null ? 0 : statusModel.hashCode())) * 31;
        String string = dateCreated;
        int value6 = (value5 + (string == null ? 0 : string.hashCode())) * 31;
        OrderProtectionType orderProtectionType = protectionType;
        int value7 = (value6 + (orderProtectionType == null ? 0 : orderProtectionType.hashCode())) * 31;
        OrderSubscriptionInfoDomainModel orderSubscriptionInfoDomainModel = subscriptionInfo;
        int value8 = (value7 + (orderSubscriptionInfoDomainModel == null ? 0 : orderSubscriptionInfoDomainModel.hashCode())) * 31;
        OrderDetailsActionsDomainModel orderDetailsActionsDomainModel = actions;
        int value9 = (value8 + (orderDetailsActionsDomainModel == null ? 0 : orderDetailsActionsDomainModel.hashCode())) * 31;
        OrderCompany orderCompany = company;
        int value10 = (value9 + (orderCompany == null ? 0 : orderCompany.hashCode())) * 31;
        List list = banners;
        int value11 = (value10 + (list == null ? 0 : list.hashCode())) * 31;
        OrderDetailsProductsBlockDomainModel orderDetailsProductsBlockDomainModel = productsBlock;
        int value12 = (value11 + (orderDetailsProductsBlockDomainModel == null ? 0 : orderDetailsProductsBlockDomainModel.hashCode())) * 31;
        OrderCancellationInfo orderCancellationInfo = cancellationInfo;
        int value13 = (value12 + (orderCancellationInfo == null ? 0 : orderCancellationInfo.hashCode())) * 31;
        OrderDetailsDelivery orderDetailsDelivery = delivery;
        int value14 = (value13 + (orderDetailsDelivery == null ? 0 : orderDetailsDelivery.hashCode())) * 31;
        OrderDetailsPaymentDomainModel orderDetailsPaymentDomainModel = payment;
        int value15 = (value14 + (orderDetailsPaymentDomainModel == null ? 0 : orderDetailsPaymentDomainModel.hashCode())) * 31;
        OrderContactsBlock orderContactsBlock = contacts;
        int value16 = (value15 + (orderContactsBlock == null ? 0 : orderContactsBlock.hashCode())) * 31;
        String comment = this.comment;
        int value17 = (value16 + (comment == null ? 0 : comment.hashCode())) * 31;
        OrderDetailsReviewDomainModel orderDetailsReviewDomainModel = review;
        int value18 = (value17 + (orderDetailsReviewDomainModel == null ? 0 : orderDetailsReviewDomainModel.hashCode())) * 31;
        OrderDetailsTotalDomainModel orderDetailsTotalDomainModel = total;
        // The last field is added without a trailing *31, so the sequence ends here.
        int result = value18 + (orderDetailsTotalDomainModel != null ? orderDetailsTotalDomainModel.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field as name=value in declaration order. Nested models print through their own
     * toString, and null fields print as null.
     */
    public String toString() {
        int i = id;
        int i2 = cartId;
        String str = currencyCode;
        OrderDetailsStatusDomainModel orderDetailsStatusDomainModel = status;
        String str2 = dateCreated;
        OrderProtectionType orderProtectionType = protectionType;
        OrderSubscriptionInfoDomainModel orderSubscriptionInfoDomainModel = subscriptionInfo;
        OrderDetailsActionsDomainModel orderDetailsActionsDomainModel = actions;
        OrderCompany orderCompany = company;
        List list = banners;
        OrderDetailsProductsBlockDomainModel orderDetailsProductsBlockDomainModel = productsBlock;
        OrderCancellationInfo orderCancellationInfo = cancellationInfo;
        OrderDetailsDelivery orderDetailsDelivery = delivery;
        OrderDetailsPaymentDomainModel orderDetailsPaymentDomainModel = payment;
        OrderContactsBlock orderContactsBlock = contacts;
        String str3 = comment;
        OrderDetailsReviewDomainModel orderDetailsReviewDomainModel = review;
        OrderDetailsTotalDomainModel orderDetailsTotalDomainModel = total;
        return "OrderDetailsDomainModel(id=" + i + ", cartId=" + i2 + ", currencyCode=" + str + ", status=" + orderDetailsStatusDomainModel + ", dateCreated=" + str2 + ", protectionType=" + orderProtectionType + ", subscriptionInfo=" + orderSubscriptionInfoDomainModel + ", actions=" + orderDetailsActionsDomainModel + ", company=" + orderCompany + ", banners=" + list + ", productsBlock=" + orderDetailsProductsBlockDomainModel + ", cancellationInfo=" + orderCancellationInfo + ", delivery=" + orderDetailsDelivery + ", payment=" + orderDetailsPaymentDomainModel + ", contacts=" + orderContactsBlock + ", comment=" + str3 + ", review=" + orderDetailsReviewDomainModel + ", total=" + orderDetailsTotalDomainModel + ")";
    }

    /**
     * The order here is the wire format that createFromParcel reads back. Required nested models
     * write themselves inline with no marker. subscriptionInfo, company, contacts and review go
     * through writeParcelable, which writes the class name first so readParcelable can find the
     * matching creator.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        int value = id;
        dest.writeInt(value);
        dest.writeInt(cartId);
        dest.writeString(currencyCode);
        // status is non-null by the constructor's check, so it is written directly with no
        // presence flag.
        status.writeToParcel(dest, i);
        String string = dateCreated;
        dest.writeString(string);
        OrderProtectionType orderProtectionType = protectionType;
        // Writing 0 for null and 1 followed by the constant name lets the reader tell absence
        // apart from a value.
        if (orderProtectionType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(orderProtectionType.name());
        }
        dest.writeParcelable(subscriptionInfo, i);
        actions.writeToParcel(dest, i);
        dest.writeParcelable(company, i);
        // Writes the banner count, then one name per banner, in list order.
        writeBanners(dest, banners);
        productsBlock.writeToParcel(dest, i);
        OrderCancellationInfo orderCancellationInfo = cancellationInfo;
        // Same 0/1 presence flag as protectionType, but the value is written inline through its
        // own writeToParcel.
        if (orderCancellationInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            orderCancellationInfo.writeToParcel(dest, i);
        }
        OrderDetailsDelivery orderDetailsDelivery = delivery;
        // delivery uses the same flag scheme, so a reader that skips this flag would misread
        // payment and everything after it.
        if (orderDetailsDelivery == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            orderDetailsDelivery.writeToParcel(dest, i);
        }
        // payment and total are required, so they are written without a flag, while contacts and
        // review may be null and rely on writeParcelable.
        payment.writeToParcel(dest, i);
        dest.writeParcelable(contacts, i);
        dest.writeString(comment);
        dest.writeParcelable(review, i);
        total.writeToParcel(dest, i);
    }

    /**
     * Does no checks of its own and builds the new instance straight from the arguments. The
     * constructor still throws if any of the nine required fields is null.
     */
    public final OrderDetailsDomainModel copy(int id, int cartId, String currencyCode, OrderDetailsStatusDomainModel status, String dateCreated, OrderProtectionType protectionType, OrderSubscriptionInfoDomainModel subscriptionInfo, OrderDetailsActionsDomainModel actions, OrderCompany company, List<OrderDetailsBanner> banners, OrderDetailsProductsBlockDomainModel productsBlock, OrderCancellationInfo cancellationInfo, OrderDetailsDelivery delivery, OrderDetailsPaymentDomainModel payment, OrderContactsBlock contacts, String comment, OrderDetailsReviewDomainModel review, OrderDetailsTotalDomainModel total) {
        return new OrderDetailsDomainModel(id, cartId, currencyCode, status, dateCreated, protectionType, subscriptionInfo, actions, company, banners, productsBlock, cancellationInfo, delivery, payment, contacts, comment, review, total);
    }

    /**
     * Default-argument bridge for copy: a set bit i of mask keeps field i (in constructor order)
     * from model; the reducers replace one field this way.
     */
    public static OrderDetailsDomainModel copy$default(OrderDetailsDomainModel model, int id, int cartId, String currencyCode, OrderDetailsStatusDomainModel status, String dateCreated, OrderProtectionType protectionType, OrderSubscriptionInfoDomainModel subscriptionInfo, OrderDetailsActionsDomainModel actions, OrderCompany company, List<OrderDetailsBanner> banners, OrderDetailsProductsBlockDomainModel productsBlock, OrderCancellationInfo cancellationInfo, OrderDetailsDelivery delivery, OrderDetailsPaymentDomainModel payment, OrderContactsBlock contacts, String comment, OrderDetailsReviewDomainModel review, OrderDetailsTotalDomainModel total, int mask, Object unused) {
        // Chooses each value by its mask bit and then calls copy, not copyWith; unused is never
        // read. Example: mask 262139, which is every bit except 4, replaces only currencyCode.
        // Passing null there is accepted, because the constructor does not check currencyCode.
        return model.copy(
                (mask & 1) != 0 ? model.id : id,
                (mask & 2) != 0 ? model.cartId : cartId,
                (mask & 4) != 0 ? model.currencyCode : currencyCode,
                (mask & 8) != 0 ? model.status : status,
                (mask & 16) != 0 ? model.dateCreated : dateCreated,
                (mask & 32) != 0 ? model.protectionType : protectionType,
                (mask & 64) != 0 ? model.subscriptionInfo : subscriptionInfo,
                (mask & 128) != 0 ? model.actions : actions,
                (mask & 256) != 0 ? model.company : company,
                (mask & 512) != 0 ? model.banners : banners,
                (mask & 1024) != 0 ? model.productsBlock : productsBlock,
                (mask & 2048) != 0 ? model.cancellationInfo : cancellationInfo,
                (mask & 4096) != 0 ? model.delivery : delivery,
                (mask & 8192) != 0 ? model.payment : payment,
                (mask & 16384) != 0 ? model.contacts : contacts,
                (mask & 32768) != 0 ? model.comment : comment,
                (mask & 65536) != 0 ? model.review : review,
                (mask & 131072) != 0 ? model.total : total);
    }
}
