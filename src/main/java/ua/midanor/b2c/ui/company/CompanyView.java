/*
 * Callbacks through which CompanyPresenter drives the company screen: progress, error states, the
 * company header and score, the favorite mark and the basket count.
 */
package ua.midanor.b2c.ui.company;

import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.ui.base.BaseView;

interface CompanyView extends BaseView {
  void showProgress();

  void hideProgress();

  @Override
  void noNetwork();

  void oldCompany();

  void showCompanyDetails(CompanyFullEntity item);

  void showBasket();

  void showToast(String message);

  void showBasketSize(int count);

  void showCompanyLocation(String city);

  void showCompanyName(String name);

  void showInFavorite(boolean isInFavorite);

  void hideCompanyScore();

  /**
   * rating_text is the raw rating string, rating_value its truncated integer, and opinion_count
   * the count as received.
   */
  void showCompanyScore(String rating_text, int rating_value, String opinion_count);
}
