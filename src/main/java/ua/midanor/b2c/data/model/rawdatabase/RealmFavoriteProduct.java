/*
 * Persists one favorite product together with a link to its company, and converts it back into the
 * network ProductModel. transform() copies each scalar field through the getters into a new
 * ProductModel. When a RealmCompany is linked, it also builds a CompanyModel from that company's
 * id and name, and from its phone list, which is stored as a single comma-separated string. Every
 * call returns a new ProductModel with no link back to this object.
 */
package ua.midanor.b2c.data.model.rawdatabase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ua.midanor.b2c.data.model.network.search.CompanyModel;
import ua.midanor.b2c.data.model.network.search.ProductModel;

/**
 * Product entity with entity company
 */
public class RealmFavoriteProduct extends RealmObject {

	@PrimaryKey
	private int id;
	private boolean can_show_price;
	/**
	 * Link to the stored company. It may be null, and transform() checks for that before building
	 * the CompanyModel.
	 */
	private RealmCompany company;
	/**
	 * Kept apart from the company link, so transform() sets the model's company id even when no
	 * RealmCompany is attached.
	 */
	private int company_id;
	private String discounted_price;
	private String discount_expire_days;
	private boolean has_gift;
	private boolean is_delivery_free;
	private boolean is_new;
	private boolean is_price_from;
	private boolean is_top_sale;
	private String name;
	private String presence;
	private String presence_title;
	private String price;
	private String price_currency;
	private int selling_type;
	private int supply_period;
	private String url_main_image_200x200;
	private String url_main_image_600x600;
	private int minimum_order_quantity;
	private String sku;
	private int status;
	private String buy_button_type;
	private int quantityInStock;
	private String quantityInStockTitle;

	public RealmFavoriteProduct() {
	}

	/**
	 * Builds a new ProductModel on every call, copying values rather than handing back this Realm
	 * object. The model's company stays unset when no company is linked.
	 */
	public ProductModel transform() {
		ProductModel productEntity = new ProductModel();

		productEntity.setId(getId());
		productEntity.setCanShowPrice(isCan_show_price());
		productEntity.setCompanyId(getCompany_id());
		productEntity.setMinimumOrderQuantity(getMinimum_order_quantity());
		productEntity.setDiscountedPrice(getDiscounted_price());
		productEntity.setDiscountExpireDays(getDiscount_expire_days());
		productEntity.setHasGift(isHas_gift());
		productEntity.setDeliveryFree(is_delivery_free());
		productEntity.setNew(is_new());
		// getIs_price_from() and is_price_from() return the same field. This call uses the former.
		productEntity.setPriceFrom(getIs_price_from());
		productEntity.setTopSale(is_top_sale());
		productEntity.setName(getName());
		productEntity.setPresence(getPresence());
		productEntity.setPresenceTitle(getPresence_title());
		productEntity.setPrice(getPrice());
		productEntity.setPriceCurrency(getPrice_currency());
		productEntity.setSellingType(getSelling_type());
		productEntity.setSupplyPeriod(getSupply_period());
		productEntity.setBuyButtonType(getBuy_button_type());
		productEntity.setSku(getSku());
		productEntity.setStatus(getStatus());
		productEntity.setUrlMainImage200x200(getUrl_main_image_200x200());
		productEntity.setUrlMainImage640x640(getUrl_main_image_600x600());
		productEntity.setQuantityInStock(getQuantityInStock());
		productEntity.setQuantityInStockTitle(getQuantityInStockTitle());
		// Without this check, the getId() and getPhones() calls below would dereference a null
		// company.
		if (getRealmCompany() != null) {
			CompanyModel company = new CompanyModel();
			company.setId(getRealmCompany().getId());
			company.setName(getRealmCompany().getName());
			// Splits the stored phone string on commas. For example, "111,222" becomes
			// {"111","222"} and "111," becomes {"111"}, because split drops trailing empty
			// strings. An empty string becomes a one-element array holding "".
			String[] phones = getRealmCompany().getPhones().split(",");
			company.setPhones(phones);
			productEntity.setCompany(company);
		}
		return productEntity;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isCan_show_price() {
		return can_show_price;
	}

	public void setCan_show_price(boolean can_show_price) {
		this.can_show_price = can_show_price;
	}

	/**
	 * The getter and setter names say RealmCompany, but they read and write the field named
	 * company.
	 */
	public RealmCompany getRealmCompany() {
		return company;
	}

	public void setRealmCompany(RealmCompany company) {
		this.company = company;
	}

	public int getCompany_id() {
		return company_id;
	}

	public void setCompany_id(int company_id) {
		this.company_id = company_id;
	}

	public String getDiscounted_price() {
		return discounted_price;
	}

	public void setDiscounted_price(String discounted_price) {
		this.discounted_price = discounted_price;
	}

	public String getDiscount_expire_days() {
		return discount_expire_days;
	}

	public void setDiscount_expire_days(String discount_expire_days) {
		this.discount_expire_days = discount_expire_days;
	}

	public boolean isHas_gift() {
		return has_gift;
	}

	public void setHas_gift(boolean has_gift) {
		this.has_gift = has_gift;
	}

	public boolean is_delivery_free() {
		return is_delivery_free;
	}

	public void setIs_delivery_free(boolean is_delivery_free) {
		this.is_delivery_free = is_delivery_free;
	}

	public boolean is_new() {
		return is_new;
	}

	public void setIs_new(boolean is_new) {
		this.is_new = is_new;
	}

	public boolean getIs_price_from() {
		return is_price_from;
	}

	public void setIs_price_from(boolean is_price_from) {
		this.is_price_from = is_price_from;
	}

	public boolean is_top_sale() {
		return is_top_sale;
	}

	public void setIs_top_sale(boolean is_top_sale) {
		this.is_top_sale = is_top_sale;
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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPrice_currency() {
		return price_currency;
	}

	public void setPrice_currency(String price_currency) {
		this.price_currency = price_currency;
	}

	public int getSelling_type() {
		return selling_type;
	}

	public void setSelling_type(int selling_type) {
		this.selling_type = selling_type;
	}

	public int getSupply_period() {
		return supply_period;
	}

	public void setSupply_period(int supply_period) {
		this.supply_period = supply_period;
	}

	public String getUrl_main_image_200x200() {
		return url_main_image_200x200;
	}

	public void setUrl_main_image_200x200(String url_main_image_200x200) {
		this.url_main_image_200x200 = url_main_image_200x200;
	}

	public String getUrl_main_image_600x600() {
		return url_main_image_600x600;
	}

	public void setUrl_main_image_600x600(String url_main_image_600x600) {
		this.url_main_image_600x600 = url_main_image_600x600;
	}

	/**
	 * Same value as getIs_price_from(). Both names read is_price_from.
	 */
	public boolean is_price_from() {
		return is_price_from;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getMinimum_order_quantity() {
		return minimum_order_quantity;
	}

	public void setMinimum_order_quantity(int minimum_order_quantity) {
		this.minimum_order_quantity = minimum_order_quantity;
	}

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setBuy_button_type(String buy_button_type) {
		this.buy_button_type = buy_button_type;
	}

	public String getBuy_button_type() {
		return this.buy_button_type;
	}

	public int getQuantityInStock() {
		return quantityInStock;
	}

	public void setQuantityInStock(int quantityInStock) {
		this.quantityInStock = quantityInStock;
	}

	public String getQuantityInStockTitle() {
		return quantityInStockTitle;
	}

	public void setQuantityInStockTitle(String quantityInStockTitle) {
		this.quantityInStockTitle = quantityInStockTitle;
	}

}
