package unnamed;

/**
 * Builds ShippingService from analytics, the feature toggle and ShippingApi, in that constructor
 * order.
 */
public final class ShippingFactory implements wP1 {
   public final Object create(tY4 $this$factory, Dv3 it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      Analytics2 analytics = (Analytics2)$this$factory.f(yD4.b(Analytics2.class), null, null);
      FeatureToggle featureToggle = (FeatureToggle)$this$factory.f(yD4.b(FeatureToggle.class), null, null);
      ShippingApi shippingApi = (ShippingApi)$this$factory.f(yD4.b(ShippingApi.class), null, null);
      return (Object)(new ShippingService(analytics, featureToggle, shippingApi));
   }

   /**
    * Casts both arguments and forwards to create.
    */
   @Override
   public Object p(Object scope, Object params) {
      return create((tY4) scope, (Dv3) params);
   }
}
