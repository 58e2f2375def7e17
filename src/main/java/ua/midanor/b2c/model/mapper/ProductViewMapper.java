/*
 * Builds view models from search, pro-sale and related product network models by copying fields
 * into new view objects that also carry UI state flags. mapBase handles a mixed search result by
 * checking each element's runtime type and sending it to map or mapProsale. The list variants keep
 * input order and size the result to the input. Related products use their own mapper because
 * their view model copies a narrower field set and adds the category id.
 */
package ua.midanor.b2c.model.mapper;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.details.RelatedProductModel;
import ua.midanor.b2c.data.model.network.search.BaseProductModel;
import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.data.model.network.search.ProsaleProductModel;
import ua.midanor.b2c.model.view.ProductViewModel;
import ua.midanor.b2c.model.view.ProsaleProductViewModel;
import ua.midanor.b2c.model.view.RelatedProductViewModel;

public class ProductViewMapper {

    /**
     * Copies the product's fields one by one into a fresh ProductViewModel and leaves its UI flags
     * at their defaults. A field added to ProductModel but not copied here keeps its default value
     * in the view.
     */
    public static ProductViewModel map(ProductModel product) {
        ProductViewModel model = new ProductViewModel();
        model.setId(product.getId());
        model.setCanShowPrice(product.isCanShowPrice());
        model.setCompany(product.getCompany());
        model.setCompanyId(product.getCompanyId());
        model.setDiscountedPrice(product.getDiscountedPrice());
        model.setDiscountExpireDays(product.getDiscountExpireDays());
        model.setHasGift(product.isHasGift());
        model.setDeliveryFree(product.isDeliveryFree());
        model.setNew(product.isNew());
        model.setPriceFrom(product.isPriceFrom());
        model.setTopSale(product.isTopSale());
        model.setName(product.getName());
        model.setPresence(product.getPresence());
        model.setPresenceTitle(product.getPresenceTitle());
        model.setPrice(product.getPrice());
        model.setMinimumOrderQuantity(product.getMinimumOrderQuantity());
        model.setPriceCurrency(product.getPriceCurrency());
        model.setSellingType(product.getSellingType());
        model.setSupplyPeriod(product.getSupplyPeriod());
        model.setUrlMainImage100x100(product.getUrlMainImage100x100());
        model.setUrlMainImage200x200(product.getUrlMainImage200x200());
        model.setUrlMainImage640x640(product.getUrlMainImage640x640());
        model.setSku(product.getSku());
        model.setStatus(product.getStatus());
        model.setBuyButtonType(product.getBuyButtonType());
        model.setQuantityInStock(product.getQuantityInStock());
        model.setQuantityInStockTitle(product.getQuantityInStockTitle());
        model.setInBasket(product.isInBasket());
        model.setInFavorites(product.isInFavorites());
        model.setPresenceSure(product.isPresenceSure());
        return model;
    }

    /**
     * The pro-sale wrapper keeps the raw product and also a mapped ProductViewModel of the same
     * product, so both travel together. The token and price are copied across.
     */
    public static ProsaleProductViewModel mapProsale(ProsaleProductModel productModel) {
        ProsaleProductViewModel prosaleProductViewModel = new ProsaleProductViewModel();
        prosaleProductViewModel.setProsaleToken(productModel.getProsaleToken());
        prosaleProductViewModel.setProduct(productModel.getProduct());
        prosaleProductViewModel.setViewModel(ProductViewMapper.map(productModel.getProduct()));
        prosaleProductViewModel.setProsalePrice(productModel.getProsalePrice());
        return prosaleProductViewModel;
    }

    public static ArrayList<ProductViewModel> map(ArrayList<ProductModel> list) {
        ArrayList<ProductViewModel> productViewModels = new ArrayList<>(list.size());
        for (ProductModel product : list) {
            productViewModels.add(map(product));
        }
        return productViewModels;
    }

    /**
     * The result is typed as BaseProductModel so plain and pro-sale entries can share one list. An
     * element of any other subclass matches neither check and is dropped, so the output can be
     * shorter than the input.
     */
    public static ArrayList<BaseProductModel> mapBase(ArrayList<BaseProductModel> list) {
        ArrayList<BaseProductModel> viewList = new ArrayList<>(list.size());
        for (BaseProductModel baseProductModel : list) {
            // ProductViewModel and ProsaleProductViewModel extend these model types, so an
            // already-mapped element passes the same checks and is mapped again into a new object.
            if(baseProductModel instanceof ProductModel) {
                viewList.add(ProductViewMapper.map((ProductModel) baseProductModel));
            } else if(baseProductModel instanceof ProsaleProductModel) {
                viewList.add(ProductViewMapper.mapProsale((ProsaleProductModel) baseProductModel));
            }
        }
        return viewList;
    }

    /**
     * Works like the ProductModel variant but copies fewer fields, with the 640x640 image as the
     * only image, and also sets the category id. Fields it does not copy keep their defaults.
     */
    public static RelatedProductViewModel map(RelatedProductModel product) {
        RelatedProductViewModel model = new RelatedProductViewModel();
        model.setId(product.getId());
        model.setCanShowPrice(product.isCanShowPrice());
        model.setCompanyId(product.getCompanyId());
        model.setDiscountedPrice(product.getDiscountedPrice());
        model.setDiscountExpireDays(product.getDiscountExpireDays());
        model.setHasGift(product.isHasGift());
        model.setDeliveryFree(product.isDeliveryFree());
        model.setNew(product.isNew());
        model.setPriceFrom(product.isPriceFrom());
        model.setTopSale(product.isTopSale());
        model.setName(product.getName());
        model.setPresence(product.getPresence());
        model.setPresenceTitle(product.getPresenceTitle());
        model.setPrice(product.getPrice());
        model.setMinimumOrderQuantity(product.getMinimumOrderQuantity());
        model.setPriceCurrency(product.getPriceCurrency());
        model.setSellingType(product.getSellingType());
        model.setUrlMainImage640x640(product.getUrlMainImage640x640());
        model.setSku(product.getSku());
        model.setStatus(product.getStatus());
        model.setBuyButtonType(product.getBuyButtonType());
        model.setInFavorites(product.isInFavorites());
        model.setCategoryId(product.getCategoryId());

        return model;
    }

    /**
     * Named apart from map because map(ArrayList<RelatedProductModel>) would have the same erasure
     * as map(ArrayList<ProductModel>) and could not be declared.
     */
    public static ArrayList<RelatedProductViewModel> mapRelatedList(ArrayList<RelatedProductModel> list) {
        ArrayList<RelatedProductViewModel> viewList = new ArrayList<>(list.size());
        for (RelatedProductModel productModel : list) {
            viewList.add(map(productModel));
        }
        return viewList;
    }

}
