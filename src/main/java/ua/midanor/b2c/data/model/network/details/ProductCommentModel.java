/*
 * Holds one product opinion, parsed from JSON and passed through Android Parcels. No field has a
 * SerializedName, so Gson uses the snake_case field names directly as JSON keys.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductCommentModel implements Parcelable {
    /**
     * Starts empty, so a missing comment text reads as "" rather than null; a JSON null would
     * still replace it.
     */
    private String comment_main = "";
    private String author_name;
    private long date_created;
    private String rating;

    public ProductCommentModel() {
    }

    /**
     * Reads the four fields in the same order writeToParcel writes them, with the date as a long
     * between the strings; changing either side alone misaligns every later value.
     */
    protected ProductCommentModel(Parcel in) {
        this.comment_main = in.readString();
        this.author_name = in.readString();
        this.date_created = in.readLong();
        this.rating = in.readString();
    }

    public String getComment_main() {
        return comment_main;
    }

    public void setComment_main(String comment_main) {
        this.comment_main = comment_main;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public long getDate_created() {
        return date_created;
    }

    public void setDate_created(long date_created) {
        this.date_created = date_created;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment_main);
        dest.writeString(this.author_name);
        dest.writeLong(this.date_created);
        dest.writeString(this.rating);
    }

    /**
     * Lets Android rebuild opinions from a Parcel, which also lets ProductCardModel read its
     * opinion array with createTypedArray.
     */
    public static final Parcelable.Creator<ProductCommentModel> CREATOR = new Parcelable.Creator<ProductCommentModel>() {
        @Override
        public ProductCommentModel createFromParcel(Parcel source) {
            return new ProductCommentModel(source);
        }

        @Override
        public ProductCommentModel[] newArray(int size) {
            return new ProductCommentModel[size];
        }
    };
}
