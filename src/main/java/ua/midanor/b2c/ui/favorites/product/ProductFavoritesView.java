/*
 * Callbacks the favourites presenter uses to drive its screen: list and empty states, sync and
 * removal errors, basket moves, calls, toasts and navigation to a product card.
 */
package ua.midanor.b2c.ui.favorites.product;

import androidx.annotation.StringRes;

import java.util.ArrayList;

import ua.midanor.b2c.model.view.ProductViewModel;
import ua.midanor.b2c.ui.base.BaseView;

public interface ProductFavoritesView extends BaseView {

    void showProductList(ArrayList<ProductViewModel> productEntities);

    void showEmptyView();

    void hideEmptyView();

    void showErrorSync();

    void errorRemoveFavorite(ProductViewModel productEntity);

    /**
     * Called first when a product reaches the basket; removeProduct follows about 1500 ms later
     * for the same id.
     */
    void moveToBasket(ProductViewModel productEntity);

    void showBasket();

    void removeProduct(int productId);

    void updateProduct(ProductViewModel productEntity);

    void showProduct(ProductViewModel productEntity);

    void showRefresh();

    void makeCall(String[] phones);

    void showToast(@StringRes int text);

    void showToast(String text);

    void showProductCard(int productId);
}
