/*
 * Declares the app's remote API contract: search and suggestions, favorite products and companies,
 * account, phone, email and password changes, seller opinions and support tickets, delivery
 * lookups, regions, catalog and product cards, the basket, orders and app init. Every method
 * except sendTicket returns an RxJava 1 Single wrapping a retrofit2 Response, so each call yields
 * one value or one error, and callers read the HTTP status and body from the Response themselves.
 * Requests are either typed request objects or plain strings and ints, and many take a language
 * string.
 */
package ua.midanor.b2c.data.datasource;

import java.util.Map;

import retrofit2.Response;

import rx.Single;

import ua.midanor.b2c.data.model.network.BaseResponse;
import ua.midanor.b2c.data.model.network.basket.BasketAddProductRequest;
import ua.midanor.b2c.data.model.network.basket.BasketCardListResponse;
import ua.midanor.b2c.data.model.network.basket.BasketChangeProductQuantityRequest;
import ua.midanor.b2c.data.model.network.basket.BasketModificationResponse;
import ua.midanor.b2c.data.model.network.basket.BasketRemoveProductRequest;
import ua.midanor.b2c.data.model.network.basket.BasketResponse;
import ua.midanor.b2c.data.model.network.basket.ProductsCategoryResponse;
import ua.midanor.b2c.data.model.network.category.CatalogCategoryResponse;
import ua.midanor.b2c.data.model.network.category.CategoriesByGroupResponse;
import ua.midanor.b2c.data.model.network.company.OpinionResponse;
import ua.midanor.b2c.data.model.network.company.ReviewSingleCommentResponse;
import ua.midanor.b2c.data.model.network.company.SendOpinionRequest;
import ua.midanor.b2c.data.model.network.details.ProductCardResponse;
import ua.midanor.b2c.data.model.network.details.ProductsIdsResponse;
import ua.midanor.b2c.data.model.network.details.ProsaleProductCardResponse;
import ua.midanor.b2c.data.model.network.details.RelatedProductsResponse;
import ua.midanor.b2c.data.model.network.favorites.ActionsFavoritesResponse;
import ua.midanor.b2c.data.model.network.favorites.AddFavoriteRequest;
import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteResponse;
import ua.midanor.b2c.data.model.network.favorites.FavoritesResponse;
import ua.midanor.b2c.data.model.network.favorites.MergeFavoritesRequest;
import ua.midanor.b2c.data.model.network.favorites.RemoveFavoriteRequest;
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaResponse;
import ua.midanor.b2c.data.model.network.order.CreateOrderRequest;
import ua.midanor.b2c.data.model.network.order.CreateOrderResponse;
import ua.midanor.b2c.data.model.network.order.OrderDetailResponse;
import ua.midanor.b2c.data.model.network.order.OrderHistoryResponse;
import ua.midanor.b2c.data.model.network.password.BasePasswordResponse;
import ua.midanor.b2c.data.model.network.password.ForgotPasswordRequest;
import ua.midanor.b2c.data.model.network.password.PasswordVerificationResponse;
import ua.midanor.b2c.data.model.network.password.ResendSmsRequest;
import ua.midanor.b2c.data.model.network.password.SetPasswordByCodeRequest;
import ua.midanor.b2c.data.model.network.password.SmsTokenVerificationRequest;
import ua.midanor.b2c.data.model.network.product.CompanyResponse;
import ua.midanor.b2c.data.model.network.product.ProductPhotosResponse;
import ua.midanor.b2c.data.model.network.search.ProductSearchApiResponse;
import ua.midanor.b2c.data.model.network.search.SpecialOfferResponse;
import ua.midanor.b2c.data.model.network.suggest.SuggestResponse;
import ua.midanor.b2c.data.model.network.user.AddCartResponse;
import ua.midanor.b2c.data.model.network.user.AuthRequest;
import ua.midanor.b2c.data.model.network.user.AuthResponse;
import ua.midanor.b2c.data.model.network.user.ChangeEmailRequest;
import ua.midanor.b2c.data.model.network.user.ChangeEmailResponse;
import ua.midanor.b2c.data.model.network.user.ChangeNamesRequest;
import ua.midanor.b2c.data.model.network.user.ChangePhoneRequest;
import ua.midanor.b2c.data.model.network.user.ChangePhoneResponse;
import ua.midanor.b2c.data.model.network.user.RegionResponse;
import ua.midanor.b2c.data.model.network.user.RegisterRequest;
import ua.midanor.b2c.data.model.network.user.RegisterResponse;
import ua.midanor.b2c.data.model.network.user.SocialAuthRequest;
import ua.midanor.b2c.data.model.network.user.init.InitResponse;

