/*
 * Builds a ShippingService from analytics, a FeatureToggle and a ShippingApi fetched with Koin's
 * get; defineModule registers it as a factory.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class ShippingFactory implements Function2 {
   public final Object create(Scope $this$factory, ParametersHolder it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      // Lookup order matches the constructor, with analytics first and the API last; a missing
      // definition fails here.
      Analytics2 analytics = (Analytics2)$this$factory.get(yD4.b(Analytics2.class), null, null);
      FeatureToggle featureToggle = (FeatureToggle)$this$factory.get(yD4.b(FeatureToggle.class), null, null);
      ShippingApi shippingApi = (ShippingApi)$this$factory.get(yD4.b(ShippingApi.class), null, null);
      return (Object)(new ShippingService(analytics, featureToggle, shippingApi));
   }

   @Override
   public Object invoke(Object scope, Object params) {
      return create((Scope) scope, (ParametersHolder) params);
   }
}
