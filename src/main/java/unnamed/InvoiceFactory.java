/*
 * Builds the DeeplinkProcessor that defineModule registers, which OrderFactory in turn requests
 * when it builds an OrderProcessor. Its five collaborators come from Koin's get.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class InvoiceFactory implements Function2 {
   public final Object create(Scope $this$factory, ParametersHolder it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      // The constructor order is parser, UTM cache, product repository, memory cache, then toggle.
      // The lookups follow that order, and any absent definition stops creation.
      DeeplinkParser deeplinkParser = (DeeplinkParser)$this$factory.get(yD4.b(DeeplinkParser.class), null, null);
      UtmMarksCacheRepository utmMarksCacheRepository = (UtmMarksCacheRepository)$this$factory.get(yD4.b(UtmMarksCacheRepository.class), null, null);
      ProductRepository productRepository = (ProductRepository)$this$factory.get(yD4.b(ProductRepository.class), null, null);
      MemoryCache memoryCache = (MemoryCache)$this$factory.get(yD4.b(MemoryCache.class), null, null);
      FeatureToggle featureToggle = (FeatureToggle)$this$factory.get(yD4.b(FeatureToggle.class), null, null);
      return (Object)(new DeeplinkProcessor(deeplinkParser, utmMarksCacheRepository, productRepository, memoryCache, featureToggle));
   }

   @Override
   public Object invoke(Object scope, Object params) {
      return create((Scope) scope, (ParametersHolder) params);
   }
}
