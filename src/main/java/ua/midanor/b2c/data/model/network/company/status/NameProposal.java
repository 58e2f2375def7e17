package ua.midanor.b2c.data.model.network.company.status;

import com.google.gson.annotations.SerializedName;

/**
 * What the company proposes to settle a negative review; EMPTY when it proposes nothing.
 */
public enum NameProposal {
    @SerializedName("empty")
    EMPTY,
    @SerializedName("discount")
    DISCOUNT,
    @SerializedName("moneyback")
    MONEYBACK,
    @SerializedName("gift")
    GIFT,
    @SerializedName("compensation")
    COMPENSATION
}
