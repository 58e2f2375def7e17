/*
 * Loads one company through CompanyInteractor and pushes its name, city, score and favorite state
 * to a CompanyView, while keeping the basket counter live through BasketInteractor. loadCompany
 * passes a non-null result to handleCompany, which stores the model and id that addToFavorite and
 * removeFavorite use later. Every Rx subscription is added to one CompositeSubscription, which
 * unbindView unsubscribes. In RxJava 1 a subscription added to an unsubscribed
 * CompositeSubscription is unsubscribed at once, so later calls on the same presenter start no
 * work.
 */
package ua.midanor.b2c.ui.company;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import ua.midanor.b2c.data.model.network.details.CommonCommentModel;
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.domain.exception.NoNetworkException;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.interactor.CompanyInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;

public class CompanyPresenter extends BasePresenter<CompanyView> {
  /**
   * Stays 0 until handleCompany stores a company's id; removeFavorite passes whatever value is
   * here.
   */
  private int mCompanyId = 0;
  private CompositeSubscription mSubscriptions = new CompositeSubscription();
  private Subscription mBasketSizeSubscription;

  private CompanyInteractor mCompanyInteractor;
  private BasketInteractor mBasketInteractor;
  /**
   * Set only by handleCompany; while it is null, addToFavorite does nothing.
   */
  private CompanyFullEntity mCompanyModel;

  public CompanyPresenter(CompanyInteractor interactor, BasketInteractor basketInteractor) {
    mCompanyInteractor = interactor;
    mBasketInteractor = basketInteractor;
  }

  public void onBasketClick() {
    getView().showBasket();
  }

  public void onResume() {
    // Each call replaces the previous basket-size subscription.
    if (mBasketSizeSubscription != null) {
      mSubscriptions.remove(mBasketSizeSubscription);
    }
    mBasketSizeSubscription = mBasketInteractor.getBasketSize().subscribe(size -> getView().showBasketSize(size));
    mSubscriptions.add(mBasketSizeSubscription);
  }

  public void loadCompany(int itemId) {
    getView().showProgress();
    // A null result or an error other than NoNetworkException both end in oldCompany; only
    // NoNetworkException shows the no-network state. Progress is hidden on every path.
    mSubscriptions.add(mCompanyInteractor.getCompany(itemId)
        .subscribe(itemFullEntity -> {
          getView().hideProgress();
          if (itemFullEntity != null) {
            handleCompany(itemFullEntity);
            getView().showCompanyDetails(itemFullEntity);
          } else {
            getView().oldCompany();
          }
        }, throwable -> {
          getView().hideProgress();
          if (throwable instanceof NoNetworkException) {
            getView().noNetwork();
          } else {
            getView().oldCompany();
          }
        }));
  }

  public void handleCompany(CompanyFullEntity companyFullEntity) {
    if (companyFullEntity == null) {
      getView().oldCompany();
    } else {
      mCompanyModel = companyFullEntity;
      ArrayList<CommonCommentModel> comments = companyFullEntity.getCompany_opinions();
      if (comments == null || comments.isEmpty()) {
        getView().hideCompanyScore();
      } else {
        int rating = 0;
        // The rating text is truncated to an int for the stars: "4.7" gives 4. Unparsable text
        // leaves it at 0, and the original text is still what is shown.
        if (!companyFullEntity.getOpinion_rating().isEmpty()) {
          try {
            rating = (int) Float.parseFloat(companyFullEntity.getOpinion_rating());
          } catch (NumberFormatException e) {
            e.printStackTrace();
          }
        }
        String opinionCount = companyFullEntity.getOpinion_count();
        // The score is shown only when there is at least one comment and a non-empty opinion
        // count; otherwise it is hidden.
        if (opinionCount == null || opinionCount.isEmpty()) {
          getView().hideCompanyScore();
          Timber.i("hide");
        } else {
          getView().showCompanyScore(companyFullEntity.getOpinion_rating(), rating, opinionCount);
          Timber.i("show");
        }

      }
      getView().showCompanyName(companyFullEntity.getName());
      getView().showCompanyLocation(companyFullEntity.getCity());
      mCompanyId = companyFullEntity.getId();
      // The favorite mark comes from the interactor. For a company already marked as a favorite,
      // its photos are checked and refreshed, and both the result and any error of that refresh
      // are ignored.
      mSubscriptions.add(mCompanyInteractor.isInFavorite(mCompanyId).subscribe(isInFavorite -> {
        getView().showInFavorite(isInFavorite);
        if (isInFavorite) {
          mSubscriptions.add(mCompanyInteractor.checkAndRefreshPhotosFavoriteCompany(mCompanyId)
                  .subscribe(b -> {
                  }, t -> {
                  }));
        }
      }));
    }
  }

  @Override
  public void unbindView() {
    mSubscriptions.unsubscribe();
    super.unbindView();
  }

  public void addToFavorite() {
    if (mCompanyModel != null) {
      // The view shows the favorite mark before the add completes; the add's result and any error
      // are ignored.
      getView().showInFavorite(true);
      mSubscriptions.add(mCompanyInteractor.addFavoriteCompany(mCompanyModel)
          .subscribe(aBoolean -> {
          }, throwable -> {
          }));
    }
  }

  public void removeFavorite() {
    mCompanyInteractor.removeFavoriteCompany(mCompanyId);
    getView().showInFavorite(false);
  }

  @Override
  public boolean isConnected() {
    return mBasketInteractor.isConnected();
  }
}
