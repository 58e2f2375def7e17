/*
 * Builds a CompanyScheduleLauncher whose only dependency is the FeatureToggle taken from the
 * scope; defineModule registers it as a factory for that class.
 */
package unnamed;

public final class ConfigFactory implements wP1 {
   public final Object create(tY4 $this$factory, Dv3 it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      FeatureToggle featureToggle = (FeatureToggle)$this$factory.f(yD4.b(FeatureToggle.class), null, null);
      return (Object)(new CompanyScheduleLauncher(featureToggle));
   }

   @Override
   public Object p(Object scope, Object params) {
      return create((tY4) scope, (Dv3) params);
   }
}
