package ua.midanor.b2c.data.model.network.company;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.company.status.NameProposal;
import ua.midanor.b2c.data.model.network.company.status.ProposalStatus;

/**
 * The company's proposal in answer to a review: what it offers and in which state it is.
 */
public class ProposalOpinionModel {

    @SerializedName("name")
    private NameProposal mName = NameProposal.EMPTY;
    @SerializedName("status")
    private ProposalStatus mStatus = ProposalStatus.NEW;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("details")
    private String mDetails;

    public NameProposal getName() {
        return mName;
    }

    public ProposalStatus getStatus() {
        return mStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDetails() {
        return mDetails;
    }
}
