/*
 * Declares the Retrofit calls the app makes to its marketplace backend, each returning an RxJava
 * Single. Nearly every call POSTs a caller-built string body to the same graph request path with
 * an Android device header, and the calls differ only in their query parameters and the response
 * type the converter parses into. Wrapping a result in Response means HTTP error statuses arrive
 * as values whose code the caller must check, while transport or parsing failures error the
 * Single.
 */
package ua.midanor.b2c.data.network;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Single;

import ua.midanor.b2c.data.model.network.basket.BasketCardListResponse;
import ua.midanor.b2c.data.model.network.basket.ProductsCategoryResponse;
import ua.midanor.b2c.data.model.network.category.CatalogCategoryResponse;
import ua.midanor.b2c.data.model.network.category.CategoriesByGroupResponse;
import ua.midanor.b2c.data.model.network.details.ProductCardResponse;
import ua.midanor.b2c.data.model.network.details.ProductsIdsResponse;
import ua.midanor.b2c.data.model.network.details.ProsaleProductCardResponse;
import ua.midanor.b2c.data.model.network.details.RelatedProductsResponse;
import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteResponse;
import ua.midanor.b2c.data.model.network.product.CompanyResponse;
import ua.midanor.b2c.data.model.network.product.ProductPhotosResponse;
import ua.midanor.b2c.data.model.network.search.ProductSearchApiResponse;
import ua.midanor.b2c.data.model.network.search.SpecialOfferResponse;
import ua.midanor.b2c.data.model.network.suggest.SuggestResponse;
import ua.midanor.b2c.data.model.network.user.RegionResponse;

public interface PromApi {

    /**
     * Ids go in the product_ids query string and the body decides which product fields come back,
     * so this path serves several product calls below with different response models.
     */
    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<ProductsIdsResponse>> getProductsByIds(@Query("product_ids") String product_ids, @Body String body);

    /**
     * Same path, query and response model as getProductsById; only the body sent by the caller
     * differs.
     */
    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<ProductCardResponse>> getProductComments(@Query("product_ids") String product_ids, @Body String body);

    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<ProsaleProductCardResponse>> getProductByProsaleToken(@Query("prosale_context") String prosaleContext, @Body String body);

    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<RelatedProductsResponse>> getRelatedProducts(@Query("product_ids") String product_ids, @Body String body);

    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<BasketCardListResponse>> getBasketProductsById(@Query("product_ids") String product_ids, @Body String body);

    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<ProductsCategoryResponse>> getProductsCategory(@Query("product_ids") String product_ids, @Body String body);

    /**
     * The only graph call here with no query parameter, so the body alone selects what is
     * returned.
     */
    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<RegionResponse>> getRegions(@Body String body);

    /**
     * The absolute address given (KayakoHelper.getTicketUrl) replaces the base URL, and the fields are sent
     * form-encoded. There is no device header and no Response wrapper, so a non-2xx reply fails
     * the Single.
     */
    @FormUrlEncoded
    @POST
    Single<Object> sendTicket(
            @Url String url,
            @Field("subject") String subject,
            @Field("fullname") String fullname,
            @Field("email") String email,
            @Field("contents") String content,
            @Field("departmentid") int departmentid,
            @Field("ticketstatusid") int ticketstatusid,
            @Field("ticketpriorityid") int ticketpriorityid,
            @Field("tickettypeid") int tickettypeid,
            @Field("autouserid") int autouserid,
            @Field("ignoreautoresponder") int ignoreautoresponder,
            @Field("apikey") String apikey,
            @Field("salt") int salt,
            @Field("signature") String signature
    );

    /**
     * The full url replaces the base URL, unlike the graph calls, and term is appended as a query
     * parameter that Retrofit encodes.
     */
    @Headers("X-App-Device: android")
    @GET
    Single<Response<SuggestResponse>> autoSuggestion(@Url String url, @Query("term") String query);

    /**
     * With encoded = true the map's keys and values are inserted verbatim, so the caller must
     * percent-encode them, and Retrofit rejects a null key or value.
     */
    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<ProductSearchApiResponse>> searchProduct(@Body String body, @QueryMap(encoded = true) Map<String, String> queryMap);

    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<SpecialOfferResponse>> getSpecialOfferProducts(@Body String body, @QueryMap(encoded = true) Map<String, String> queryMap);

    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<CompanyResponse>> getCompany(@Query("company_ids") String companyIds, @Body String body);

    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<CompanyFavoriteResponse>> getFavoriteCompanies(@Query("company_ids") String companyIds, @Body String body);

    /**
     * Int variant of getFavoriteCompanies, parsed into the same model but aimed at one company id.
     */
    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<CompanyFavoriteResponse>> getFavoriteCompany(@Query("company_ids") int companyIds, @Body String body);

    /**
     * The fixed limit=4 stays in the path and company is added after it, so companyId 7 gives
     * ?limit=4&company=7.
     */
    @Headers("X-App-Device: android")
    @POST("/_/graph/request?limit=4")
    Single<Response<ProductPhotosResponse>> getCompanyProductPhotos(@Query("company") int companyId, @Body String body);

    /**
     * Retrofit leaves out any of the four query parameters passed as null, so a caller can set
     * only the ones that identify the category.
     */
    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<CatalogCategoryResponse>> getCategories(@Query("category") String text, @Query("smartcat") String smartcat, @Query("category_alias") String categoryAlias, @Query("url") String url, @Body String body);

    /**
     * A null groupId drops the group_id parameter entirely.
     */
    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<CategoriesByGroupResponse>> getMainCategoryGroup(@Query("group_id") Integer groupId, @Body String body);

    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<ProductCardResponse>> getProductsById(@Query("product_ids") String ids, @Body String productRequestBody);

    /**
     * The url value is sent without encoding, so it must already be a valid query value.
     */
    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<ProductSearchApiResponse>> searchProductByPortalUrl(@Body String body, @Query(value = "url", encoded = true) String companyUrl);

    /**
     * Parsed into the same search model as searchProduct, and its encoded filter map follows the
     * same verbatim rule.
     */
    @Headers("X-App-Device: android")
    @POST("/_/graph/request")
    Single<Response<ProductSearchApiResponse>> getFilersByRequest(@Body String body, @QueryMap(encoded = true) Map<String, String> filters);

}
