/*
 * Holds the order-creation payload that Gson serializes into JSON. It covers the buyer's name
 * parts, contact details, delivery address and delivery references, payment and delivery choices,
 * plus tracking data (cookie, affiliate, UTM). The constructor sets the fields every order needs,
 * and the rest are filled through setters before the request is sent.
 */
package ua.midanor.b2c.data.model.network.order;

import com.google.gson.annotations.SerializedName;

public class CreateOrderRequest {
    @SerializedName("cart_id") private int mCartId;
    @SerializedName("payment_option") private int mPaymentOption;
    @SerializedName("from_first_name") private String mFirstName;
    @SerializedName("from_second_name") private String mSecondName;
    @SerializedName("from_last_name") private String mLastName;
    @SerializedName("phone") private String mPhone;
    @SerializedName("from_email") private String mEmail;
    @SerializedName("delivery_option") private int mDeliveryOption;
    @SerializedName("address_region") private String mAddressRegion;
    @SerializedName("address_city") private String mAddressCity;
    @SerializedName("address_street") private String mAddressStreet;
    @SerializedName("address_zip_code") private String mAddressZipCode;
    @SerializedName("client_uuid") private String mClientUuid;
    @SerializedName("cookie") private String mCookie;
    @SerializedName("affiliate") private String mAffiliate;
    @SerializedName("utm") private UtmModel mUtm;
    @SerializedName("agreement") private boolean mAgreement;
    @SerializedName("city_ref") private String mCityRef;
    @SerializedName("warehouse_ref") private String mWarehouseRef;
    @SerializedName("service_type") private String mServiceType;
    @SerializedName("street_ref") private String mStreetRef;
    @SerializedName("street_name") private String mStreetName;
    @SerializedName("building_num") private String mBuildingNum;
    @SerializedName("flat") private String mFlat;
    /**
     * The JSON key is client_notes even though the Java accessors call it a comment, so renaming
     * the field leaves the wire format unchanged.
     */
    @SerializedName("client_notes") private String mComment;

    /**
     * Only these eight fields are set here. Every other String stays null and every int or boolean
     * stays 0 or false until its setter runs. Gson without serializeNulls drops null Strings from
     * the JSON, but it always writes int and boolean fields. For example, an unset payment option
     * goes out as "payment_option": 0, not as a missing key.
     */
    public CreateOrderRequest(int cartId, String clientUuid, String firstName, String phone, String email,
                              boolean agreement, String serviceType, String comment) {
        mCartId = cartId;
        mFirstName = firstName;
        mPhone = phone;
        mEmail = email;
        mClientUuid = clientUuid;
        mAgreement = agreement;
        mServiceType = serviceType;
        mComment = comment;
    }

    public int getCartId() {
        return mCartId;
    }

    public void setCartId(int cartId) {
        mCartId = cartId;
    }

    public int getPaymentOption() {
        return mPaymentOption;
    }

    public void setPaymentOption(int paymentOption) {
        mPaymentOption = paymentOption;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public int getDeliveryOption() {
        return mDeliveryOption;
    }

    public void setDeliveryOption(int deliveryOption) {
        mDeliveryOption = deliveryOption;
    }

    public String getClientUuid() {
        return mClientUuid;
    }

    public void setClientUuid(String clientUuid) {
        mClientUuid = clientUuid;
    }

    public String getCookie() {
        return mCookie;
    }

    public void setCookie(String cookie) {
        mCookie = cookie;
    }

    public boolean isAgreement() {
        return mAgreement;
    }

    public void setAgreement(boolean agreement) {
        mAgreement = agreement;
    }

    public String getSecondName() {
        return mSecondName;
    }

    public void setSecondName(String secondName) {
        mSecondName = secondName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getAddressRegion() {
        return mAddressRegion;
    }

    public void setAddressRegion(String addressRegion) {
        mAddressRegion = addressRegion;
    }

    public String getAddressCity() {
        return mAddressCity;
    }

    public void setAddressCity(String addressCity) {
        mAddressCity = addressCity;
    }

    public String getAddressStreet() {
        return mAddressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        mAddressStreet = addressStreet;
    }

    public String getAddressZipCode() {
        return mAddressZipCode;
    }

    public void setAddressZipCode(String addressZipCode) {
        mAddressZipCode = addressZipCode;
    }

    public String getCityRef() {
        return mCityRef;
    }

    public void setCityRef(String cityRef) {
        mCityRef = cityRef;
    }

    public String getWarehouseRef() {
        return mWarehouseRef;
    }

    public void setWarehouseRef(String warehouseRef) {
        mWarehouseRef = warehouseRef;
    }

    public String getServiceType() {
        return mServiceType;
    }

    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    public String getStreetRef() {
        return mStreetRef;
    }

    public void setStreetRef(String streetRef) {
        mStreetRef = streetRef;
    }

    public String getStreetName() {
        return mStreetName;
    }

    public void setStreetName(String streetName) {
        mStreetName = streetName;
    }

    public String getBuildingNum() {
        return mBuildingNum;
    }

    public void setBuildingNum(String buildingNum) {
        mBuildingNum = buildingNum;
    }

    public String getFlat() {
        return mFlat;
    }

    public void setFlat(String flat) {
        mFlat = flat;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String mComment) {
        this.mComment = mComment;
    }

    public void setAffiliate(String mAffiliate) {
        this.mAffiliate = mAffiliate;
    }

    /**
     * Each call replaces the whole UTM object, so all three parts must be passed together. Calling
     * it again with only a new source would need the old medium and campaign repeated.
     */
    public void setUtm(String src, String medium, String campaign) {
        mUtm = new UtmModel(src, medium, campaign);
    }

    /**
     * This class carries no SerializedName annotations, so Gson uses the Java field names as JSON
     * keys. The result is a nested "utm": {"source", "medium", "campaign"} object, and renaming
     * these fields changes the payload.
     */
    private static class UtmModel {

        String source;
        String medium;
        String campaign;

        public UtmModel(String source, String medium, String campaign) {
            this.source = "";
            this.medium = "";
            this.campaign = "";
            // Null arguments are stored as null, replacing the empty strings set above, and then
            // drop out of the nested JSON like other nulls.
            this.source = source;
            this.medium = medium;
            this.campaign = campaign;
        }

    }
}
