/*
 * Registers the review media listing view model with Koin as a factory in the root scope. Each
 * resolution reads a ListingIntent.Init from the caller's parameters and resolves a StoreDelegate
 * with that same Init as its parameter. It then wraps the store in a new view model.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

import java.util.List;

import org.koin.core.definition.Kind;

import ua.midanor.b2c.feature.product.review.media.listing.mvi.ListingIntent;

public abstract class ReviewMediaListingModule {

    public static ProductReviewMediaListingViewModel provideViewModel(Scope scope, ParametersHolder parameters) {
        return createViewModel(scope, parameters);
    }

    public static final void defineViewModel(Module $this$defineViewModel) {
        Intrinsics.checkNotNullParameter($this$defineViewModel, "<this>");
        // The lambda adapts Koin's two untyped arguments to the typed provider.
        Function2 definition = (scope, parameters) -> provideViewModel((Scope) scope, (ParametersHolder) parameters);
        Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The factory kind means a new view model per request. No qualifier and no secondary types
        // are registered, so the definition is found only by its own class.
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProductReviewMediaListingViewModel.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
        // Registration on the module receiver happens here.
        $this$defineViewModel.indexPrimaryType(factory);
        new KoinDefinition($this$defineViewModel, factory);
    }

    public static final ProductReviewMediaListingViewModel createViewModel(Scope $this$viewModel, ParametersHolder $dstr$reviewMediaListingIntent) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter($dstr$reviewMediaListingIntent, "<destruct>");
        // The first parameter must be a ListingIntent.Init, because the store, and through it the
        // view model, is built from it.
        ListingIntent.Init init = (ListingIntent.Init) $dstr$reviewMediaListingIntent.elementAt(0, Reflection.getOrCreateKotlinClass(ListingIntent.Init.class));
        // The Init is passed on to the StoreDelegate resolution through this supplier.
        Function0 storeParameters = () -> createStoreParameters(init);
        StoreDelegate store = (StoreDelegate) $this$viewModel.get(Reflection.getOrCreateKotlinClass(StoreDelegate.class), null, storeParameters);
        return new ProductReviewMediaListingViewModel(store);
    }

    public static final ParametersHolder createStoreParameters(ListingIntent.Init init) {
        return ParametersHolderKt.parametersOf(init);
    }
}
