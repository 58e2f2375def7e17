/*
 * Declares the smart-suggestion Koin module. smartSuggestionModule builds the module with
 * declareDependencies as its body, which registers three definitions in the root scope.
 * SuggestionNavigator and SearchTermsOverlay are factories that build a new instance on each
 * lookup. SmartSuggestionImpl is built by SuggestionFactory and is also bound to SmartSuggestion.
 * SuggestionFactory resolves a SuggestionNavigator, so SmartSuggestionImpl can only be built when
 * such a definition is loaded.
 */
package unnamed;

import org.koin.core.registry.ScopeRegistry;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import org.koin.core.definition.Kind;

public abstract class FeatureSmartSuggestionModule {
    public static final Module smartSuggestionModule() {
        return ModuleKt.module$default(false, module -> declareDependencies((Module) module), 1, null);
    }

    public static final Unit declareDependencies(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each definition is a function of the requesting Scope and the lookup parameters, and the
        // creators below only null-check both.
        Function2 navigatorDefinition = (scope, params) -> createSuggestionNavigator((Scope) scope, (ParametersHolder) params);
        Kind kind = Kind.Factory;
        FactoryInstanceFactory singleInstanceFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SuggestionNavigator.class), null, navigatorDefinition, kind, CollectionsKt.emptyList()));
        // indexPrimaryType registers the factory under its declared class, so a get for
        // SuggestionNavigator reaches createSuggestionNavigator.
        module.indexPrimaryType(singleInstanceFactory);
        new Pair(module, singleInstanceFactory);
        Function2 overlayDefinition = (scope, params) -> createSearchTermsOverlay((Scope) scope, (ParametersHolder) params);
        FactoryInstanceFactory singleInstanceFactory2 = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchTermsOverlay.class), null, overlayDefinition, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(singleInstanceFactory2);
        new Pair(module, singleInstanceFactory2);
        // Unlike the two definitions above, this one is held by a SingleInstanceFactory. It
        // creates SmartSuggestionImpl once and returns that same instance to later lookups.
        SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SmartSuggestionImpl.class), null, new SuggestionFactory(), kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(singleInstanceFactory3);
        // Binding adds SmartSuggestion as a further type for the same definition, so a lookup for
        // SmartSuggestion also yields the SmartSuggestionImpl.
        DefinitionBinder.bind(DefinitionOptions.onOptions(new Pair(module, singleInstanceFactory3), null), Reflection.getOrCreateKotlinClass(SmartSuggestion.class));
        return Unit.INSTANCE;
    }

    public static final SuggestionNavigator createSuggestionNavigator(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Ignores its arguments and returns a new navigator on every call, which fits its
        // registration as a factory.
        return new SmartSuggestionNavigator();
    }

    public static final SearchTermsOverlay createSearchTermsOverlay(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SearchTermsOverlayContent();
    }
}
