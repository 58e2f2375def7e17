/*
 * Holds a detailed product record as flat fields named after network keys. It lets the record pass
 * between Android components through a Parcel, and it converts it into the lighter ProductModel
 * with transform(). writeToParcel and the Parcel constructor list the fields in a different order
 * from their declarations, but they must match each other exactly. CREATOR is the hook Android
 * uses to rebuild instances. quantity, cartId and cardItemId are changed only through their
 * setters and are appended last to the parcel, so they survive the round trip along with the
 * product data.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

import ua.midanor.b2c.data.model.network.search.CompanyModel;
import ua.midanor.b2c.data.model.network.search.ProductModel;

public class ProductCardEntity implements Parcelable {

    /**
     * Starts at 1 only for objects made with the no-arg constructor. The Parcel constructor
     * overwrites it with the written value, so a parcelled 0 comes back as 0.
     */
    int quantity = 1;

    private String presence_title;

    private String url_for_product_view_on_site;

    String[][] prices;

    private String discount_expire_days;

    private int sell_protection;

    private String[] images;

    private boolean can_show_price;

    /**
     * Kept apart from the nested company object. transform copies this value to ProductModel's
     * companyId, while the nested CompanyModel gets company.getId(), and nothing here forces the
     * two to agree.
     */
    private int company_id;

    private boolean is_top_sale;


    private String discounted_price;

    private String price_currency;

    private boolean is_price_from;

    private String measure_unit;

    private int id;

    private boolean is_new;

    private String description;

    private String name;

    private boolean has_gift;

    /**
     * Parcelled as a typed array through ProductModel.CREATOR, so every element is written with
     * ProductModel's own writeToParcel.
     */
    private ProductModel[] gifts;

    private String url_main_image_640x640;

    private int minimum_order_quantity;

    private String[] gifts_ids;

    private String status;

    private String sku;

    private String buy_button_type;

    private String price;

    private String presence;

    private boolean is_delivery_free;

    /**
     * Parcelled and restored through CompanyCommentModel.CREATOR, just like gifts.
     */
    private CompanyCommentModel[] product_opinions;

    /**
     * May be null. writeParcelable records a null marker for it, and transform then skips building
     * a CompanyModel.
     */
    private CompanyFullEntity company;

    private int selling_type;

    /**
     * Both attribute arrays are parcelled as typed arrays near the end of the parcel, text before
     * custom, and each is rebuilt with its element type's CREATOR.
     */
    AttributesCustomItem[] attributes_custom;

    Attributes[] attributes_text;

    int cartId;

    int cardItemId;

    /**
     * Leaves every field at its Java default except quantity, which is 1.
     */
    public ProductCardEntity() {
    }

    public String getBuy_button_type() {
        return buy_button_type;
    }

    public void setBuy_button_type(String buy_button_type) {
        this.buy_button_type = buy_button_type;
    }

    public int getCardItemId() {
        return cardItemId;
    }

    public void setCardItemId(int cardItemId) {
        this.cardItemId = cardItemId;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Attributes[] getAttributes_text() {
        return attributes_text;
    }

    public void setAttributes_text(Attributes[] attributes_text) {
        this.attributes_text = attributes_text;
    }

    public AttributesCustomItem[] getAttributes_custom() {
        return attributes_custom;
    }

    public void setAttributes_custom(AttributesCustomItem[] attributes_custom) {
        this.attributes_custom = attributes_custom;
    }

    public int getMinimum_order_quantity() {
        return minimum_order_quantity;
    }

    public void setMinimum_order_quantity(int minimum_order_quantity) {
        this.minimum_order_quantity = minimum_order_quantity;
    }

    public String getPresence_title() {
        return presence_title;
    }

    public void setPresence_title(String presence_title) {
        this.presence_title = presence_title;
    }

    public String getUrl_for_product_view_on_site() {
        return url_for_product_view_on_site;
    }

    public void setUrl_for_product_view_on_site(String url_for_product_view_on_site) {
        this.url_for_product_view_on_site = url_for_product_view_on_site;
    }

    public String[][] getPrices() {
        return prices;
    }

    public void setPrices(String[][] prices) {
        this.prices = prices;
    }

    public int getSell_protection() {
        return sell_protection;
    }

    public void setSell_protection(int sell_protection) {
        this.sell_protection = sell_protection;
    }

    public String[] getImages() {
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    /**
     * isCan_show_price and getCan_show_price both read the same field, and setCan_show_price is
     * its only setter.
     */
    public boolean isCan_show_price() {
        return can_show_price;
    }

    /**
     * is_top_sale() and getIs_top_sale() return the same field; transform uses this one.
     */
    public boolean is_top_sale() {
        return is_top_sale;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public boolean getIs_top_sale() {
        return is_top_sale;
    }

    public void setIs_top_sale(boolean is_top_sale) {
        this.is_top_sale = is_top_sale;
    }

    public boolean getCan_show_price() {
        return can_show_price;
    }

    public void setCan_show_price(boolean can_show_price) {
        this.can_show_price = can_show_price;
    }

    public String getDiscounted_price() {
        return discounted_price;
    }

    public void setDiscounted_price(String discounted_price) {
        this.discounted_price = discounted_price;
    }

    public String getPrice_currency() {
        return price_currency;
    }

    public void setPrice_currency(String price_currency) {
        this.price_currency = price_currency;
    }

    public boolean getIs_price_from() {
        return is_price_from;
    }

    public void setIs_price_from(boolean is_price_from) {
        this.is_price_from = is_price_from;
    }

    public String getMeasure_unit() {
        return measure_unit;
    }

    public void setMeasure_unit(String measure_unit) {
        this.measure_unit = measure_unit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getHas_gift() {
        return has_gift;
    }


    public ProductModel[] getGifts() {
        return gifts;
    }

    public void setGifts(ProductModel[] gifts) {
        this.gifts = gifts;
    }

    public String getUrl_main_image_640x640() {
        return url_main_image_640x640;
    }

    public void setUrl_main_image_640x640(String url_main_image_640x640) {
        this.url_main_image_640x640 = url_main_image_640x640;
    }

    public String[] getGifts_ids() {
        return gifts_ids;
    }

    public void setGifts_ids(String[] gifts_ids) {
        this.gifts_ids = gifts_ids;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPresence() {
        return presence;
    }

    public void setPresence(String presence) {
        this.presence = presence;
    }

    public boolean getIs_delivery_free() {
        return is_delivery_free;
    }

    public void setIs_delivery_free(boolean is_delivery_free) {
        this.is_delivery_free = is_delivery_free;
    }

    public CompanyCommentModel[] getProduct_opinions() {
        return product_opinions;
    }

    public void setProduct_opinions(CompanyCommentModel[] product_opinions) {
        this.product_opinions = product_opinions;
    }

    public CompanyFullEntity getCompany() {
        return company;
    }

    public void setCompany(CompanyFullEntity company) {
        this.company = company;
    }

    public int getSelling_type() {
        return selling_type;
    }

    public void setSelling_type(int selling_type) {
        this.selling_type = selling_type;
    }

    public String getDiscount_expire_days() {
        return discount_expire_days;
    }

    public void setDiscount_expire_days(String discount_expire_days) {
        this.discount_expire_days = discount_expire_days;
    }

    /**
     * Same value as getIs_price_from; transform happens to call the get form.
     */
    public boolean is_price_from() {
        return is_price_from;
    }

    /**
     * Same value as getIs_new.
     */
    public boolean is_new() {
        return is_new;
    }


    /**
     * Same value as getHas_gift; transform uses this form.
     */
    public boolean isHas_gift() {
        return has_gift;
    }

    public void setHas_gift(boolean has_gift) {
        this.has_gift = has_gift;
    }

    /**
     * Same value as getIs_delivery_free.
     */
    public boolean is_delivery_free() {
        return is_delivery_free;
    }

    @Override
    public String toString() {
        return "ClassPojo [presence_title = " + presence_title + ", url_for_product_view_on_site = " + url_for_product_view_on_site + ", attributes_text = TODO, company_id = " + company_id + ", is_top_sale = " + is_top_sale + ", can_show_price = " + can_show_price + ", discounted_price = " + discounted_price + ", price_currency = " + price_currency + ", is_price_from = " + is_price_from + ", measure_unit = " + measure_unit + ", id = " + id + ", is_new = " + is_new + ", description = " + description + ", name = " + name + ", has_gift = " + has_gift + ", gifts = " + gifts + ", url_main_image_640x640 = " + url_main_image_640x640 + ", gifts_ids = " + gifts_ids + ", status = " + status + ", sku = " + sku + ", price = " + price + ", presence = " + presence + ", is_delivery_free = " + is_delivery_free + ", product_opinions = " + product_opinions + ", company = TODO, selling_type = " + selling_type + ", attributes_custom =  TODO ]";
    }


    /**
     * Returns 0 because the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each parcelled field in a fixed order that the Parcel constructor repeats read for
     * read. For example, company_id goes third as an int, so it must also be the third read, with
     * readInt; if the read order changed, is_top_sale would be read from bytes meant for another
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.presence_title);
        dest.writeString(this.url_for_product_view_on_site);
        dest.writeInt(this.company_id);
        // Booleans are stored as one byte each, 1 or 0, because the reads below turn any nonzero
        // byte back into true.
        dest.writeByte(this.is_top_sale ? (byte) 1 : 0);
        dest.writeByte(this.can_show_price ? (byte) 1 : 0);
        dest.writeString(this.discounted_price);
        dest.writeString(this.discount_expire_days);
        dest.writeString(this.price_currency);
        dest.writeByte(this.is_price_from ? (byte) 1 : 0);
        dest.writeString(this.measure_unit);
        dest.writeInt(this.id);
        dest.writeByte(this.is_new ? (byte) 1 : 0);
        dest.writeString(this.description);
        dest.writeString(this.name);
        dest.writeByte(this.has_gift ? (byte) 1 : 0);
        // writeTypedArray writes the length and then each element, or -1 for a null array, which
        // createTypedArray turns back into null.
        dest.writeTypedArray(this.gifts, flags);
        dest.writeString(this.url_main_image_640x640);
        dest.writeInt(this.minimum_order_quantity);
        dest.writeStringArray(this.gifts_ids);
        dest.writeString(this.status);
        dest.writeString(this.sku);
        dest.writeString(this.buy_button_type);
        dest.writeString(this.price);
        dest.writeString(this.presence);
        dest.writeByte(this.is_delivery_free ? (byte) 1 : 0);
        dest.writeTypedArray(this.product_opinions, flags);
        // writeParcelable records the concrete class name before the object's data, so the reader
        // can find the right CREATOR.
        dest.writeParcelable(this.company, flags);
        dest.writeInt(this.selling_type);
        dest.writeStringArray(this.images);
        dest.writeInt(this.sell_protection);
        dest.writeTypedArray(this.attributes_text, flags);
        dest.writeTypedArray(this.attributes_custom, flags);
        // These three ints are written last, and the constructor must also read them last.
        dest.writeInt(this.quantity);
        dest.writeInt(this.cartId);
        dest.writeInt(this.cardItemId);
    }

    /**
     * Mirrors writeToParcel exactly, one read per write and of the matching type. Any field added
     * to one method must go into the other at the same position.
     */
    protected ProductCardEntity(Parcel in) {
        this.presence_title = in.readString();
        this.url_for_product_view_on_site = in.readString();
        this.company_id = in.readInt();
        this.is_top_sale = in.readByte() != 0;
        this.can_show_price = in.readByte() != 0;
        this.discounted_price = in.readString();
        this.discount_expire_days = in.readString();
        this.price_currency = in.readString();
        this.is_price_from = in.readByte() != 0;
        this.measure_unit = in.readString();
        this.id = in.readInt();
        this.is_new = in.readByte() != 0;
        this.description = in.readString();
        this.name = in.readString();
        this.has_gift = in.readByte() != 0;
        // createTypedArray needs the element type's CREATOR to build each ProductModel.
        this.gifts = in.createTypedArray(ProductModel.CREATOR);
        this.url_main_image_640x640 = in.readString();
        this.minimum_order_quantity = in.readInt();
        this.gifts_ids = in.createStringArray();
        this.status = in.readString();
        this.sku = in.readString();
        this.buy_button_type = in.readString();
        this.price = in.readString();
        this.presence = in.readString();
        this.is_delivery_free = in.readByte() != 0;
        this.product_opinions = in.createTypedArray(CompanyCommentModel.CREATOR);
        // The class loader lets readParcelable resolve the class name that writeParcelable stored;
        // a null company written earlier comes back as null.
        this.company = in.readParcelable(CompanyFullEntity.class.getClassLoader());
        this.selling_type = in.readInt();
        this.images = in.createStringArray();
        this.sell_protection = in.readInt();
        this.attributes_text = in.createTypedArray(Attributes.CREATOR);
        this.attributes_custom = in.createTypedArray(AttributesCustomItem.CREATOR);
        // Overwrites the default of 1 with the parcelled value.
        this.quantity = in.readInt();
        this.cartId = in.readInt();
        this.cardItemId = in.readInt();
    }

    /**
     * Android finds this field by name whenever a ProductCardEntity is read back from a Parcel,
     * for example by createTypedArray or readParcelable in other classes.
     */
    public static final Parcelable.Creator<ProductCardEntity> CREATOR = new Parcelable.Creator<ProductCardEntity>() {
        @Override
        public ProductCardEntity createFromParcel(Parcel source) {
            return new ProductCardEntity(source);
        }

        @Override
        public ProductCardEntity[] newArray(int size) {
            return new ProductCardEntity[size];
        }
    };


    /**
     * Builds a new ProductModel from the scalar fields through this class's getters, leaving this
     * object unchanged. Arrays such as images, gifts and the attribute lists are not passed on,
     * and the company is reduced to its id, name and phones.
     */
    public ProductModel transform() {

        ProductModel productEntity = new ProductModel();

        // Each call reads one field of this object, so the copy reflects the state at the moment
        // transform runs.
        productEntity.setId(getId());
        productEntity.setCanShowPrice(isCan_show_price());
        productEntity.setCompanyId(getCompany_id());
        productEntity.setMinimumOrderQuantity(getMinimum_order_quantity());
        productEntity.setDiscountedPrice(getDiscounted_price());
        productEntity.setDiscountExpireDays(getDiscount_expire_days());
        productEntity.setHasGift(isHas_gift());
        productEntity.setDeliveryFree(is_delivery_free());
        productEntity.setNew(is_new());
        productEntity.setPriceFrom(getIs_price_from());
        productEntity.setTopSale(is_top_sale());
        productEntity.setName(getName());
        productEntity.setPresence(getPresence());
        productEntity.setPresenceTitle(getPresence_title());
        productEntity.setPrice(getPrice());
        productEntity.setPriceCurrency(getPrice_currency());
        productEntity.setSellingType(getSelling_type());
        productEntity.setBuyButtonType(getBuy_button_type());
        productEntity.setSku(getSku());
        productEntity.setUrlMainImage200x200(getUrl_main_image_640x640());
        productEntity.setUrlMainImage640x640(getUrl_main_image_640x640());
        // Without a company, no CompanyModel is set, and the result keeps whatever company value a
        // new ProductModel has by default.
        if (this.company != null) {
            CompanyModel company = new CompanyModel();
            company.setId(this.company.getId());
            company.setName(this.company.getName());
            // The phones array from CompanyFullEntity is handed straight to the new CompanyModel's
            // setPhones.
            String[] phones = this.company.getPhones();
            company.setPhones(phones);
            productEntity.setCompany(company);
        }

        return productEntity;
    }

}
