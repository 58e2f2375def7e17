/*
 * Koin definition function that builds SmartSuggestionImpl from a FeatureToggle and a
 * SuggestionNavigator, both resolved from the requesting scope. invoke adapts the untyped call to
 * create.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SuggestionFactory implements Function2 {
    public final Object create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use no qualifier and no parameters. Each therefore resolves the plain type
        // definition and fails if none is loaded.
        return new SmartSuggestionImpl((FeatureToggle) $this$factory.get(Reflection.getOrCreateKotlinClass(FeatureToggle.class), null, null), (SuggestionNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(SuggestionNavigator.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }
}
