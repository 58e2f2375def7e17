/*
 * Declares the Koin dependency-injection module that supplies RelatedProductsNavigator.
 * createModule hands defineModule to the module builder. defineModule registers one factory
 * definition under the root scope qualifier, and its function calls createNavigator. Each request
 * for the navigator therefore gets a new RelatedProductsNavigatorImpl.
 */
package unnamed;

import java.util.List;

import org.koin.core.definition.Kind;

public abstract class RelatedProductsModule {
    public static final KoinModule createModule() {
        return ModuleBuilder.module(false, given0 -> {
            defineModule((KoinModule) given0);
            return VoidResult.INSTANCE;
        }, 1, null);
    }

    public static final VoidResult defineModule(KoinModule $this$module) {
        RuntimeChecks.checkNotNullParameter($this$module, "$this$module");
        DefinitionFunction definition = (scope, parameters) -> {
            return createNavigator((KoinScope) scope, (InjectionParameters) parameters);
        };
        QualifierName qualifier = KoinApp.Companion.rootScopeQualifier();
        // The Factory kind caches no instance, so every resolution runs the definition again.
        Kind kind = Kind.Factory;
        // With no secondary types, the definition is found only under RelatedProductsNavigator
        // itself.
        List secondaryTypes = CollectionHelpers.emptyList();
        FactoryDefinition beanDefinition = new FactoryDefinition(qualifier, KClassRef.of(RelatedProductsNavigator.class), null, definition, kind, secondaryTypes);
        FactoryInstance factoryInstance = new FactoryInstance(beanDefinition);
        $this$module.register(factoryInstance);
        ModuleRegistration moduleRegistration = new ModuleRegistration($this$module, factoryInstance);
        return VoidResult.INSTANCE;
    }

    public static final RelatedProductsNavigator createNavigator(KoinScope $this$factory, InjectionParameters parameters) {
        RuntimeChecks.checkNotNullParameter($this$factory, "$this$factory");
        RuntimeChecks.checkNotNullParameter(parameters, "it");
        return new RelatedProductsNavigatorImpl();
    }
}
