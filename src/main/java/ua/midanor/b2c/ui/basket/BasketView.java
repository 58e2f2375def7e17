/*
 * Declares the callbacks a basket screen implements on top of BaseView: progress, empty and error
 * states, the basket grouped by company, ordering, phone calls, product cards, and moving products
 * to favorites.
 */
package ua.midanor.b2c.ui.basket;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.model.view.BasketCompanyViewModel;
import ua.midanor.b2c.model.view.ProductViewModel;
import ua.midanor.b2c.ui.base.BaseView;

public interface BasketView extends BaseView {
    void showProgressIndicator(boolean isActive);

    void showEmptyView();

    void showGoodBasket(ArrayList<BasketCompanyViewModel> companyList);

    /**
     * Receives both the company's basket entry and that company's full details, so the implementer
     * has both when placing the order.
     */
    void order(BasketCompanyModel entity, CompanyFullEntity companyEntity);

    void errorOrder(int type);

    void makeCall(String[] phones);

    void showProductCard(int productId);

    void removeProductAfterMoveToFavorites(int productId);

    void hideEmptyView();

    void goBack();

    void showCountFavorites(Integer count);

    void showFavorites(ArrayList<ProductViewModel> favorites);

    void showProductMoveToFavorite();

    void showFavorite(ProductViewModel productModel);

    void showErrorView();
}
