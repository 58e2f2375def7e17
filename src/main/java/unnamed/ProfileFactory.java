/*
 * Builds a SmartCategoryRouterImpl around a SmartCategoryUrlBuilder from the scope. Its
 * registration also hands SmartCategoryRouter to Y11.a, and createOrderService asks for that
 * class.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileFactory implements wP1 {
   public final Object create(Scope $this$factory, ParametersHolder it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      SmartCategoryUrlBuilder urlBuilder = (SmartCategoryUrlBuilder)$this$factory.f(yD4.b(SmartCategoryUrlBuilder.class), null, null);
      return (Object)(new SmartCategoryRouterImpl(urlBuilder));
   }

   @Override
   public Object p(Object scope, Object params) {
      return create((Scope) scope, (ParametersHolder) params);
   }
}
