/*
 * Holds one comment in a review thread as Gson reads it from JSON, with setters for building or
 * changing it locally. The raw "status" text is turned into an OpinionStatus enum only when it is
 * read. isCompany tells company replies apart from other authors using the "from" key.
 */
package ua.midanor.b2c.data.model.network.company;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.company.status.OpinionStatus;
import ua.midanor.b2c.data.model.network.company.status.ProposalStatus;

public class ReviewCommentModel {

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

    @SerializedName("from")
    private String mFrom;

    /**
     * Has no SerializedName, so Gson matches it only under its field name. Gson builds this class
     * through its implicit no-arg constructor, so the NEW default survives whenever the JSON lacks
     * that key.
     */
    private ProposalStatus mProposalStatus = ProposalStatus.NEW;
    private int mRating;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getAuthorName() {
        return mAuthorName;
    }

    public void setAuthorName(String authorName) {
        mAuthorName = authorName;
    }

    public long getDateCreated() {
        return mDateCreated;
    }

    public void setDateCreated(long dateCreated) {
        mDateCreated = dateCreated;
    }

    public OpinionStatus getStatus() {
        // Upper-cases the raw text and looks up the enum constant with that exact name. A null
        // status throws NullPointerException, and a name with no matching constant throws
        // IllegalArgumentException.
        return OpinionStatus.valueOf(mStatus.toUpperCase());
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public int getRating() {
        return mRating;
    }

    public void setRating(int rating) {
        mRating = rating;
    }

    public ProposalStatus getProposalStatus() {
        return mProposalStatus;
    }

    public void setProposalStatus(ProposalStatus proposalStatus) {
        mProposalStatus = proposalStatus;
    }

    public boolean isCompany() {
        // Returns false when "from" is missing. The match ignores case, so "Company" and "COMPANY"
        // both count as the company.
        return mFrom != null && mFrom.equalsIgnoreCase("company");
    }
}
