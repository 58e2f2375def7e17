/*
 * Koin factory definition that builds an AddressSuggester from the scope's Logger;
 * CheckoutKoinModule indexes it by class and binds it to AddressSuggesterContract, the type
 * CheckoutExecutor asks for.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

public final class AddressSuggesterDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws here if no Logger definition is loaded.
        return new AddressSuggester((Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
