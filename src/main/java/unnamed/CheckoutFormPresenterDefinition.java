/*
 * Constructs a CheckoutFormPresenter from six scope lookups. The module binds it to
 * CheckoutFormContract, so CheckoutExecutor obtains it through that interface rather than by its
 * class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;

public final class CheckoutFormPresenterDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Order is Logger, CheckoutTracker, CheckoutPhoneMaskProvider, UserUseCase,
        // ApplicationPhoneNumberMask, SmartCategoryUrlBuilder. CheckoutPhoneMaskProvider's own
        // factory also resolves ApplicationPhoneNumberMask, so the presenter reaches the mask both
        // directly and through the provider.
        return new CheckoutFormPresenter((Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (CheckoutTracker) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutTracker.class), null, null), (CheckoutPhoneMaskProvider) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutPhoneMaskProvider.class), null, null), (UserUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(UserUseCase.class), null, null), (ApplicationPhoneNumberMask) koinScope.get(Reflection.getOrCreateKotlinClass(ApplicationPhoneNumberMask.class), null, null), (SmartCategoryUrlBuilder) koinScope.get(Reflection.getOrCreateKotlinClass(SmartCategoryUrlBuilder.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts Koin's untyped arguments before delegating.
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
