/*
 * Contract a presenter uses to drive the order-history screen: progress, error by string resource
 * or text, empty state, the data list, opening login, and the new-messages indicator.
 */
package ua.midanor.b2c.ui.profile.history;

import androidx.annotation.StringRes;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.order.OrderHistoryItemModel;
import ua.midanor.b2c.ui.base.BaseView;

public interface HistoryView extends BaseView {
    void showProgress(boolean show);

    void showErrorView(boolean show, @StringRes int message);

    void showErrorView(boolean show, String message);

    void showEmptyHistoryView();

    void showData(ArrayList<OrderHistoryItemModel> data);

    void openLogin();

    void showNewMessages(boolean show);
}
