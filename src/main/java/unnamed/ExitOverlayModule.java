/*
 * Registers the exit overlay's reducer, executor, store and logger with the dependency container
 * and builds the store on demand. module wraps defineModule, which first adds CommonDefinitions
 * and then registers four Kind.Factory definitions in the root scope, each with no extra bound
 * types. The store alone carries the "ExitOverlayStore" qualifier, and its factory, createStore,
 * pulls the reducer and, lazily, the executor back out of the same scope. The executor's own
 * factory in turn needs the logger definition.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.koin.core.definition.Kind;

import ua.midanor.b2c.feature.exit.overlay.mvi.ExitOverlayExecutor;
import ua.midanor.b2c.feature.exit.overlay.mvi.ExitOverlayReducer;
import ua.midanor.b2c.feature.exit.overlay.mvi.ExitOverlayState;

public abstract class ExitOverlayModule {

   public static final ModuleRegistration module() {
      return ModuleDsl.module(false, moduleRegistration -> defineModule((ModuleRegistration) moduleRegistration), 1, null);
   }

   public static final Unit defineModule(ModuleRegistration $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      CommonDefinitions.addTo($this$module);

      // The reducer has no dependencies; its factory ignores the scope and parameters apart from
      // null checks.
      ExitOverlayStateFactory reducerFactory = new ExitOverlayStateFactory();
      KoinApp.Companion companion = KoinApp.Companion;
      QualifierName reducerScope = companion.rootScopeQualifier();
      // Koin's Factory kind, shared by all four definitions, marks a definition that yields a new
      // instance per request instead of one cached instance.
      Kind kind = Kind.Factory;
      List reducerTypes = Collections.emptyList();
      FactoryDefinition reducerDefinition = new FactoryDefinition(
         reducerScope, KClassRef.of(ExitOverlayReducer.class), null, reducerFactory, kind, reducerTypes
      );
      FactoryInstance reducerInstance = new FactoryInstance(reducerDefinition);
      $this$module.register(reducerInstance);
      SingleDefinitionBuilder.applyOptions(new SingleOrInstanceDefinition($this$module, reducerInstance), null);

      ExitOverlayInteractorFactory executorFactory = new ExitOverlayInteractorFactory();
      QualifierName executorScope = companion.rootScopeQualifier();
      List executorTypes = Collections.emptyList();
      FactoryDefinition executorDefinition = new FactoryDefinition(
         executorScope, KClassRef.of(ExitOverlayExecutor.class), null, executorFactory, kind, executorTypes
      );
      FactoryInstance executorInstance = new FactoryInstance(executorDefinition);
      $this$module.register(executorInstance);
      SingleDefinitionBuilder.applyOptions(new SingleOrInstanceDefinition($this$module, executorInstance), null);

      // This text matches the store name passed in createStore; callers must request StateHolder2
      // with this qualifier to get the exit overlay store.
      QualifierName storeQualifier = QualifierFactory.ofDisplayName("ExitOverlayStore");
      Function2 storeFactory = (scope, parameters) -> createStore((KoinScope) scope, (ParametersHolder) parameters);
      QualifierName storeScope = companion.rootScopeQualifier();
      List storeTypes = Collections.emptyList();
      FactoryDefinition storeDefinition = new FactoryDefinition(
         storeScope, KClassRef.of(StateHolder2.class), storeQualifier, storeFactory, kind, storeTypes
      );
      FactoryInstance storeInstance = new FactoryInstance(storeDefinition);
      $this$module.register(storeInstance);
      new SingleOrInstanceDefinition($this$module, storeInstance);

      ExitOverlayLoggingFactory loggerFactory = new ExitOverlayLoggingFactory();
      QualifierName loggerScope = companion.rootScopeQualifier();
      List loggerTypes = Collections.emptyList();
      FactoryDefinition loggerDefinition = new FactoryDefinition(
         loggerScope, KClassRef.of(ExitOverlayLogger.class), null, loggerFactory, kind, loggerTypes
      );
      FactoryInstance loggerInstance = new FactoryInstance(loggerDefinition);
      $this$module.register(loggerInstance);
      SingleDefinitionBuilder.applyOptions(new SingleOrInstanceDefinition($this$module, loggerInstance), null);
      return Unit.INSTANCE;
   }

   public static final StateHolder2 createStore(KoinScope $this$factory, ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "<destruct>");
      // Callers must pass an ExitOverlayState.Payload as the first parameter; it seeds the initial
      // state, whose second field starts as null.
      ExitOverlayState.Payload payload = (ExitOverlayState.Payload) parameters.elementAt(
         0, KClassRef.of(ExitOverlayState.Payload.class)
      );
      // StoreFactory must be resolvable from the scope; none of the four definitions above provide
      // it.
      StoreFactory storeFactory = (StoreFactory) $this$factory.get(KClassRef.of(StoreFactory.class), null, null);
      ExitOverlayState initialState = new ExitOverlayState(payload, null);
      ExitOverlayReducer reducer = (ExitOverlayReducer) $this$factory.get(
         KClassRef.of(ExitOverlayReducer.class), null, null
      );
      // The bootstrapper starts the store with a single Bootstrap action, and the executor is
      // handed over as a lambda, so it is resolved from the scope each time the store calls it.
      return StoreFactory.DefaultImpls.create(
         storeFactory,
         "ExitOverlayStore",
         false,
         initialState,
         new ActionBootstrapper(new ExitOverlayAction[]{ExitOverlayAction.Bootstrap.INSTANCE}),
         () -> createExecutor($this$factory),
         reducer,
         2,
         null
      );
   }

   public static final OrdersPresenterContract createExecutor(KoinScope $this_factory) {
      // The lookup goes by ExitOverlayExecutor and the result is cast to OrdersPresenterContract,
      // so the registered executor must satisfy that type.
      return (OrdersPresenterContract) $this_factory.get(KClassRef.of(ExitOverlayExecutor.class), null, null);
   }
}
