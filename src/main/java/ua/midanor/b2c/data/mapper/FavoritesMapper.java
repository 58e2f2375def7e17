/*
 * Converts favourite products between the network ProductModel and the stored
 * RealmFavoriteProduct, including the nested company. Reading goes through each element's
 * transform method or through mapToProduct. Writing builds new Realm objects with
 * mapToRealmProduct, while copy updates an existing one in place. Company phones are stored as one
 * string built with a comma separator and split back on the same character when read.
 */
package ua.midanor.b2c.data.mapper;

import io.realm.RealmList;

import java.util.ArrayList;

import ua.midanor.b2c.data.JavaUtils;
import ua.midanor.b2c.data.model.network.search.CompanyModel;
import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.data.model.rawdatabase.RealmCompany;
import ua.midanor.b2c.data.model.rawdatabase.RealmFavoriteProduct;

public class FavoritesMapper {

    /**
     * Each element is converted by its own transform method rather than by mapToProduct below;
     * order is kept.
     */
    public static ArrayList<ProductModel> map(RealmList<RealmFavoriteProduct> realmList) {
        ArrayList<ProductModel> list = new ArrayList<>();
        for (RealmFavoriteProduct realmFavoriteProduct : realmList) {
            list.add(realmFavoriteProduct.transform());
        }
        return list;
    }

    /**
     * Each ProductModel becomes a new RealmFavoriteProduct through mapToRealmProduct; order is
     * kept.
     */
    public static RealmList<RealmFavoriteProduct> map(ArrayList<ProductModel> productModels) {
        RealmList<RealmFavoriteProduct> list = new RealmList<>();
        for (ProductModel productModel : productModels) {
            list.add(mapToRealmProduct(productModel));
        }
        return list;
    }

    /**
     * Field-by-field inverse of mapToRealmProduct, reading the snake_case Realm getters into
     * camelCase setters.
     */
    public static ProductModel mapToProduct(RealmFavoriteProduct realmFavoriteProduct) {
        ProductModel realmProduct = new ProductModel();
        realmProduct.setId(realmFavoriteProduct.getId());
        realmProduct.setName(realmFavoriteProduct.getName());
        realmProduct.setCanShowPrice(realmFavoriteProduct.isCan_show_price());
        realmProduct.setCompanyId(realmFavoriteProduct.getCompany_id());
        // A missing stored company gives a null company, not an empty CompanyModel.
        realmProduct.setCompany(realmFavoriteProduct.getRealmCompany() == null ? null : mapRealmCompanyToCompany(realmFavoriteProduct.getRealmCompany()));
        realmProduct.setDiscountedPrice(realmFavoriteProduct.getDiscounted_price());
        realmProduct.setDiscountExpireDays(realmFavoriteProduct.getDiscount_expire_days());
        realmProduct.setHasGift(realmFavoriteProduct.isHas_gift());
        // The is_delivery_free, is_new, is_price_from and is_top_sale getters map onto setters
        // without the is_ prefix.
        realmProduct.setDeliveryFree(realmFavoriteProduct.is_delivery_free());
        realmProduct.setNew(realmFavoriteProduct.is_new());
        realmProduct.setPriceFrom(realmFavoriteProduct.is_price_from());
        realmProduct.setTopSale(realmFavoriteProduct.is_top_sale());
        realmProduct.setPresence(realmFavoriteProduct.getPresence());
        realmProduct.setPresenceTitle(realmFavoriteProduct.getPresence_title());
        realmProduct.setPrice(realmFavoriteProduct.getPrice());
        realmProduct.setMinimumOrderQuantity(realmFavoriteProduct.getMinimum_order_quantity());
        realmProduct.setPriceCurrency(realmFavoriteProduct.getPrice_currency());
        realmProduct.setSellingType(realmFavoriteProduct.getSelling_type());
        realmProduct.setSupplyPeriod(realmFavoriteProduct.getSupply_period());
        realmProduct.setUrlMainImage200x200(realmFavoriteProduct.getUrl_main_image_200x200());
        // The stored 600x600 URL fills the 640x640 field; mapToRealmProduct and copy use the same
        // pairing, so the value survives a round trip.
        realmProduct.setUrlMainImage640x640(realmFavoriteProduct.getUrl_main_image_600x600());
        realmProduct.setSku(realmFavoriteProduct.getSku());
        realmProduct.setStatus(realmFavoriteProduct.getStatus());
        realmProduct.setBuyButtonType(realmFavoriteProduct.getBuy_button_type());
        realmProduct.setQuantityInStock(realmFavoriteProduct.getQuantityInStock());
        realmProduct.setQuantityInStockTitle(realmFavoriteProduct.getQuantityInStockTitle());
        return realmProduct;
    }

