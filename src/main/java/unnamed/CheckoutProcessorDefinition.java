/*
 * Builds a CheckoutProcessor, bound in the module to CheckoutProcessorContract, from phone mask,
 * currency, card formatting, order conversion, logging, tracking, user and mask dependencies.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;

public final class CheckoutProcessorDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookup order follows the constructor: CheckoutPhoneMaskProvider,
        // CheckoutCurrencyProvider, CheckoutCardFormatter, CheckoutOrderConverter, Logger,
        // CheckoutTracker, UserUseCase, ApplicationPhoneNumberMask. The last is also resolved
        // inside CheckoutPhoneMaskProvider's factory, so the processor reaches the mask both
        // directly and via the provider; the currency provider and card formatter each resolve
        // ApplicationConfig separately.
        return new CheckoutProcessor((CheckoutPhoneMaskProvider) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutPhoneMaskProvider.class), null, null), (CheckoutCurrencyProvider) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutCurrencyProvider.class), null, null), (CheckoutCardFormatter) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutCardFormatter.class), null, null), (CheckoutOrderConverter) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutOrderConverter.class), null, null), (Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (CheckoutTracker) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutTracker.class), null, null), (UserUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(UserUseCase.class), null, null), (ApplicationPhoneNumberMask) koinScope.get(Reflection.getOrCreateKotlinClass(ApplicationPhoneNumberMask.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
