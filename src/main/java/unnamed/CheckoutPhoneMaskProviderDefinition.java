/*
 * Wraps ApplicationPhoneNumberMask in a CheckoutPhoneMaskProvider; CheckoutFormPresenter and
 * CheckoutProcessor each resolve one, and each resolution creates a new provider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;

public final class CheckoutPhoneMaskProviderDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The single lookup has no qualifier, so it matches an ApplicationPhoneNumberMask
        // definition registered without a name.
        return new CheckoutPhoneMaskProvider((ApplicationPhoneNumberMask) koinScope.get(Reflection.getOrCreateKotlinClass(ApplicationPhoneNumberMask.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
