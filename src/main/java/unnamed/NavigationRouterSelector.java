/*
 * Chooses the cart navigation from a feature toggle. With the navigation flag on, it builds a new
 * navigator over the two nav controllers and the two launchers. Otherwise it returns the router
 * injected at construction. The flag is read on each selectRouter call, so toggling it affects
 * later selections.
 */
package unnamed;

import ua.midanor.b2c.navigation.launcher.SubscriptionLauncher;

public final class NavigationRouterSelector {

    /**
     * Fallback navigation, returned whenever the flag is off.
     */
    public final CartNavigation router;
    public final FeatureToggle featureToggle;
    /**
     * Used only by the navigator built when the flag is on, together with the subscription
     * launcher.
     */
    public final NotificationCenterLauncher notificationCenterLauncher;
    public final SubscriptionLauncher subscriptionLauncher;

    public NavigationRouterSelector(FeatureToggle featureToggle,
                                    NotificationCenterLauncher notificationCenterNavComponentLauncher,
                                    SubscriptionLauncher subscriptionLauncher,
                                    CartNavigation router) {
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        Intrinsics.checkNotNullParameter(notificationCenterNavComponentLauncher, "notificationCenterNavComponentLauncher");
        Intrinsics.checkNotNullParameter(subscriptionLauncher, "subscriptionLauncher");
        Intrinsics.checkNotNullParameter(router, "router");
        this.featureToggle = featureToggle;
        this.notificationCenterLauncher = notificationCenterNavComponentLauncher;
        this.subscriptionLauncher = subscriptionLauncher;
        this.router = router;
    }

    public final CartNavigation selectRouter(androidx.navigation.e tabsNavController,
                                             androidx.navigation.e rootNavController) {
        Intrinsics.checkNotNullParameter(tabsNavController, "tabsNavController");
        Intrinsics.checkNotNullParameter(rootNavController, "rootNavController");
        // With the flag on, each call returns a fresh CartNavigator that takes the root controller
        // first and the tabs controller second, the reverse of this method's parameter order.
        return this.featureToggle.isEnabled(CartFeature.NAVIGATION)
                ? new CartNavigator(rootNavController, tabsNavController, this.notificationCenterLauncher, this.subscriptionLauncher)
                : this.router;
    }
}
