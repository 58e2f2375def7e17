package unnamed;

import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;

/**
 * Built from ApplicationPhoneNumberMask. CheckoutProcessor and CheckoutFormPresenter also receive
 * the raw mask through a separate lookup.
 */
public final class CheckoutPhoneMaskProviderDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutPhoneMaskProvider((ApplicationPhoneNumberMask) koinScope.f(yD4.b(ApplicationPhoneNumberMask.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}
