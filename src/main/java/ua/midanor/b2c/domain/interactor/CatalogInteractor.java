/*
 * Fetches catalog categories as Singles from the catalog repository: the base group, a category by
 * numeric id, by alias or by portal URL, and a smart category by id. Each method checks the stored
 * network state at call time. When offline it returns a Single that fails with NoNetworkException
 * without touching the repository. When online the repository Single is composed with an
 * ExecutorSingleTransformer over the shared executor service.
 */
package ua.midanor.b2c.domain.interactor;

import rx.Single;

import ua.midanor.b2c.data.model.network.category.CategoryModel;
import ua.midanor.b2c.data.network.NetworkState;
import ua.midanor.b2c.domain.DependencyResolver;
import ua.midanor.b2c.domain.exception.NoNetworkException;
import ua.midanor.b2c.domain.executor.ExecutorService;
import ua.midanor.b2c.domain.executor.ExecutorSingleTransformer;
import ua.midanor.b2c.domain.repository.CatalogRepository;

public class CatalogInteractor extends BaseInteractor {

    private CatalogRepository mCatalogRepository;
    /**
     * Holds the same NetworkState instance that was passed to the base class, so reading it
     * directly gives the same answer as isConnected().
     */
    private NetworkState mNetworkState;
    private ExecutorService mExecutorService;

    public CatalogInteractor(CatalogRepository catalogRepository, NetworkState networkState, ExecutorService executorService) {
        super(networkState);
        mCatalogRepository = catalogRepository;
        mNetworkState = networkState;
        mExecutorService = executorService;
    }

    /**
     * Delegates to the main constructor, so the network state given to the base class and the one
     * kept here come from a single resolver call.
     */
    public CatalogInteractor(DependencyResolver dependencyResolver) {
        this(dependencyResolver.getCatalogRepository(), dependencyResolver.getNetworkState(), dependencyResolver.getExecutorService());
    }

    public Single<CategoryModel> getBaseCategoryGroup() {
        return mNetworkState.isConnected() ? mCatalogRepository.getBaseCategoryGroup().compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    public Single<CategoryModel> getCategory(int id) {
        return mNetworkState.isConnected() ? mCatalogRepository.getCategoryById(id).compose(new ExecutorSingleTransformer<>(mExecutorService)) : Single.error(new NoNetworkException());
    }

    public Single<CategoryModel> getCategoryByAlias(String alias) {
        return mNetworkState.isConnected() ? mCatalogRepository.getCategoryByAlias(alias).compose(new ExecutorSingleTransformer<>(mExecutorService)) : Single.error(new NoNetworkException());
    }

    /**
     * isSmartcat is forwarded to the repository along with the URL; this interactor does not
     * branch on it.
     */
    public Single<CategoryModel> getCategoryByPortalUrl(String url, boolean isSmartcat) {
        return mNetworkState.isConnected() ? mCatalogRepository.getCategoryByPortalUrl(url, isSmartcat).compose(new ExecutorSingleTransformer<>(mExecutorService)) : Single.error(new NoNetworkException());
    }

    public Single<CategoryModel> getSmartCategoryById(int id) {
        return mNetworkState.isConnected() ? mCatalogRepository.getSmartCategoryById(id).compose(new ExecutorSingleTransformer<>(mExecutorService)) : Single.error(new NoNetworkException());
    }
}
