package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;

/**
 * This is a factory definition. CheckoutExecutor, CheckoutAmountFormatter and CheckoutSession
 * therefore each hold a separate storage object.
 */
public final class CheckoutStateStorageDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutStateStorage((Localisation) koinScope.get(yD4.b(Localisation.class), null, null), (ApplicationPhoneNumberMask) koinScope.get(yD4.b(ApplicationPhoneNumberMask.class), null, null), (FeatureToggle) koinScope.get(yD4.b(FeatureToggle.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
