/*
 * Supplies the authorization navigation graph. Ten collaborators arrive through the constructor,
 * are null-checked and held in final fields. createNavGraph combines them with the caller's two
 * navigation controllers into a new AuthNavGraphImpl on every call. The provider keeps no mutable
 * state, so each graph it returns is bound to the controllers passed for that call.
 */
package unnamed;

import ua.midanor.b2c.navigation.launcher.SubscriptionLauncher;

public final class NavigationProvider2 implements NavigationProviderInterface {
    /**
     * These are held only to be forwarded to AuthNavGraphImpl; no method here calls them.
     */
    public final AuthorizationFeatureStarter authorizationFeatureStarter;
    public final FeatureSpecialOffersLauncher featureSpecialOffersLauncher;
    public final FeatureToggle featureToggle;
    public final ApplicationConfig applicationConfig;
    public final UserUseCase userUseCase;
    public final Localisation localisation;
    public final NotificationCenterLauncher notificationCenterNavComponentLauncher;
    public final SubscriptionLauncher subscriptionLauncher;
    public final SmartCategoryUrlBuilder smartCategoryUrlBuilder;
    public final Analytics2 analytics;

    public NavigationProvider2(AuthorizationFeatureStarter authorizationFeatureStarter, FeatureSpecialOffersLauncher featureSpecialOffersLauncher, FeatureToggle featureToggle, ApplicationConfig applicationConfig, UserUseCase userUseCase, Localisation localisation, NotificationCenterLauncher notificationCenterNavComponentLauncher, SubscriptionLauncher subscriptionLauncher, SmartCategoryUrlBuilder smartCategoryUrlBuilder, Analytics2 analytics) {
        // All ten checks run before any assignment, so a null argument fails construction and
        // names the offending parameter.
        Intrinsics.checkNotNullParameter(authorizationFeatureStarter, "authorizationFeatureStarter");
        Intrinsics.checkNotNullParameter(featureSpecialOffersLauncher, "featureSpecialOffersLauncher");
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(localisation, "localisation");
        Intrinsics.checkNotNullParameter(notificationCenterNavComponentLauncher, "notificationCenterNavComponentLauncher");
        Intrinsics.checkNotNullParameter(subscriptionLauncher, "subscriptionLauncher");
        Intrinsics.checkNotNullParameter(smartCategoryUrlBuilder, "smartCategoryUrlBuilder");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.authorizationFeatureStarter = authorizationFeatureStarter;
        this.featureSpecialOffersLauncher = featureSpecialOffersLauncher;
        this.featureToggle = featureToggle;
        this.applicationConfig = applicationConfig;
        this.userUseCase = userUseCase;
        this.localisation = localisation;
        this.notificationCenterNavComponentLauncher = notificationCenterNavComponentLauncher;
        this.subscriptionLauncher = subscriptionLauncher;
        this.smartCategoryUrlBuilder = smartCategoryUrlBuilder;
        this.analytics = analytics;
    }

    @Override
    public AuthNavGraph createNavGraph(androidx.navigation.e rootNavController, androidx.navigation.e tabsNavController) {
        Intrinsics.checkNotNullParameter(rootNavController, "rootNavController");
        Intrinsics.checkNotNullParameter(tabsNavController, "tabsNavController");
        // AuthNavGraphImpl takes the two controllers between applicationConfig and userUseCase, so
        // its argument order differs from the field order. Keep the two in step when adding a
        // dependency.
        return new AuthNavGraphImpl(this.authorizationFeatureStarter, this.featureSpecialOffersLauncher, this.featureToggle, this.applicationConfig, rootNavController, tabsNavController, this.userUseCase, this.localisation, this.notificationCenterNavComponentLauncher, this.subscriptionLauncher, this.smartCategoryUrlBuilder, this.analytics);
    }
}
