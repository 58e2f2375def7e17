/*
 * Defines a set of immutable value types, one per kind of chat room context: a company, an opinion
 * marker, a local or remote media file, an order, a product, and an unknown case that carries only
 * a message. Each variant compares, hashes and prints itself by its fields, and flattens itself
 * into an Android Parcel through writeToParcel. Its static CREATOR rebuilds it by reading the same
 * fields back in the same order. The write and read sides of each variant must therefore change
 * together, or the fields read back shift out of place.
 */
package ua.midanor.b2c.feature.chat.room.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FileSize;
import unnamed.MediaFile;

/**
 * Every variant extends this base and implements the Parcelable pair itself; the base holds no
 * state of its own.
 */
public abstract class Context implements Parcelable {
   public static final int $stable = 0;

   /**
    * Only this class can call the no-argument constructor, so subclasses go through the marker
    * constructor below.
    */
   private Context() {
   }

   /**
    * The marker value is never read; each variant passes null and the call just reaches the
    * private constructor.
    */
   public Context(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Holds a company id and name, both required.
    */
   public static final class Company extends Context {
      /**
       * Android looks up this static CREATOR field by name to rebuild a Company from a Parcel.
       */
      public static final Parcelable.Creator<Context.Company> CREATOR = new ParcelCreator();
      public static final int $stable;
      public final String id;
      public final String name;

      static {
         $stable = 8;
      }

      /**
       * Null id or name fails the not-null check and throws before any field is set.
       */
      public Company(String id, String name) {
         super((DefaultConstructorMarker) null);
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(name, "name");
         this.id = id;
         this.name = name;
      }

      @Override
      public final int describeContents() {
         // Zero means the flattened data holds no file descriptors.
         return 0;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof Context.Company)) {
            return false;
         }
         Context.Company company = (Context.Company) o;
         // areEqual is a null-safe equals, so two null values count as equal, though here the
         // constructor never allows null.
         if (!Intrinsics.areEqual(this.id, company.id)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.name, company.name)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Combines the two string hashes with the usual 31 multiplier, e.g. id "a" (97) and name
         // "b" (98) give 97 * 31 + 98 = 3105.
         return this.id.hashCode() * 31 + this.name.hashCode();
      }

      @Override
      public String toString() {
         return "Company(id=" + this.id + ", name=" + this.name + ")";
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // Id is written before name, and createFromParcel reads them in that same order.
         dest.writeString(this.id);
         dest.writeString(this.name);
      }

      public static final class ParcelCreator implements Parcelable.Creator {
         @Override
         public final Context.Company createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes the id; a
            // null string from the parcel fails the constructor's check.
            return new Context.Company(parcel.readString(), parcel.readString());
         }

