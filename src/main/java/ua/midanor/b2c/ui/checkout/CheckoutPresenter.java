/*
 * Drives the checkout screen through the bound CheckoutView: it loads the stored user into the
 * personal-info block, sends the order, signs in by password or social token, loads delivery
 * regions and fetches warehouses for a chosen city. Each request goes through an interactor, and
 * its Subscription is kept in one CompositeSubscription that unbindView cancels. Most request
 * paths check connectivity first; reading the stored user does not. State shared between calls is
 * the user token, the last city id whose warehouses were requested, the warehouse-ready flag and
 * the flattened region list. bindView must run before any other method, because every callback
 * reaches the view through getView().
 */
package ua.midanor.b2c.ui.checkout;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;
import ua.midanor.b2c.data.mapper.ProductMapper;
import ua.midanor.b2c.data.model.database.QuantityProductModel;
import ua.midanor.b2c.data.model.database.UserModel;
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem;
import ua.midanor.b2c.data.model.network.order.CreateOrderRequest;
import ua.midanor.b2c.data.model.network.order.CreateOrderResponse;
import ua.midanor.b2c.data.model.network.user.AuthDataModel;
import ua.midanor.b2c.data.model.network.user.AuthResponse;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.data.model.network.user.UserOrderDefaultFieldsModel;
import ua.midanor.b2c.data.model.network.user.init.BasketProductItemModel;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.interactor.RegionInteractor;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.domain.repository.BasketRepository;
import ua.midanor.b2c.ui.base.BasePresenter;
import ua.midanor.b2c.util.Util;

public class CheckoutPresenter extends BasePresenter<CheckoutView> {

    private BasketInteractor mBasketInteractor;
    private UserInteractor mUserInteractor;
    private RegionInteractor mRegionInteractor;

    /**
     * Flattened depth-first list of regions shown in the region chooser, filtered by the company's
     * delivery region ids; it is cleared and rebuilt on each successful region load.
     */
    ArrayList<RegionModel> mCompanyDeliveryRegions = new ArrayList<>();

    /**
     * Set true once a city has been picked while online; the warehouse and pochtomat click
     * handlers open the chooser only while it is true, and only resetWarehouseCache sets it back
     * to false.
     */
    boolean mWarehousesInCache = false;
    /**
     * Id of the city whose warehouses were last requested; empty means none, so the next non-empty
     * city pick counts as a change and triggers a load.
     */
    private String mCityId = "";
    /**
     * Region ids the company delivers to, taken from the company entity; null or empty means every
     * region is offered.
     */
    private ArrayList<Integer> mCompanyDeliverRegions;
    /**
     * Null until the stored user has been read in updateUserFields; onCreateMenu uses it to decide
     * whether to show the login button.
     */
    private String mToken;
    /**
     * Holds every pending request so unbindView can cancel them together; in RxJava 1 a composite
     * that has been unsubscribed immediately unsubscribes anything added to it later.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public CheckoutPresenter(BasketInteractor basketInteractor,
                             UserInteractor userInteractor,
                             RegionInteractor regionInteractor,
                             CompanyFullEntity companyFullEntity) {
        mBasketInteractor = basketInteractor;
        mUserInteractor = userInteractor;
        mRegionInteractor = regionInteractor;
        // Only the delivery region ids are kept from the company entity.
        mCompanyDeliverRegions = companyFullEntity.getDelivery_regions();
    }

    @Override
    public void bindView(@NonNull CheckoutView view) {
        super.bindView(view);
        // super.bindView must come first, because updateUserFields and init both reach the view
        // through getView().
        updateUserFields();
        getView().init();
    }

    /**
     * Must be called after bind view
     */
    private void updateUserFields() {

        // Reads the stored user asynchronously and caches its token here, so an onCreateMenu call
        // made before this completes still sees a null token and shows the login button.
        mSubscriptions.add(
                mUserInteractor.getUser()
                        .subscribe(new SingleSubscriber<UserModel>() {

                            @Override
                            public void onSuccess(UserModel value) {
                                String name = value.getFirstName();
                                String mail = value.getMail();
                                String phone = value.getPhone();
                                mToken = value.getToken();

                                getView().onUpdatePersonalInfoBlockData(name, phone, mail);
                            }

                            @Override
                            public void onError(Throwable error) {
                                handleError(error);
                            }
                        })
        );
    }

