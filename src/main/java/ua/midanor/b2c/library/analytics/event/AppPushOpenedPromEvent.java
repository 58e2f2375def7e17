/*
 * An immutable analytics event holding a push type, UTM parameters and an optional URL; it
 * implements OpinionHandler and Parcelable. The type and utm must be non-null, while url may be
 * null. In the parcel, the enum name comes first, then UTM's own encoding written inline, then the
 * URL. The creator reads them back in that order and hands the middle part to UTM.CREATOR.
 */
package ua.midanor.b2c.library.analytics.event;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.param.PushType;
import ua.midanor.b2c.library.analytics.event.param.UTM;

import unnamed.OpinionHandler;

public final class AppPushOpenedPromEvent implements OpinionHandler, Parcelable {
   public final PushType type;
   public final UTM utm;
   public final String url;
   public static final Parcelable.Creator<AppPushOpenedPromEvent> CREATOR = new AppPushOpenedPromEvent.AppPushOpenedPromEventCreator();

   public AppPushOpenedPromEvent(PushType type, UTM utm, String url) {
      super();
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(utm, "utm");
      this.type = type;
      this.utm = utm;
      this.url = url;
   }

   public final PushType getType() {
      return this.type;
   }

   public final String getUrl() {
      return this.url;
   }

   public final UTM getUtm() {
      return this.utm;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AppPushOpenedPromEvent)) {
         return false;
      } else {
         AppPushOpenedPromEvent event = (AppPushOpenedPromEvent)other;
         // type is compared by reference, while utm and url go through null-tolerant equality.
         if(this.type != event.type) {
            return false;
         } else if(!Intrinsics.areEqual(this.utm, event.utm)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.url, event.url);
         }
      }
   }

   @Override
   public int hashCode() {
      int typeHash = this.type.hashCode();
      int utmHash = this.utm.hashCode();
      String url = this.url;
      int urlHash;
      if(url == null) {
         urlHash = 0;
      } else {
         urlHash = url.hashCode();
      }

      // A null url adds 0, so the hash is then (typeHash * 31 + utmHash) * 31.
      return (typeHash * 31 + utmHash) * 31 + urlHash;
   }

   @Override
   public String toString() {
      PushType type = this.type;
      UTM utm = this.utm;
      String url = this.url;
      return "AppPushOpenedPromEvent(type="
         + type
         + ", utm="
         + utm
         + ", url="
         + url
         + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The type is stored by constant name. If a PushType constant is renamed or removed, parcels
      // written before that fail in valueOf with IllegalArgumentException.
      dest.writeString(this.type.name());
      // UTM writes straight into the same parcel with no flag or length. The creator must
      // therefore consume exactly UTM's portion before it reads url.
      this.utm.writeToParcel(dest, flags);
      dest.writeString(this.url);
   }

   public static final class AppPushOpenedPromEventCreator implements Parcelable.Creator {
      @Override
      public final AppPushOpenedPromEvent createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the reads happen as type, utm, url, matching
         // writeToParcel.
         return new AppPushOpenedPromEvent(
            PushType.valueOf(parcel.readString()),
            UTM.CREATOR.createFromParcel(parcel),
            parcel.readString()
         );
      }

      @Override
      public final AppPushOpenedPromEvent[] newArray(int size) {
         return new AppPushOpenedPromEvent[size];
      }
   }
}
