/*
 * Creates a CheckoutSuggesterStateMapper from Localisation; the module registers it by class only,
 * as a factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class CheckoutSuggesterStateMapperDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws at this lookup if no Localisation definition is loaded.
        return new CheckoutSuggesterStateMapper((Localisation) koinScope.get(Reflection.getOrCreateKotlinClass(Localisation.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts Koin's untyped arguments before delegating.
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
