/*
 * Translates between two forms of a basket item list. The network list is flat, with gift items
 * following the product they belong to. The view list nests each gift in the preceding product's
 * gift list. reverseMap undoes the grouping so BasketCompanyViewMapper can rebuild a logic model,
 * with each product followed by its gifts in the same order.
 */
package ua.midanor.b2c.model.mapper;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.user.init.BasketProductItemModel;
import ua.midanor.b2c.model.view.BasketProductItemViewModel;

public class BasketProductItemViewMapper {
    public static ArrayList<BasketProductItemViewModel> map(ArrayList<BasketProductItemModel> modelList) {
        ArrayList<BasketProductItemViewModel> viewModelList = new ArrayList<>();
        for (BasketProductItemModel model : modelList) {
            // A gift attaches to the most recently added view entry, so [A, g1, g2, B] becomes [A
            // with gifts g1 and g2, B]. A gift at the head of the list has no entry to join, so it
            // becomes an entry of its own, and any gifts after it attach to it.
            if(model.isGift() && viewModelList.size()>0) {
                viewModelList.get(viewModelList.size()-1).getGifts().add(model);
                continue;
            }
            BasketProductItemViewModel viewModel = new BasketProductItemViewModel();
            viewModel.setCartItemId(model.getCartItemId());
            viewModel.setCategoryId(model.getCategoryId());
            viewModel.setCategoryName(model.getCategoryName());
            viewModel.setImageUrl(model.getImageUrl());
            viewModel.setProductId(model.getProductId());
            viewModel.setQuantity(model.getQuantity());
            viewModel.setNumber(model.getNumber());
            viewModel.setMeasureUnit(model.getMeasureUnit());
            viewModel.setProductPrice(model.getProductPrice());
            viewModel.setPriceCurrency(model.getPriceCurrency());
            viewModel.setProductName(model.getProductName());
            viewModel.setMinOrderQuantity(model.getMinOrderQuantity());
            viewModel.setPrices(model.getPrices());
            viewModel.setStillCanBuy(model.isStillCanBuy());

            viewModelList.add(viewModel);
        }

        return viewModelList;
    }

    public static ArrayList<BasketProductItemModel> reverseMap(ArrayList<BasketProductItemViewModel> viewModelList) {
        ArrayList<BasketProductItemModel> modelList = new ArrayList<>();

        for (BasketProductItemViewModel viewModel : viewModelList) {
            // Each top-level entry is rebuilt with the gift flag false. Its stored gift models are
            // then appended as the same objects that map received, restoring the
            // product-then-gifts order.
            modelList.add(reverseMap(viewModel,false));

            if(viewModel.getGifts().size() > 0) {
                for (BasketProductItemModel giftModel : viewModel.getGifts()) {
                    modelList.add(giftModel);
                }
            }
        }
        return modelList;
    }

    public static BasketProductItemModel reverseMap(BasketProductItemViewModel viewModel, boolean isGift) {
        BasketProductItemModel model = new BasketProductItemModel();
        model.setCartItemId(viewModel.getCartItemId());
        model.setCategoryId(viewModel.getCategoryId());
        model.setCategoryName(viewModel.getCategoryName());
        model.setImageUrl(viewModel.getImageUrl());
        model.setProductId(viewModel.getProductId());
        model.setQuantity(viewModel.getQuantity());
        model.setNumber(viewModel.getNumber());
        model.setMeasureUnit(viewModel.getMeasureUnit());
        model.setProductPrice(viewModel.getProductPrice());
        model.setPriceCurrency(viewModel.getPriceCurrency());
        model.setProductName(viewModel.getProductName());
        model.setMinOrderQuantity(viewModel.getMinOrderQuantity());
        model.setGift(isGift);
        model.setStillCanBuy(viewModel.isStillCanBuy());

        // Each price row array is added by reference into the list form the logic model takes. An
        // empty mPrices array yields an empty list.
        ArrayList<String[]> prices = new ArrayList<>();
        for (int i = 0; i < viewModel.getPrices().length; i++) {
            prices.add(viewModel.getPrices()[i]);
        }
        model.setPrices(prices);
        return model;
    }
}
