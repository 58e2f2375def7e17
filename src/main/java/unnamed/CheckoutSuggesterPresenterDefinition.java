package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterPresenter;

/**
 * Supplies the suggester store's executor through resolveSuggesterPresenter. It gets its own
 * CheckoutRepository, which means a separate CheckoutInteractor.
 */
public final class CheckoutSuggesterPresenterDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutSuggesterPresenter((CheckoutRepository) koinScope.get(yD4.b(CheckoutRepository.class), null, null), (Localisation) koinScope.get(yD4.b(Localisation.class), null, null), (Logger) koinScope.get(yD4.b(Logger.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
