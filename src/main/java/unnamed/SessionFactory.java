/*
 * Builds a Session from the SessionStorage and FeatureToggle in the scope. OrderFactory requests
 * Session, so this factory runs whenever an OrderProcessor is built through defineModule's
 * definitions.
 */
package unnamed;

public final class SessionFactory implements wP1 {
   public final Object create(tY4 $this$factory, Dv3 it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      SessionStorage sessionStorage = (SessionStorage)$this$factory.f(yD4.b(SessionStorage.class), null, null);
      FeatureToggle featureToggle = (FeatureToggle)$this$factory.f(yD4.b(FeatureToggle.class), null, null);
      return (Object)(new Session(sessionStorage, featureToggle));
   }

   @Override
   public Object p(Object scope, Object params) {
      return create((tY4) scope, (Dv3) params);
   }
}