public interface NetworkDataSource {

	///////////////////////////////////////////////////////////////////////////
	// Поиск
	///////////////////////////////////////////////////////////////////////////

	Single<Response<ProductSearchApiResponse>> searchProductByPortalUrl(final String order, final String url);

	/**
	 * Extra request options travel as a string-to-string map next to the query, so each filter
	 * value must already be a string.
	 */
	Single<Response<ProductSearchApiResponse>> searchProduct(final String query, Map<String, String> params);

	/**
	 * Takes only the options map, with no query text.
	 */
	Single<Response<ProductSearchApiResponse>> getFilersByRequest(Map<String, String> params);

	/**
	 * The language is passed per call rather than held by the data source.
	 */
	Single<Response<SuggestResponse>> suggestProduct(String query, String language);

	/**
	 * Both prosale calls are keyed by the same prosale token string, and the special-offer call
	 * adds an options map.
	 */
	Single<Response<ProsaleProductCardResponse>> getProductByProsaleToken(String prosaleToken, String language);

	Single<Response<SpecialOfferResponse>> getSpecialOfferProducts(String prosaleToken, Map<String, String> params);

	Single<Response<BaseResponse>> resendSmsCodeForChangePhone(String language);

	Single<Response<BaseResponse>> sendSmsForChangePhone(String language);

	///////////////////////////////////////////////////////////////////////////
	// Избранное
	///////////////////////////////////////////////////////////////////////////

	Single<Response<ActionsFavoritesResponse>> mergeFavorites(MergeFavoritesRequest favoritesMerge);

	Single<Response<ActionsFavoritesResponse>> addFavorites(AddFavoriteRequest favoriteRequest);

	Single<Response<ActionsFavoritesResponse>> removeFavorite(RemoveFavoriteRequest favoriteRemove);

	Single<Response<FavoritesResponse>> getFavorites();

	Single<Response<ChangePhoneResponse>> changePhone(ChangePhoneRequest phone);

	/**
	 * Opinions are addressed by an int id. The resolve call returns only a BaseResponse, while
	 * sending a comment returns a ReviewSingleCommentResponse.
	 */
	Single<Response<OpinionResponse>> getOpinion(int opinionId);

	Single<Response<BaseResponse>> resolveOpinion(int opinionId);

	Single<Response<ReviewSingleCommentResponse>> sendOpinionComment(int opinionId, String comment);



	Single<Response<BaseResponse>> changeNames(ChangeNamesRequest changeNames);

	Single<Response<OpinionResponse>> sendOpinion(int orderId, SendOpinionRequest sendOpinionRequest);

	/**
	 * Unlike every other method here, the result is a bare Object with no Response wrapper, so
	 * callers get neither a status code nor a typed body. The ids, rating, reason and isSeller are
	 * primitive ints, so no null can mark an absent value and callers must always pass some int.
	 */
	Single<Object> sendTicket(final String name, final String email,
							  final String phone, final String text,
							  int order_id, int product_id,
							  int seller_id, int category_id, int rating, int reason, String date, int isSeller, String token);

	Single<Response<ChangeEmailResponse>> changeEmail(final ChangeEmailRequest changeEmailRequest);

	Single<Response<NovaPoshtaResponse>> getNovaPoshtaCities();

	/**
	 * Warehouses are fetched by a city id string, whereas the street lookup below takes a city
	 * name plus a query.
	 */
	Single<Response<NovaPoshtaResponse>> getNovaPoshtaWarehousesByCityId(String cityId);

	Single<Response<NovaPoshtaResponse>> getNovaPoshtaStreet(String cityName, String query);

