/*
 * Retrofit service interface: each method maps one HTTP call to an annotated path, and Retrofit
 * generates the implementation at runtime. Every method returns an rx Single holding a retrofit2
 * Response, so callers get the status code and raw response as well as the parsed body. Fixed
 * headers come from @Headers and per-call values from @Header, @Query, @Path or @Body. The account
 * sign-in and password calls sit under "/api/_/account/v3"; most of the rest are under
 * "/api/_/mobile/v1" or "v2".
 */
package ua.midanor.b2c.data.network;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

import ua.midanor.b2c.data.model.network.BaseResponse;
import ua.midanor.b2c.data.model.network.basket.BasketAddProductRequest;
import ua.midanor.b2c.data.model.network.basket.BasketChangeProductQuantityRequest;
import ua.midanor.b2c.data.model.network.basket.BasketModificationResponse;
import ua.midanor.b2c.data.model.network.basket.BasketRemoveProductRequest;
import ua.midanor.b2c.data.model.network.basket.BasketResponse;
import ua.midanor.b2c.data.model.network.company.OpinionResponse;
import ua.midanor.b2c.data.model.network.company.ReviewSingleCommentResponse;
import ua.midanor.b2c.data.model.network.company.SendOpinionRequest;
import ua.midanor.b2c.data.model.network.favorites.ActionsFavoritesResponse;
import ua.midanor.b2c.data.model.network.favorites.AddFavoriteRequest;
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
import ua.midanor.b2c.data.model.network.user.AddCartResponse;
import ua.midanor.b2c.data.model.network.user.AuthRequest;
import ua.midanor.b2c.data.model.network.user.AuthResponse;
import ua.midanor.b2c.data.model.network.user.ChangeEmailRequest;
import ua.midanor.b2c.data.model.network.user.ChangeEmailResponse;
import ua.midanor.b2c.data.model.network.user.ChangeNamesRequest;
import ua.midanor.b2c.data.model.network.user.ChangePhoneRequest;
import ua.midanor.b2c.data.model.network.user.ChangePhoneResponse;
import ua.midanor.b2c.data.model.network.user.RegisterRequest;
import ua.midanor.b2c.data.model.network.user.RegisterResponse;
import ua.midanor.b2c.data.model.network.user.SocialAuthRequest;
import ua.midanor.b2c.data.model.network.user.init.InitResponse;

public interface MyPromApi {

    /**
     * Only the two sign-in calls also send "X-Token-Type: user". The push token goes in a per-call
     * "Push-Token" header, which Retrofit omits when the value is null.
     */
    @Headers({"X-App-Device: Android", "X-Token-Type: user"})
    @POST("/api/_/account/v3/sign_in")
    Single<retrofit2.Response<AuthResponse>> auth(@Header("Push-Token") String pushToken, @Body AuthRequest authRequest);

    @Headers({"X-App-Device: Android", "X-Token-Type: user"})
    @POST("/api/_/account/v3/sign_in_social")
    Single<retrofit2.Response<AuthResponse>> socialAuth(@Header("Push-Token") String pushToken, @Body SocialAuthRequest request);

    /**
     * The password-recovery calls send only the device header. None of them takes a push token or
     * a token type.
     */
    @Headers("X-App-Device: Android")
    @POST("/api/_/account/v3/forgot_password_request")
    Single<retrofit2.Response<BasePasswordResponse>> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    @Headers("X-App-Device: Android")
    @POST("/api/_/account/v3/sms_token_verification")
    Single<retrofit2.Response<PasswordVerificationResponse>> smsTokenVerification(@Body SmsTokenVerificationRequest smsTokenVerificationRequest);

    @Headers("X-App-Device: Android")
    @POST("/api/_/account/v3/change_password_by_auth_code")
    Single<retrofit2.Response<PasswordVerificationResponse>> setPasswordByCode(@Body SetPasswordByCodeRequest smsTokenVerificationRequest);

    @Headers("X-App-Device: Android")
    @POST("/api/_/account/v3/resend_sms_code")
    Single<retrofit2.Response<BasePasswordResponse>> resendSmsCode(@Body ResendSmsRequest smsTokenVerificationRequest);

    /**
     * Basket changes go through the request body; the quantity and remove calls return
     * BasketModificationResponse, while adding returns AddCartResponse.
     */
    @Headers("X-App-Device: Android")
    @POST("/api/_/mobile/v1/change_item_quantity")
    Single<retrofit2.Response<BasketModificationResponse>> changeItemQuantity(@Body BasketChangeProductQuantityRequest basketChangeProductQuantityRequest);

    @Headers("X-App-Device: Android")
    @POST("/api/_/mobile/v1/remove_item")
    Single<retrofit2.Response<BasketModificationResponse>> removeFromBasket(@Body BasketRemoveProductRequest basketRemoveProductRequest);

    @Headers("X-App-Device: Android")
    @POST("/api/_/mobile/v1/add_item")
    Single<retrofit2.Response<AddCartResponse>> addToBasket(@Body BasketAddProductRequest basketModificationRequest);

    @Headers("X-App-Device: Android")
    @POST("/api/_/mobile/v1/delete_favorite")
    Single<retrofit2.Response<ActionsFavoritesResponse>> removeFavorite(@Body RemoveFavoriteRequest removeFavoriteRequest);

