/*
 * Builds a PaymentFlowLauncher from analytics, a CurrencyMapper and Localisation taken from the
 * scope; defineModule registers it under PaymentFlowLauncher as a factory.
 */
package unnamed;

public final class SyncFactory implements wP1 {
   public final Object create(tY4 $this$factory, Dv3 it) {
      jf2.k($this$factory, "$this$factory");
      // The params holder is passed only to jf2.k and is not read when building the launcher.
      jf2.k(it, "it");
      Analytics2 analytics = (Analytics2)$this$factory.f(yD4.b(Analytics2.class), null, null);
      CurrencyMapper currencyMapper = (CurrencyMapper)$this$factory.f(yD4.b(CurrencyMapper.class), null, null);
      Localisation localisation = (Localisation)$this$factory.f(yD4.b(Localisation.class), null, null);
      return (Object)(new PaymentFlowLauncher(analytics, currencyMapper, localisation));
   }

   @Override
   public Object p(Object scope, Object params) {
      return create((tY4) scope, (Dv3) params);
   }
}