	Single<Response<CreateOrderResponse>> createOrder(final CreateOrderRequest createOrderRequest);

	Single<Response<RegionResponse>> getRegions(String language);

	Single<Response<BasePasswordResponse>> forgotPassword(ForgotPasswordRequest forgotPasswordRequest);

	/**
	 * Register, auth and social auth take the language first and then a typed request. Auth and
	 * social auth share the AuthResponse type.
	 */
	Single<Response<RegisterResponse>> register(String language, RegisterRequest registerRequest);

	Single<Response<AuthResponse>> auth(String language, AuthRequest authRequest);

	Single<Response<AuthResponse>> socialAuth(String language, SocialAuthRequest socialAuthRequest);

	/**
	 * Catalog categories depend on an api key together with language, country, domain and region
	 * code, all passed as strings.
	 */
	Single<Response<CatalogCategoryResponse>> getCategories(String apiKey, String language, String country, String domain, String regionCode);

	/**
	 * The product card, comments, category and related-product calls take the same pair: an api
	 * key string and a language. Product card and comments share one response type.
	 */
	Single<Response<ProductCardResponse>> getProductById(String apiKey, String language);

	Single<Response<ProductCardResponse>> getProductComments(String apiKey, String language);

	Single<Response<ProductsCategoryResponse>> getProductsCategory(String apiKey, String language);

	Single<Response<CompanyResponse>> getCompany(String companyUrl, String language);

	Single<Response<RelatedProductsResponse>> getRelatedProducts(String apiKey, String language);

	/**
	 * The basket is passed as one string parameter, not as a typed request body.
	 */
	Single<Response<BasketResponse>> getBasket(String jsonArray);

	/**
	 * Both the product ids and the wanted fields are single strings, so callers join several ids
	 * into one value.
	 */
	Single<Response<BasketCardListResponse>> getBasketProductsById(String productIds, String fields);

	/**
	 * Add, change quantity and remove each take their own typed request. Adding returns
	 * AddCartResponse, while the other two share BasketModificationResponse.
	 */
	Single<Response<AddCartResponse>> addToBasket(BasketAddProductRequest json);

	Single<Response<BasketModificationResponse>> changeItemQuantity(BasketChangeProductQuantityRequest json);

	Single<Response<BasketModificationResponse>> removeFromBasket(BasketRemoveProductRequest json);

	/**
	 * The position is a boxed Integer, so callers can pass null, and the region id is a string.
	 */
	Single<Response<CategoriesByGroupResponse>> getMainCategoryGroup(Integer position, String region_id);

	/**
	 * The ids arrive as one pre-built parameter string, together with the language.
	 */
	Single<Response<ProductsIdsResponse>> getProductsByIds(String idsParams, String language);

	Single<Response<ProductPhotosResponse>> getCompanyProductPhotos(int companyId);

	/**
	 * Init takes the language and an os string, and returns InitResponse.
	 */
	Single<Response<InitResponse>> init(String language, String os);

	Single<Response<OrderHistoryResponse>> orderHistory();

	/**
	 * Order details use a long id, while sendOpinion takes its order id as an int.
	 */
	Single<Response<OrderDetailResponse>> getOrderDetail(long orderId);

	/**
	 * The SMS token check and the set-password-by-code call both return
	 * PasswordVerificationResponse.
	 */
	Single<Response<PasswordVerificationResponse>> smsTokenVerification(SmsTokenVerificationRequest smsTokenVerificationRequest);

	Single<Response<PasswordVerificationResponse>> setPasswordByCode(SetPasswordByCodeRequest setPasswordByCodeRequest);

	/**
	 * Varargs let callers pass no id, several ids or an int array. getFavoriteCompany covers the
	 * single-id case with the same response type.
	 */
	Single<Response<CompanyFavoriteResponse>> getFavoriteCompanies(int... companyIds);
	Single<Response<CompanyFavoriteResponse>> getFavoriteCompany(int companyId);

	/**
	 * Resends the code through a ResendSmsRequest and returns BasePasswordResponse, the same type
	 * as forgotPassword.
	 */
	Single<Response<BasePasswordResponse>> resendSmsCode(ResendSmsRequest resendSmsRequest);
}