    /**
     * The cookie travels as a query parameter. A null cookie makes Retrofit drop the parameter
     * from the URL.
     */
    @GET("/api/_/mobile/v1/carts")
    @Headers("X-App-Device: Android")
    Single<retrofit2.Response<BasketResponse>> getBasket(@Query("cookie") String cookie);

    @Headers("X-App-Device: Android")
    @POST("/api/_/mobile/v1/create_favorite")
    Single<retrofit2.Response<ActionsFavoritesResponse>> addFavorite(@Body AddFavoriteRequest addFavoriteRequest);

    @Headers("X-App-Device: Android")
    @POST("/api/_/mobile/v1/merge_favorites")
    Single<retrofit2.Response<ActionsFavoritesResponse>> mergeFavorites(@Body MergeFavoritesRequest mergeFavoritesRequest);

    /**
     * Combines a Push-Token header with the cookie query parameter; Retrofit omits either one when
     * it is null.
     */
    @GET("/api/_/mobile/v1/init")
    @Headers("X-App-Device: Android")
    Single<retrofit2.Response<InitResponse>> init(@Header("Push-Token") String pushToken, @Query("cookie") String cookie);

    @Headers("X-App-Device: Android")
    @POST("/api/_/mobile/v2/create_order")
    Single<retrofit2.Response<CreateOrderResponse>> createOrder(@Body CreateOrderRequest createOrderRequest);

    @GET("/api/_/mobile/v1/novaposhta_cities")
    @Headers("X-App-Device: Android")
    Single<retrofit2.Response<NovaPoshtaResponse>> getNovaPoshtaCities();

    @GET("/api/_/mobile/v1/novaposhta_streets_by_city_id")
    Single<retrofit2.Response<NovaPoshtaResponse>> getNovaPoshtaStreet(@Query("city_ref") String cityRef,
                                                                       @Query("phrase") String phrase);

    @GET("/api/_/mobile/v1/novaposhta_warehouses_by_city_id")
    @Headers("X-App-Device: Android")
    Single<retrofit2.Response<NovaPoshtaResponse>> getNovaPoshtaWarehousesByCityId(@Query("city_id") String cityId);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path, not the
     * host root. The body is a prebuilt string that the configured converter encodes.
     */
    @POST("api/_/mobile/v1/opinion_solve")
    @Headers("X-App-Device: Android")
    Single<retrofit2.Response<BaseResponse>> resolveOpinion(@Body String body);

    @POST("api/_/mobile/v1/opinion_comments")
    @Headers("X-App-Device: Android")
    Single<retrofit2.Response<ReviewSingleCommentResponse>> sendOpinionComment(@Query("opinion_id") final int opinionId, @Body String body);

    /**
     * Uses the imported Response, the same retrofit2.Response type written out in full elsewhere.
     */
    @GET("api/_/mobile/v1/opinion")
    @Headers("X-App-Device: Android")
    Single<Response<OpinionResponse>> getOpinion(@Query("order_id") int orderId);

    @POST("api/_/mobile/v1/opinion")
    @Headers("X-App-Device: Android")
    Single<Response<OpinionResponse>> sendOpinion(@Query("order_id") final int orderId, @Body SendOpinionRequest sendOpinionRequest);

    @GET("/api/_/mobile/v1/favorites")
    @Headers("X-App-Device: Android")
    Single<retrofit2.Response<FavoritesResponse>> getFavorites();

    @POST("/api/_/mobile/v2/register_customer")
    @Headers("X-App-Device: Android")
    Single<retrofit2.Response<RegisterResponse>> register(@Header("Push-Token") String pushToken, @Body RegisterRequest registerRequest);

    @GET("/api/_/mobile/v1/orders")
    @Headers("X-App-Device: Android")
    Single<retrofit2.Response<OrderHistoryResponse>> orderHistory();

    /**
     * The long id is written into the "{id}" path segment.
     */
    @GET("/api/_/mobile/v1/order/{id}")
    @Headers("X-App-Device: Android")
    Single<retrofit2.Response<OrderDetailResponse>> getOrderDetail(@Path("id") long id);

    @Headers("X-App-Device: Android")
    @POST("/api/_/mobile/v2/change_email")
    Single<retrofit2.Response<ChangeEmailResponse>> changeEmail(@Body ChangeEmailRequest changeEmailRequest);

    @Headers("X-App-Device: Android")
    @POST("/api/_/mobile/v2/change_names")
    Single<retrofit2.Response<BaseResponse>> changeNames(@Body ChangeNamesRequest changeNamesRequest);

    /**
     * Same endpoint and request type as sendSmsCodeForChangePhone. Only the response type differs:
     * ChangePhoneResponse here, BaseResponse there.
     */
    @Headers("X-App-Device: Android")
    @POST("/api/_/mobile/v2/change_phone")
    Single<retrofit2.Response<ChangePhoneResponse>> changePhone(@Body ChangePhoneRequest changePhoneRequest);

    /**
     * Uses "resend_code", not the "change_phone" path used by the two methods around it, yet it
     * takes the same ChangePhoneRequest body.
     */
    @Headers("X-App-Device: Android")
    @POST("/api/_/mobile/v2/resend_code")
    Single<retrofit2.Response<BaseResponse>> resendSmsCodeForChangePhone(@Body ChangePhoneRequest changePhoneRequest);

    @Headers("X-App-Device: Android")
    @POST("/api/_/mobile/v2/change_phone")
    Single<retrofit2.Response<BaseResponse>> sendSmsCodeForChangePhone(@Body ChangePhoneRequest changePhoneRequest);
}
