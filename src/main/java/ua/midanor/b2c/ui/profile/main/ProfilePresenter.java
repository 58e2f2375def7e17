/*
 * Backs the profile screen: it picks the signed-in or signed-out panel on bind, turns clicks into
 * view navigation, runs sign-out, and maps the language picker's positions to the Language values
 * that UserInteractor stores.
 */
package ua.midanor.b2c.ui.profile.main;

import androidx.annotation.NonNull;

import rx.subscriptions.CompositeSubscription;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.Language;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    private UserInteractor     mUserInteractor;
    /**
     * Holds sign-out requests so unbindView cancels them together; once unsubscribed, anything
     * added later is unsubscribed at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public ProfilePresenter(UserInteractor userInteractor) {
        mUserInteractor = userInteractor;
    }

    @Override
    public void bindView(@NonNull ProfileView view) {
        super.bindView(view);
        if (mUserInteractor.isAuthorizedSync()) {
            getView().showAuthorized();
        } else {
            getView().showUnAuthorized();
        }
    }

    @Override
    public void unbindView() {
        mSubscriptions.unsubscribe();
        super.unbindView();
    }

    public void onLoginClick() {
        getView().showLogin();
    }

    public void onPersonalInfoClick() {
        getView().showPersonalInfo();
    }

    public void onOrderHistoryInfoClick() {
        getView().showOrderHistoryInfo();
    }

    public void onLogoutClick() {
        // Only a true result switches to the signed-out panel; false changes nothing, and an error
        // shows the error title.
        mSubscriptions.add(mUserInteractor.signOut().subscribe(success -> {
            if (success) {
                getView().showUnAuthorized();
            }
        }, throwable -> getView().showError(R.string.error_title)));
    }

    public void onWriteUsClick() {
        if (getView() !=null) {
            getView().showWriteUsActivity();
        }
    }

    /**
     * The position indexes Language.values(), so it must lie within the enum's range;
     * getLanguagePosition reverses this through ordinal().
     */
    public void setLanguagePosition(int position) {
        mUserInteractor.setLanguage(Language.values()[position]);
    }

    public int getLanguagePosition() {
        return mUserInteractor.getLanguage().ordinal();
    }

    public String getLanguageName() {
        return mUserInteractor.getLanguage().getLocaleName();
    }
}
