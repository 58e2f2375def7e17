/*
 * Lists what the subcategories presenter can ask of its screen: progress state, pushing category
 * or other fragments, opening search, basket and goods, chat and basket badges, the empty state,
 * going back, and applying refreshed data. SubcategoryActivity is the implementation here.
 */
package ua.midanor.b2c.ui.categories.instance;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.category.CategoryModel;
import ua.midanor.b2c.ui.base.BaseView;
import ua.midanor.b2c.ui.search.results.InitialSearchData;

public interface SubcategoriesView extends BaseView {
    void setProgressIndicator(boolean active);
    void addFragment(Fragment fragment, boolean withAnimation);
    void addCategoryFragment(CategoryModel category, ArrayList<CategoryModel> categoryModels);
    void showSearch();
    void showBasket();
    void showGoods(InitialSearchData initialSearchData);
    void showNewMessages(boolean available);
    void showEmpty();
    void popBackStack();
    void showBasketSize(int size);
    void closeActivityIfNoCategoryInstance();
    void showRefreshed(CategoryModel category, ArrayList<CategoryModel> categories);
}
