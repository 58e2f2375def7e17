/*
 * Creates a CheckoutRouter from CheckoutRepository, Logger and CheckoutTracker; the module binds
 * it to CheckoutRouterContract for CheckoutExecutor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

public final class CheckoutRouterDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving CheckoutRepository here runs the CheckoutInteractor factory, so each router
        // carries its own interactor rather than sharing one.
        return new CheckoutRouter((CheckoutRepository) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, null), (Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (CheckoutTracker) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutTracker.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts Koin's untyped arguments before delegating.
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
