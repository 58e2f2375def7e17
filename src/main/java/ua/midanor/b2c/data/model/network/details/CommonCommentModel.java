/*
 * Holds one customer opinion in the shape used for display. Gson fills it from JSON using the
 * annotated keys, and it can also be built through setters. Parcelable support carries it between
 * Android components: writeToParcel sends ten fields in a fixed order, and the protected
 * constructor reads them back in that same order.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommonCommentModel implements Parcelable {
    /**
     * Defaults to an empty string, so a missing "comment_main" key reads as "" rather than null.
     * An explicit JSON null still overwrites it with null.
     */
    @SerializedName("comment_main")
    private String mCommentMain          = "";
    /**
     * Vote counts and the rating arrive as strings. Callers must parse them before doing any
     * arithmetic.
     */
    @SerializedName("voted_rating")
    private String mVotedRating;
    @SerializedName("negative_votes")
    private String mNegativeVotes;
    @SerializedName("author_name")
    private String mAuthorName;

    @SerializedName("comment_positive")
    private String mCommentPositive;
    @SerializedName("positive_votes")
    private String mPositiveVotes;
    @SerializedName("date_created")
    private long   mDateCreated;
    @SerializedName("rating")
    private String mRating;
    @SerializedName("comment_negative")
    private String mCommentNegative;
    /**
     * The JSON key is "opinion_resolved", while the Java field and its accessors say "solved".
     */
    @SerializedName("opinion_resolved")
    private boolean mOpinionSolved;

    /**
     * A no-arg constructor lets Gson and setter-based code create empty instances.
     */
    public CommonCommentModel() {
    }

    public String getCommentMain() {
        return mCommentMain;
    }

    public void setCommentMain(String commentMain) {
        mCommentMain = commentMain;
    }

    public String getVotedRating() {
        return mVotedRating;
    }

    public void setVotedRating(String votedRating) {
        mVotedRating = votedRating;
    }

    public String getNegativeVotes() {
        return mNegativeVotes;
    }

    public void setNegativeVotes(String negativeVotes) {
        mNegativeVotes = negativeVotes;
    }

    public String getAuthorName() {
        return mAuthorName;
    }

    public void setAuthorName(String authorName) {
        mAuthorName = authorName;
    }

    public String getCommentPositive() {
        return mCommentPositive;
    }

    public void setCommentPositive(String commentPositive) {
        mCommentPositive = commentPositive;
    }

    public String getPositiveVotes() {
        return mPositiveVotes;
    }

    public void setPositiveVotes(String positiveVotes) {
        mPositiveVotes = positiveVotes;
    }

    public long getDateCreated() {
        return mDateCreated;
    }

    public void setDateCreated(long dateCreated) {
        mDateCreated = dateCreated;
    }

    public String getRating() {
        return mRating;
    }

    public void setRating(String rating) {
        mRating = rating;
    }

    public String getCommentNegative() {
        return mCommentNegative;
    }

    public void setCommentNegative(String commentNegative) {
        mCommentNegative = commentNegative;
    }

    public boolean isOpinionSolved() {
        return mOpinionSolved;
    }

    public void setOpinionSolved(boolean opinionSolved) {
        mOpinionSolved = opinionSolved;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel layout. Adding, removing or reordering a field means
        // changing the Parcel constructor in exactly the same way, or later fields will be read
        // from the wrong positions.
        dest.writeString(this.mCommentMain);
        dest.writeString(this.mVotedRating);
        dest.writeString(this.mNegativeVotes);
        dest.writeString(this.mAuthorName);
        dest.writeString(this.mCommentPositive);
        dest.writeString(this.mPositiveVotes);
        dest.writeLong(this.mDateCreated);
        dest.writeString(this.mRating);
        dest.writeString(this.mCommentNegative);
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.mOpinionSolved ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, with the long and the
     * byte in their matching slots.
     */
    protected CommonCommentModel(Parcel in) {
        this.mCommentMain = in.readString();
        this.mVotedRating = in.readString();
        this.mNegativeVotes = in.readString();
        this.mAuthorName = in.readString();
        this.mCommentPositive = in.readString();
        this.mPositiveVotes = in.readString();
        this.mDateCreated = in.readLong();
        this.mRating = in.readString();
        this.mCommentNegative = in.readString();
        this.mOpinionSolved = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when unparceling a CommonCommentModel or creating arrays of
     * it.
     */
    public static final Creator<CommonCommentModel> CREATOR = new Creator<CommonCommentModel>() {
        @Override
        public CommonCommentModel createFromParcel(Parcel source) {
            return new CommonCommentModel(source);
        }

        @Override
        public CommonCommentModel[] newArray(int size) {
            return new CommonCommentModel[size];
        }
    };
}
