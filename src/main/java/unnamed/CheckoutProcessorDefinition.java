package unnamed;

import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;

/**
 * Exposed as CheckoutProcessorContract. It receives both CheckoutPhoneMaskProvider and the
 * ApplicationPhoneNumberMask that provider is built from, each from a separate lookup.
 * CheckoutOrderConverter is not declared in this module.
 */
public final class CheckoutProcessorDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutProcessor((CheckoutPhoneMaskProvider) koinScope.f(yD4.b(CheckoutPhoneMaskProvider.class), null, null), (CheckoutCurrencyProvider) koinScope.f(yD4.b(CheckoutCurrencyProvider.class), null, null), (CheckoutCardFormatter) koinScope.f(yD4.b(CheckoutCardFormatter.class), null, null), (CheckoutOrderConverter) koinScope.f(yD4.b(CheckoutOrderConverter.class), null, null), (Logger) koinScope.f(yD4.b(Logger.class), null, null), (CheckoutTracker) koinScope.f(yD4.b(CheckoutTracker.class), null, null), (UserUseCase) koinScope.f(yD4.b(UserUseCase.class), null, null), (ApplicationPhoneNumberMask) koinScope.f(yD4.b(ApplicationPhoneNumberMask.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}
