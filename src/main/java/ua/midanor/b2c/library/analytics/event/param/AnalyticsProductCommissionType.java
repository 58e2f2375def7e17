/*
 * Commission types for analytics. CPA and CPC are singletons with the fixed type strings "cpa" and
 * "cpc", and Unknown carries any other raw string, which it also stores in the base type field.
 * Each of the three subclasses has its own Parcelable creator. The singletons write one
 * placeholder int, and their creators discard it and return the shared instance. Unknown writes
 * and reads back its raw string.
 */
package ua.midanor.b2c.library.analytics.event.param;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsProductCommissionType implements Parcelable {
   /**
    * CPA and CPC set this to a fixed literal, while Unknown sets it equal to rawType.
    */
   public final String type;
   public static final AnalyticsProductCommissionType.Companion Companion = new AnalyticsProductCommissionType.Companion(null);

   public AnalyticsProductCommissionType(String type, DefaultConstructorMarker marker) {
      this(type);
   }

   public final String getType() {
      return this.type;
   }

   public AnalyticsProductCommissionType(String type) {
      super();
      this.type = type;
   }

   public static final class CPA extends AnalyticsProductCommissionType {
      /**
       * This is the only CPA ever created, since the constructor is private and the creator
       * returns this same object. Inherited identity equality is therefore enough.
       */
      public static final AnalyticsProductCommissionType.CPA INSTANCE = new AnalyticsProductCommissionType.CPA();
      public static final Parcelable.Creator<AnalyticsProductCommissionType.CPA> CREATOR = new AnalyticsProductCommissionType.CPA.CPACreator();

      private CPA() {
         super("cpa", null);
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // The value 1 carries no data; CPACreator reads it and ignores it.
         dest.writeInt(1);
      }

      public static final class CPACreator implements Parcelable.Creator {
         @Override
         public final AnalyticsProductCommissionType.CPA createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the placeholder so the parcel position moves past this entry, then returns
            // the singleton rather than a new object.
            parcel.readInt();
            return AnalyticsProductCommissionType.CPA.INSTANCE;
         }

         @Override
         public final AnalyticsProductCommissionType.CPA[] newArray(int size) {
            return new AnalyticsProductCommissionType.CPA[size];
         }
      }
   }

   public static final class CPC extends AnalyticsProductCommissionType {
      /**
       * The sole CPC instance; like CPA, it relies on identity for equality.
       */
      public static final AnalyticsProductCommissionType.CPC INSTANCE = new AnalyticsProductCommissionType.CPC();
      public static final Parcelable.Creator<AnalyticsProductCommissionType.CPC> CREATOR = new AnalyticsProductCommissionType.CPC.CPCCreator();

      private CPC() {
         super("cpc", null);
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         dest.writeInt(1);
      }

      public static final class CPCCreator implements Parcelable.Creator {
         @Override
         public final AnalyticsProductCommissionType.CPC createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Skips the placeholder int written by writeToParcel before returning the shared CPC.
            parcel.readInt();
            return AnalyticsProductCommissionType.CPC.INSTANCE;
         }

         @Override
         public final AnalyticsProductCommissionType.CPC[] newArray(int size) {
            return new AnalyticsProductCommissionType.CPC[size];
         }
      }
   }

   /**
    * Holds no members of its own; it can only be constructed.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }

   public static final class Unknown extends AnalyticsProductCommissionType {
      public static final Parcelable.Creator<AnalyticsProductCommissionType.Unknown> CREATOR = new AnalyticsProductCommissionType.Unknown.UnknownCreator();
      public final String rawType;

      public Unknown(String rawType) {
         super(rawType, null);
         // The base type field receives the same string before this null check runs.
         Intrinsics.checkNotNullParameter(rawType, "rawType");
         this.rawType = rawType;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof AnalyticsProductCommissionType.Unknown)) {
            return false;
         } else {
            AnalyticsProductCommissionType.Unknown unknown = (AnalyticsProductCommissionType.Unknown)other;
            // Equality depends only on rawType and the class. Unknown("cpa") does not equal
            // CPA.INSTANCE, because the instanceof check fails.
            return Intrinsics.areEqual(this.rawType, unknown.rawType);
         }
      }

      @Override
      public int hashCode() {
         return this.rawType.hashCode();
      }

      @Override
      public String toString() {
         String rawType = this.rawType;
         return "Unknown(rawType=" + rawType + ")";
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // Only rawType is written; the creator rebuilds a fresh Unknown from that one string.
         dest.writeString(this.rawType);
      }

      public static final class UnknownCreator implements Parcelable.Creator {
         @Override
         public final AnalyticsProductCommissionType.Unknown createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AnalyticsProductCommissionType.Unknown(parcel.readString());
         }

         @Override
         public final AnalyticsProductCommissionType.Unknown[] newArray(int size) {
            return new AnalyticsProductCommissionType.Unknown[size];
         }
      }
   }
}
