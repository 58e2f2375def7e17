/*
 * Manages favorite products and marks those already in the basket, joining the favorites, basket
 * and user repositories. Reads zip the favorites with the basket's product ids and set inBasket on
 * each favorite whose id matches. Writes first ask the user repository whether the user is
 * authorized and pass that flag to the favorites repository. Both addFavorite variants and
 * removeFavorite fail fast with NoNetworkException when offline. getFavorites allows offline reads
 * only when onlyFromDB is true, and the remaining methods skip the connectivity check.
 */
package ua.midanor.b2c.domain.interactor;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.model.database.QuantityProductModel;
import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.data.network.NetworkState;
import ua.midanor.b2c.domain.DependencyResolver;
import ua.midanor.b2c.domain.exception.NoNetworkException;
import ua.midanor.b2c.domain.executor.ExecutorService;
import ua.midanor.b2c.domain.executor.ExecutorSingleTransformer;
import ua.midanor.b2c.domain.repository.BasketRepository;
import ua.midanor.b2c.domain.repository.FavoriteProductsRepository;
import ua.midanor.b2c.domain.repository.UserRepository;

public class FavoriteProductsInteractor extends BaseInteractor {

    private NetworkState mNetworkState;
    private ExecutorService mExecutorService;
    private FavoriteProductsRepository mFavoriteRepository;
    private BasketRepository mBasketRepository;
    private UserRepository mUserRepository;

    public FavoriteProductsInteractor(NetworkState networkState, ExecutorService executorService, FavoriteProductsRepository favoriteRepository,
                                      BasketRepository basketRepository, UserRepository userRepository) {
        super(networkState);
        mNetworkState = networkState;
        mExecutorService = executorService;
        mFavoriteRepository = favoriteRepository;
        mBasketRepository = basketRepository;
        mUserRepository = userRepository;
    }

    public FavoriteProductsInteractor(DependencyResolver dependencyResolver) {
        this(dependencyResolver.getNetworkState(), dependencyResolver.getExecutorService(),
                dependencyResolver.getFavoriteProductsRepository(), dependencyResolver.getBasketRepository(),
                dependencyResolver.getUserRepository());
    }

    /**
     * Offline with onlyFromDB=false fails immediately, while offline with onlyFromDB=true proceeds
     * to the repository. Example: basket ids {5, 9} and favorites {5, 7} give favorite 5
     * inBasket=true. Favorite 7 is left as the repository returned it, since the loop only ever
     * sets true.
     */
    public Single<ArrayList<ProductModel>> getFavorites(boolean onlyFromDB) {
        return !mNetworkState.isConnected() && !onlyFromDB ? Single.error(new NoNetworkException()) :
                mUserRepository.isAuthorized()
                .flatMap(authorized -> Single.zip(mBasketRepository.getBasketIds(),
                        mFavoriteRepository.getFavorites(authorized, onlyFromDB),
                        (basketProducts, favoriteProducts) -> {
                            // The nested scan costs favorites times basket entries, and a
                            // duplicate basket id just sets the same flag twice. The favorite
                            // models are mutated in place, and that same list is emitted.
                            for (ProductModel favoriteProduct : favoriteProducts) {
                                for (QuantityProductModel basketProduct : basketProducts) {
                                    if (basketProduct.getId() == favoriteProduct.getId()) {
                                        favoriteProduct.setInBasket((true));
                                    }
                                }
                            }
                            return favoriteProducts;
                        }))
                .compose(new ExecutorSingleTransformer<>(mExecutorService));
    }

    /**
     * There is no connectivity gate here. Both Singles are zipped, so an error from either one
     * fails the result.
     */
    public Single<ProductModel> getFavoriteById(int productId) {
        return Single.zip(
                mFavoriteRepository.getFavoriteById(productId),
                mBasketRepository.getBasketIds(),
                (productModel, quantityProductModels) -> {
                    // A missing product short-circuits to null before the basket ids are scanned.
                    if (productModel == null) return null;
                    for (QuantityProductModel quantityProductModel: quantityProductModels) {
                        if (quantityProductModel.getId() == productModel.getId()) {
                            productModel.setInBasket(true);
                        }
                    }
                    return productModel;
                }
        ).compose(new ExecutorSingleTransformer<>(mExecutorService));
    }

    /**
     * The authorization flag is fetched first and handed to the repository together with the
     * model.
     */
    public Single<Boolean> addFavorite(ProductModel model) {
        return isConnected() ? mUserRepository.isAuthorized()
                .flatMap(isAuthorized -> mFavoriteRepository.addFavorite(isAuthorized, model))
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    /**
     * Mirrors addFavorite(ProductModel): the connectivity gate, then the authorization flag, then
     * the repository removal by product id.
     */
    public Single<Boolean> removeFavorite(int productId) {
        return isConnected() ? mUserRepository.isAuthorized()
                .flatMap(isAuthorized -> mFavoriteRepository.removeFavorite(isAuthorized, productId))
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    public boolean isMergedFavorites() {
        return mFavoriteRepository.isMergedFavorites();
    }

    /**
     * Counts the list from the repository's single-argument getFavorites called with false,
     * mapping it to its size. No connectivity check or executor transformer is applied here.
     */
    public Single<Integer> getCountFavorites() {
        return mFavoriteRepository.getFavorites(false)
                .map(ArrayList::size);
    }

    /**
     * Adds by id only when getFavoriteById finds no product. Example: if id 42 is already stored,
     * existInDb is true, the zip yields Single.just(true) and the repository add is not called;
     * otherwise the inner addFavorite Single is produced. zipWith therefore emits a Single of
     * Boolean, which flatMap subscribes to and flattens.
     */
    public Single<Boolean> addFavorite(int id) {
        return isConnected() ? mFavoriteRepository.getFavoriteById(id)
                .map(productModel -> productModel != null)
                .zipWith(mUserRepository.isAuthorized(), (existInDb, authorize) ->
                        !existInDb ? mFavoriteRepository.addFavorite(authorize, id) : Single.just(true)
                ).flatMap(singleBoolean -> singleBoolean)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }
}
