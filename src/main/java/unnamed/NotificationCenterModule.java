/*
 * Adds the notification center's dependency definitions to a Koin module, all under the root scope
 * qualifier. CounterRefresher is a singleton, and lookups of CounterSource return that same
 * singleton. The view model, reducer, bootstrapper and store are factories that are rebuilt on
 * each lookup. The store and the bootstrapper both need a notification source and a tab as
 * parameters 0 and 1. provideStore passes them on to the bootstrapper and supplies the view model
 * as the store's executor.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.time.Clock;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.instance.FactoryInstanceFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.SingleInstanceFactory;
import java.util.List;

import org.koin.core.definition.Kind;

import ua.midanor.b2c.feature.notification.center.common.NotificationsCommonDependencies;
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterBootstrapper;
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterReducer;
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState;
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterViewModel;
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent;

public abstract class NotificationCenterModule {

    /**
     * Each definition follows the same steps: a BeanDefinition with an empty secondary-type list,
     * wrapped in an instance factory, indexed by its primary type, and then wrapped in a
     * KoinDefinition.
     */
    public static final Module declareNotificationCenterModule(Module module) {
        // The CounterSource factory resolves the CounterRefresher registered just below. Because
        // that one is a singleton, every CounterSource lookup yields the same instance.
        Function2 counterSourceDefinition = (scope, params) -> provideCounterSource((Scope) scope,
                (ParametersHolder) params);
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        Qualifier counterSourceQualifier = scopeRegistry.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        List counterSourceTypes = CollectionsKt.emptyList();
        BeanDefinition counterSourceBean = new BeanDefinition(counterSourceQualifier,
                Reflection.getOrCreateKotlinClass(CounterSource.class), null, counterSourceDefinition, factoryKind,
                counterSourceTypes);
        FactoryInstanceFactory counterSourceFactory = new FactoryInstanceFactory(counterSourceBean);
        module.indexPrimaryType(counterSourceFactory);
        new KoinDefinition(module, counterSourceFactory);
        Function2 counterRefresherDefinition = (scope, params) -> provideCounterRefresher((Scope) scope,
                (ParametersHolder) params);
        Qualifier counterRefresherQualifier = scopeRegistry.getRootScopeQualifier();
        // Only this definition is a singleton, and it is the only one queued for eager creation
        // when the module is marked created-at-start.
        Kind singletonKind = Kind.Singleton;
        List counterRefresherTypes = CollectionsKt.emptyList();
        BeanDefinition counterRefresherBean = new BeanDefinition(counterRefresherQualifier,
                Reflection.getOrCreateKotlinClass(CounterRefresher.class), null, counterRefresherDefinition,
                singletonKind, counterRefresherTypes);
        SingleInstanceFactory counterRefresherFactory = new SingleInstanceFactory(counterRefresherBean);
        module.indexPrimaryType(counterRefresherFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(counterRefresherFactory);
        }
        new KoinDefinition(module, counterRefresherFactory);
        // The view model is a factory, so every lookup, including each store executor request,
        // builds a new instance.
        Function2 viewModelDefinition = (scope, params) -> provideNotificationCenterViewModel((Scope) scope,
                (ParametersHolder) params);
        Qualifier viewModelQualifier = scopeRegistry.getRootScopeQualifier();
        List viewModelTypes = CollectionsKt.emptyList();
        BeanDefinition viewModelBean = new BeanDefinition(viewModelQualifier,
                Reflection.getOrCreateKotlinClass(NotificationCenterViewModel.class), null, viewModelDefinition,
                factoryKind, viewModelTypes);
        FactoryInstanceFactory viewModelFactory = new FactoryInstanceFactory(viewModelBean);
        module.indexPrimaryType(viewModelFactory);
        new KoinDefinition(module, viewModelFactory);
        // The reducer takes no dependencies or parameters and is created directly.
        Function2 reducerDefinition = new Function2() {
            public final Object create(Scope factory, ParametersHolder it) {
                return new NotificationCenterReducer();
            }

            @Override
            public Object invoke(Object factory, Object it) {
                return create((Scope) factory, (ParametersHolder) it);
            }
        };
        Qualifier reducerQualifier = scopeRegistry.getRootScopeQualifier();
        List reducerTypes = CollectionsKt.emptyList();
        BeanDefinition reducerBean = new BeanDefinition(reducerQualifier,
                Reflection.getOrCreateKotlinClass(NotificationCenterReducer.class), null, reducerDefinition,
                factoryKind, reducerTypes);
        FactoryInstanceFactory reducerFactory = new FactoryInstanceFactory(reducerBean);
        module.indexPrimaryType(reducerFactory);
        OptionDSLKt.onOptions(new KoinDefinition(module, reducerFactory), null);
        // Lookups of the bootstrapper must supply source and tab parameters, as
        // provideBootstrapper reads them by index.
        Function2 bootstrapperDefinition = (scope, params) -> provideBootstrapper((Scope) scope,
                (ParametersHolder) params);
        Qualifier bootstrapperQualifier = scopeRegistry.getRootScopeQualifier();
        List bootstrapperTypes = CollectionsKt.emptyList();
        BeanDefinition bootstrapperBean = new BeanDefinition(bootstrapperQualifier,
                Reflection.getOrCreateKotlinClass(NotificationCenterBootstrapper.class), null, bootstrapperDefinition,
                factoryKind, bootstrapperTypes);
        FactoryInstanceFactory bootstrapperFactory = new FactoryInstanceFactory(bootstrapperBean);
        module.indexPrimaryType(bootstrapperFactory);
        new KoinDefinition(module, bootstrapperFactory);
        // Lookups of the store need the same two parameters, in the same order, as the
        // bootstrapper.
        Function2 storeDefinition = (scope, params) -> provideStore((Scope) scope, (ParametersHolder) params);
        Qualifier storeQualifier = scopeRegistry.getRootScopeQualifier();
        List storeTypes = CollectionsKt.emptyList();
        BeanDefinition storeBean = new BeanDefinition(storeQualifier,
                Reflection.getOrCreateKotlinClass(NotificationCenterStore.class), null, storeDefinition, factoryKind,
                storeTypes);
        FactoryInstanceFactory storeFactory = new FactoryInstanceFactory(storeBean);
        module.indexPrimaryType(storeFactory);
        new KoinDefinition(module, storeFactory);
        return module;
    }

    public static final CounterSource provideCounterSource(Scope factory, ParametersHolder it) {
        // The resolved object is cast to CounterSource, so CounterRefresher must be assignable to
        // it for this lookup to succeed.
        return (CounterSource) factory.get(Reflection.getOrCreateKotlinClass(CounterRefresher.class), null, null);
    }

    public static final CounterRefresher provideCounterRefresher(Scope single, ParametersHolder it) {
        // The singleton is built with the default coroutine dispatcher and the system clock, plus
        // the user and counter use cases resolved from the scope.
        return new CounterRefresher(Dispatchers.getDefault(), Clock.System.INSTANCE,
                (UserUseCase) single.get(Reflection.getOrCreateKotlinClass(UserUseCase.class), null, null),
                (CounterUseCase) single.get(Reflection.getOrCreateKotlinClass(CounterUseCase.class), null, null));
    }

    public static final NotificationCenterViewModel provideNotificationCenterViewModel(Scope factory,
            ParametersHolder it) {
        UserUseCase userUseCase = (UserUseCase) factory.get(Reflection.getOrCreateKotlinClass(UserUseCase.class), null,
                null);
        NotificationsCommonDependencies commonDependencies = (NotificationsCommonDependencies) factory.get(
                Reflection.getOrCreateKotlinClass(NotificationsCommonDependencies.class), null, null);
        ChatModeSource chatModeSource = (ChatModeSource) factory.get(
                Reflection.getOrCreateKotlinClass(ChatModeSource.class), null, null);
        Analytics analytics2 = (Analytics) factory.get(Reflection.getOrCreateKotlinClass(Analytics.class), null,
                null);
        // The two MarkReadProcessor instances are told apart only by these named qualifiers, so
        // each name must be registered in the scope.
        Qualifier promoQualifier = QualifierFactory.qualifierOf("promo_mark_read_processor");
        MarkReadProcessor promoMarkReadProcessor = (MarkReadProcessor) factory.get(
                Reflection.getOrCreateKotlinClass(MarkReadProcessor.class), promoQualifier, null);
        Qualifier ordersQualifier = QualifierFactory.qualifierOf("orders_mark_read_processor");
        MarkReadProcessor ordersMarkReadProcessor = (MarkReadProcessor) factory.get(
                Reflection.getOrCreateKotlinClass(MarkReadProcessor.class), ordersQualifier, null);
        CounterProvider counterProvider = (CounterProvider) factory.get(
                Reflection.getOrCreateKotlinClass(CounterProvider.class), null, null);
        return new NotificationCenterViewModel(userUseCase, commonDependencies, chatModeSource, analytics2,
                promoMarkReadProcessor, ordersMarkReadProcessor, counterProvider);
    }

    public static final NotificationCenterBootstrapper provideBootstrapper(Scope factory,
            ParametersHolder params) {
        // Parameter 0 must be the notification source and parameter 1 the tab. elementAt checks
        // each against the requested class.
        NotificationCenterPromEvent.NotificationCenterSource source = (NotificationCenterPromEvent.NotificationCenterSource) params.elementAt(0,
                Reflection.getOrCreateKotlinClass(NotificationCenterPromEvent.NotificationCenterSource.class));
        NotificationCenterState.Tab tab = (NotificationCenterState.Tab) params.elementAt(1,
                Reflection.getOrCreateKotlinClass(NotificationCenterState.Tab.class));
        CounterSource counterSource = (CounterSource) factory.get(Reflection.getOrCreateKotlinClass(CounterSource.class),
                null, null);
        AuthStateProvider authStateProvider = (AuthStateProvider) factory.get(
                Reflection.getOrCreateKotlinClass(AuthStateProvider.class), null, null);
        NotificationsCommonDependencies commonDependencies = (NotificationsCommonDependencies) factory.get(
                Reflection.getOrCreateKotlinClass(NotificationsCommonDependencies.class), null, null);
        ChatCountersSource chatCountersSource = (ChatCountersSource) factory.get(
                Reflection.getOrCreateKotlinClass(ChatCountersSource.class), null, null);
        NotificationRepository notificationsRepository = (NotificationRepository) factory.get(
                Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null);
        UserUseCase userUseCase = (UserUseCase) factory.get(Reflection.getOrCreateKotlinClass(UserUseCase.class), null,
                null);
        return new NotificationCenterBootstrapper(counterSource, authStateProvider, commonDependencies,
                chatCountersSource, source, tab, notificationsRepository, userUseCase);
    }

    public static final NotificationCenterStore provideStore(Scope factory, ParametersHolder params) {
        NotificationCenterPromEvent.NotificationCenterSource source = (NotificationCenterPromEvent.NotificationCenterSource) params.elementAt(0,
                Reflection.getOrCreateKotlinClass(NotificationCenterPromEvent.NotificationCenterSource.class));
        NotificationCenterState.Tab tab = (NotificationCenterState.Tab) params.elementAt(1,
                Reflection.getOrCreateKotlinClass(NotificationCenterState.Tab.class));
        StoreFactory storeFactory = (StoreFactory) factory.get(Reflection.getOrCreateKotlinClass(StoreFactory.class),
                null, null);
        // The store is named after the simple class name of NotificationCenterStore.
        String storeName = Reflection.getOrCreateKotlinClass(NotificationCenterStore.class).getSimpleName();
        NotificationCenterState initialState = NotificationCenterState.Companion.getInitial();
        // The store starts on the requested tab: the bootstrapper's first click on it selects no
        // other tab, so only a tab the user saw and left is marked read.
        initialState = initialState.copy(tab, initialState.getScreenState(), initialState.getOrders(),
                initialState.getPromo(), initialState.getTabs());
        NotificationCenterReducer reducer = (NotificationCenterReducer) factory.get(
                Reflection.getOrCreateKotlinClass(NotificationCenterReducer.class), null, null);
        // The bootstrapper receives the source and tab this store was requested with.
        Function0 bootstrapperParams = () -> bootstrapperParameters(source, tab);
        // The bootstrapper is resolved once, when the store is built. The executor is given as a
        // lambda, so a view model is fetched only when the store invokes it.
        StateHolder2 store = StoreFactory.DefaultImpls.create(storeFactory, storeName, false, initialState,
                (NotificationCenterBootstrapper) factory.get(
                        Reflection.getOrCreateKotlinClass(NotificationCenterBootstrapper.class), null,
                        bootstrapperParams),
                () -> provideExecutor(factory), reducer, 2, null);
        return new NotificationCenterStore(store);
    }

    /**
     * Keeps the order source, then tab, that provideBootstrapper reads by index.
     */
    public static final ParametersHolder bootstrapperParameters(
            NotificationCenterPromEvent.NotificationCenterSource source, NotificationCenterState.Tab tab) {
        return ParametersHolderKt.parametersOf(source, tab);
    }

    public static final OrdersPresenterContract provideExecutor(Scope factory) {
        // The executor resolves NotificationCenterViewModel and casts it to
        // OrdersPresenterContract, so the view model must implement that contract.
        return (OrdersPresenterContract) factory.get(
                Reflection.getOrCreateKotlinClass(NotificationCenterViewModel.class), null, null);
    }
}
