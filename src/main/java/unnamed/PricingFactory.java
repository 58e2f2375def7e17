/*
 * Builds the PricingService that defineModule registers and that OrderFactory later requests,
 * gathering six collaborators from the scope with Koin's get.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class PricingFactory implements Function2 {
   public final Object create(Scope $this$factory, ParametersHolder it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      // The six lookups follow the constructor's parameter order: product repository, UTM cache,
      // analytics, URL handler, toggle, then memory cache. A failure on any of them aborts the
      // build before the service exists.
      ProductRepository productRepository = (ProductRepository)$this$factory.get(yD4.b(ProductRepository.class), null, null);
      UtmMarksCacheRepository utmMarksCacheRepository = (UtmMarksCacheRepository)$this$factory.get(yD4.b(UtmMarksCacheRepository.class), null, null);
      Analytics2 analytics = (Analytics2)$this$factory.get(yD4.b(Analytics2.class), null, null);
      UrlRouteHandler urlRouteHandler = (UrlRouteHandler)$this$factory.get(yD4.b(UrlRouteHandler.class), null, null);
      FeatureToggle featureToggle = (FeatureToggle)$this$factory.get(yD4.b(FeatureToggle.class), null, null);
      MemoryCache memoryCache = (MemoryCache)$this$factory.get(yD4.b(MemoryCache.class), null, null);
      return (Object)(new PricingService(productRepository, utmMarksCacheRepository, analytics, urlRouteHandler, featureToggle, memoryCache));
   }

   @Override
   public Object invoke(Object scope, Object params) {
      return create((Scope) scope, (ParametersHolder) params);
   }
}
