/*
 * Interface for Parcelable media items with two nested final implementations, Image and Video,
 * each holding two non-null strings, id and imageUrl. Both write id then imageUrl and their
 * Creators read them back in that order. Each equals checks instanceof its own class, so an Image
 * and a Video with the same strings are unequal even though their hashCodes match.
 */
package ua.midanor.b2c.core.review.form.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public interface ReviewMediaItemUiModel
extends Parcelable {

    /**
     * Image variant; its fields, parcel layout and hashing mirror Video exactly.
     */
    public final class Image
    implements ReviewMediaItemUiModel {
        public final String id;
        public final String imageUrl;
        public static final Parcelable.Creator<Image> CREATOR = new Creator();
        public static final int $stable = 8;

        /**
         * Both strings are checked for null, so every Image holds non-null values and hashCode can
         * call hashCode on them directly.
         */
        public Image(String id, String imageUrl) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.id = id;
            this.imageUrl = imageUrl;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public String getId() {
            return this.id;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Image)) {
                return false;
            }
            Image image = (Image)object;
            if (!Intrinsics.areEqual(this.id, image.id)) {
                return false;
            }
            return Intrinsics.areEqual(this.imageUrl, image.imageUrl);
        }

        @Override
        public int hashCode() {
            // Example: id "a" (97) and imageUrl "b" (98) give 97 * 31 + 98 = 3105.
            return this.id.hashCode() * 31 + this.imageUrl.hashCode();
        }

        @Override
        public String toString() {
            return "Image(id=" + this.id + ", imageUrl=" + this.imageUrl + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Order must match createFromParcel: id first, then imageUrl.
            dest.writeString(this.id);
            dest.writeString(this.imageUrl);
        }

        public static final class Creator
        implements Parcelable.Creator<Image> {
            @Override
            public final Image createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null from readString fails the constructor's null check, so a parcel missing
                // either string yields no Image.
                return new Image(parcel.readString(), parcel.readString());
            }

            @Override
            public final Image[] newArray(int size) {
                return new Image[size];
            }
        }
    }

    /**
     * Video variant with the same two fields; only the class checked in equals and the name in
     * toString differ from Image.
     */
    public final class Video
    implements ReviewMediaItemUiModel {
        public final String id;
        public final String imageUrl;
        public static final Parcelable.Creator<Video> CREATOR = new Creator();
        public static final int $stable = 8;

        public Video(String id, String imageUrl) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.id = id;
            this.imageUrl = imageUrl;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public String getId() {
            return this.id;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        /**
         * Only another Video can be equal, compared by id and then imageUrl.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Video)) {
                return false;
            }
            Video video = (Video)object;
            if (!Intrinsics.areEqual(this.id, video.id)) {
                return false;
            }
            return Intrinsics.areEqual(this.imageUrl, video.imageUrl);
        }

        @Override
        public int hashCode() {
            return this.id.hashCode() * 31 + this.imageUrl.hashCode();
        }

        @Override
        public String toString() {
            return "Video(id=" + this.id + ", imageUrl=" + this.imageUrl + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Same write order as Image; createFromParcel below reads id first, then imageUrl.
            dest.writeString(this.id);
            dest.writeString(this.imageUrl);
        }

        public static final class Creator
        implements Parcelable.Creator<Video> {
            @Override
            public final Video createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads id then imageUrl; a null from either goes to the constructor, whose check
                // rejects it.
                return new Video(parcel.readString(), parcel.readString());
            }

            @Override
            public final Video[] newArray(int size) {
                return new Video[size];
            }
        }
    }
}
