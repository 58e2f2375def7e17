/*
 * Builds the PageSourceCoordinator that defineModule registers as its only Kind.Singleton
 * definition, using a PageSourceSelector and a ProductSourceRegistry obtained from the scope's f
 * call.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountRepositoryFactory implements wP1 {
   public final Object create(Scope $this$single, ParametersHolder it) {
      jf2.k($this$single, "$this$single");
      jf2.k(it, "it");
      PageSourceSelector pageSourceSelector = (PageSourceSelector)$this$single.f(yD4.b(PageSourceSelector.class), null, null);
      // ProductSourceRegistry is a Kind.Factory definition, so the coordinator keeps whichever
      // instance this lookup returns for as long as the singleton lives.
      ProductSourceRegistry productSourceRegistry = (ProductSourceRegistry)$this$single.f(yD4.b(ProductSourceRegistry.class), null, null);
      return (Object)(new PageSourceCoordinator(pageSourceSelector, productSourceRegistry));
   }

   @Override
   public Object p(Object scope, Object params) {
      return create((Scope) scope, (ParametersHolder) params);
   }
}
