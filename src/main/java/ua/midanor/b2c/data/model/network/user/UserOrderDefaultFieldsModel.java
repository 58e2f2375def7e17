/*
 * A read-only holder that Gson fills from five keys. It has no setters and no constructor
 * arguments, so code sees its values only as a reply supplied them.
 */
package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

/**
 * Contact data the server keeps for a user to fill in the order form.
 */
public class UserOrderDefaultFieldsModel {

    @SerializedName("from_first_name")
    private String mFromFirstName;
    /**
     * Read from the key "from_second_name". Any key missing from the reply leaves its field null.
     */
    @SerializedName("from_second_name")
    private String mFromSecondName;
    @SerializedName("from_last_name")
    private String mFromLastName;
    @SerializedName("from_email")
    private String mFromEmail;
    @SerializedName("phone")
    private String mPhone;

    public String getFromFirstName() {
        return mFromFirstName;
    }

    public String getFromSecondName() {
        return mFromSecondName;
    }

    public String getFromLastName() {
        return mFromLastName;
    }

    public String getFromEmail() {
        return mFromEmail;
    }

    public String getPhone() {
        return mPhone;
    }
}
