/*
 * Registers and builds the CompanyReviewFormViewModel for Koin. declareCartViewModel adds a
 * root-scope factory definition whose callback is createCartViewModel, so every request builds a
 * new view model. The caller must supply a CompanyReviewFormArgs as the first parameter.
 * createCartViewModel reads it and passes it, wrapped by toParameters, to the
 * CompanyReviewFormStore lookup, then adds Localisation and FeatureToggle.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

import java.util.Collections;

import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public abstract class CartViewModelModuleKt {
    public static final void declareCartViewModel(Module module) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        Function2 cartViewModelFactory = (scope, params) -> createCartViewModel((Scope) scope, (ParametersHolder) params);
        FactoryInstanceFactory cartViewModelFactoryInstance = new FactoryInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(CompanyReviewFormViewModel.class),
                null,
                cartViewModelFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        // Indexing under the primary type lets lookups by CompanyReviewFormViewModel find this
        // definition; the KoinDefinition created next is not kept.
        module.indexPrimaryType(cartViewModelFactoryInstance);
        new KoinDefinition(module, cartViewModelFactoryInstance);
    }

    public static final CompanyReviewFormViewModel createCartViewModel(Scope y, ParametersHolder this_parameters) {
        Intrinsics.checkNotNullParameter(y, "$this$viewModel");
        Intrinsics.checkNotNullParameter(this_parameters, "<destruct>");
        // elementAt fails if no parameter was passed at index 0 or if that parameter is not a
        // CompanyReviewFormArgs.
        CompanyReviewFormArgs arguments =
                (CompanyReviewFormArgs) this_parameters.elementAt(0, KClassRef.of(CompanyReviewFormArgs.class));

        CompanyReviewFormStore reviewFormStore =
                (CompanyReviewFormStore) y.get(KClassRef.of(CompanyReviewFormStore.class), null, () -> toParameters(arguments));

        return new CompanyReviewFormViewModel(reviewFormStore,
                (Localisation) y.get(KClassRef.of(Localisation.class), null, null),
                (FeatureToggle) y.get(KClassRef.of(FeatureToggle.class), null, null));
    }

    public static final ParametersHolder toParameters(CompanyReviewFormArgs _this_) {
        return ParametersHolderFactory.parametersOf(_this_);
    }
}
