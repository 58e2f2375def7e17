/*
 * Builds a CheckoutStateStorage from Localisation, ApplicationPhoneNumberMask and FeatureToggle.
 * CheckoutAmountFormatter, CheckoutSession and CheckoutExecutor all ask for it, and as a factory
 * it gives each a separate instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;

public final class CheckoutStateStorageDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order; a missing definition for any of the three stops
        // construction at that lookup.
        return new CheckoutStateStorage((Localisation) koinScope.get(Reflection.getOrCreateKotlinClass(Localisation.class), null, null), (ApplicationPhoneNumberMask) koinScope.get(Reflection.getOrCreateKotlinClass(ApplicationPhoneNumberMask.class), null, null), (FeatureToggle) koinScope.get(Reflection.getOrCreateKotlinClass(FeatureToggle.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
