/*
 * Builds a SmartCategoryLauncherImpl around the scope's SmartCategoryUrlBuilder, the same builder
 * type ProfileFactory uses. Its registration also passes SmartCategoryLauncher to Y11.a.
 */
package unnamed;

public final class TokenFactory implements wP1 {
   public final Object create(tY4 $this$factory, Dv3 it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      SmartCategoryUrlBuilder urlBuilder = (SmartCategoryUrlBuilder)$this$factory.f(yD4.b(SmartCategoryUrlBuilder.class), null, null);
      return (Object)(new SmartCategoryLauncherImpl(urlBuilder));
   }

   @Override
   public Object p(Object scope, Object params) {
      return create((tY4) scope, (Dv3) params);
   }
}
