package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
/**
 * Each mapper gets its own CheckoutRepository, which here means a fresh CheckoutInteractor.
 */
public final class CheckoutOrderMapperDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutOrderMapper((UserUseCase) koinScope.get(yD4.b(UserUseCase.class), null, null), (CheckoutRepository) koinScope.get(yD4.b(CheckoutRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