    /**
     * Creates view menu check if token exists
     */
    public void onCreateMenu() {
        Timber.i("onCreateMenu");
        // A null or empty token means no signed-in user, so the login button is offered.
        if (mToken == null || mToken.isEmpty()) {
            getView().onShowLoginButton(true);
        } else {
            getView().onShowLoginButton(false);
        }
    }

    public void onSendOrderClick(CreateOrderRequest request) {
        Timber.i("onSendOrderClick");

        // Without a connection no request is made, and only noNetwork is shown.
        if (mBasketInteractor.isConnected()) {
            mSubscriptions.add(
                    mBasketInteractor.order(request)
                            .subscribe(new SingleSubscriber<CreateOrderResponse>() {
                                @Override
                                public void onSuccess(CreateOrderResponse value) {
                                    getView().setProgressIndicator(false, R.string.checkout_title);

                                    // A non-empty new token means the server created an account
                                    // for this order; the contact fields typed into the request
                                    // are paired with that token and passed to addOrUpdate as the
                                    // current user.
                                    if (!TextUtils.isEmpty(value.getResult().getNewToken())) {
                                        String firstName = request.getFirstName();
                                        String phoneNum = request.getPhone();
                                        String email = request.getEmail();

                                        UserModel userModel = new UserModel("");
                                        userModel.setToken(value.getResult().getNewToken());
                                        userModel.setFirstName(firstName);
                                        userModel.setPhone(phoneNum);
                                        userModel.setMail(email);

                                        mUserInteractor.addOrUpdate(userModel);

                                        getView().notifyAuthorizationChanged(true);
                                    }

                                    // When the response carries a basket, its items are mapped to
                                    // id and quantity pairs and stored as the local basket ids, so
                                    // the badge refresh below counts what the server still holds.
                                    if (value.getResult().getBasket() != null) {
                                        mBasketInteractor.putBasketIds(ProductMapper.toListQuantityProductModels(value.getResult().getBasket()));
                                    }

                                    getView().showOrderSuccess(value.getResult().getOrderId());
                                    // update basket count menu badge
                                    getView().updateBasket();
                                    mBasketInteractor.incrementCountBoughtProducts();
                                }

                                @Override
                                public void onError(Throwable error) {
                                    getView().setProgressIndicator(false, R.string.checkout_title);
                                    Timber.e("error: " + error);

                                    handleError(error);
                                }
                            })
            );
            // The progress indicator is turned on after the request is subscribed, and both
            // callbacks turn it off.
            getView().setProgressIndicator(true, R.string.checkout_title);
        } else {
            getView().noNetwork();
        }
    }

    public void onNovaPoshtaCityClick() {
        Timber.i("onNovaPoshtaCityClick");
        if (mBasketInteractor.isConnected()) {
            getView().showNovaPoshtaCityChooser();
        } else {
            getView().noNetwork();
        }
    }

