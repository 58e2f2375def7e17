/*
 * Carries a single occasion value that Gson serializes as the request body for starting a password
 * recovery.
 */
package ua.midanor.b2c.data.model.network.password;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {

    @SerializedName("occasion")
    private String mOccasion;

    public ForgotPasswordRequest(String occasion) {
        mOccasion = occasion;
    }

    public String getOccasion() {
        return mOccasion;
    }

    public void setOccasion(String occasion) {
        mOccasion = occasion;
    }
}
