package unnamed;

/**
 * Builds PaymentService; the feature toggle is passed before PaymentApi.
 */
public final class PaymentFactory implements wP1 {
   public final Object create(tY4 $this$factory, Dv3 it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      FeatureToggle featureToggle = (FeatureToggle)$this$factory.f(yD4.b(FeatureToggle.class), null, null);
      PaymentApi paymentApi = (PaymentApi)$this$factory.f(yD4.b(PaymentApi.class), null, null);
      return (Object)(new PaymentService(featureToggle, paymentApi));
   }

   /**
    * Casts both arguments and forwards to create.
    */
   @Override
   public Object p(Object scope, Object params) {
      return create((tY4) scope, (Dv3) params);
   }
}
