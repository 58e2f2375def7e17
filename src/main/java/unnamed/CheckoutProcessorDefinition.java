package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;

/**
 * Exposed as CheckoutProcessorContract. It receives both CheckoutPhoneMaskProvider and the
 * ApplicationPhoneNumberMask that provider is built from, each from a separate lookup.
 * CheckoutOrderConverter is not declared in this module.
 */
public final class CheckoutProcessorDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutProcessor((CheckoutPhoneMaskProvider) koinScope.get(yD4.b(CheckoutPhoneMaskProvider.class), null, null), (CheckoutCurrencyProvider) koinScope.get(yD4.b(CheckoutCurrencyProvider.class), null, null), (CheckoutCardFormatter) koinScope.get(yD4.b(CheckoutCardFormatter.class), null, null), (CheckoutOrderConverter) koinScope.get(yD4.b(CheckoutOrderConverter.class), null, null), (Logger) koinScope.get(yD4.b(Logger.class), null, null), (CheckoutTracker) koinScope.get(yD4.b(CheckoutTracker.class), null, null), (UserUseCase) koinScope.get(yD4.b(UserUseCase.class), null, null), (ApplicationPhoneNumberMask) koinScope.get(yD4.b(ApplicationPhoneNumberMask.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
