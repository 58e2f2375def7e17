/*
 * Declares a Koin module with one factory definition for ListViewedTrackingApi.
 * getListViewedModule builds the module through the DSL, and declareTracker registers the
 * definition. createTracker runs on each resolution and builds a new ListViewedTracker bound to
 * the resolving scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.definition.KoinDefinition;

import org.koin.core.scope.Scope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.koin.core.Koin;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.parameter.ParametersHolder;

import org.koin.core.definition.Kind;

public abstract class ListViewedModule {

    public static final Module getListViewedModule() {
        return ModuleDSLKt.module(false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ListViewedModule.declareTracker((Module) obj);
            }
        });
    }

    public static final Unit declareTracker(Module moduleDeclaration) {
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        Function2 functionCreateTracker = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ListViewedModule.createTracker((Scope) obj, (ParametersHolder) obj2);
            }
        };
        Kind kind = Kind.Factory;
        // Root scope qualifier, no qualifier, Kind.Factory and an empty list of secondary types.
        // As a factory, each resolution calls createTracker again instead of returning a cached
        // instance.
        BeanDefinition factoryDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListViewedTrackingApi.class), null, functionCreateTracker, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory(factoryDefinition);
        // Indexing the primary type makes the factory reachable under the ListViewedTrackingApi
        // class; the KoinDefinition object is created and not kept.
        moduleDeclaration.indexPrimaryType(factoryInstance);
        new KoinDefinition(moduleDeclaration, factoryInstance);
        return Unit.INSTANCE;
    }

    public static final ListViewedTrackingApi createTracker(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        // The parameters holder is null-checked but not read; only the scope goes into the
        // tracker.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ListViewedTracker(koinScope);
    }
}
