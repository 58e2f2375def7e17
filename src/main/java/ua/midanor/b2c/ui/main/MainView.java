/*
 * Screen contract driven by the main presenter: the region dialog and activity, the basket badge,
 * search and basket navigation, string lookup, and a no-network prompt that can retry.
 */
package ua.midanor.b2c.ui.main;

import androidx.annotation.StringRes;

import ua.midanor.b2c.ui.base.BaseView;
import ua.midanor.b2c.util.ui.NetworkUtil;

public interface MainView extends BaseView {
    void showRegionChooseDialog(boolean isChecked, String chosenRegion);

    void showRegionChooseActivity(int id);

    String getString(@StringRes int id);

    void showBasketSize(int basketSize);

    void showSearch();

    void showBasket();

    void noNetwork(NetworkUtil.IRetryCallback callback);
}
