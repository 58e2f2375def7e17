package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;

/**
 * Exposed as CheckoutFormContract. Like CheckoutProcessor, it takes both CheckoutPhoneMaskProvider
 * and a separately resolved ApplicationPhoneNumberMask. SmartCategoryUrlBuilder is not declared in
 * this module.
 */
public final class CheckoutFormPresenterDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutFormPresenter((Logger) koinScope.get(yD4.b(Logger.class), null, null), (CheckoutTracker) koinScope.get(yD4.b(CheckoutTracker.class), null, null), (CheckoutPhoneMaskProvider) koinScope.get(yD4.b(CheckoutPhoneMaskProvider.class), null, null), (UserUseCase) koinScope.get(yD4.b(UserUseCase.class), null, null), (ApplicationPhoneNumberMask) koinScope.get(yD4.b(ApplicationPhoneNumberMask.class), null, null), (SmartCategoryUrlBuilder) koinScope.get(yD4.b(SmartCategoryUrlBuilder.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
