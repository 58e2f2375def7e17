/*
 * Its create builds the mapper from three scope lookups, and its invoke casts the untyped Koin
 * scope and parameters before delegating to create.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds the CartListMapper2 used by CartRepository. Being factory-bound, it is created anew
 * on every lookup.
 */
public final class CartSyncFactory implements Function2 {
    public final Object create(Scope y, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(y, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike CartListMapper from CartParamsFactory, this mapper gets no CurrencyMapper.
        // ApplicationConfig, Localisation and FeatureToggle are resolved by class only, with no
        // qualifier or parameters.
        return new CartListMapper2((ApplicationConfig) y.get(Reflection.getOrCreateKotlinClass(ApplicationConfig.class), null, null),
                (Localisation) y.get(Reflection.getOrCreateKotlinClass(Localisation.class), null, null),
                (FeatureToggle) y.get(Reflection.getOrCreateKotlinClass(FeatureToggle.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
