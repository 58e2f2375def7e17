/*
 * Every method forwards straight to one of the two APIs and returns its Single as it is. Nothing
 * is cached, retried, mapped or scheduled here, so threading and error handling belong to whoever
 * subscribes. No state is kept beyond the two APIs set in the constructor, so the calls may come
 * in any order. Local work is limited to a few steps: building ChangePhoneRequest from a phone,
 * making one-field RequestBodyBuilder bodies for opinions, joining company ids with commas, taking
 * the ticket address from KayakoHelper, and building fixed graph bodies through ApiMethods.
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
import ua.midanor.b2c.data.model.network.kayako.KayakoHelper;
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
import ua.midanor.b2c.data.network.ApiMethods;
import ua.midanor.b2c.data.network.MyPromApi;
import ua.midanor.b2c.data.network.PromApi;
import ua.midanor.b2c.data.network.RequestBodyBuilder;

/**
 * NetworkDataSource over the two Retrofit APIs: catalog data through the graph endpoint of
 * PromApi, account, cart, favourites and orders through MyPromApi. Where the caller hands in the
 * graph body, it is passed on as it is; the few calls without one use the body ApiMethods builds.
 */
public class NetworkDataSourceImpl implements NetworkDataSource {

	/**
	 * Serves the search, graph and suggestion calls, the ticket form, regions, favourite companies
	 * and the cart's product details.
	 */
	private final PromApi mPromApi;
	/**
	 * Serves account, phone and email changes, product favourites, opinions, delivery lookups,
	 * orders and cart changes.
	 */
	private final MyPromApi mMyPromApi;

	/**
	 * Both APIs are stored as given, with no null check, so a null one fails only when a method
	 * that uses it is called.
	 */
	public NetworkDataSourceImpl(PromApi promApi, MyPromApi myPromApi) {
		mPromApi = promApi;
		mMyPromApi = myPromApi;
	}

	// Search

	@Override
	public Single<Response<ProductSearchApiResponse>> searchProductByPortalUrl(String body, String url) {
		// Takes the listing's url where searchProduct takes a parameter map; the body and the url
		// go on unchanged.
		return mPromApi.searchProductByPortalUrl(body, url);
	}

	@Override
	public Single<Response<ProductSearchApiResponse>> searchProduct(String body, Map<String, String> params) {
		return mPromApi.searchProduct(body, params);
	}

	@Override
	public Single<Response<ProductSearchApiResponse>> getFilersByRequest(Map<String, String> params) {
		// The caller gives no body here, so ApiMethods.getFilterBody() builds one on each call,
		// unlike searchProduct, where the caller's body is used with the same kind of parameter
		// map.
		return mPromApi.getFilersByRequest(ApiMethods.getFilterBody(), params);
	}

	@Override
	public Single<Response<SuggestResponse>> suggestProduct(String suggestUrl, String query) {
		// autoSuggestion gets suggestUrl and the query exactly as the caller passes them.
		return mPromApi.autoSuggestion(suggestUrl, query);
	}

	@Override
	public Single<Response<ProsaleProductCardResponse>> getProductByProsaleToken(String prosaleToken, String body) {
		// The token comes first and the body second, matching getProductByProsaleToken on the API,
		// unlike the search calls, which take the body first.
		return mPromApi.getProductByProsaleToken(prosaleToken, body);
	}

	@Override
	public Single<Response<SpecialOfferResponse>> getSpecialOfferProducts(String body, Map<String, String> params) {
		return mPromApi.getSpecialOfferProducts(body, params);
	}

	@Override
	public Single<Response<BaseResponse>> resendSmsCodeForChangePhone(String phone) {
		// Builds a ChangePhoneRequest from the phone alone and leaves its second argument null;
		// changePhone below takes a whole request from the caller instead.
		return mMyPromApi.resendSmsCodeForChangePhone(new ChangePhoneRequest(phone, null));
	}

	@Override
	public Single<Response<BaseResponse>> sendSmsForChangePhone(String phone) {
		// Uses the same request shape as resendSmsCodeForChangePhone; only the API method differs.
		return mMyPromApi.sendSmsCodeForChangePhone(new ChangePhoneRequest(phone, null));
	}

	// Favourites

	@Override
	public Single<Response<ActionsFavoritesResponse>> mergeFavorites(MergeFavoritesRequest favoritesMerge) {
		// Product favourites go through mMyPromApi, while getFavoriteCompanies and
		// getFavoriteCompany read favourite companies through mPromApi.
		return mMyPromApi.mergeFavorites(favoritesMerge);
	}

	@Override
	public Single<Response<ActionsFavoritesResponse>> addFavorites(AddFavoriteRequest favoriteRequest) {
		return mMyPromApi.addFavorite(favoriteRequest);
	}

	@Override
	public Single<Response<ActionsFavoritesResponse>> removeFavorite(RemoveFavoriteRequest favoriteRemove) {
		return mMyPromApi.removeFavorite(favoriteRemove);
	}

	@Override
	public Single<Response<FavoritesResponse>> getFavorites() {
		return mMyPromApi.getFavorites();
	}

