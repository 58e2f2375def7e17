/*
 * Declares the navigation actions the company achievements feature calls: opening account
 * settings, sign-in or sign-up tagged with an AuthSource, and showing the achievements overlay
 * fragment with a payload in a given container.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import ua.midanor.b2c.core.company.block.presentation.dialog.CompanyAchievementsOverlayFragment;
import ua.midanor.b2c.library.analytics.event.param.AuthSource;

public interface CompanyAchievementsNavigator {
    void openAccountSettings(Activity activity);

    void openSignIn(Activity activity, AuthSource authSource);

    void openSignUp(Activity activity, AuthSource authSource);

    void showAchievementsOverlay(FragmentManager fragmentManager, int containerId, CompanyAchievementsOverlayFragment.Payload payload);
}
