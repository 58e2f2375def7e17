package ua.midanor.b2c.data.model.network;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of every REST reply: "status" is "success" when the call worked, otherwise
 * "reason" says why it did not.
 */
public class BaseResponse {

    public static final String STATUS_SUCCESS = "success";

    @SerializedName("status")
    private String mStatus;
    @SerializedName("reason")
    private String mReason;

    public boolean isSuccess() {
        return STATUS_SUCCESS.equals(mStatus);
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getReason() {
        return mReason;
    }

    public void setReason(String reason) {
        mReason = reason;
    }
}
