/*
 * Fetches product data (search suggestions, catalog searches, special offers, related items,
 * product cards, basket contents, comments and filters) through the network data source and
 * returns each result as an RxJava Single. Most methods pair a data-source call with a request
 * body built by ApiMethods. Each network result is mapped the same way: NetworkErrorHandler
 * processes the response first, and the body is read only if that call returns without throwing.
 * Search history is the exception and comes straight from the search history cache.
 */
package ua.midanor.b2c.domain.repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import rx.Single;

import ua.midanor.b2c.data.cache.SearchHistoryCache;
import ua.midanor.b2c.data.datasource.NetworkDataSource;
import ua.midanor.b2c.data.model.network.basket.BasketProductCardModel;
import ua.midanor.b2c.data.model.network.details.CommonCommentModel;
import ua.midanor.b2c.data.model.network.details.ProductCardModel;
import ua.midanor.b2c.data.model.network.details.RelatedProductModel;
import ua.midanor.b2c.data.model.network.product.SpecialOfferProduct;
import ua.midanor.b2c.data.model.network.search.CatalogModel;
import ua.midanor.b2c.data.model.network.search.ProductSearchApiResponse;
import ua.midanor.b2c.data.model.network.suggest.SuggestionModel;
import ua.midanor.b2c.data.network.ApiMethods;
import ua.midanor.b2c.domain.NetworkErrorHandler;

public class ProductRepositoryImpl implements ProductRepository {

    /**
     * Backs every network query here; the search history cache below serves only
     * getLastSearchProducts.
     */
    private NetworkDataSource mNetworkDataSource;
    private SearchHistoryCache mSearchHistoryCache;

    /**
     * Takes the cache first and the data source second, which is the reverse of
     * RegionRepositoryImpl's constructor, so positional wiring must follow this order.
     */
    public ProductRepositoryImpl(SearchHistoryCache searchHistoryCache, NetworkDataSource networkDataSource) {
        mNetworkDataSource = networkDataSource;
        mSearchHistoryCache = searchHistoryCache;
    }

    @Override
    public Single<ArrayList<SuggestionModel>> suggestProduct(String suggestUrl, String query){
        return mNetworkDataSource.suggestProduct(suggestUrl, query)
                .map(response -> {
                    // Runs before body() so an error response goes to NetworkErrorHandler instead
                    // of being read; the same step precedes every body read below.
                    new NetworkErrorHandler(response).process();
                    return response.body().getResult();
                });
    }

    @Override
    public Single<CatalogModel> getByQuery(Map<String, String> options){
        // The false flag selects the query-based search body, while getByPortalUrl passes true;
        // options are passed through unchanged.
        return mNetworkDataSource.searchProduct(ApiMethods.getProductSearchBody(false), options)
                .map(response -> {
                    new NetworkErrorHandler(response).process();
                    return response.body().getCatalog();
                });
    }

    @Override
    public Single<ArrayList<SpecialOfferProduct>> getSpecialOfferProducts(Map<String, String> filtersModel){
        return mNetworkDataSource.getSpecialOfferProducts(ApiMethods.getSpecialOfferProduct(), filtersModel)
                .map(response -> {
                    new NetworkErrorHandler(response).process();
                    return response.body().getProducts();
                });
    }

    @Override
    public Single<CatalogModel> getByPortalUrl(String portalUrl){
        return mNetworkDataSource.searchProductByPortalUrl(ApiMethods.getProductSearchBody(true), portalUrl)
                .map(response -> {
                    new NetworkErrorHandler(response).process();
                    // Reads getCatalogByPortalUrl rather than getCatalog, to match the true flag
                    // given to the body builder.
                    return response.body().getCatalogByPortalUrl();
                });
    }

    @Override
    public Single<ArrayList<RelatedProductModel>> getRelated(String productId, int limit, int offset) {
        return mNetworkDataSource.getRelatedProducts(productId, ApiMethods.getRelatedProductsBody(limit, offset))
                .map(response -> {
                    new NetworkErrorHandler(response).process();

                    // Copies the array from getRelatedProducts into a new ArrayList to match the
                    // declared return type.
                    ArrayList<RelatedProductModel> result = new ArrayList<>();
                    result.addAll(Arrays.asList(response.body().getRelatedProducts()));
                    return result;
                });
    }

    @Override
    public Single<ProductCardModel> get(String productId) {
        return mNetworkDataSource.getProductById(productId, ApiMethods.getProductCardBody())
                .map(response -> {
                    new NetworkErrorHandler(response).process();
                    return response.body().getProduct();
                });
    }

    @Override
    public Single<ProductCardModel> getProsale(String prosaleToken){
        // Returns the same card type as get, but looks the product up by a prosale token and uses
        // its own request body.
        return mNetworkDataSource.getProductByProsaleToken(prosaleToken, ApiMethods.getProsaleProductCardBody())
                .map(response -> {
                    new NetworkErrorHandler(response).process();
                    return response.body().getProduct();
                });
    }

    @Override
    public Single<ArrayList<BasketProductCardModel>> getBasket(String productIds){
        // productIds is passed on as one string, unchanged, and the returned array is copied into
        // an ArrayList just as in getRelated.
        return mNetworkDataSource.getBasketProductsById(productIds, ApiMethods.getProductBasketBody())
                .map(response -> {
                    new NetworkErrorHandler(response).process();

                    ArrayList<BasketProductCardModel> result = new ArrayList<>();
                    result.addAll(Arrays.asList(response.body().getResult()));
                    return result;
                });
    }

    @Override
    public Single<ArrayList<String>> getLastSearchProducts(){
        // Read from the local cache only, with no network call and no NetworkErrorHandler step.
        return mSearchHistoryCache.get();
    }

    @Override
    public Single<ArrayList<CommonCommentModel>> getProductComments(String productId, int limit, int offset){
        return mNetworkDataSource.getProductComments(productId, ApiMethods.getProductComments(limit, offset))
                .map(response -> {
                    new NetworkErrorHandler(response).process();
                    // Comments sit inside the product object of the response, so two levels are
                    // unwrapped.
                    return response.body().getProduct().getProductOpinions();
                });
    }

    @Override
    public Single<CatalogModel> getProductsFilters(Map<String, String> filtersModel){
        // Unlike the other searches, no ApiMethods body is built here; only the filter map is
        // sent.
        return mNetworkDataSource.getFilersByRequest(filtersModel)
                .map(response -> {
                    new NetworkErrorHandler(response).process();

                    ProductSearchApiResponse apiResponse = response.body();
                    // Falls back to the portal-URL catalog when getCatalog is null, so one method
                    // handles both response shapes; if both are null the mapped value is null.
                    return apiResponse.getCatalog() != null ? apiResponse.getCatalog() : apiResponse.getCatalogByPortalUrl();
                });
    }
}
