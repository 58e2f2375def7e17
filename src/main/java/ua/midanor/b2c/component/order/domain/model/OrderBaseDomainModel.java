/*
 * Collects one order's data as an immutable value that can be written to and restored from an
 * Android Parcel: ids, currency, status, subscription info, actions, company, products, delivery,
 * payment, contacts, comment, review and total. The constructor rejects null for seven required
 * parts, while currencyCode, delivery, contacts, comment and review may be null. writeToParcel
 * writes the fields in a fixed order. It hands required nested models to their own writeToParcel,
 * which writes no type header, and uses Parcel.writeParcelable for products, contacts and review.
 * Creator.createFromParcel must read in exactly that order and with the matching mechanism for
 * each field. equals and hashCode cover all fourteen fields.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.exception.OrderBaseDelivery;
import ua.midanor.b2c.core.moneybox.domain.OrderContactsBlock;


public final class OrderBaseDomainModel implements Parcelable {

    public static final int $stable = 8;
    public static final Parcelable.Creator<OrderBaseDomainModel> CREATOR = new Creator();

    public final OrderBaseDelivery delivery;
    public final int id;

    public final OrderBaseActionsDomainModel actions;

    public final OrderCompany company;

    public final String comment;
    public final int cartId;

    public final String currencyCode;

    public final OrderContactsBlock contacts;

    public final OrderBaseReviewDomainModel review;

    public final OrderBasePaymentDomainModel payment;

    /**
     * The list is raw. writeToParcel treats each element as Parcelable and createFromParcel
     * rebuilds each one with readParcelable, so every element must implement Parcelable.
     */
    public final List products;

    public final OrderBaseStatusDomainModel status;

    public final OrderSubscriptionInfoDomainModel subscriptionInfo;

    public final OrderBaseTotalDomainModel total;

    /**
     * Takes fourteen positional values. Some share a type and can be swapped without a compile
     * error, such as id and cartId, or currencyCode and comment. Creator passes its values in this
     * exact order.
     */
    public OrderBaseDomainModel(int id, int cartId, String currencyCode, OrderBaseStatusDomainModel status, OrderSubscriptionInfoDomainModel subscriptionInfo, OrderBaseActionsDomainModel actions, OrderCompany company, List products, OrderBaseDelivery delivery, OrderBasePaymentDomainModel payment, OrderContactsBlock contacts, String comment, OrderBaseReviewDomainModel review, OrderBaseTotalDomainModel total) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(subscriptionInfo, "subscriptionInfo");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(company, "company");
        // Only the list reference is checked for null; its elements are not.
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(payment, "payment");
        Intrinsics.checkNotNullParameter(total, "total");
        this.id = id;
        this.cartId = cartId;
        this.currencyCode = currencyCode;
        this.status = status;
        this.subscriptionInfo = subscriptionInfo;
        this.actions = actions;
        this.company = company;
        this.products = products;
        this.delivery = delivery;
        this.payment = payment;
        this.contacts = contacts;
        this.comment = comment;
        this.review = review;
        this.total = total;
    }

    public final OrderBaseActionsDomainModel getActions() {
        return this.actions;
    }

    public final int getCartId() {
        return this.cartId;
    }

    public final String getComment() {
        return this.comment;
    }

    public final OrderCompany getCompany() {
        return this.company;
    }

    public final OrderContactsBlock getContacts() {
        return this.contacts;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final OrderBaseDelivery getDelivery() {
        return this.delivery;
    }

    public final int getId() {
        return this.id;
    }

    public final OrderBasePaymentDomainModel getPayment() {
        return this.payment;
    }

    public final List getProducts() {
        return this.products;
    }

    public final OrderBaseReviewDomainModel getReview() {
        return this.review;
    }

    public final OrderBaseStatusDomainModel getStatus() {
        return this.status;
    }

    public final OrderSubscriptionInfoDomainModel getSubscriptionInfo() {
        return this.subscriptionInfo;
    }

    public final OrderBaseTotalDomainModel getTotal() {
        return this.total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderBaseDomainModel)) {
            return false;
        }
        OrderBaseDomainModel domainModel = (OrderBaseDomainModel) other;
        if (this.id != domainModel.id) {
            return false;
        }
        if (this.cartId != domainModel.cartId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, domainModel.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, domainModel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionInfo, domainModel.subscriptionInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, domainModel.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, domainModel.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, domainModel.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delivery, domainModel.delivery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payment, domainModel.payment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, domainModel.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, domainModel.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.review, domainModel.review)) {
            return false;
        }
        return Intrinsics.areEqual(this.total, domainModel.total);
    }

    @Override
    public int hashCode() {
        // A 31-based fold in constructor order, where each nullable field adds 0 when null. For
        // example, id 1 and cartId 2 start the fold at 1 * 31 + 2 = 33.
        int result = (Integer.hashCode(this.id) * 31) + Integer.hashCode(this.cartId);
        String str = this.currencyCode;
        // The required fields call hashCode directly, because the constructor has already ruled
        // out null for them.
        int result2 = ((((((((((((result * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.status.hashCode()) * 31) + this.subscriptionInfo.hashCode()) * 31) + this.actions.hashCode()) * 31) + this.company.hashCode()) * 31) + this.products.hashCode()) * 31;
        OrderBaseDelivery orderBaseDelivery = this.delivery;
        int result3 = (((result2 + (orderBaseDelivery == null ? 0 : orderBaseDelivery.hashCode())) * 31) + this.payment.hashCode()) * 31;
        OrderContactsBlock orderContactsBlock = this.contacts;
        int result4 = (result3 + (orderContactsBlock == null ? 0 : orderContactsBlock.hashCode())) * 31;
        String str2 = this.comment;
        int result5 = (result4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        OrderBaseReviewDomainModel orderBaseReview = this.review;
        return ((result5 + (orderBaseReview == null ? 0 : orderBaseReview.hashCode())) * 31) + this.total.hashCode();
    }

    @Override
    public String toString() {
        return "OrderBaseDomainModel(id=" + this.id + ", cartId=" + this.cartId + ", currencyCode=" + this.currencyCode + ", status=" + this.status + ", " +
                "subscriptionInfo=" + this.subscriptionInfo + ", actions=" + this.actions + ", company=" + this.company + ", products=" + this.products + ", " +
                "delivery=" + this.delivery + ", payment=" + this.payment + ", contacts=" + this.contacts + ", comment=" + this.comment + ", review=" + this.review + ", total=" + this.total + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.id);
        dest.writeInt(this.cartId);
        dest.writeString(this.currencyCode);
        this.status.writeToParcel(dest, i);
        this.subscriptionInfo.writeToParcel(dest, i);
        this.actions.writeToParcel(dest, i);
        this.company.writeToParcel(dest, i);
        // Writes the element count, then each element through writeParcelable. writeParcelable
        // also records the element's class name, which lets the reader find the right Creator.
        List<Parcelable> list = this.products;
        dest.writeInt(list.size());
        Iterator<Parcelable> it = list.iterator();
        while (it.hasNext()) {
            dest.writeParcelable(it.next(), i);
        }
        OrderBaseDelivery orderBaseDelivery = this.delivery;
        // Delivery gets an explicit 0/1 marker and its own writeToParcel. Contacts and review
        // below instead rely on the null handling built into writeParcelable.
        if (orderBaseDelivery == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            orderBaseDelivery.writeToParcel(dest, i);
        }
        this.payment.writeToParcel(dest, i);
        // writeParcelable records a null value itself, so no separate flag is written for contacts
        // or review.
        dest.writeParcelable(this.contacts, i);
        dest.writeString(this.comment);
        dest.writeParcelable(this.review, i);
        this.total.writeToParcel(dest, i);
    }

    public static final class Creator implements Parcelable.Creator<OrderBaseDomainModel> {
        @Override
        public final OrderBaseDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            int cartId = parcel.readInt();
            String currencyCode = parcel.readString();
            // Required nested models are read straight through their CREATOR, with no class-name
            // header. This matches the direct writeToParcel calls on the write side.
            OrderBaseStatusDomainModel status = OrderBaseStatusDomainModel.CREATOR.createFromParcel(parcel);
            OrderSubscriptionInfoDomainModel subscriptionInfo = OrderSubscriptionInfoDomainModel.CREATOR.createFromParcel(parcel);
            OrderBaseActionsDomainModel actions = OrderBaseActionsDomainModel.CREATOR.createFromParcel(parcel);
            OrderCompany company = OrderCompany.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            ArrayList products = new ArrayList<>(size);
            // Reads exactly as many elements as the count that writeToParcel wrote.
            for (int i = 0; i != size; i++) {
                // This class's class loader resolves the element classes named in the parcel.
                products.add(parcel.readParcelable(OrderBaseDomainModel.class.getClassLoader()));
            }
            // Reads the marker written before delivery. A 0 yields null and consumes no delivery
            // data.
            OrderBaseDelivery delivery = (OrderBaseDelivery) (parcel.readInt() == 0 ? null
                    : OrderBaseDelivery.CREATOR.createFromParcel(parcel));
            OrderBasePaymentDomainModel payment = OrderBasePaymentDomainModel.CREATOR.createFromParcel(parcel);
            // readParcelable returns null where writeParcelable stored null, and the cast passes
            // null through.
            OrderContactsBlock contacts = (OrderContactsBlock) parcel.readParcelable(OrderBaseDomainModel.class
                    .getClassLoader());
            String comment = parcel.readString();
            OrderBaseReviewDomainModel review = (OrderBaseReviewDomainModel) parcel.readParcelable(OrderBaseDomainModel.class
                    .getClassLoader());
            OrderBaseTotalDomainModel total = OrderBaseTotalDomainModel.CREATOR.createFromParcel(parcel);
            // The rebuilt ArrayList is passed as products, and the constructor's null checks run
            // again on the restored values.
            return new OrderBaseDomainModel(id, cartId, currencyCode, status, subscriptionInfo, actions, company, products,
                    delivery, payment, contacts, comment, review, total);
        }

        @Override
        public final OrderBaseDomainModel[] newArray(int size) {
            return new OrderBaseDomainModel[size];
        }
    }
}
