package ua.midanor.b2c.data.model.network.company.status;

import com.google.gson.annotations.SerializedName;

/**
 * State of the company's proposal to settle a negative review.
 */
public enum ProposalStatus {
    @SerializedName("new")
    NEW,
    @SerializedName("resolving")
    RESOLVING,
    @SerializedName("resolved")
    RESOLVED
}
