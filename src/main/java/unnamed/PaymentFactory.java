/*
 * Builds a PaymentService from a FeatureToggle and a PaymentApi obtained with Koin's get;
 * defineModule registers it as a factory.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class PaymentFactory implements Function2 {
   public final Object create(Scope $this$factory, ParametersHolder it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      FeatureToggle featureToggle = (FeatureToggle)$this$factory.get(yD4.b(FeatureToggle.class), null, null);
      PaymentApi paymentApi = (PaymentApi)$this$factory.get(yD4.b(PaymentApi.class), null, null);
      // The toggle is the first constructor argument and the API the second, the same order as the
      // lookups.
      return (Object)(new PaymentService(featureToggle, paymentApi));
   }

   @Override
   public Object invoke(Object scope, Object params) {
      return create((Scope) scope, (ParametersHolder) params);
   }
}
