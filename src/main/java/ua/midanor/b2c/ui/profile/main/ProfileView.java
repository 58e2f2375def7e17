/*
 * Actions the profile presenter asks of its screen: switching the signed-in and signed-out panels
 * and opening follow-up screens.
 */
package ua.midanor.b2c.ui.profile.main;

import ua.midanor.b2c.ui.base.BaseView;

public interface ProfileView extends BaseView {

    void showAuthorized();

    void showUnAuthorized();

    void showLogin();

    void showPersonalInfo();

    void showOrderHistoryInfo();

    void showWriteUsActivity();
}
