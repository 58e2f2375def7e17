/*
 * Gathers everything shown for one past order into one immutable value and moves it across Android
 * parcels. writeToParcel writes a fixed sequence. Nested models of known type (status, actions,
 * payment, total, and delivery after a presence flag) write their fields inline with no class
 * header. Other objects go through writeParcelable with a class header, the product list is a
 * count followed by its items, and the label is a flagged enum name. The nested creator reads the
 * same sequence back, partly into locals and partly inside one constructor call evaluated left to
 * right, so writer, reader and argument order must change together.
 */
package ua.midanor.b2c.feature.order.history.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.OrderCompany;
import ua.midanor.b2c.component.order.domain.model.OrderSubscriptionInfoDomainModel;
import ua.midanor.b2c.core.moneybox.domain.OrderContactsBlock;


public final class OrderHistoryDomainModel implements Parcelable {
    public static final int $stable = 8;
    /**
     * Android looks up this static field to rebuild the model from a parcel; the creator hands
     * nested reads to the creators of the nested model types.
     */
    public static final Parcelable.Creator<OrderHistoryDomainModel> CREATOR = new OrderHistoryParcelCreator();
    /**
     * Written inline through its own writeToParcel, so the reader must call
     * OrderHistoryActionsDomainModel.CREATOR directly rather than readParcelable.
     */
    public final OrderHistoryActionsDomainModel actions;
    public final int cartId;
    public final String comment;
    public final OrderCompany company;
    public final OrderContactsBlock contacts;
    public final String dateCreated;
    public final OrderHistoryDelivery delivery;
    public final int id;
    /**
     * Nullable enum, parcelled as a presence flag plus its constant name.
     */
    public final OrderHistoryLabel label;
    public final OrderHistoryPaymentDomainModel payment;
    /**
     * Raw list whose elements must be Parcelable: writeToParcel casts it to List<Parcelable> and
     * writes the items one by one after their count.
     */
    public final List products;
    public final OrderHistoryReviewDomainModel review;
    public final OrderHistoryStatusDomainModel status;
    public final OrderSubscriptionInfoDomainModel subscriptionInfo;
    public final OrderHistoryTotalDomainModel total;

    /**
     * Unlike dateCreated, the constructor does not check this for null, and the parcel carries it
     * as a plain string that may be null.
     */
    public final String currencyCode;

    public static final class OrderHistoryParcelCreator implements Parcelable.Creator<OrderHistoryDomainModel> {
        /**
         * Reads values in the exact sequence writeToParcel wrote them. The first eight values and
         * the product list go into locals. The rest are read inside the constructor call's
         * arguments, where left-to-right evaluation makes the argument order the read order.
         */
        @Override
        public OrderHistoryDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            int cartId = parcel.readInt();
            String currencyCode = parcel.readString();
            // Status was written inline with no class header, so its own creator reads it directly
            // from the current parcel position.
            OrderHistoryStatusDomainModel status = OrderHistoryStatusDomainModel.CREATOR.createFromParcel(parcel);
            String dateCreated = parcel.readString();
            // readParcelable reads the class header written by writeParcelable and uses this
            // class's loader to find the matching creator. A null stored there comes back as null,
            // which the constructor then rejects for this field.
            OrderSubscriptionInfoDomainModel orderSubscriptionInfoDomainModel = (OrderSubscriptionInfoDomainModel) parcel.readParcelable(OrderHistoryDomainModel.class.getClassLoader());
            OrderHistoryActionsDomainModel actions = OrderHistoryActionsDomainModel.CREATOR.createFromParcel(parcel);
            OrderCompany orderCompany = (OrderCompany) parcel.readParcelable(OrderHistoryDomainModel.class.getClassLoader());
            int productCount = parcel.readInt();
            // A negative count makes this ArrayList constructor throw before any item is read.
            ArrayList products = new ArrayList(productCount);
            int i = 0;
            // Reads exactly productCount items. With a count of 3, three readParcelable calls
            // consume three headers and bodies, leaving the parcel at the delivery flag.
            while (i != productCount) {
                products.add(parcel.readParcelable(OrderHistoryDomainModel.class.getClassLoader()));
                i++;
            }
            // Within this call, the delivery flag is read before the delivery, followed by
            // payment, contacts, comment, review and total. The label flag comes last, and the
            // label name is read only when that flag is nonzero; OrderHistoryLabel.valueOf throws
            // if the stored name matches no constant.
            return new OrderHistoryDomainModel(id, cartId, currencyCode, status, dateCreated, orderSubscriptionInfoDomainModel, actions, orderCompany, products, parcel.readInt() == 0 ? null : OrderHistoryDelivery.CREATOR.createFromParcel(parcel), OrderHistoryPaymentDomainModel.CREATOR.createFromParcel(parcel), (OrderContactsBlock) parcel.readParcelable(OrderHistoryDomainModel.class.getClassLoader()), parcel.readString(), (OrderHistoryReviewDomainModel) parcel.readParcelable(OrderHistoryDomainModel.class.getClassLoader()), OrderHistoryTotalDomainModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : OrderHistoryLabel.valueOf(parcel.readString()));
        }

