/*
 * Screen contract the home presenter drives: it receives the built layout, navigation targets and
 * special-offer query maps, and supplies the Resources used for every layout caption.
 */
package ua.midanor.b2c.ui.home;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.HashMap;

import ua.midanor.b2c.data.model.network.product.SpecialOfferProduct;
import ua.midanor.b2c.ui.base.BaseView;

public interface HomeView extends BaseView {

    void showGoods(HomeItem item);

    void showCategories(HomeItem item);

    void showLayout(ArrayList<HomeItem> layout);

    void showSpecialOfferProducts(ArrayList<SpecialOfferProduct> special);

    void openFullSpecialOffer(HashMap<String, String> queryParams);

    void hideSpecialOfferView();

    Resources getResources();

}
