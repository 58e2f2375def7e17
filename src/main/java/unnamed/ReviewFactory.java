/*
 * Builds a ReviewService from the scope's FeatureToggle; defineModule registers it for
 * ReviewService and passes ReviewRepository to Y11.a on the same registration.
 */
package unnamed;

public final class ReviewFactory implements wP1 {
   public final Object create(tY4 $this$factory, Dv3 it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      FeatureToggle featureToggle = (FeatureToggle)$this$factory.f(yD4.b(FeatureToggle.class), null, null);
      return (Object)(new ReviewService(featureToggle));
   }

   @Override
   public Object p(Object scope, Object params) {
      return create((tY4) scope, (Dv3) params);
   }
}
