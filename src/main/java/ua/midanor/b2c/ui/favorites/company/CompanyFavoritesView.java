/*
 * Screen contract for favorite companies: show a message from a string resource or plain text,
 * show the whole list or one company, and toggle the empty placeholder.
 */
package ua.midanor.b2c.ui.favorites.company;

import androidx.annotation.StringRes;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteModel;
import ua.midanor.b2c.ui.base.BaseView;

public interface CompanyFavoritesView extends BaseView {

    void showToast(@StringRes int message);

    void showToast(String message);

    void showCompanies(ArrayList<CompanyFavoriteModel> data);

    void showCompany(CompanyFavoriteModel data);

    void showEmptyView();

    void hideEmptyView();
}