         @Override
         public final Context.Company[] newArray(int size) {
            return new Context.Company[size];
         }
      }
   }

   /**
    * A variant with no fields, shared as a single instance.
    */
   public static final class Opinion extends Context {
      /**
       * The one shared Opinion object that the creator hands back.
       */
      public static final Opinion INSTANCE;
      public static final Parcelable.Creator<Context.Opinion> CREATOR;
      public static final int $stable;

      private Opinion() {
         super((DefaultConstructorMarker) null);
      }

      static {
         // INSTANCE is set before CREATOR, so by the time a parcel can be read through CREATOR the
         // singleton already exists.
         INSTANCE = new Opinion();
         CREATOR = new ParcelCreator();
         $stable = 8;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(Object o) {
         // Any other Opinion counts as equal, since the type has no fields to compare.
         if (this == o) {
            return true;
         }
         if (!(o instanceof Context.Opinion)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // A fixed constant keeps the hash consistent with equals, where every Opinion is equal.
         return -1400966035;
      }

      @Override
      public String toString() {
         return "Opinion";
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // Writes one int so the variant still takes up a slot in the parcel; the creator reads it
         // back.
         dest.writeInt(1);
      }

      public static final class ParcelCreator implements Parcelable.Creator {
         @Override
         public final Context.Opinion createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is read only to move past it and keep the parcel position aligned with
            // what writeToParcel wrote.
            parcel.readInt();
            // Returning the shared instance means a round trip through a Parcel gives back the
            // same object.
            return Context.Opinion.INSTANCE;
         }

         @Override
         public final Context.Opinion[] newArray(int size) {
            return new Context.Opinion[size];
         }
      }
   }

   /**
    * Holds a media file with its display name and size, all three required.
    */
   public static final class LocalMedia extends Context {
      public static final Parcelable.Creator<Context.LocalMedia> CREATOR = new ParcelCreator();
      public static final int $stable;
      public final MediaFile file;
      public final String filename;
      public final FileSize size;

      static {
         $stable = 8;
      }

      public LocalMedia(MediaFile file, String filename, FileSize size) {
         super((DefaultConstructorMarker) null);
         Intrinsics.checkNotNullParameter(file, "file");
         Intrinsics.checkNotNullParameter(filename, "filename");
         Intrinsics.checkNotNullParameter(size, "size");
         this.file = file;
         this.filename = filename;
         this.size = size;
      }

      public final MediaFile getFile() {
         return this.file;
      }

      public final String getFilename() {
         return this.filename;
      }

      public final FileSize getSize() {
         return this.size;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof Context.LocalMedia)) {
            return false;
         }
         Context.LocalMedia media = (Context.LocalMedia) o;
         if (!Intrinsics.areEqual(this.file, media.file)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.filename, media.filename)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.size, media.size)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Folds the three field hashes left to right, multiplying by 31 before each new field is
         // added.
         return (this.file.hashCode() * 31 + this.filename.hashCode()) * 31 + this.size.hashCode();
      }

      @Override
      public String toString() {
         return "LocalMedia(file=" + this.file + ", filename=" + this.filename + ", size=" + this.size + ")";
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // writeValue writes a type tag ahead of the value, so file and size must be types Parcel
         // can tag and read back.
         dest.writeValue(this.file);
         dest.writeString(this.filename);
         dest.writeValue(this.size);
      }

      public static final class ParcelCreator implements Parcelable.Creator {
         @Override
         public final Context.LocalMedia createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The class loader of this class is used to resolve the tagged value's type when
            // reading it back.
            Object file = parcel.readValue(LocalMedia.class.getClassLoader());
            String filename = parcel.readString();
            Object size = parcel.readValue(LocalMedia.class.getClassLoader());
            // The read values are cast to the field types, and a null read fails the constructor's
            // not-null checks.
            return new Context.LocalMedia((MediaFile) file, filename, (FileSize) size);
         }

         @Override
         public final Context.LocalMedia[] newArray(int size) {
            return new Context.LocalMedia[size];
         }
      }
   }

   /**
    * Holds an order id and status, optional cart totals text, and the products added to the order.
    */
   public static final class Order extends Context {
      public static final Parcelable.Creator<Context.Order> CREATOR = new ParcelCreator();
      public static final int $stable;
      /**
       * May be null; the constructor does not check it, and hashCode and equals handle null.
       */
      public final String cartTotals;
      public final long orderId;
      public final int statusId;
      /**
       * Raw list whose elements writeToParcel treats as ChatOrderProduct.
       */
      public final List addedItems;

      static {
         $stable = 8;
      }

      /**
       * Only addedItems is checked for null; the primitives cannot be null.
       */
      public Order(String cartTotals, long orderId, int statusId, List addedItems) {
         super((DefaultConstructorMarker) null);
         Intrinsics.checkNotNullParameter(addedItems, "addedItems");
         this.cartTotals = cartTotals;
         this.orderId = orderId;
         this.statusId = statusId;
         this.addedItems = addedItems;
      }

      public final List getAddedItems() {
         return this.addedItems;
      }

      public final String getCartTotals() {
         return this.cartTotals;
      }

      public final long getOrderId() {
         return this.orderId;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof Context.Order)) {
            return false;
         }
         Context.Order order = (Context.Order) o;
         if (!Intrinsics.areEqual(this.cartTotals, order.cartTotals)) {
            return false;
         }
         // Primitive fields are compared directly; object fields go through Intrinsics.areEqual.
         if (this.orderId != order.orderId) {
            return false;
         }
         if (this.statusId != order.statusId) {
            return false;
         }
         if (!Intrinsics.areEqual(this.addedItems, order.addedItems)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         String totals = this.cartTotals;
         // Null totals hash as 0, e.g. null totals, orderId 5, statusId 2 and an empty list (hash
         // 1) give ((0 * 31 + 5) * 31 + 2) * 31 + 1 = 4868.
         return (((totals == null ? 0 : totals.hashCode()) * 31 + Long.hashCode(this.orderId)) * 31
               + Integer.hashCode(this.statusId)) * 31 + this.addedItems.hashCode();
      }

      @Override
      public String toString() {
         return "Order(cartTotals=" + this.cartTotals + ", orderId=" + this.orderId + ", statusId=" + this.statusId
               + ", addedItems=" + this.addedItems + ")";
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         dest.writeString(this.cartTotals);
         dest.writeLong(this.orderId);
         dest.writeInt(this.statusId);
         List items = this.addedItems;
         // The item count goes first so createFromParcel knows how many products to read.
         dest.writeInt(items.size());
         // Each element is cast to ChatOrderProduct and writes its own fields directly into the
         // same parcel, with no type tag.
         for (ChatOrderProduct product : (List<ChatOrderProduct>) items) {
            product.writeToParcel(dest, flags);
         }
      }

      public static final class ParcelCreator implements Parcelable.Creator {
         @Override
         public final Context.Order createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String cartTotals = parcel.readString();
            long orderId = parcel.readLong();
            int statusId = parcel.readInt();
            // Reads the count written by writeToParcel; a negative count makes the ArrayList
            // constructor throw before the loop runs.
            int count = parcel.readInt();
            ArrayList items = new ArrayList<>(count);

            // Reads exactly count products through ChatOrderProduct's creator, matching the
            // untagged writes on the other side.
            for (int index = 0; index != count; ++index) {
               items.add(ChatOrderProduct.CREATOR.createFromParcel(parcel));
            }

            return new Context.Order(cartTotals, orderId, statusId, items);
         }

         @Override
         public final Context.Order[] newArray(int size) {
            return new Context.Order[size];
         }
      }
   }

   /**
    * Holds a product with required id and name and optional price, currency and image URL.
    */
   public static final class Product extends Context {
      public static final Parcelable.Creator<Context.Product> CREATOR = new ParcelCreator();
      public static final int $stable;
      public final String id;
      public final String name;
      public final String price;
      public final String currency;
      public final String imageUrl;

      static {
         $stable = 8;
      }

      /**
       * Price, currency and imageUrl may be null.
       */
      public Product(String id, String name, String price, String currency, String imageUrl) {
         super((DefaultConstructorMarker) null);
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(name, "name");
         this.id = id;
         this.name = name;
         this.price = price;
         this.currency = currency;
         this.imageUrl = imageUrl;
      }

      public final String getPrice() {
         return this.price;
      }

      public final String getCurrency() {
         return this.currency;
      }

      public final String getImageUrl() {
         return this.imageUrl;
      }

      public final String getName() {
         return this.name;
      }

      public final String getId() {
         return this.id;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof Context.Product)) {
            return false;
         }
         Context.Product product = (Context.Product) o;
         if (!Intrinsics.areEqual(this.id, product.id)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.name, product.name)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.price, product.price)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.currency, product.currency)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.imageUrl, product.imageUrl)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Nullable fields add 0 when null, e.g. id "a" and name "b" with the rest null give 3105
         // * 31 * 31 * 31 = 92501055.
         int result = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
         String price = this.price;
         result = (result + (price == null ? 0 : price.hashCode())) * 31;
         String currency = this.currency;
         result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
         String imageUrl = this.imageUrl;
         return result + (imageUrl != null ? imageUrl.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "Product(id=" + this.id + ", name=" + this.name + ", price=" + this.price + ", currency="
               + this.currency + ", imageUrl=" + this.imageUrl + ")";
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         dest.writeString(this.id);
         dest.writeString(this.name);
         // writeString handles null, so the optional fields round-trip as null.
         dest.writeString(this.price);
         dest.writeString(this.currency);
         dest.writeString(this.imageUrl);
      }

      public static final class ParcelCreator implements Parcelable.Creator {
         @Override
         public final Context.Product createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String price = parcel.readString();
            String currency = parcel.readString();
            String imageUrl = parcel.readString();
            // A null id or name read from the parcel fails the constructor's checks.
            return new Context.Product(id, name, price, currency, imageUrl);
         }

         @Override
         public final Context.Product[] newArray(int size) {
            return new Context.Product[size];
         }
      }
   }

   /**
    * Holds an image id and a URL string, both required.
    */
   public static final class RemoteMedia extends Context {
      public static final Parcelable.Creator<Context.RemoteMedia> CREATOR = new ParcelCreator();
      public static final int $stable;
      public final String imageId;
      public final String urlString;

      static {
         $stable = 8;
      }

      public RemoteMedia(String imageId, String urlString) {
         super((DefaultConstructorMarker) null);
         Intrinsics.checkNotNullParameter(imageId, "imageId");
         Intrinsics.checkNotNullParameter(urlString, "urlString");
         this.imageId = imageId;
         this.urlString = urlString;
      }

      public final String getImageId() {
         return this.imageId;
      }

      public final String getUrlString() {
         return this.urlString;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof Context.RemoteMedia)) {
            return false;
         }
         Context.RemoteMedia media = (Context.RemoteMedia) o;
         if (!Intrinsics.areEqual(this.imageId, media.imageId)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.urlString, media.urlString)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Same 31-based combination as Company, first imageId and then urlString.
         return this.imageId.hashCode() * 31 + this.urlString.hashCode();
      }

      @Override
      public String toString() {
         return "RemoteMedia(imageId=" + this.imageId + ", urlString=" + this.urlString + ")";
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         dest.writeString(this.imageId);
         dest.writeString(this.urlString);
      }

      public static final class ParcelCreator implements Parcelable.Creator {
         @Override
         public final Context.RemoteMedia createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first string read is the image id, matching the order writeToParcel used.
            return new Context.RemoteMedia(parcel.readString(), parcel.readString());
         }

         @Override
         public final Context.RemoteMedia[] newArray(int size) {
            return new Context.RemoteMedia[size];
         }
      }
   }

   /**
    * Holds only a message string.
    */
   public static final class Unknown extends Context {
      public static final Parcelable.Creator<Context.Unknown> CREATOR = new ParcelCreator();
      public static final int $stable;
      public final String message;

      static {
         $stable = 8;
      }

      public Unknown(String message) {
         super((DefaultConstructorMarker) null);
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof Context.Unknown)) {
            return false;
         }
         Context.Unknown unknown = (Context.Unknown) o;
         if (!Intrinsics.areEqual(this.message, unknown.message)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // The hash is just the message's hash, which is consistent with equals comparing only the
         // message.
         return this.message.hashCode();
      }

      @Override
      public String toString() {
         return "Unknown(message=" + this.message + ")";
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // Only the message is written, and it is the only value read back.
         dest.writeString(this.message);
      }

      public static final class ParcelCreator implements Parcelable.Creator {
         @Override
         public final Context.Unknown createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null message read from the parcel fails the constructor's not-null check.
            String message = parcel.readString();
            return new Context.Unknown(message);
         }

         @Override
         public final Context.Unknown[] newArray(int size) {
            return new Context.Unknown[size];
         }
      }
   }
}
