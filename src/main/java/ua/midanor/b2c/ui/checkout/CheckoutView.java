/*
 * Screen callbacks that the checkout presenter drives: the presenter pushes user data, region and
 * warehouse choosers, progress, order results and errors through these methods.
 */
package ua.midanor.b2c.ui.checkout;

import androidx.annotation.StringRes;

import java.util.List;

import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.ui.base.BaseView;

public interface CheckoutView extends BaseView {

    void init();

    void onUpdatePersonalInfoBlockData(String firstName, String phone, String mail);

    void showCityField(boolean show);

    void showRegions(List<RegionModel> regions);

    /**
     * The presenter passes true when the chosen city has items of the requested kind, and false
     * when the filtered list is empty.
     */
    void markNPWarhausesChooser(boolean isFilled);

    void onSuccess(@StringRes int id);

    void onError(@StringRes int id);

    /**
     * Receives a server-supplied reason, or a fixed message where no string resource is used.
     */
    void onError(String error);

    void showOrderSuccess(int orderId);

    void showNetworkError();

    void showNovaPoshtaCityChooser();

    void showNovaPoshtaWarehousesChooser();

    void showNovaPoshtaStreetChooser(String city);

    /**
     * Called with true after a sign-in, or after an order that created an account.
     */
    void notifyAuthorizationChanged(boolean isAuthenticated);

    void onShowLoginButton(boolean show);

    void showNoSelectedCity();

    void updateBasket();

    void onErrorEmail(String error);
    void onErrorPassword(String error);

    /**
     * Turns on/off progress indicator
     *
     * @param show       true - show, false - to hide them
     * @param messageRes string resource id for progress dialog message
     */
    void setProgressIndicator(boolean show, @StringRes int messageRes);

    void clearNovaPoshtaWarehouses();
    void showPhoneFieldError(@StringRes int messageRes);
}