        @Override
        public OrderHistoryDomainModel[] newArray(int size) {
            return new OrderHistoryDomainModel[size];
        }
    }

    /**
     * Rejects null for status, dateCreated, subscriptionInfo, actions, company, products, payment
     * and total; currencyCode, delivery, contacts, comment, review and label may be null. The
     * given products list itself is kept, so later changes to that list show through this model.
     */
    public OrderHistoryDomainModel(int id, int cartId, String currencyCode, OrderHistoryStatusDomainModel status, String dateCreated, OrderSubscriptionInfoDomainModel subscriptionInfo, OrderHistoryActionsDomainModel actions, OrderCompany company, List products, OrderHistoryDelivery delivery, OrderHistoryPaymentDomainModel payment, OrderContactsBlock contacts, String comment, OrderHistoryReviewDomainModel review, OrderHistoryTotalDomainModel total, OrderHistoryLabel label) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(dateCreated, "dateCreated");
        Intrinsics.checkNotNullParameter(subscriptionInfo, "subscriptionInfo");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(payment, "payment");
        Intrinsics.checkNotNullParameter(total, "total");
        this.id = id;
        this.cartId = cartId;
        this.currencyCode = currencyCode;
        this.status = status;
        this.dateCreated = dateCreated;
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
        this.label = label;
    }

    public OrderHistoryActionsDomainModel getActions() {
        return this.actions;
    }

    public int getCartId() {
        return this.cartId;
    }

    public String getComment() {
        return this.comment;
    }

    public OrderCompany getCompany() {
        return this.company;
    }

    public OrderContactsBlock getContacts() {
        return this.contacts;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public String getDateCreated() {
        return this.dateCreated;
    }

    public OrderHistoryDelivery getDelivery() {
        return this.delivery;
    }

    public int getId() {
        return this.id;
    }

    public OrderHistoryLabel getLabel() {
        return this.label;
    }

    public OrderHistoryPaymentDomainModel getPayment() {
        return this.payment;
    }

    public List getProducts() {
        return this.products;
    }

    public OrderHistoryReviewDomainModel getReview() {
        return this.review;
    }

    public OrderHistoryStatusDomainModel getStatus() {
        return this.status;
    }

    public OrderSubscriptionInfoDomainModel getSubscriptionInfo() {
        return this.subscriptionInfo;
    }

    public OrderHistoryTotalDomainModel getTotal() {
        return this.total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderHistoryDomainModel)) {
            return false;
        }
        OrderHistoryDomainModel orderHistoryDomainModel = (OrderHistoryDomainModel) obj;
        if (this.id != orderHistoryDomainModel.id) {
            return false;
        }
        if (this.cartId != orderHistoryDomainModel.cartId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, orderHistoryDomainModel.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, orderHistoryDomainModel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateCreated, orderHistoryDomainModel.dateCreated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionInfo, orderHistoryDomainModel.subscriptionInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, orderHistoryDomainModel.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, orderHistoryDomainModel.company)) {
            return false;
        }
        // Delegates to the list's own equals, so both element order and element equality matter
        // for lists that follow the List contract.
        if (!Intrinsics.areEqual(this.products, orderHistoryDomainModel.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delivery, orderHistoryDomainModel.delivery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payment, orderHistoryDomainModel.payment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, orderHistoryDomainModel.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, orderHistoryDomainModel.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.review, orderHistoryDomainModel.review)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, orderHistoryDomainModel.total)) {
            return false;
        }
        // Labels are enum constants, so reference comparison is enough, and two null labels count
        // as equal.
        return this.label == orderHistoryDomainModel.label;
    }

    /**
     * Multiply-by-31 chain over all sixteen fields in constructor order. Each nullable field adds
     * 0 when null. Required fields call hashCode directly and rely on the constructor's null
     * checks never letting them be null.
     */
    @Override
    public int hashCode() {
        int result = (Integer.hashCode(this.id) * 31 + Integer.hashCode(this.cartId)) * 31;
        String currencyCode = this.currencyCode;
        result = (((((((result + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31 + this.status.hashCode()) * 31 + this.dateCreated.hashCode()) * 31
                + this.subscriptionInfo.hashCode()) * 31 + this.actions.hashCode()) * 31 + this.company.hashCode()) * 31 + this.products.hashCode()) * 31;
        OrderHistoryDelivery orderHistoryDelivery = this.delivery;
        result = ((result + (orderHistoryDelivery == null ? 0 : orderHistoryDelivery.hashCode())) * 31 + this.payment.hashCode()) * 31;
        OrderContactsBlock orderContactsBlock = this.contacts;
        result = (result + (orderContactsBlock == null ? 0 : orderContactsBlock.hashCode())) * 31;
        String comment = this.comment;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        OrderHistoryReviewDomainModel orderHistoryReviewDomainModel = this.review;
        // The review and total are folded here, and the chain is multiplied once more so the label
        // can be added last.
        int hashCode = ((result + (orderHistoryReviewDomainModel == null ? 0 : orderHistoryReviewDomainModel.hashCode())) * 31 + this.total.hashCode()) * 31;
        OrderHistoryLabel orderHistoryLabel = this.label;
        return hashCode + (orderHistoryLabel != null ? orderHistoryLabel.hashCode() : 0);
    }

    @Override
    public String toString() {
        int id = this.id;
        int cartId = this.cartId;
        String currencyCode = this.currencyCode;
        OrderHistoryStatusDomainModel orderHistoryStatusDomainModel = this.status;
        String dateCreated = this.dateCreated;
        OrderSubscriptionInfoDomainModel orderSubscriptionInfoDomainModel = this.subscriptionInfo;
        OrderHistoryActionsDomainModel orderHistoryActionsDomainModel = this.actions;
        OrderCompany orderCompany = this.company;
        List list = this.products;
        OrderHistoryDelivery orderHistoryDelivery = this.delivery;
        OrderHistoryPaymentDomainModel orderHistoryPaymentDomainModel = this.payment;
        OrderContactsBlock orderContactsBlock = this.contacts;
        String comment = this.comment;
        OrderHistoryReviewDomainModel orderHistoryReviewDomainModel = this.review;
        OrderHistoryTotalDomainModel orderHistoryTotalDomainModel = this.total;
        OrderHistoryLabel orderHistoryLabel = this.label;
        return "OrderHistoryDomainModel(id=" + id + ", cartId=" + cartId + ", currencyCode=" + currencyCode + ", status=" + orderHistoryStatusDomainModel + ", dateCreated=" + dateCreated + ", subscriptionInfo=" + orderSubscriptionInfoDomainModel + ", actions=" + orderHistoryActionsDomainModel + ", company=" + orderCompany + ", products=" + list + ", delivery=" + orderHistoryDelivery + ", payment=" + orderHistoryPaymentDomainModel + ", contacts=" + orderContactsBlock + ", comment=" + comment + ", review=" + orderHistoryReviewDomainModel + ", total=" + orderHistoryTotalDomainModel + ", label=" + orderHistoryLabel + ")";
    }

    /**
     * This sequence is the contract with createFromParcel. Inserting, removing or reordering any
     * write shifts every later read and corrupts the rebuilt model.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeInt(this.id);
        out.writeInt(this.cartId);
        out.writeString(this.currencyCode);
        // Writes the status fields inline without a class header, which means only
        // OrderHistoryStatusDomainModel.CREATOR can read them back at this position.
        this.status.writeToParcel(out, flags);
        out.writeString(this.dateCreated);
        out.writeParcelable(this.subscriptionInfo, flags);
        this.actions.writeToParcel(out, flags);
        out.writeParcelable(this.company, flags);
        List list = this.products;
        // The count tells the reader how many product items to read and where the product section
        // ends.
        out.writeInt(list.size());
        // Casting the raw list lets each element go to writeParcelable; an element that is not
        // Parcelable fails with ClassCastException when the loop reaches it.
        Iterator<Parcelable> it = ((List<Parcelable>) list).iterator();
        while (it.hasNext()) {
            out.writeParcelable(it.next(), flags);
        }
        OrderHistoryDelivery orderHistoryDelivery = this.delivery;
        // Optional values are preceded by a 0/1 presence flag
        if (orderHistoryDelivery == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The delivery is written inline, so the reader must see the 1 flag before calling
            // OrderHistoryDelivery.CREATOR.
            orderHistoryDelivery.writeToParcel(out, flags);
        }
        this.payment.writeToParcel(out, flags);
        // Contacts and review may be null; writeParcelable records a null for them, which
        // readParcelable turns back into null without a separate flag.
        out.writeParcelable(this.contacts, flags);
        out.writeString(this.comment);
        out.writeParcelable(this.review, flags);
        this.total.writeToParcel(out, flags);
        OrderHistoryLabel orderHistoryLabel = this.label;
        if (orderHistoryLabel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Stores the constant's name, which OrderHistoryLabel.valueOf maps back to the
            // constant on read.
            out.writeString(orderHistoryLabel.name());
        }
    }
}
