/*
 * Carries the three names as one immutable body. Gson writes the fields under first_name,
 * middle_name and last_name, and the getters keep the field names with their underscores.
 */
package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

/**
 * New first, middle and last name of the user.
 */
public class ChangeNamesRequest {

    @SerializedName("first_name")
    private String first_name;
    @SerializedName("middle_name")
    private String middle_name;
    @SerializedName("last_name")
    private String last_name;

    /**
     * The arguments go straight into the fields in the order first, middle, last, so swapping two
     * of them at a call site still compiles but sends the wrong name.
     */
    public ChangeNamesRequest(String first_name, String middle_name, String last_name) {
        this.first_name = first_name;
        this.middle_name = middle_name;
        this.last_name = last_name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public String getLast_name() {
        return last_name;
    }
}
