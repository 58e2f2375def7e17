package unnamed;

import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterPresenter;

/**
 * Supplies the suggester store's executor through resolveSuggesterPresenter. It gets its own
 * CheckoutRepository, which means a separate CheckoutInteractor.
 */
public final class CheckoutSuggesterPresenterDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutSuggesterPresenter((CheckoutRepository) koinScope.f(yD4.b(CheckoutRepository.class), null, null), (Localisation) koinScope.f(yD4.b(Localisation.class), null, null), (Logger) koinScope.f(yD4.b(Logger.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}
