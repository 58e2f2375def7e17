/*
 * Builds a CartRepository from seven dependencies fetched with Koin's Scope.get, keyed by class
 * with null for the remaining two arguments. defineModule registers it as the Kind.Factory
 * definition for CartRepository.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class CartServiceFactory implements Function2 {
   public final Object create(Scope $this$factory, ParametersHolder it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      // Lookups follow the constructor's argument order. If any definition is missing, Koin's get
      // throws and no repository is built, so a new dependency must be registered before this
      // factory can succeed.
      CartApi cartApi = (CartApi)$this$factory.get(yD4.b(CartApi.class), null, null);
      UrlRouteHandler urlRouteHandler = (UrlRouteHandler)$this$factory.get(yD4.b(UrlRouteHandler.class), null, null);
      UtmMarksCacheRepository utmMarksCacheRepository = (UtmMarksCacheRepository)$this$factory.get(yD4.b(UtmMarksCacheRepository.class), null, null);
      ProductRepository productRepository = (ProductRepository)$this$factory.get(yD4.b(ProductRepository.class), null, null);
      FeatureToggle featureToggle = (FeatureToggle)$this$factory.get(yD4.b(FeatureToggle.class), null, null);
      DeeplinkService deeplinkService = (DeeplinkService)$this$factory.get(yD4.b(DeeplinkService.class), null, null);
      MemoryCache memoryCache = (MemoryCache)$this$factory.get(yD4.b(MemoryCache.class), null, null);
      return (Object)(new CartRepository(cartApi, urlRouteHandler, utmMarksCacheRepository, productRepository, featureToggle, deeplinkService, memoryCache));
   }

   /**
    * Casts its untyped arguments before forwarding. A scope that is not a Scope, or params that are
    * not a ParametersHolder, fail with ClassCastException.
    */
   @Override
   public Object invoke(Object scope, Object params) {
      return create((Scope) scope, (ParametersHolder) params);
   }
}
