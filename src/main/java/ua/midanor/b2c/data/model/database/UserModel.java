/*
 * In-memory user state: session cookie, auth token, push token, contact fields, last search
 * queries and basket quantities. Login status is derived rather than stored: isAuthorized checks
 * the token and hasCookie checks the cookie. Most text fields start as "", so their getters return
 * non-null until a setter is given null. mLastSearchQueries starts null and the id starts at 0.
 */
package ua.midanor.b2c.data.model.database;

import java.util.ArrayList;

public class UserModel {

    private long mId;
    private String mToken = "";
    private String mTokenPush = "";
    private String mCookie = "";
    private String mMail = "";
    private String mFirstName = "";
    private String mSecondName = "";
    private String mLastName = "";
    private String mPhone = "";
    private String mLastSearchQueries;
    private ArrayList<QuantityProductModel> mQuantityProductModels = new ArrayList<>();

    public UserModel(String cookie) {
        mCookie = cookie;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    /**
     * A null cookie reads as "", while an empty one is returned unchanged; hasCookie treats both
     * as absent.
     */
    public String getCookie() {
        return mCookie == null ? "" : mCookie;
    }

    public void setCookie(String mCookie) {
        this.mCookie = mCookie;
    }

    public String getMail() {
        return mMail;
    }

    public void setMail(String mMail) {
        this.mMail = mMail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getSecondName() {
        return mSecondName;
    }

    public void setSecondName(String mSecondName) {
        this.mSecondName = mSecondName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public String getLastSearchQueries() {
        return mLastSearchQueries;
    }

    public void setLastSearchQueries(String lastSearchQueries) {
        mLastSearchQueries = lastSearchQueries;
    }

    /**
     * A token of "" (the default) or null gives false; any non-empty value, such as "abc", gives
     * true.
     */
    public boolean isAuthorized() {
        return mToken != null && !mToken.isEmpty();
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model's basket.
     */
    public ArrayList<QuantityProductModel> getQuantityProductModels() {
        return mQuantityProductModels;
    }

    public void setQuantityProductModels(ArrayList<QuantityProductModel> mQuantityProductModels) {
        this.mQuantityProductModels = mQuantityProductModels;
    }

    /**
     * Reads the field that setTokenPush writes; the getter and setter have different names.
     */
    public String getPushToken() {
        return this.mTokenPush;
    }

    public void setTokenPush(String token) {
        this.mTokenPush = token;
    }

    public boolean hasCookie() {
        return mCookie != null && !mCookie.isEmpty();
    }

}
