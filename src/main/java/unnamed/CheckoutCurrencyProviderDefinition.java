/*
 * Builds a CheckoutCurrencyProvider from ApplicationConfig; CheckoutProcessor requests it, and
 * because the module uses Kind.Factory, each request gets a new provider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class CheckoutCurrencyProviderDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ApplicationConfig is looked up without a name, so it matches only a definition
        // registered without one.
        return new CheckoutCurrencyProvider((ApplicationConfig) koinScope.get(Reflection.getOrCreateKotlinClass(ApplicationConfig.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
