package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;

/**
 * The signed-in user as sign-in, registration and e-mail change return it: the user's id, the session
 * cookie and token, the order form defaults and the user's cart.
 */
public class AuthDataModel {

    @SerializedName("id")
    private long mId;
    @SerializedName("cookie")
    private String mCookie;
    @SerializedName("token")
    private String mToken;
    @SerializedName("order_default_fields")
    private UserOrderDefaultFieldsModel mOrderDefaultFields;
    @SerializedName("cart")
    private ArrayList<BasketCompanyModel> mBasket = new ArrayList<>();

    public long getId() {
        return mId;
    }

    public String getCookie() {
        return mCookie;
    }

    public String getToken() {
        return mToken;
    }

    public UserOrderDefaultFieldsModel getOrderDefaultFields() {
        return mOrderDefaultFields;
    }

    public ArrayList<BasketCompanyModel> getBasket() {
        return mBasket;
    }
}