    public void onNovaPoshtaCitySet(String cityId, boolean show, boolean isPochtomat) {
        // A null city id is compared as empty, but the warehouse request receives the raw value.
        String newCityId = cityId == null ? "" : cityId;

        if (!mBasketInteractor.isConnected()) {
            getView().noNetwork();
            return;
        }

        // Marks warehouses as available to the click handlers before the request answers, and also
        // when the city is unchanged.
        mWarehousesInCache = true;

        // if user switched for other city
        boolean cityChanged = !newCityId.equals(mCityId);
        mCityId = newCityId;
        // Only a different city reloads. Picking the same city again, even with a different
        // pochtomat flag, changes nothing until onDeliveryChanged empties mCityId. Example: with
        // mCityId "" a cityId of "12" reloads, and a second "12" does not.
        if (cityChanged) {
            //Clear warehouses objects both pochtomat and warehouse
            mBasketInteractor.clearNovaPoshtaWarehouses();
            //loading warehouses/pochtomats by new city
            mSubscriptions.add(
                    mBasketInteractor.getNovaPoshtaWarehousesByCityId(cityId, BasketRepository.NovaPoshtaType.ALL)
                            .subscribe(new SingleSubscriber<ArrayList<NovaPoshtaItem>>() {
                                @Override
                                public void onSuccess(ArrayList<NovaPoshtaItem> warehousesResp) {
                                    Timber.i("onNovaPoshtaCitySet,onResponse, isPochtomat: " + isPochtomat);
                                    // A null response leaves the chooser mark as it was.
                                    if (warehousesResp != null) {
                                        Timber.e("onNovaPoshtaCitySet. Warehouses is null or empty.");
                                        // warehousesSort only decides the chooser's mark; it is
                                        // neither stored nor passed to the view. Example: three
                                        // plain warehouses and no pochtomats, with isPochtomat
                                        // true, leave it empty.
                                        ArrayList<NovaPoshtaItem> warehousesSort = new ArrayList<>();

                                        // Filter items by pochtomat or not
                                        if (isPochtomat) {
                                            for (NovaPoshtaItem novaPoshtaItem : warehousesResp)
                                                if (novaPoshtaItem.isPrivatBankPochtomat()) warehousesSort.add(novaPoshtaItem);
                                        } else {
                                            for (NovaPoshtaItem novaPoshtaItem : warehousesResp)
                                                if (!novaPoshtaItem.isPrivatBankPochtomat()) warehousesSort.add(novaPoshtaItem);
                                        }

                                        Timber.i("markNPWarhausesChooserAsNotAvailable warehousesSort size: " + warehousesSort.size());
                                        // An empty filtered list marks the chooser as unavailable,
                                        // and any match marks it as available.
                                        if (warehousesSort.isEmpty()) {
                                            Timber.i("markNPWarhausesChooserAsNotAvailable");
                                            getView().markNPWarhausesChooser(false);
                                        } else {
                                            // if warehouses in city is exist
                                            getView().markNPWarhausesChooser(true);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable error) {
                                    Timber.i("onNovaPoshtaWareHousesClick,onFailure: " + error);
                                    // Reports a fixed literal message through the String overload
                                    // of onError instead of a string resource.
                                    getView().onError("\u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0441\u043f\u0438\u0441\u043e\u043a \u043e\u0442\u0434\u0435\u043b\u0435\u043d\u0438\u0439/\u043f\u043e\u0447\u0442\u043e\u043c\u0430\u0442\u043e\u0432");
                                }
                            })
            );
        }
    }

    /**
     * Shows warehouses
     */
    public void onNovaPoshtaWareHousesClick() {
        // Does nothing until onNovaPoshtaCitySet has run while online; the chooser opens even
        // before the warehouse request has answered.
        if (mWarehousesInCache)
            getView().showNovaPoshtaWarehousesChooser();

    }

    /**
     * Shows pochtomats
     */
    public void onNovaPoshtaWareHousesPochtomatClick() {
        Timber.i("onNovaPoshtaWareHousesPochtomatClick");

        // Uses the same flag and the same view call as the warehouse click; the presenter passes
        // no type here.
        if (mWarehousesInCache)
            getView().showNovaPoshtaWarehousesChooser();

    }

    /**
     * Only the city id is reset; mWarehousesInCache keeps its value, so the choosers can still
     * open.
     */
    public void onDeliveryChanged() {
        // The delivery rows are built anew, so the next city pick must load and mark warehouses again.
        mCityId = "";
    }

    public void onChooseRegionClick() {
        Timber.i("onChooseRegionClick");

        showCompanyDeliveryRegions();
    }

    private void showCompanyDeliveryRegions() {

        // Connectivity is checked through the region interactor here, not through the basket
        // interactor used elsewhere.
        if (mRegionInteractor.isConnected()) {
            getView().setProgressIndicator(true, R.string.loading_reqions_delivery);

            mSubscriptions.add(
                    mRegionInteractor.getRegions()
                            .subscribe(new SingleSubscriber<ArrayList<RegionModel>>() {
                                @Override
                                public void onSuccess(ArrayList<RegionModel> regions) {
                                    getView().setProgressIndicator(false, R.string.loading_reqions_delivery);

                                    // A null or empty region list is treated as a load error, and
                                    // the previously built list is left as it was.
                                    if (regions == null || regions.size() <= 0) {
                                        getView().onError(R.string.error_loading_regions_delivery);
                                        return;
                                    }

                                    // Cleared before filling, so opening the chooser again does
                                    // not append duplicates.
                                    mCompanyDeliveryRegions.clear();
                                    fillCompanyDeliveryRegionList(regions);
                                    getView().showRegions(mCompanyDeliveryRegions);
                                }

                                @Override
                                public void onError(Throwable error) {
                                    getView().setProgressIndicator(false, R.string.loading_reqions_delivery);
                                    handleError(error);
                                    Timber.e("onFailure: " + error);
                                    getView().setProgressIndicator(false, R.string.loading_reqions_delivery);
                                    getView().onError(R.string.error_loading_regions_delivery);
                                }
                            })
            );
        } else {
            getView().noNetwork();
        }
    }

    public void onRegionChoose(RegionModel region) {
        // A null region is ignored, and the city field keeps its current state.
        if (region != null) {
            // hide / show choose cities block
            if (region.getChildren() != null
                    && !region.getChildren().isEmpty()) {
                getView().showCityField(true);
            } else {
                getView().showCityField(false);
            }
        }
    }

    /**
     * Start login using social networks
     *
     * @param accessToken social network token
     * @param type        network type
     */
    public void onSocialLogin(String accessToken, String type) {
        // Offline, the call returns without showing anything, unlike order sending, which shows
        // noNetwork.
        if (mBasketInteractor.isConnected()) {

            getView().setProgressIndicator(true, R.string.autorization);
            // Success goes to onAuthSuccess, the handler that password login also uses.
            Subscription subscription = mUserInteractor.socialAuth(type, accessToken).subscribe(this::onAuthSuccess, error -> {
                getView().setProgressIndicator(false, R.string.autorization);
                handleError(error);
            });

            mSubscriptions.add(subscription);
        }
    }

    /**
     * Finishes any sign-in: stores the token, copies the server's default order fields into the
     * user and the form, replaces the local basket with the server basket and refreshes the login
     * state in the view.
     */
    private void onAuthSuccess(AuthResponse value) {

        getView().setProgressIndicator(false, R.string.autorization);

        ArrayList<QuantityProductModel> quantityProductModels = new ArrayList<>();
        AuthDataModel authDataModel = value.getResult();

        String token = authDataModel.getToken();

        UserModel userModel = new UserModel("");
        // Only the token is set unconditionally; the contact fields come from the default order
        // fields when the server sends them.
        userModel.setToken(token);

        UserOrderDefaultFieldsModel userOrderDefaultFields = authDataModel.getOrderDefaultFields();
        // Without default fields the form keeps whatever it already showed.
        if (userOrderDefaultFields != null) {
            userModel.setPhone(userOrderDefaultFields.getPhone());
            userModel.setFirstName(userOrderDefaultFields.getFromFirstName());
            userModel.setLastName(userOrderDefaultFields.getFromLastName());
            userModel.setMail(userOrderDefaultFields.getFromEmail());

            getView().onUpdatePersonalInfoBlockData(userModel.getFirstName(), userModel.getPhone(), userModel.getMail());
        }

        ArrayList<BasketCompanyModel> cartMainItems = authDataModel.getBasket();

        // Flattens the per-company basket into one list of cart item id and quantity pairs; for
        // example, two companies with 2 and 3 items give 5 entries.
        for (BasketCompanyModel cartMainItem : cartMainItems) {
            ArrayList<BasketProductItemModel> cartItems = cartMainItem.getItems();
            for (int cartItemCount = 0; cartItemCount < cartItems.size(); cartItemCount++) {
                BasketProductItemModel cartItem = cartItems.get(cartItemCount);
                String quantity = cartItem.getQuantity();
                int cartItemId = cartItem.getCartItemId();
                quantityProductModels.add(new QuantityProductModel(cartItemId, quantity));
            }
        }
        // Stored before updateBasket below, so the badge reads the new ids.
        mBasketInteractor.putBasketIds(quantityProductModels);
        mUserInteractor.addOrUpdate(userModel);

        Timber.e("onLogin OK, in basket count goods: " + quantityProductModels.size());

        getView().notifyAuthorizationChanged(true);
        getView().onShowLoginButton(false);
        getView().updateBasket();
        getView().onSuccess(R.string.success_auth);
    }

    public void onLogin(String mail, String pass) {
        // Like onSocialLogin, nothing happens when offline.
        if (mBasketInteractor.isConnected()) {
            getView().setProgressIndicator(true, R.string.autorization);
            mSubscriptions.add(
                    mUserInteractor.signIn(mail, pass)
                            .subscribe(new SingleSubscriber<AuthResponse>() {
                                @Override
                                public void onSuccess(AuthResponse value) {
                                    onAuthSuccess(value);
                                }

                                @Override
                                public void onError(Throwable error) {
                                    getView().setProgressIndicator(false, R.string.autorization);
                                    handleError(error);
                                }
                            }));
        }
    }

    /**
     * Recursive method
     * Fill the model of regions, if region has children model - call once yet
     *
     * @param regions - list of structures regions
     */
    private void fillCompanyDeliveryRegionList(ArrayList<RegionModel> regions) {
        // Visits regions in order and skips null entries; together with buildRegionItem it walks
        // the tree depth-first, placing each parent before its children.
        for (int i = 0; i < regions.size(); i++) {
            RegionModel region = regions.get(i);
            if (region != null) buildRegionItem(region);
        }
    }

    /**
     * Adds one region if it passes the filter, then recurses into its children whatever the
     * outcome, so a child that is delivered to is kept even when its parent is not. Example: with
     * delivery ids [5], region 1 with child 5 adds only region 5; with no delivery ids both are
     * added.
     */
    private void buildRegionItem(RegionModel region) {
        // skip the "all regions" entry
        if (region.getId() != Util.INSTANCE.getSEARCH_ALL_REGIONS_ID()) {
            // filter delivery regions from full list regions
            if (mCompanyDeliverRegions != null && !mCompanyDeliverRegions.isEmpty()) {
                // Regions outside the company's delivery ids are left out of the list.
                if (mCompanyDeliverRegions.contains(region.getId())) {
                    mCompanyDeliveryRegions.add(region);
                }
            } else {
                mCompanyDeliveryRegions.add(region);
            }
        }

        ArrayList<RegionModel> children = region.getChildren();
        if (children != null && !children.isEmpty()) {
            fillCompanyDeliveryRegionList(children);
        }
    }

    /**
     * Only clears the flag; the warehouse data held by the basket interactor is not touched.
     */
    @Deprecated
    public void resetWarehouseCache() {
        mWarehousesInCache = false;
    }

    /**
     * Maps the failure through ErrorType. No connection shows noNetwork; other network errors show
     * the server's reason when it has text and the generic order error when it does not;
     * non-network errors show the generic order error.
     */
    private void handleError(Throwable error) {
        ErrorType type = ErrorType.getType(error);
        if (type.isNetworkError()) {
            NetworkError.Type networkType = type.getNetworkError();
            if (networkType == NetworkError.Type.NO_CONNECTION) {
                getView().noNetwork();
            } else {
                if (type.getNetworkReason().isEmpty()) {
                    getView().onError(R.string.error_create_order);
                } else {
                    getView().onError(type.getNetworkReason());
                }
            }
        } else {
            getView().onError(R.string.error_create_order);
        }

        // Checked independently of the branches above.
        if (type.isDefaultError()) {
            getView().onError(R.string.error_create_order);
        }
    }

    @Override
    public void unbindView() {
        // Cancels pending requests first, so no callback reaches the view after it is detached;
        // the interactor's warehouse data is then cleared.
        mSubscriptions.unsubscribe();
        mBasketInteractor.clearNovaPoshtaWarehouses();
        super.unbindView();
    }

    /**
     * @param callback - callback. Only fires if network is online
     */
    public void openIfNetworkConnected(@NonNull NetworkCallback callback) {
        // The callback runs synchronously and only when online; otherwise the view gets noNetwork.
        if (mBasketInteractor.isConnected()) {
            callback.connected();
        } else {
            getView().noNetwork();
        }
    }

    /**
     * Checks run in order: empty, missing "+38" prefix, then length against 13 characters, which
     * is the prefix plus ten digits as in "+380501234567"; only a 13-character value with the
     * prefix reaches the last branch.
     */
    public void validatePhoneUa(String txt) {
        if (txt.isEmpty()) {
            getView().showPhoneFieldError(R.string.error_filling);
        } else if (!txt.startsWith("+38")) {
            getView().showPhoneFieldError(R.string.number_must_start_with_country_code);
        } else if (txt.length() < 13) {
            getView().showPhoneFieldError(R.string.short_phone_number);
        } else if (txt.length() > 13) {
            getView().showPhoneFieldError(R.string.long_phone_number);
        } else {
            getView().showPhoneFieldError(R.string.invalid_format_phone);
        }
    }

    /**
     * Runs the same order of checks with a "+375" prefix and an exact length of 12 characters,
     * that is, the prefix plus eight digits.
     */
    public void validatePhoneBy(String txt) {
        if (txt.isEmpty()) {
            getView().showPhoneFieldError(R.string.error_filling);
        } else if (!txt.startsWith("+375")) {
            getView().showPhoneFieldError(R.string.number_must_start_with_country_code);
        } else if (txt.length() < 12) {
            getView().showPhoneFieldError(R.string.short_phone_number);
        } else if (txt.length() > 12) {
            getView().showPhoneFieldError(R.string.long_phone_number);
        } else {
            getView().showPhoneFieldError(R.string.invalid_format_phone);
        }
    }

    /**
     * With a "+7" prefix, lengths 11 and 12 reach the last branch, that is, the prefix plus nine
     * or ten digits.
     */
    public void validatePhoneKz(String txt) {
        if (txt.isEmpty()) {
            getView().showPhoneFieldError(R.string.error_filling);
        } else if (!txt.startsWith("+7")) {
            getView().showPhoneFieldError(R.string.number_must_start_with_country_code);
        } else if (txt.length() < 11) {
            getView().showPhoneFieldError(R.string.short_phone_number);
        } else if (txt.length() > 12) {
            getView().showPhoneFieldError(R.string.long_phone_number);
        } else {
            getView().showPhoneFieldError(R.string.invalid_format_phone);
        }
    }

    /**
     * Uses the same checks and bounds as validatePhoneKz.
     */
    public void validatePhoneTiu(String txt) {
        if (txt.isEmpty()) {
            getView().showPhoneFieldError(R.string.error_filling);
        } else if (!txt.startsWith("+7")) {
            getView().showPhoneFieldError(R.string.number_must_start_with_country_code);
        } else if (txt.length() < 11) {
            getView().showPhoneFieldError(R.string.short_phone_number);
        } else if (txt.length() > 12) {
            getView().showPhoneFieldError(R.string.long_phone_number);
        } else {
            getView().showPhoneFieldError(R.string.invalid_format_phone);
        }
    }

    /**
     * Lets a caller defer an action until openIfNetworkConnected has confirmed connectivity.
     */
    public interface NetworkCallback {
        void connected();
    }
}