	@Override
	public Single<Response<ChangePhoneResponse>> changePhone(ChangePhoneRequest phone) {
		return mMyPromApi.changePhone(phone);
	}

	// Company reviews

	@Override
	public Single<Response<OpinionResponse>> getOpinion(int orderId) {
		// getOpinion and sendOpinion are keyed by an order id, while resolveOpinion and
		// sendOpinionComment take an opinion id.
		return mMyPromApi.getOpinion(orderId);
	}

	@Override
	public Single<Response<BaseResponse>> resolveOpinion(int opinionId) {
		// The body holds one field, "opinion_id"; for example, opinionId 42 gives a body with
		// opinion_id set to 42.
		return mMyPromApi.resolveOpinion(new RequestBodyBuilder().addParam("opinion_id", opinionId).create());
	}

	@Override
	public Single<Response<ReviewSingleCommentResponse>> sendOpinionComment(int opinionId, String comment) {
		// The opinion id goes as its own argument, and only the comment goes into the body, under
		// "text".
		return mMyPromApi.sendOpinionComment(opinionId, new RequestBodyBuilder().addParam("text", comment).create());
	}

	@Override
	public Single<Response<BaseResponse>> changeNames(ChangeNamesRequest changeNames) {
		return mMyPromApi.changeNames(changeNames);
	}

	@Override
	public Single<Response<OpinionResponse>> sendOpinion(int orderId, SendOpinionRequest sendOpinionRequest) {
		// The order id is passed beside a request that the caller builds.
		return mMyPromApi.sendOpinion(orderId, sendOpinionRequest);
	}

	/**
	 * The thirteen values go to the helpdesk form fields in the same order (subject, full name,
	 * e-mail, contents, department, status, priority, type, auto user, ignore auto responder,
	 * api key, salt, signature).
	 */
	@Override
	public Single<Object> sendTicket(String name, String email, String phone, String text,
									 int order_id, int product_id, int seller_id, int category_id,
									 int rating, int reason, String date, int isSeller, String token) {
		// The address comes from KayakoHelper.getTicketUrl() on each call, and the thirteen
		// arguments follow in their declared order. The result is a plain Single<Object>, not
		// wrapped in a Response like every other method here.
		return mPromApi.sendTicket(KayakoHelper.getTicketUrl(), name, email, phone, text, order_id, product_id, seller_id,
				category_id, rating, reason, date, isSeller, token);
	}

	@Override
	public Single<Response<ChangeEmailResponse>> changeEmail(ChangeEmailRequest changeEmailRequest) {
		return mMyPromApi.changeEmail(changeEmailRequest);
	}

	// Nova Poshta and orders

	@Override
	public Single<Response<NovaPoshtaResponse>> getNovaPoshtaCities() {
		// Cities take no arguments. Warehouses need a city id, and streets need a city ref plus a
		// query, all passed on as strings.
		return mMyPromApi.getNovaPoshtaCities();
	}

	@Override
	public Single<Response<NovaPoshtaResponse>> getNovaPoshtaWarehousesByCityId(String cityId) {
		return mMyPromApi.getNovaPoshtaWarehousesByCityId(cityId);
	}

	@Override
	public Single<Response<NovaPoshtaResponse>> getNovaPoshtaStreet(String cityRef, String query) {
		return mMyPromApi.getNovaPoshtaStreet(cityRef, query);
	}

	@Override
	public Single<Response<CreateOrderResponse>> createOrder(CreateOrderRequest createOrderRequest) {
		// Order creation goes through mMyPromApi, while getRegions just below uses mPromApi with a
		// body the caller builds.
		return mMyPromApi.createOrder(createOrderRequest);
	}

	@Override
	public Single<Response<RegionResponse>> getRegions(String body) {
		return mPromApi.getRegions(body);
	}

	// Account

