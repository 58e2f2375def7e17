/*
 * Builds the ProductsCatalog definition from a CatalogApi, a FeatureToggle and a
 * NotificationCenterLauncher obtained through the scope's f call.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class CatalogFactory implements Function2 {
   public final Object create(Scope $this$factory, ParametersHolder it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      CatalogApi catalogApi = (CatalogApi)$this$factory.f(yD4.b(CatalogApi.class), null, null);
      FeatureToggle featureToggle = (FeatureToggle)$this$factory.f(yD4.b(FeatureToggle.class), null, null);
      NotificationCenterLauncher notificationCenterLauncher = (NotificationCenterLauncher)$this$factory.f(yD4.b(NotificationCenterLauncher.class), null, null);
      return (Object)(new ProductsCatalog(catalogApi, featureToggle, notificationCenterLauncher));
   }

   @Override
   public Object invoke(Object scope, Object params) {
      // invoke goes through p, which does the casts, so both entry points share one conversion
      // path into create and fail the same way on wrong argument types.
      return p(scope, params);
   }

   public Object p(Object scope, Object params) {
      return create((Scope) scope, (ParametersHolder) params);
   }
}
