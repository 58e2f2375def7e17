/*
 * Builds the CheckoutSuggesterPresenter that resolveSuggesterPresenter hands to the suggester
 * store as OrdersPresenterContract, from CheckoutRepository, Localisation and Logger.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterPresenter;

public final class CheckoutSuggesterPresenterDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each build resolves CheckoutRepository anew, creating a separate CheckoutInteractor;
        // because the store resolves the presenter through a lambda, that happens when the store
        // factory calls it.
        return new CheckoutSuggesterPresenter((CheckoutRepository) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, null), (Localisation) koinScope.get(Reflection.getOrCreateKotlinClass(Localisation.class), null, null), (Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
