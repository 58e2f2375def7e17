/*
 * A product card as shown in the basket: price data, stock presence, unit, image, gifts and
 * company, plus the basket-only quantity, cartId and cardItemId. It carries no @SerializedName, so
 * when Gson builds it inside BasketCardListResponse the snake_case field names themselves serve as
 * the JSON keys. Getters and setters read and write single fields. Parceling copies every field,
 * with nested gifts and company handled by their own Parcelable code.
 */
package ua.midanor.b2c.data.model.network.basket;

import android.os.Parcel;
import android.os.Parcelable;

public class BasketProductCardModel implements Parcelable {
    /**
     * The "1" default comes from a field initializer, which runs only when a constructor runs. The
     * sole constructor reads from a Parcel and then overwrites this value with the parceled
     * quantity.
     */
    private String quantity = "1";
    /**
     * A two-dimensional String array has no typed Parcel writer, so it is carried with Java
     * serialization and cast back on read.
     */
    private String[][] prices;
    private int cartId;
    private int id;
    private int cardItemId;
    private String name;
    private String price_currency;
    private String minimum_order_quantity;
    private boolean has_gift;
    private String price;
    private boolean is_price_from;
    private int selling_type;
    private int company_id;
    private float discount;
    private String presence;
    private String presence_title;
    private String measure_unit;
    private String url_main_image_100x100;
    private BasketGiftModel[] gifts;
    private BasketProductCompanyModel company;

    /**
     * The read order mirrors writeToParcel exactly: scalar fields, then gifts, then company, then
     * quantity, cartId, cardItemId and prices last. Adding a field means appending it at the same position
     * on both sides.
     */
    protected BasketProductCardModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        price_currency = in.readString();
        minimum_order_quantity = in.readString();
        // Parcel has no boolean field accessor here, so each flag travels as a byte. writeToParcel
        // stores 1 or 0, and any nonzero byte reads back as true.
        has_gift = in.readByte() != 0;
        price = in.readString();
        is_price_from = in.readByte() != 0;
        selling_type = in.readInt();
        company_id = in.readInt();
        discount = in.readFloat();
        presence = in.readString();
        presence_title = in.readString();
        measure_unit = in.readString();
        url_main_image_100x100 = in.readString();
        // A null gifts array is written as a marker that createTypedArray turns back into null;
        // each element is rebuilt through BasketGiftModel.CREATOR.
        gifts = in.createTypedArray(BasketGiftModel.CREATOR);
        // The class loader lets Parcel locate BasketProductCompanyModel's CREATOR; a null company
        // round-trips as null.
        company = in.readParcelable(BasketProductCompanyModel.class.getClassLoader());
        quantity = in.readString();
        cartId = in.readInt();
        cardItemId = in.readInt();
        // readSerializable returns a Serializable, and the cast holds because writeToParcel wrote
        // this same field; a null array comes back as null.
        prices = (String[][]) in.readSerializable();
    }

    /**
     * Android finds this static field by name to recreate cards from a Parcel.
     */
    public static final Creator<BasketProductCardModel> CREATOR = new Creator<BasketProductCardModel>() {
        @Override
        public BasketProductCardModel createFromParcel(Parcel in) {
            return new BasketProductCardModel(in);
        }

        @Override
        public BasketProductCardModel[] newArray(int size) {
            return new BasketProductCardModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice_currency() {
        return price_currency;
    }

    public void setPrice_currency(String price_currency) {
        this.price_currency = price_currency;
    }

    public String getMinimum_order_quantity() {
        return minimum_order_quantity;
    }

    public void setMinimum_order_quantity(String minimum_order_quantity) {
        this.minimum_order_quantity = minimum_order_quantity;
    }

    public boolean isHas_gift() {
        return has_gift;
    }

    public void setHas_gift(boolean has_gift) {
        this.has_gift = has_gift;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String[][] getPrices() {
        return prices;
    }

    public void setPrices(String[][] prices) {
        this.prices = prices;
    }

    public boolean is_price_from() {
        return is_price_from;
    }

    public void setIs_price_from(boolean is_price_from) {
        this.is_price_from = is_price_from;
    }

    public int getSelling_type() {
        return selling_type;
    }

    public void setSelling_type(int selling_type) {
        this.selling_type = selling_type;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public String getPresence() {
        return presence;
    }

    public void setPresence(String presence) {
        this.presence = presence;
    }

    public String getPresence_title() {
        return presence_title;
    }

    public void setPresence_title(String presence_title) {
        this.presence_title = presence_title;
    }

    public String getMeasure_unit() {
        return measure_unit;
    }

    public void setMeasure_unit(String measure_unit) {
        this.measure_unit = measure_unit;
    }

    public String getUrl_main_image_100x100() {
        return url_main_image_100x100;
    }

    public void setUrl_main_image_100x100(String url_main_image_100x100) {
        this.url_main_image_100x100 = url_main_image_100x100;
    }

    public BasketGiftModel[] getGifts() {
        return gifts;
    }

    public void setGifts(BasketGiftModel[] gifts) {
        this.gifts = gifts;
    }

    public BasketProductCompanyModel getCompany() {
        return company;
    }

    public void setCompany(BasketProductCompanyModel company) {
        this.company = company;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getCartId() { return cartId; }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getCardItemId() { return cardItemId; }

    public void setCardItemId(int cardItemId) {
        this.cardItemId = cardItemId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags passed in are handed on to the nested gifts and company, so they apply to
        // those objects as well.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(price_currency);
        dest.writeString(minimum_order_quantity);
        dest.writeByte((byte) (has_gift ? 1 : 0));
        dest.writeString(price);
        dest.writeByte((byte) (is_price_from ? 1 : 0));
        dest.writeInt(selling_type);
        dest.writeInt(company_id);
        dest.writeFloat(discount);
        dest.writeString(presence);
        dest.writeString(presence_title);
        dest.writeString(measure_unit);
        dest.writeString(url_main_image_100x100);
        // Each gift is written through BasketGiftModel.writeToParcel, matching the
        // createTypedArray read.
        dest.writeTypedArray(gifts, flags);
        dest.writeParcelable(company, flags);
        dest.writeString(quantity);
        dest.writeInt(cartId);
        dest.writeInt(cardItemId);
        // This is the only field written with Java serialization instead of Parcel's typed
        // writers; it must stay last to match the read.
        dest.writeSerializable(prices);
    }
}
