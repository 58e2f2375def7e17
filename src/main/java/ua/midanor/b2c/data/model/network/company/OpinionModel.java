/*
 * Gson fills a review's fields from the reply. Every getter returns its stored value except
 * getStatus, which turns the status text into an OpinionStatus on each call.
 */
package ua.midanor.b2c.data.model.network.company;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.company.status.OpinionStatus;

/**
 * The buyer's review of a company for an order, with the comments on it.
 */
public class OpinionModel {

    @SerializedName("id")
    private int mId;
    @SerializedName("author_name")
    private String mAuthorName;
    @SerializedName("date_created")
    private long mDateCreated;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("text")
    private String mText;
    @SerializedName("rating")
    private int mRating;
    /**
     * Starts empty, so a review without "comments" yields an empty list rather than null.
     */
    @SerializedName("comments")
    private ArrayList<ReviewCommentModel> mComments = new ArrayList<>();

    public int getId() {
        return mId;
    }

    public String getAuthorName() {
        return mAuthorName;
    }

    public long getDateCreated() {
        return mDateCreated;
    }

    /**
     * Like ReviewCommentModel.getStatus, the upper-cased text must name an OpinionStatus.
     */
    public OpinionStatus getStatus() {
        // valueOf throws IllegalArgumentException for text that names no constant, and a null
        // status fails with NullPointerException; for example "paid" becomes PAID.
        return OpinionStatus.valueOf(mStatus.toUpperCase());
    }

    public String getText() {
        return mText;
    }

    public int getRating() {
        return mRating;
    }

    public ArrayList<ReviewCommentModel> getComments() {
        return mComments;
    }
}
