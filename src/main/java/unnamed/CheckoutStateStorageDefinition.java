package unnamed;

import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;

/**
 * This is a factory definition. CheckoutExecutor, CheckoutAmountFormatter and CheckoutSession
 * therefore each hold a separate storage object.
 */
public final class CheckoutStateStorageDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutStateStorage((Localisation) koinScope.f(yD4.b(Localisation.class), null, null), (ApplicationPhoneNumberMask) koinScope.f(yD4.b(ApplicationPhoneNumberMask.class), null, null), (FeatureToggle) koinScope.f(yD4.b(FeatureToggle.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}
