/*
 * Declares a Koin module with two factory-kind bindings, so each resolution runs its provider
 * again. The CatalogRepository provider passes a GraphNetworkClient, taken from the scope with the
 * "catalog_graphql_client" qualifier, plus a new CatalogMapper to CatalogRepositoryImpl. The
 * CatalogSource provider hands a CatalogRepository taken from the same scope to CatalogSourceImpl.
 * createCatalogModule supplies defineBindings as the module body.
 */
package unnamed;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.definition.KoinDefinition;

import kotlin.collections.CollectionsKt;

import org.koin.core.scope.Scope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.ParametersHolder;

import java.util.List;

import org.koin.core.definition.Kind;

public abstract class CatalogModule {
    public static final ModuleDeclaration createCatalogModule() {
        return ModuleKt.b(false, module -> defineBindings((ModuleDeclaration) module), 1, null);
    }

    public static final Unit defineBindings(ModuleDeclaration $this$module) {
        Intrinsics.k($this$module, "$this$module");

        // Both definitions use Kind.Factory with no name qualifier and an empty list of secondary
        // types; the second definition reuses these locals and the same kind.
        Function2 factory = (scope, params) -> provideCatalogRepository((Scope) scope, (ParametersHolder) params);
        Qualifier scopeQualifier = ScopeRegistry.e.a();
        Kind kind = Kind.Factory;
        List emptyList = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition(scopeQualifier, KClassRef.b(CatalogRepository.class), null, factory, kind, emptyList);
        FactoryInstanceFactory instance = new FactoryInstanceFactory(definition);
        $this$module.f(instance);
        new KoinDefinition($this$module, instance);

        factory = (scope, params) -> provideCatalogSource((Scope) scope, (ParametersHolder) params);
        scopeQualifier = ScopeRegistry.e.a();
        emptyList = CollectionsKt.emptyList();
        definition = new BeanDefinition(scopeQualifier, KClassRef.b(CatalogSource.class), null, factory, kind, emptyList);
        instance = new FactoryInstanceFactory(definition);
        $this$module.f(instance);
        new KoinDefinition($this$module, instance);
        return Unit.a;
    }

    public static final CatalogRepository provideCatalogRepository(Scope $this$factory, ParametersHolder it) {
        Intrinsics.k($this$factory, "$this$factory");
        Intrinsics.k(it, "it");
        // The qualifier is built from this display name, so the client has to be registered under
        // exactly the same name.
        Qualifier clientQualifier = QualifierFactory.ofDisplayName("catalog_graphql_client");
        GraphNetworkClient client = (GraphNetworkClient) $this$factory.f(KClassRef.b(GraphNetworkClient.class), clientQualifier, null);
        return new CatalogRepositoryImpl(client, new CatalogMapper());
    }

    public static final CatalogSource provideCatalogSource(Scope $this$factory, ParametersHolder it) {
        Intrinsics.k($this$factory, "$this$factory");
        Intrinsics.k(it, "it");
        // The repository comes from the scope, not from a direct constructor call, so
        // CatalogSource gets whatever the CatalogRepository binding provides.
        return new CatalogSourceImpl((CatalogRepository) $this$factory.f(KClassRef.b(CatalogRepository.class), null, null));
    }
}
