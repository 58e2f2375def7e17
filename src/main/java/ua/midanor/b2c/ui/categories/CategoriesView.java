/*
 * Calls the root category screen must answer: show or open categories, switch between the empty
 * and no-data states, show a toast, and toggle progress.
 */
package ua.midanor.b2c.ui.categories;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.category.CategoryModel;
import ua.midanor.b2c.ui.base.BaseView;

/**
 * Screen contract of the root category list driven by CategoriesPresenter.
 */
public interface CategoriesView extends BaseView {
    void showCategories(ArrayList<CategoryModel> categoryEntities);

    void startCategoryActivity(CategoryModel category);

    void showEmptyView();

    void showNoDataView();

    void showToast(String message);

    void hideEmptyView();

    void showProgress(boolean isActive);
}
