/*
 * Declares the callbacks that code driving the product card screen uses to push results to it.
 * These cover the loaded product with its favourite flag, the results of adding or removing
 * favourites, company data, variation choices, basket count and membership, related products and
 * chat state. Each method only tells the view what to show, and the interface sets no call order.
 */
package ua.midanor.b2c.ui.product;

import java.util.ArrayList;
import java.util.TreeMap;

import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.data.model.network.details.ProductCardModel;
import ua.midanor.b2c.model.view.RelatedProductViewModel;
import ua.midanor.b2c.model.view.VariationsHelperModel;
import ua.midanor.b2c.ui.base.BaseView;

public interface ProductView extends BaseView {

  void showProduct(ProductCardModel product, boolean isFavorite);

  /**
   * Success and error callbacks pass back the affected item, so the view can update or revert that
   * one entry.
   */
  void successRemoveFromFavorite(RelatedProductViewModel product);

  void errorRemoveFromFavorite(RelatedProductViewModel product);

  void successAddToFavorite(RelatedProductViewModel product);

  void errorAddToFavorite(RelatedProductViewModel product);

  void setFavoriteState(boolean isFavorite);

  void share(String phone, String description);

  void showCompany(CompanyFullEntity company);

  void showVariations(VariationsHelperModel variations);

  /**
   * Picked variation values arrive in a TreeMap, so they are ordered by key.
   */
  void showPickedVariations(TreeMap<String, String> values);

  void errorLoadProduct();

  void showOldProduct();

  void showBasketSize(int size);

  void markAsInBasket(boolean isInBasket);

  void showBadgeWithNewMessages(boolean flag);

  void showRelatedProducts(ArrayList<RelatedProductViewModel> items);

  void showErrorLoadRelatedProducts();

  void showChatProgressBar();

  void hideChatProgressBar();

  void disableChat();

  void openChat(String adapterType, ProductCardModel product);

  void showRegisterView();
}
