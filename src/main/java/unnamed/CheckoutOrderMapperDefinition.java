/*
 * Builds a CheckoutOrderMapper from UserUseCase and CheckoutRepository; CheckoutExecutor resolves
 * it directly by class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class CheckoutOrderMapperDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // CheckoutRepository is served by the CheckoutInteractor binding, so every mapper creates
        // its own interactor and, through it, its own CheckoutApi.
        return new CheckoutOrderMapper((UserUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(UserUseCase.class), null, null), (CheckoutRepository) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
