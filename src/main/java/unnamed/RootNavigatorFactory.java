/*
 * Builds a DefaultRootNavigator for a pair of navigation controllers. It gathers six collaborators
 * from the held scope and passes that scope along as well.
 */
package unnamed;

import ua.midanor.b2c.navigation.launcher.SubscriptionLauncher;

public final class RootNavigatorFactory implements RootNavigatorProvider {
    public final Scope koinScope;

    public RootNavigatorFactory(Scope koinScope) {
        Intrinsics.k(koinScope, "koinScope");
        this.koinScope = koinScope;
    }

    @Override
    public RootNavigator create(androidx.navigation.e rootNavController, androidx.navigation.e tabsNavController) {
        Intrinsics.k(rootNavController, "rootNavController");
        Intrinsics.k(tabsNavController, "tabsNavController");
        // Each collaborator comes from calling f with Reflection.b of its class and two nulls,
        // then casting. Nothing is cached, so every create call fetches them again.
        Localisation localisation = (Localisation) this.koinScope.f(Reflection.b(Localisation.class), null, null);
        PaymentFlowLauncher paymentFlowLauncher = (PaymentFlowLauncher) this.koinScope.f(Reflection.b(PaymentFlowLauncher.class), null, null);
        FeatureToggle featureToggle = (FeatureToggle) this.koinScope.f(Reflection.b(FeatureToggle.class), null, null);
        DeeplinkService deeplinkService = (DeeplinkService) this.koinScope.f(Reflection.b(DeeplinkService.class), null, null);
        UrlRouteHandler urlRouteHandler = (UrlRouteHandler) this.koinScope.f(Reflection.b(UrlRouteHandler.class), null, null);
        Scope scope = this.koinScope;
        SubscriptionLauncher subscriptionLauncher = (SubscriptionLauncher) scope.f(Reflection.b(SubscriptionLauncher.class), null, null);
        // Constructor order differs from fetch order: the subscription launcher comes right after
        // the two controllers.
        return new DefaultRootNavigator(rootNavController, tabsNavController, subscriptionLauncher, localisation, paymentFlowLauncher, featureToggle, deeplinkService, urlRouteHandler, scope);
    }
}
