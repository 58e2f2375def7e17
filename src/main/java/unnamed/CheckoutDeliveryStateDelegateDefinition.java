/*
 * Wires a CheckoutDeliveryStateDelegate to a CheckoutDeliveryRepository, the API client and
 * Logger; CheckoutPaymentDelegate resolves this delegate as its first dependency.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

public final class CheckoutDeliveryStateDelegateDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving CheckoutDeliveryRepository runs that type's own factory, which resolves
        // CheckoutApiClient too, so this delegate and its repository receive the client through
        // two separate lookups.
        return new CheckoutDeliveryStateDelegate((CheckoutDeliveryRepository) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutDeliveryRepository.class), null, null), (CheckoutApiClient) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutApiClient.class), null, null), (Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
