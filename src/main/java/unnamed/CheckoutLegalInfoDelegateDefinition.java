/*
 * Builds a CheckoutLegalInfoDelegate from Localisation, CheckoutApiClient, Logger and a
 * CheckoutFeatureChecker; CheckoutPaymentDelegate resolves it as its third argument, running this
 * factory each time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

public final class CheckoutLegalInfoDelegateDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The CheckoutFeatureChecker lookup runs that type's own factory, which resolves
        // Localisation again, so the delegate and its checker each hold a separate Localisation
        // lookup result.
        return new CheckoutLegalInfoDelegate((Localisation) koinScope.get(Reflection.getOrCreateKotlinClass(Localisation.class), null, null), (CheckoutApiClient) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutApiClient.class), null, null), (Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (CheckoutFeatureChecker) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutFeatureChecker.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
