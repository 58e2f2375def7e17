/*
 * Holds a company's full profile as parsed from JSON by field name: contacts, schedule, delivery
 * and payment options, and opinion statistics. Some getters do more than return a field.
 * getOpinion_count replaces a null with "0", and getCompany_opinions converts the stored
 * CompanyCommentModel array into CommonCommentModel objects through CommentMapper.
 * getOrigCompany_opinions still gives the raw array. The class is Parcelable: writeToParcel emits
 * twenty-three fields in a fixed order, the protected constructor reads them back in that same
 * order, and nested types must supply their own CREATORs.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ua.midanor.b2c.data.mapper.CommentMapper;

public class CompanyFullEntity implements Parcelable {

    /**
     * Package-private and without a default, so it stays null unless the JSON or a setter provides
     * it.
     */
    String[] required_delivery_fields;
    private int id;
    /**
     * Defaults to an empty array so getters and parceling have something to work with when the key
     * is absent. A JSON null or the setter can still make it null.
     */
    private CompanyCommentModel[] company_opinions = {};
    private Schedule schedule;
    private String name;
    private String main_logo_100x100;
    private CompanyExtraContacts[] extra_contacts = {};
    /**
     * This field and priority_delivery_regions have no default, so they are null until set.
     * Unparceling always produces a list for this one, though.
     */
    private ArrayList<Integer> delivery_regions;
    private String[] priority_delivery_regions;
    private String[] phones = {};
    private String city;
    private String country;
    private String last_activity_time;
    private String is_verified_text;
    private String response_time_speed;
    private String time_on_portal;
    private String min_order_sum;
    private boolean has_enabled_chat;
    private String opinion_rating;
    private String opinion_count;
    /**
     * Both option lists start empty. Gson or a setter can replace them, including with null.
     */
    private ArrayList<PaymentOption> payment_options = new ArrayList<>();
    private ArrayList<DeliveryOption> delivery_options = new ArrayList<>();
    private String privacy_policy_link;

    public CompanyFullEntity() { }

    public String[] getRequired_delivery_fields() {
        return required_delivery_fields;
    }

    public void setRequired_delivery_fields(String[] required_delivery_fields) {
        this.required_delivery_fields = required_delivery_fields;
    }

    public String getMin_order_sum() {
        return min_order_sum;
    }

    public void setMin_order_sum(String min_order_sum) {
        this.min_order_sum = min_order_sum;
    }

    public ArrayList<PaymentOption> getPayment_options() {
        return payment_options;
    }

    public void setPayment_options(ArrayList<PaymentOption> payment_options) {
        this.payment_options = payment_options;
    }

    public ArrayList<DeliveryOption> getDelivery_options() {
        return delivery_options;
    }

    public void setDelivery_options(ArrayList<DeliveryOption> delivery_options) {
        this.delivery_options = delivery_options;
    }

    /**
     * A missing count reads as "0", so callers that parse it never see null. Any other value,
     * including "", passes through unchanged.
     */
    public String getOpinion_count() {
        return opinion_count == null ? "0" : opinion_count;
    }

    public void setOpinion_count(String opinion_count) {
        this.opinion_count = opinion_count;
    }

    public String getOpinion_rating() {
        return opinion_rating;
    }

    public void setOpinion_rating(String opinion_rating) {
        this.opinion_rating = opinion_rating;
    }

    public String getLast_activity_time() {
        return last_activity_time;
    }

    public void setLast_activity_time(String last_activity_time) {
        this.last_activity_time = last_activity_time;
    }

    public String getIs_verified_text() {
        return is_verified_text;
    }

    public void setIs_verified_text(String is_verified_text) {
        this.is_verified_text = is_verified_text;
    }

    public String getResponse_time_speed() {
        return response_time_speed;
    }

    public void setResponse_time_speed(String response_time_speed) {
        this.response_time_speed = response_time_speed;
    }

    public String getTime_on_portal() {
        return time_on_portal;
    }

    public void setTime_on_portal(String time_on_portal) {
        this.time_on_portal = time_on_portal;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Each call copies the array into a fresh ArrayList before mapping, so the mapper never
     * receives the backing array itself. A null array gives a new empty list instead of calling
     * the mapper at all.
     */
    public ArrayList<CommonCommentModel> getCompany_opinions() {
        return company_opinions != null
                ? CommentMapper.map(new ArrayList<>(Arrays.asList(company_opinions)))
                : new ArrayList<>();
    }


    /**
     * Returns the same array object that is stored, not a copy, so changing its elements changes
     * this entity.
     */
    public CompanyCommentModel[] getOrigCompany_opinions() {
        return company_opinions;
    }

    public void setCompany_opinions(CompanyCommentModel[] company_opinions) {
        this.company_opinions = company_opinions;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMain_logo_100x100() {
        return main_logo_100x100;
    }

    public void setMain_logo_100x100(String main_logo_100x100) {
        this.main_logo_100x100 = main_logo_100x100;
    }

    public CompanyExtraContacts[] getExtra_contacts() {
        return extra_contacts;
    }

    public void setExtra_contacts(CompanyExtraContacts[] extra_contacts) {
        this.extra_contacts = extra_contacts;
    }

    public ArrayList<Integer> getDelivery_regions() {
        return delivery_regions;
    }

    public void setDelivery_regions(ArrayList<Integer> delivery_regions) {
        this.delivery_regions = delivery_regions;
    }

    public String[] getPriority_delivery_regions() {
        return priority_delivery_regions;
    }

    public void setPriority_delivery_regions(String[] priority_delivery_regions) {
        this.priority_delivery_regions = priority_delivery_regions;
    }

    public String[] getPhones() {
        return phones;
    }

    public void setPhones(String[] phones) {
        this.phones = phones;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean getHas_enabled_chat() {
        return has_enabled_chat;
    }

    public void setHas_enabled_chat(boolean has_enabled_chat) {
        this.has_enabled_chat = has_enabled_chat;
    }

    /**
     * There is no setter, so this value comes only from JSON parsing or from unparceling.
     */
    public String getPrivacyPolicyLink() {
        return privacy_policy_link;
    }

    @Override
    public String toString() {
        // Arrays here are concatenated with their default Object toString, which prints a type and
        // hash code rather than the elements.
        return "ClassPojo [id = " + id + ", company_opinions = " + company_opinions + ", schedule = " + schedule + ", name = " + name + ", main_logo_100x100 = " + main_logo_100x100 + ", extra_contacts = " + extra_contacts + ", delivery_regions = " + delivery_regions + ", priority_delivery_regions = " + priority_delivery_regions + ", phones = " + phones + ", city = " + city + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the parcel layout for all twenty-three fields. Any change must be
        // mirrored in the Parcel constructor in the same position, or every later field will be
        // read from the wrong place.
        dest.writeStringArray(this.required_delivery_fields);
        dest.writeInt(this.id);
        // Typed arrays are written without class names, so the reader must supply the matching
        // CREATOR, CompanyCommentModel.CREATOR in this case.
        dest.writeTypedArray(this.company_opinions, flags);
        // writeParcelable records the Schedule's class name with its data, which is why the reader
        // passes a class loader instead of a CREATOR.
        dest.writeParcelable(this.schedule, flags);
        dest.writeString(this.name);
        dest.writeString(this.main_logo_100x100);
        dest.writeTypedArray(this.extra_contacts, flags);
        dest.writeList(this.delivery_regions);
        dest.writeStringArray(this.priority_delivery_regions);
        dest.writeStringArray(this.phones);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.last_activity_time);
        dest.writeString(this.is_verified_text);
        dest.writeString(this.response_time_speed);
        dest.writeString(this.time_on_portal);
        dest.writeString(this.min_order_sum);
        // Stores the boolean as one byte, 1 or 0. The constructor treats any non-zero byte as
        // true.
        dest.writeByte(this.has_enabled_chat ? (byte) 1 : (byte) 0);
        dest.writeString(this.opinion_rating);
        dest.writeString(this.opinion_count);
        dest.writeTypedList(this.payment_options);
        dest.writeTypedList(this.delivery_options);
        dest.writeString(this.privacy_policy_link);
    }

    /**
     * Reads fields in exactly the writeToParcel order, each with the matching Parcel method: typed
     * arrays use CREATORs, and the parcelable uses a class loader.
     */
    protected CompanyFullEntity(Parcel in) {
        this.required_delivery_fields = in.createStringArray();
        this.id = in.readInt();
        this.company_opinions = in.createTypedArray(CompanyCommentModel.CREATOR);
        this.schedule = in.readParcelable(Schedule.class.getClassLoader());
        this.name = in.readString();
        this.main_logo_100x100 = in.readString();
        this.extra_contacts = in.createTypedArray(CompanyExtraContacts.CREATOR);
        // readList appends into an existing list, so a new list must be created first. This also
        // means delivery_regions is non-null after unparceling even if it was null when written.
        this.delivery_regions = new ArrayList<Integer>();
        in.readList(this.delivery_regions, Integer.class.getClassLoader());
        this.priority_delivery_regions = in.createStringArray();
        this.phones = in.createStringArray();
        this.city = in.readString();
        this.country = in.readString();
        this.last_activity_time = in.readString();
        this.is_verified_text = in.readString();
        this.response_time_speed = in.readString();
        this.time_on_portal = in.readString();
        this.min_order_sum = in.readString();
        this.has_enabled_chat = in.readByte() != 0;
        this.opinion_rating = in.readString();
        this.opinion_count = in.readString();
        this.payment_options = in.createTypedArrayList(PaymentOption.CREATOR);
        this.delivery_options = in.createTypedArrayList(DeliveryOption.CREATOR);
        this.privacy_policy_link = in.readString();
    }

    /**
     * Android looks up this field by name to recreate CompanyFullEntity from a Parcel and to
     * allocate arrays of it.
     */
    public static final Parcelable.Creator<CompanyFullEntity> CREATOR = new Parcelable.Creator<CompanyFullEntity>() {
        @Override
        public CompanyFullEntity createFromParcel(Parcel source) {
            return new CompanyFullEntity(source);
        }

        @Override
        public CompanyFullEntity[] newArray(int size) {
            return new CompanyFullEntity[size];
        }
    };
}
