/*
 * Fetches catalog categories from NetworkDataSource and returns each as a CategoryModel. The base
 * group call is the only one here that runs NetworkErrorHandler, and it wraps the returned list as
 * the children of a new CategoryModel. The other lookups all call getCategories with four
 * positional selectors (id, smart id, alias, portal URL), fill exactly one and pass null for the
 * rest, then read the category straight from the body.
 */
package ua.midanor.b2c.domain.repository;

import rx.Single;

import ua.midanor.b2c.data.datasource.NetworkDataSource;
import ua.midanor.b2c.data.model.network.category.CategoryModel;
import ua.midanor.b2c.data.network.ApiMethods;
import ua.midanor.b2c.domain.NetworkErrorHandler;

public class CatalogRepositoryImpl implements CatalogRepository {

    /**
     * Fixed group id passed on every getMainCategoryGroup call.
     */
    private final int BASE_CATEGORY_ID = 2;
    private NetworkDataSource mNetworkDataSource;

    public CatalogRepositoryImpl(NetworkDataSource networkDataSource) {
        mNetworkDataSource = networkDataSource;
    }

    @Override
    public Single<CategoryModel> getBaseCategoryGroup() {
        return mNetworkDataSource.getMainCategoryGroup(BASE_CATEGORY_ID, ApiMethods.getCategoryGroupBody())
                .map(categoriesByGroupResponseResponse -> {
                    NetworkErrorHandler errorHandler = new NetworkErrorHandler(categoriesByGroupResponseResponse);
                    errorHandler.process();

                    // The server returns a bare list for the group, so a new model holding only
                    // those children serves as the root node.
                    CategoryModel categoryModel = new CategoryModel();
                    categoryModel.setChildren(categoriesByGroupResponseResponse.body().getResult());
                    return categoryModel;
                });
    }

    @Override
    public Single<CategoryModel> getCategoryById(int id) {
        return mNetworkDataSource.getCategories(String.valueOf(id), null, null, null, ApiMethods.getCategoryBody())
                .map(catalogCategoryResponseResponse -> catalogCategoryResponseResponse.body().getResult().getCategory());

    }

    @Override
    public Single<CategoryModel> getSmartCategoryById(int id) {
        // Smart categories use the second selector with their own request body and are read
        // through getSmartCategory().
        return mNetworkDataSource.getCategories(null, String.valueOf(id), null, null, ApiMethods.getSmartCategoryBody())
                .map(catalogCategoryResponseResponse -> catalogCategoryResponseResponse.body().getResult().getSmartCategory());
    }

    @Override
    public Single<CategoryModel> getCategoryByAlias(String alias) {
        return mNetworkDataSource.getCategories(null, null, alias, null, ApiMethods.getCategoryBody())
                .map(catalogCategoryResponseResponse -> catalogCategoryResponseResponse.body().getResult().getCategory());
    }

    @Override
    public Single<CategoryModel> getCategoryByPortalUrl(String portalUrl, boolean isSmartCat) {
        // The portal URL lookup uses getCategoryBody(true) and reads getResultByPortalUrl();
        // isSmartCat only chooses which of its two categories is returned, since both come from
        // the same request.
        return mNetworkDataSource.getCategories(null, null, null, portalUrl, ApiMethods.getCategoryBody(true))
                .map(catalogCategoryResponseResponse ->
                        isSmartCat ?
                                catalogCategoryResponseResponse.body().getResultByPortalUrl().getSmartCategory() :
                                catalogCategoryResponseResponse.body().getResultByPortalUrl().getCategory());
    }

}