    /**
     * Builds a new RealmFavoriteProduct, id included, from a ProductModel, converting its company
     * with mapCompanyToRealm.
     */
    public static RealmFavoriteProduct mapToRealmProduct(ProductModel model) {
        RealmFavoriteProduct realmProduct = new RealmFavoriteProduct();
        realmProduct.setId(model.getId());
        realmProduct.setName(model.getName());
        realmProduct.setCan_show_price(model.isCanShowPrice());
        realmProduct.setCompany_id(model.getCompanyId());
        // With no company in the model, realmCompany is left unset on the new object, although
        // company_id is still copied above.
        if (model.getCompany() != null)
            realmProduct.setRealmCompany(mapCompanyToRealm(model.getCompany()));
        realmProduct.setDiscounted_price(model.getDiscountedPrice());
        realmProduct.setDiscount_expire_days(model.getDiscountExpireDays());
        realmProduct.setHas_gift(model.isHasGift());
        realmProduct.setIs_delivery_free(model.isDeliveryFree());
        realmProduct.setIs_new(model.isNew());
        realmProduct.setIs_price_from(model.isPriceFrom());
        realmProduct.setIs_top_sale(model.isTopSale());
        realmProduct.setPresence(model.getPresence());
        realmProduct.setPresence_title(model.getPresenceTitle());
        realmProduct.setPrice(model.getPrice());
        realmProduct.setMinimum_order_quantity(model.getMinimumOrderQuantity());
        realmProduct.setPrice_currency(model.getPriceCurrency());
        realmProduct.setSelling_type(model.getSellingType());
        realmProduct.setSupply_period(model.getSupplyPeriod());
        realmProduct.setUrl_main_image_200x200(model.getUrlMainImage200x200());
        realmProduct.setUrl_main_image_600x600(model.getUrlMainImage640x640());
        realmProduct.setSku(model.getSku());
        realmProduct.setStatus(model.getStatus());
        realmProduct.setBuy_button_type(model.getBuyButtonType());
        realmProduct.setQuantityInStock(model.getQuantityInStock());
        realmProduct.setQuantityInStockTitle(model.getQuantityInStockTitle());
        return realmProduct;
    }

    /**
     * Overwrites every field of an existing object except id, so the object keeps its identity.
     * When fromObj has no company, toObj keeps whatever company it already had instead of having
     * it cleared.
     */
    public static void copy(RealmFavoriteProduct toObj, ProductModel fromObj) {
        toObj.setName(fromObj.getName());
        toObj.setCan_show_price(fromObj.isCanShowPrice());
        toObj.setCompany_id(fromObj.getCompanyId());
        if (fromObj.getCompany() != null)
            toObj.setRealmCompany(mapCompanyToRealm(fromObj.getCompany()));
        toObj.setDiscounted_price(fromObj.getDiscountedPrice());
        toObj.setDiscount_expire_days(fromObj.getDiscountExpireDays());
        toObj.setHas_gift(fromObj.isHasGift());
        toObj.setIs_delivery_free(fromObj.isDeliveryFree());
        toObj.setIs_new(fromObj.isNew());
        toObj.setIs_price_from(fromObj.isPriceFrom());
        toObj.setIs_top_sale(fromObj.isTopSale());
        toObj.setPresence(fromObj.getPresence());
        toObj.setPresence_title(fromObj.getPresenceTitle());
        toObj.setPrice(fromObj.getPrice());
        toObj.setMinimum_order_quantity(fromObj.getMinimumOrderQuantity());
        toObj.setPrice_currency(fromObj.getPriceCurrency());
        toObj.setSelling_type(fromObj.getSellingType());
        toObj.setSupply_period(fromObj.getSupplyPeriod());
        toObj.setUrl_main_image_200x200(fromObj.getUrlMainImage200x200());
        toObj.setUrl_main_image_600x600(fromObj.getUrlMainImage640x640());
        toObj.setSku(fromObj.getSku());
        toObj.setStatus(fromObj.getStatus());
        toObj.setBuy_button_type(fromObj.getBuyButtonType());
        toObj.setQuantityInStock(fromObj.getQuantityInStock());
        toObj.setQuantityInStockTitle(fromObj.getQuantityInStockTitle());
    }

    /**
     * Phones are stored as one string from JavaUtils.arrayToString with a comma separator;
     * mapRealmCompanyToCompany splits on the same character.
     */
    public static RealmCompany mapCompanyToRealm(CompanyModel companyModel) {
        RealmCompany realmCompany = new RealmCompany();
        realmCompany.setId(companyModel.getId());
        realmCompany.setName(companyModel.getName());
        realmCompany.setPhones(JavaUtils.arrayToString(companyModel.getPhones(), ","));
        return realmCompany;
    }

    public static CompanyModel mapRealmCompanyToCompany(RealmCompany realmCompany) {
        CompanyModel companyModel = new CompanyModel();
        companyModel.setId(realmCompany.getId());
        companyModel.setName(realmCompany.getName());
        // The stored phones string must be non-null. split treats the comma as a regex and drops
        // trailing empty strings, so "111,222,," yields two phones, and a single phone that
        // contains a comma comes back as several entries.
        companyModel.setPhones(realmCompany.getPhones().split(","));
        return companyModel;
    }

}
