/*
 * An immutable banner record holding a numeric id, an optional image URL, optional width and
 * height, and a required list of labels. Equality and hashing compare all five fields, and a null
 * URL, width or height matches only another null. Instances can cross an Android Parcel.
 * writeToParcel and the nested creator must handle fields in exactly the same order, with each
 * nullable Integer preceded by a 0/1 presence flag.
 */
package ua.midanor.b2c.legacy.domain.model.promo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class PromoLabelBanner implements Parcelable {
   public final int id;
   public final String imageUrl;
   public final Integer width;
   public final Integer height;
   /**
    * Raw List, but it is written with writeStringList and rebuilt with createStringArrayList, so
    * its elements are treated as strings.
    */
   public final List labels;
   /**
    * Android's Parcelable machinery finds this static field by name to rebuild instances.
    */
   public static final Parcelable.Creator<PromoLabelBanner> CREATOR = new PromoLabelBanner.PromoLabelBannerCreator();

   public PromoLabelBanner(int id, String image_url, Integer width, Integer height, List labels) {
      super();
      // Only labels is checked, so hashCode can call labels.hashCode() without a null guard; the
      // other three fields may be null.
      Intrinsics.checkNotNullParameter(labels, "labels");
      this.id = id;
      this.imageUrl = image_url;
      this.width = width;
      this.height = height;
      this.labels = labels;
   }

   public final Integer getHeight() {
      return this.height;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final List getLabels() {
      return this.labels;
   }

   public final Integer getWidth() {
      return this.width;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PromoLabelBanner)) {
         return false;
      } else {
         PromoLabelBanner banner = (PromoLabelBanner)other;
         if(this.id != banner.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.imageUrl, banner.imageUrl)) {
            return false;
         } else if(!Intrinsics.areEqual(this.width, banner.width)) {
            return false;
         } else if(!Intrinsics.areEqual(this.height, banner.height)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.labels, banner.labels);
         }
      }
   }

   @Override
   public int hashCode() {
      int id = this.id;
      int heightHash = 0;
      // Fields fold in declaration order with multiplier 31, and each null adds 0. For example, id
      // 2 with all nullables null and an empty labels list (hash 1) gives 62, then 1922, then
      // 59582, then 1847042 + 1 = 1847043. The int arithmetic wraps silently on overflow.
      int result = id * 31;
      String s = this.imageUrl;
      int imageUrlHash;
      if(s == null) {
         imageUrlHash = 0;
      } else {
         imageUrlHash = s.hashCode();
      }

      result = (result + imageUrlHash) * 31;
      Integer w = this.width;
      int widthHash;
      if(w == null) {
         widthHash = 0;
      } else {
         widthHash = w.hashCode();
      }

      result = (result + widthHash) * 31;
      Integer h = this.height;
      if(h != null) {
         heightHash = h.hashCode();
      }

      return (result + heightHash) * 31 + this.labels.hashCode();
   }

   @Override
   public String toString() {
      int id = this.id;
      String image = this.imageUrl;
      Integer width = this.width;
      Integer height = this.height;
      List label = this.labels;
      return "PromoLabelBanner(id=" + id + ", imageUrl=" + image + ", width=" + width + ", height=" + height + ", labels=" + label + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(this.id);
      dest.writeString(this.imageUrl);
      // A null width writes one int (flag 0). A present width writes two ints (flag 1, then the
      // value). The creator's readInt() == 0 check mirrors this.
      if(this.width == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(this.width.intValue());
      }

      if(this.height == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(this.height.intValue());
      }

      dest.writeStringList(this.labels);
   }

   public static final class PromoLabelBannerCreator implements Parcelable.Creator {
      @Override
      public final PromoLabelBanner createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads must follow writeToParcel's order exactly; moving any read shifts every later
         // field.
         int id = parcel.readInt();
         String imageUrl = parcel.readString();
         Integer width;
         // Only a flag of 0 means absent; any other flag value is treated as present and the next
         // int is read.
         if(parcel.readInt() == 0) {
            width = null;
         } else {
            width = Integer.valueOf(parcel.readInt());
         }

         Integer height;
         if(parcel.readInt() == 0) {
            height = null;
         } else {
            height = Integer.valueOf(parcel.readInt());
         }

         return new PromoLabelBanner(id, imageUrl, width, height, parcel.createStringArrayList());
      }

      @Override
      public final PromoLabelBanner[] newArray(int size) {
         // Returns an array of nulls for the Parcelable framework to fill.
         return new PromoLabelBanner[size];
      }
   }
}
