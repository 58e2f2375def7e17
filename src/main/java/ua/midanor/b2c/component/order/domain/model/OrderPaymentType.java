/*
 * Models the ways an order can be paid as a family of parcelable types under one abstract base.
 * CashOnDelivery and Default are data-less singletons. PaymentInParts carries installment details,
 * and PromPayment wraps a payment card that may be null. Each variant has its own Creator, which
 * reads back exactly what that variant's writeToParcel wrote. The data-less creators return the
 * shared INSTANCE, so reading one never makes a second object.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.models.IconAsset;
import ua.midanor.b2c.core.moneybox.domain.PaymentCardDomainModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OrderPaymentType implements Parcelable {
   public static final int $stable = 0;

   private OrderPaymentType() {
   }

   /**
    * The variants in this file construct through this overload with a null marker; it only
    * delegates to the private no-arg constructor.
    */
   public OrderPaymentType(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public static final class CashOnDelivery extends OrderPaymentType {
      /**
       * The only instance, because the constructor is private.
       */
      public static final OrderPaymentType.CashOnDelivery INSTANCE = new OrderPaymentType.CashOnDelivery();
      public static final Parcelable.Creator<OrderPaymentType.CashOnDelivery> CREATOR = (Parcelable.Creator)(new OrderPaymentType.CashOnDelivery.CashOnDeliveryCreator());
      public static final int $stable = 8;

      private CashOnDelivery() {
         super(null);
      }

      public int hashCode() {
         // Every CashOnDelivery equals every other, so returning a fixed constant keeps hashCode
         // consistent with equals.
         return 1656336683;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OrderPaymentType.CashOnDelivery)) {
            return false;
         } else {
            return true;
         }
      }

      public String toString() {
         return "CashOnDelivery";
      }

      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // The object has no state, so this writes a single placeholder int. createFromParcel
         // reads and discards that int, so both sides must keep it in step.
         dest.writeInt(1);
      }

      public static final class CashOnDeliveryCreator implements Creator {
         public OrderPaymentType.CashOnDelivery createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int written by writeToParcel, which moves the parcel's position past
            // this object.
            parcel.readInt();
            // Returns the singleton, so identity checks against INSTANCE still hold after a parcel
            // round trip.
            return OrderPaymentType.CashOnDelivery.INSTANCE;
         }

         public OrderPaymentType.CashOnDelivery[] newArray(int size) {
            return new OrderPaymentType.CashOnDelivery[size];
         }
      }
   }

   public static final class Default extends OrderPaymentType {
      /**
       * The only instance; the private constructor blocks direct creation.
       */
      public static final OrderPaymentType.Default INSTANCE = new OrderPaymentType.Default();
      public static final Parcelable.Creator<OrderPaymentType.Default> CREATOR = (Parcelable.Creator)(new OrderPaymentType.Default.DefaultCreator());
      public static final int $stable = 8;

      private Default() {
         super(null);
      }

      public int hashCode() {
         // A fixed constant, different from CashOnDelivery's, consistent with equals treating
         // every Default as equal.
         return 657102652;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OrderPaymentType.Default)) {
            return false;
         } else {
            return true;
         }
      }

      public String toString() {
         return "Default";
      }

      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // Uses the same one-int placeholder as CashOnDelivery; the reader skips the int and
         // returns INSTANCE.
         dest.writeInt(1);
      }

      public static final class DefaultCreator implements Creator {
         public OrderPaymentType.Default createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return OrderPaymentType.Default.INSTANCE;
         }

         public OrderPaymentType.Default[] newArray(int size) {
            return new OrderPaymentType.Default[size];
         }
      }
   }

   /**
    * Installment plan details: bank name and icon, monthly amount, period text and an optional
    * phone number.
    */
   public static final class PaymentInParts extends OrderPaymentType {
      public final String bankName;
      public final IconAsset bankIcon;
      public final double monthlyPayment;
      public final String period;
      public final String phoneNumber;
      public static final Parcelable.Creator<OrderPaymentType.PaymentInParts> CREATOR = (Parcelable.Creator)(new OrderPaymentType.PaymentInParts.PaymentInPartsCreator());
      public static final int $stable = 8;

      /**
       * Rejects a null bankName, bankIcon or period; phoneNumber may be null.
       */
      public PaymentInParts(String bankName, IconAsset bankIcon, double monthlyPayment, String period, String phoneNumber) {
         super(null);
         Intrinsics.checkNotNullParameter(bankName, "bankName");
         Intrinsics.checkNotNullParameter(bankIcon, "bankIcon");
         Intrinsics.checkNotNullParameter(period, "period");
         this.bankName = bankName;
         this.bankIcon = bankIcon;
         this.monthlyPayment = monthlyPayment;
         this.period = period;
         this.phoneNumber = phoneNumber;
      }

      public final String getBankName() {
         return this.bankName;
      }

      public final IconAsset getBankIcon() {
         return this.bankIcon;
      }

      public final double getMonthlyPayment() {
         return this.monthlyPayment;
      }

      public final String getPeriod() {
         return this.period;
      }

      public final String getPhoneNumber() {
         return this.phoneNumber;
      }

      public String toString() {
         return "PaymentInParts(bankName=" + this.bankName + ", bankIcon=" + this.bankIcon + ", monthlyPayment=" + this.monthlyPayment + ", period=" + this.period + ", phoneNumber=" + this.phoneNumber + ")";
      }

      public int hashCode() {
         // phoneNumber is the only field that can be null, and then it contributes 0.
         // monthlyPayment goes through Double.hashCode so that it agrees with the Double.compare
         // used in equals.
         int result = this.bankName.hashCode();
         result = result * 31 + this.bankIcon.hashCode();
         result = result * 31 + Double.hashCode(this.monthlyPayment);
         result = result * 31 + this.period.hashCode();
         result = result * 31 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
         return result;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OrderPaymentType.PaymentInParts)) {
            return false;
         } else {
            OrderPaymentType.PaymentInParts parts = (OrderPaymentType.PaymentInParts)other;
            if (!Intrinsics.areEqual(this.bankName, parts.bankName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.bankIcon, parts.bankIcon)) {
               return false;
            } else if (Double.compare(this.monthlyPayment, parts.monthlyPayment) != 0) {
               return false;
            } else if (!Intrinsics.areEqual(this.period, parts.period)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.phoneNumber, parts.phoneNumber);
            }
         }
      }

      public int describeContents() {
         return 0;
      }

      /**
       * Writes bankName, bankIcon, monthlyPayment, period and phoneNumber, and the creator reads
       * them in that order. writeParcelable also records the icon's class so the icon can be
       * rebuilt.
       */
      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         dest.writeString(this.bankName);
         dest.writeParcelable(this.bankIcon, flags);
         dest.writeDouble(this.monthlyPayment);
         dest.writeString(this.period);
         dest.writeString(this.phoneNumber);
      }

      public static final class PaymentInPartsCreator implements Creator {
         public OrderPaymentType.PaymentInParts createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Relies on left-to-right argument evaluation to match the order of writeToParcel. The
            // icon class is resolved with this class's loader. If a required string or the icon
            // comes back null, the constructor's checks fail.
            return new OrderPaymentType.PaymentInParts(parcel.readString(), (IconAsset)parcel.readParcelable(OrderPaymentType.PaymentInParts.class.getClassLoader()), parcel.readDouble(), parcel.readString(), parcel.readString());
         }

         public OrderPaymentType.PaymentInParts[] newArray(int size) {
            return new OrderPaymentType.PaymentInParts[size];
         }
      }
   }

   /**
    * A payment that holds a card. The card may be null, and hashCode, equals and parceling all
    * accept that.
    */
   public static final class PromPayment extends OrderPaymentType {
      public final PaymentCardDomainModel paymentCard;
      public static final Parcelable.Creator<OrderPaymentType.PromPayment> CREATOR = (Parcelable.Creator)(new OrderPaymentType.PromPayment.PromPaymentCreator());
      public static final int $stable = PaymentCardDomainModel.$stable;

      public PromPayment(PaymentCardDomainModel paymentCard) {
         super(null);
         this.paymentCard = paymentCard;
      }

      public final PaymentCardDomainModel getPaymentCard() {
         return this.paymentCard;
      }

      public int hashCode() {
         PaymentCardDomainModel card = this.paymentCard;
         // A null card hashes as 0, which matches the null-tolerant areEqual in equals.
         return card == null ? 0 : card.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OrderPaymentType.PromPayment)) {
            return false;
         } else {
            OrderPaymentType.PromPayment payment = (OrderPaymentType.PromPayment)other;
            return Intrinsics.areEqual(this.paymentCard, payment.paymentCard);
         }
      }

      public String toString() {
         return "PromPayment(paymentCard=" + this.paymentCard + ")";
      }

      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // writeParcelable records the card's class and contents, or a null marker when there is
         // no card; readParcelable in the creator reverses it.
         dest.writeParcelable(this.paymentCard, flags);
      }

      public static final class PromPaymentCreator implements Creator {
         public OrderPaymentType.PromPayment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses this class's loader to find the card class when unparceling; a null card
            // written earlier comes back as null.
            return new OrderPaymentType.PromPayment((PaymentCardDomainModel)parcel.readParcelable(OrderPaymentType.PromPayment.class.getClassLoader()));
         }

         public OrderPaymentType.PromPayment[] newArray(int size) {
            return new OrderPaymentType.PromPayment[size];
         }
      }
   }
}
