/*
 * Declares product data lookups for catalog search, product cards, basket items, filters,
 * comments, suggestions, related products, special offers and recent searches. Every method
 * returns an RxJava Single, and the query-style calls take their parameters as a String map.
 */
package ua.midanor.b2c.domain.repository;

import java.util.ArrayList;
import java.util.Map;

import rx.Single;

import ua.midanor.b2c.data.model.network.basket.BasketProductCardModel;
import ua.midanor.b2c.data.model.network.details.CommonCommentModel;
import ua.midanor.b2c.data.model.network.details.ProductCardModel;
import ua.midanor.b2c.data.model.network.details.RelatedProductModel;
import ua.midanor.b2c.data.model.network.product.SpecialOfferProduct;
import ua.midanor.b2c.data.model.network.search.CatalogModel;
import ua.midanor.b2c.data.model.network.suggest.SuggestionModel;

public interface ProductRepository {

    Single<CatalogModel> getByQuery(Map<String, String> params);

    Single<CatalogModel> getByPortalUrl(String portalUrl);

    Single<ProductCardModel> get(String productId);

    Single<ProductCardModel> getProsale(String productId);

    /**
     * The ids arrive as one String, not as a list.
     */
    Single<ArrayList<BasketProductCardModel>> getBasket(String ids);

    Single<CatalogModel> getProductsFilters(Map<String, String> params);

    /**
     * Comments are requested page by page, with a page number and a page size given by the caller.
     */
    Single<ArrayList<CommonCommentModel>> getProductComments(String productId, int pageNumber, int pageSize);

    Single<ArrayList<SuggestionModel>> suggestProduct(String query, String language);

    Single<ArrayList<RelatedProductModel>> getRelated(String productId, int page, int pageSize);

    Single<ArrayList<SpecialOfferProduct>> getSpecialOfferProducts(Map<String, String> params);

    Single<ArrayList<String>> getLastSearchProducts();
}
