package unnamed;

import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;

/**
 * Exposed as CheckoutFormContract. Like CheckoutProcessor, it takes both CheckoutPhoneMaskProvider
 * and a separately resolved ApplicationPhoneNumberMask. SmartCategoryUrlBuilder is not declared in
 * this module.
 */
public final class CheckoutFormPresenterDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutFormPresenter((Logger) koinScope.f(yD4.b(Logger.class), null, null), (CheckoutTracker) koinScope.f(yD4.b(CheckoutTracker.class), null, null), (CheckoutPhoneMaskProvider) koinScope.f(yD4.b(CheckoutPhoneMaskProvider.class), null, null), (UserUseCase) koinScope.f(yD4.b(UserUseCase.class), null, null), (ApplicationPhoneNumberMask) koinScope.f(yD4.b(ApplicationPhoneNumberMask.class), null, null), (SmartCategoryUrlBuilder) koinScope.f(yD4.b(SmartCategoryUrlBuilder.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}
