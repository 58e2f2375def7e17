/*
 * Builds an OrderProcessor from five types that defineModule itself registers as factories. When
 * those definitions are the ones resolved, one request also runs SessionFactory, InvoiceFactory,
 * CheckoutFactory, CartServiceFactory and PricingFactory, in that order.
 */
package unnamed;

public final class OrderFactory implements wP1 {
   public final Object create(tY4 $this$factory, Dv3 it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      // Each lookup builds its object before the next starts.
      Session session = (Session)$this$factory.f(yD4.b(Session.class), null, null);
      DeeplinkProcessor deeplinkProcessor = (DeeplinkProcessor)$this$factory.f(yD4.b(DeeplinkProcessor.class), null, null);
      PushRouteDeepLinkHandler pushRouteDeepLinkHandler = (PushRouteDeepLinkHandler)$this$factory.f(yD4.b(PushRouteDeepLinkHandler.class), null, null);
      CartRepository cartRepository = (CartRepository)$this$factory.f(yD4.b(CartRepository.class), null, null);
      PricingService pricingService = (PricingService)$this$factory.f(yD4.b(PricingService.class), null, null);
      return (Object)(new OrderProcessor(session, deeplinkProcessor, pushRouteDeepLinkHandler, cartRepository, pricingService));
   }

   @Override
   public Object p(Object scope, Object params) {
      return create((tY4) scope, (Dv3) params);
   }
}
