/*
 * Builds the PushRouteDeepLinkHandler that defineModule registers, gathering eight collaborators
 * with Koin's get. OrderFactory later requests this type when it builds an OrderProcessor.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

public final class CheckoutFactory implements Function2 {
   public final Object create(Scope $this$factory, ParametersHolder it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      // The lookups run top to bottom in exactly the constructor's argument order, so a new
      // dependency must go in the same position in both places; a missing definition stops
      // creation at its lookup.
      MemoryCache memoryCache = (MemoryCache)$this$factory.get(yD4.b(MemoryCache.class), null, null);
      Logger logger = (Logger)$this$factory.get(yD4.b(Logger.class), null, null);
      PushService pushService = (PushService)$this$factory.get(yD4.b(PushService.class), null, null);
      Analytics2 analytics = (Analytics2)$this$factory.get(yD4.b(Analytics2.class), null, null);
      UtmMarksCacheRepository utmMarksCacheRepository = (UtmMarksCacheRepository)$this$factory.get(yD4.b(UtmMarksCacheRepository.class), null, null);
      FeatureToggle featureToggle = (FeatureToggle)$this$factory.get(yD4.b(FeatureToggle.class), null, null);
      EsputnikPushHandler esputnikPushHandler = (EsputnikPushHandler)$this$factory.get(yD4.b(EsputnikPushHandler.class), null, null);
      PushTag pushTag = (PushTag)$this$factory.get(yD4.b(PushTag.class), null, null);
      return (Object)(new PushRouteDeepLinkHandler(memoryCache, logger, pushService, analytics, utmMarksCacheRepository, featureToggle, esputnikPushHandler, pushTag));
   }

   @Override
   public Object invoke(Object scope, Object params) {
      return create((Scope) scope, (ParametersHolder) params);
   }
}