	@Override
	public Single<Response<BasePasswordResponse>> forgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
		return mMyPromApi.forgotPassword(forgotPasswordRequest);
	}

	@Override
	public Single<Response<RegisterResponse>> register(String pushToken, RegisterRequest registerRequest) {
		// The push token is passed beside the request, as it is in auth and socialAuth, and beside
		// the cookie in init.
		return mMyPromApi.register(pushToken, registerRequest);
	}

	@Override
	public Single<Response<AuthResponse>> auth(String pushToken, AuthRequest authRequest) {
		return mMyPromApi.auth(pushToken, authRequest);
	}

	@Override
	public Single<Response<AuthResponse>> socialAuth(String pushToken, SocialAuthRequest socialAuthRequest) {
		return mMyPromApi.socialAuth(pushToken, socialAuthRequest);
	}

	// Catalog graph

	@Override
	public Single<Response<CatalogCategoryResponse>> getCategories(String category, String smartCategory,
																   String categoryAlias, String url, String body) {
		return mPromApi.getCategories(category, smartCategory, categoryAlias, url, body);
	}

	@Override
	public Single<Response<ProductCardResponse>> getProductById(String productIds, String body) {
		// Calls getProductsById on the API, which yields a ProductCardResponse. getProductsByIds
		// further down is a different call that yields a ProductsIdsResponse, so the two must not
		// be swapped.
		return mPromApi.getProductsById(productIds, body);
	}

	@Override
	public Single<Response<ProductCardResponse>> getProductComments(String productIds, String body) {
		return mPromApi.getProductComments(productIds, body);
	}

	@Override
	public Single<Response<ProductsCategoryResponse>> getProductsCategory(String productIds, String body) {
		return mPromApi.getProductsCategory(productIds, body);
	}

	@Override
	public Single<Response<CompanyResponse>> getCompany(String companyIds, String body) {
		return mPromApi.getCompany(companyIds, body);
	}

	@Override
	public Single<Response<RelatedProductsResponse>> getRelatedProducts(String productIds, String body) {
		return mPromApi.getRelatedProducts(productIds, body);
	}

	// Cart

	@Override
	public Single<Response<BasketResponse>> getBasket(String cookie) {
		// The cart itself is read from mMyPromApi by cookie, while the details of its products
		// come from mPromApi through getBasketProductsById.
		return mMyPromApi.getBasket(cookie);
	}

	@Override
	public Single<Response<BasketCardListResponse>> getBasketProductsById(String productIds, String body) {
		return mPromApi.getBasketProductsById(productIds, body);
	}

	@Override
	public Single<Response<AddCartResponse>> addToBasket(BasketAddProductRequest json) {
		return mMyPromApi.addToBasket(json);
	}

	@Override
	public Single<Response<BasketModificationResponse>> changeItemQuantity(BasketChangeProductQuantityRequest json) {
		return mMyPromApi.changeItemQuantity(json);
	}

	@Override
	public Single<Response<BasketModificationResponse>> removeFromBasket(BasketRemoveProductRequest json) {
		return mMyPromApi.removeFromBasket(json);
	}

	@Override
	public Single<Response<CategoriesByGroupResponse>> getMainCategoryGroup(Integer groupId, String body) {
		// groupId is a boxed Integer handed on as it is, so a null reaches the API call unchanged.
		return mPromApi.getMainCategoryGroup(groupId, body);
	}

	@Override
	public Single<Response<ProductsIdsResponse>> getProductsByIds(String productIds, String body) {
		return mPromApi.getProductsByIds(productIds, body);
	}

	@Override
	public Single<Response<ProductPhotosResponse>> getCompanyProductPhotos(int companyId) {
		// As in getFilersByRequest, the graph body is fixed:
		// ApiMethods.getCompanyProductPhotosBody() builds it on each call.
		return mPromApi.getCompanyProductPhotos(companyId, ApiMethods.getCompanyProductPhotosBody());
	}

	@Override
	public Single<Response<InitResponse>> init(String pushToken, String cookie) {
		// Takes both the push token and the cookie; the sign-in calls pass only the token, and
		// getBasket passes only the cookie.
		return mMyPromApi.init(pushToken, cookie);
	}

	@Override
	public Single<Response<OrderHistoryResponse>> orderHistory() {
		return mMyPromApi.orderHistory();
	}

	@Override
	public Single<Response<OrderDetailResponse>> getOrderDetail(long orderId) {
		// orderId is a long here, unlike the int order ids of getOpinion and sendOpinion.
		return mMyPromApi.getOrderDetail(orderId);
	}

	@Override
	public Single<Response<PasswordVerificationResponse>> smsTokenVerification(SmsTokenVerificationRequest smsTokenVerificationRequest) {
		return mMyPromApi.smsTokenVerification(smsTokenVerificationRequest);
	}

	@Override
	public Single<Response<PasswordVerificationResponse>> setPasswordByCode(SetPasswordByCodeRequest setPasswordByCodeRequest) {
		return mMyPromApi.setPasswordByCode(setPasswordByCodeRequest);
	}

	/**
	 * The ids go as one comma-separated value; no ids send an empty one.
	 */
	@Override
	public Single<Response<CompanyFavoriteResponse>> getFavoriteCompanies(int... companyIds) {
		// Joins the ids with commas and no spaces: (12, 7, 30) gives "12,7,30" and (5) gives "5".
		// companyIds must not be null, since its length is read first.
		StringBuilder ids = new StringBuilder();
		for (int i = 0; i < companyIds.length; i++) {
			if (i > 0) ids.append(',');
			ids.append(companyIds[i]);
		}
		return mPromApi.getFavoriteCompanies(ids.toString(), ApiMethods.getCompanyFavoriteBody());
	}

	@Override
	public Single<Response<CompanyFavoriteResponse>> getFavoriteCompany(int companyId) {
		// Passes the single id as an int, not as a joined string, with the same fixed body as
		// getFavoriteCompanies.
		return mPromApi.getFavoriteCompany(companyId, ApiMethods.getCompanyFavoriteBody());
	}

	@Override
	public Single<Response<BasePasswordResponse>> resendSmsCode(ResendSmsRequest resendSmsRequest) {
		// Sends a request the caller builds, unlike resendSmsCodeForChangePhone, which builds its
		// request from a phone.
		return mMyPromApi.resendSmsCode(resendSmsRequest);
	}
}
