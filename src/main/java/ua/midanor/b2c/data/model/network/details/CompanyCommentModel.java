/*
 * Holds one company opinion, with fields named exactly like their JSON keys, so Gson needs no
 * annotations to match them. CompanyFullEntity keeps an array of these and hands a copy to
 * CommentMapper to get CommonCommentModel objects for callers. It uses the same ten-field parcel
 * layout as CommonCommentModel, written and read in a fixed order.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyCommentModel implements Parcelable {
    /**
     * Starts as "", so an instance missing this key returns an empty main comment rather than
     * null. An explicit JSON null still replaces it.
     */
    private String comment_main = "";
    private String voted_rating;
    private String negative_votes;
    private String author_name;
    private String comment_positive;
    private String positive_votes;
    /**
     * Kept as a long. Its unit is whatever the server sends, and this class does no conversion.
     */
    private long date_created;
    private String rating;
    private String comment_negative;
    private boolean opinion_resolved;

    public CompanyCommentModel() {
    }


    public String getComment_main() {
        return comment_main;
    }

    public void setComment_main(String comment_main) {
        this.comment_main = comment_main;
    }

    public String getVoted_rating() {
        return voted_rating;
    }

    public void setVoted_rating(String voted_rating) {
        this.voted_rating = voted_rating;
    }

    public String getNegative_votes() {
        return negative_votes;
    }

    public void setNegative_votes(String negative_votes) {
        this.negative_votes = negative_votes;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    /**
     * Returns the stored value unchanged; the local variable has no effect.
     */
    public String getComment_positive() {
        String positive = comment_positive;
        return positive;
    }

    public void setComment_positive(String comment_positive) {
        this.comment_positive = comment_positive;
    }

    public String getPositive_votes() {
        return positive_votes;
    }

    public void setPositive_votes(String positive_votes) {
        this.positive_votes = positive_votes;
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

    public String getComment_negative() {
        return comment_negative;
    }

    public void setComment_negative(String comment_negative) {
        this.comment_negative = comment_negative;
    }

    /**
     * Uses a get prefix instead of is, so code looking for an is-style accessor will not find this
     * boolean.
     */
    public boolean getOpinion_resolved() {
        return opinion_resolved;
    }

    public void setOpinion_resolved(boolean opinion_resolved) {
        this.opinion_resolved = opinion_resolved;
    }

    @Override
    public String toString() {
        // Covers every field except opinion_resolved. The output is meant only for logs and
        // debugging.
        return "ClassPojo [comment_main = " + comment_main + ", voted_rating = " + voted_rating + ", negative_votes = " + negative_votes + ", author_name = " + author_name + ", comment_positive = " + comment_positive + ", positive_votes = " + positive_votes + ", date_created = " + date_created + ", rating = " + rating + ", comment_negative = " + comment_negative + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout. The Parcel constructor must read the same
        // fields in the same order, including the long at position seven and the byte at the end.
        dest.writeString(this.comment_main);
        dest.writeString(this.voted_rating);
        dest.writeString(this.negative_votes);
        dest.writeString(this.author_name);
        dest.writeString(this.comment_positive);
        dest.writeString(this.positive_votes);
        dest.writeLong(this.date_created);
        dest.writeString(this.rating);
        dest.writeString(this.comment_negative);
        // Stores the boolean as a single byte, 1 or 0. The constructor maps any non-zero byte back
        // to true.
        dest.writeByte(this.opinion_resolved ? (byte) 1 : (byte) 0);
    }

    protected CompanyCommentModel(Parcel in) {
        this.comment_main = in.readString();
        this.voted_rating = in.readString();
        this.negative_votes = in.readString();
        this.author_name = in.readString();
        this.comment_positive = in.readString();
        this.positive_votes = in.readString();
        this.date_created = in.readLong();
        this.rating = in.readString();
        this.comment_negative = in.readString();
        this.opinion_resolved = in.readByte() != 0;
    }

    /**
     * Android uses this field to rebuild instances from a Parcel. CompanyFullEntity also uses it
     * when recreating its company_opinions array.
     */
    public static final Parcelable.Creator<CompanyCommentModel> CREATOR = new Parcelable.Creator<CompanyCommentModel>() {
        @Override
        public CompanyCommentModel createFromParcel(Parcel source) {
            return new CompanyCommentModel(source);
        }

        @Override
        public CompanyCommentModel[] newArray(int size) {
            return new CompanyCommentModel[size];
        }
    };
}
