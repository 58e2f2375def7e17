/*
 * Declares lookups that each return one CategoryModel, found by base group, numeric id,
 * smart-category id, alias or portal URL.
 */
package ua.midanor.b2c.domain.repository;

import rx.Single;

import ua.midanor.b2c.data.model.network.category.CategoryModel;

public interface CatalogRepository {

    Single<CategoryModel> getBaseCategoryGroup();

    Single<CategoryModel> getCategoryById(int categoryId);

    Single<CategoryModel> getSmartCategoryById(int categoryId);

    Single<CategoryModel> getCategoryByAlias(String alias);

    Single<CategoryModel> getCategoryByPortalUrl(String portalUrl, boolean isSmartCat);

}
