/*
 * Registers the dependency definitions of the orders notifications feature into a Koin module, and
 * supplies the factory functions that build each object. createOrdersModule declares, in order,
 * the orders loader and syncer, the notification repository, a qualified mark-read processor
 * singleton, the presenter, the reducer, the action handler and the store holder. Every entry
 * except the processor is a Factory, so each lookup builds a fresh object. The static helpers are
 * the bodies of those definitions and pull their own dependencies back from the same scope: the
 * store pulls the reducer, the action handler and, lazily, the presenter, which in turn pulls the
 * use cases, the repository and the processor. The qualifier text used to register the processor
 * must match the text used wherever it is looked up.
 */
package unnamed;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

import org.koin.core.definition.Kind;

import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.feature.notification.center.common.NotificationsCommonDependencies;
import ua.midanor.b2c.feature.notification.center.orders.mvi.OrderNotificationsState;
import ua.midanor.b2c.feature.notification.center.orders.mvi.OrdersAction;
import ua.midanor.b2c.feature.notification.center.orders.mvi.OrdersActionHandler;
import ua.midanor.b2c.feature.notification.center.orders.mvi.OrdersPresenter;
import ua.midanor.b2c.feature.notification.center.orders.mvi.OrdersReducer;

/**
 * Holds only static members and carries no state of its own.
 */
public abstract class OrdersNotificationsModule {
    /**
     * Mutates and returns the same module, so calls can be chained. Definitions are only declared
     * here; no factory body runs until something resolves its type from a scope.
     */
    public static final ModuleDeclaration createOrdersModule(ModuleDeclaration moduleDeclaration) {
        // Fails fast when the receiver module is null, before any definition is added.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "<this>");
        Function2 ordersLoaderDefinition = new Function2() {
            public final Object create(KoinScope factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each get resolves by type with no qualifier. A missing definition for the
                // repository, data source or localisation therefore surfaces only when the loader
                // is first requested, not when the module is built.
                NotificationRepository notificationRepository = (NotificationRepository) factory.get(KClassRef.ofClass(NotificationRepository.class), null, null);
                return new OrdersLoader(notificationRepository, (OrdersDataSource) factory.get(KClassRef.ofClass(OrdersDataSource.class), null, null), (Localisation) factory.get(KClassRef.ofClass(Localisation.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parameters) {
                // Bridges the untyped Function2 entry point that the container calls to the typed
                // create. Arguments of another type fail with a cast error.
                return create((KoinScope) scope, (ParametersHolder) parameters);
            }
        };
        // Root qualifier as scope, no name qualifier, Kind.Factory and no extra secondary types:
        // one new OrdersLoader is built per lookup.
        FactoryInstance ordersLoaderFactory = new FactoryInstance(new FactoryDefinition(KoinApp.Companion.getRootQualifier(), KClassRef.ofClass(OrdersLoader.class), null, ordersLoaderDefinition, Kind.Factory, CollectionsKt.emptyList()));
        moduleDeclaration.indexPrimaryType(ordersLoaderFactory);
        // Adds OrdersFetchUseCase as a secondary type of this definition, which is how the lookup
        // of that use case in createOrdersPresenter ends up with an OrdersLoader.
        DefinitionBinder.bind(SingleDefinitionBuilder.of(new ModuleRegistration(moduleDeclaration, ordersLoaderFactory), null), KClassRef.ofClass(OrdersFetchUseCase.class));

        Function2 ordersSyncerDefinition = new Function2() {
            public final Object create(KoinScope factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                NotificationRepository notificationRepository = (NotificationRepository) factory.get(KClassRef.ofClass(NotificationRepository.class), null, null);
                // Takes the same three dependencies as the loader; only the constructed class and
                // the bound type differ.
                return new OrdersSyncer(notificationRepository, (OrdersDataSource) factory.get(KClassRef.ofClass(OrdersDataSource.class), null, null), (Localisation) factory.get(KClassRef.ofClass(Localisation.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parameters) {
                return create((KoinScope) scope, (ParametersHolder) parameters);
            }
        };
        FactoryInstance ordersSyncerFactory = new FactoryInstance(new FactoryDefinition(KoinApp.Companion.getRootQualifier(), KClassRef.ofClass(OrdersSyncer.class), null, ordersSyncerDefinition, Kind.Factory, CollectionsKt.emptyList()));
        moduleDeclaration.indexPrimaryType(ordersSyncerFactory);
        // Binds OrdersMarkReadUseCase to the syncer, the counterpart of the fetch binding above.
        DefinitionBinder.bind(SingleDefinitionBuilder.of(new ModuleRegistration(moduleDeclaration, ordersSyncerFactory), null), KClassRef.ofClass(OrdersMarkReadUseCase.class));

        Function2 notificationRepositoryDefinition = (scope, parameters) -> createNetworkClientRepository((KoinScope) scope, (ParametersHolder) parameters);
        // Registered as a Factory, so every consumer gets its own NetworkNotificationRepository
        // rather than a shared one.
        FactoryInstance notificationRepositoryFactory = new FactoryInstance(new FactoryDefinition(KoinApp.Companion.getRootQualifier(), KClassRef.ofClass(NotificationRepository.class), null, notificationRepositoryDefinition, Kind.Factory, CollectionsKt.emptyList()));
        moduleDeclaration.indexPrimaryType(notificationRepositoryFactory);
        new ModuleRegistration(moduleDeclaration, notificationRepositoryFactory);

        // This name must stay identical to the lookups in createOrdersPresenter and
        // createOrdersActionHandler; a mismatch would leave those lookups without a definition.
        Qualifier markReadQualifier = QualifierFactory.ofDisplayName("orders_mark_read_processor");
        Function2 markReadProcessorDefinition = (scope, parameters) -> createMarkReadProcessor((KoinScope) scope, (ParametersHolder) parameters);
        // Kind.Singleton with a qualifier: the processor is built once per container. It keeps the
        // single repository instance it received at creation, while the factory repositories
        // handed to other objects are separate instances.
        SingleInstance markReadProcessorInstance = new SingleInstance(new FactoryDefinition(KoinApp.Companion.getRootQualifier(), KClassRef.ofClass(MarkReadProcessor.class), markReadQualifier, markReadProcessorDefinition, Kind.Singleton, CollectionsKt.emptyList()));
        moduleDeclaration.indexPrimaryType(markReadProcessorInstance);
        // Singletons of an eagerly started module are created together with it
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(markReadProcessorInstance);
        }
        new ModuleRegistration(moduleDeclaration, markReadProcessorInstance);

        Function2 ordersPresenterDefinition = (scope, parameters) -> createOrdersPresenter((KoinScope) scope, (ParametersHolder) parameters);
        FactoryInstance ordersPresenterFactory = new FactoryInstance(new FactoryDefinition(KoinApp.Companion.getRootQualifier(), KClassRef.ofClass(OrdersPresenter.class), null, ordersPresenterDefinition, Kind.Factory, CollectionsKt.emptyList()));
        moduleDeclaration.indexPrimaryType(ordersPresenterFactory);
        new ModuleRegistration(moduleDeclaration, ordersPresenterFactory);

        Function2 ordersReducerDefinition = new Function2() {
            public final Object create(KoinScope factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // No dependencies are resolved; the reducer is built from scratch on every lookup.
                return new OrdersReducer();
            }

            @Override
            public Object invoke(Object scope, Object parameters) {
                return create((KoinScope) scope, (ParametersHolder) parameters);
            }
        };
        FactoryInstance ordersReducerFactory = new FactoryInstance(new FactoryDefinition(KoinApp.Companion.getRootQualifier(), KClassRef.ofClass(OrdersReducer.class), null, ordersReducerDefinition, Kind.Factory, CollectionsKt.emptyList()));
        moduleDeclaration.indexPrimaryType(ordersReducerFactory);
        SingleDefinitionBuilder.of(new ModuleRegistration(moduleDeclaration, ordersReducerFactory), null);

        Function2 ordersActionHandlerDefinition = (scope, parameters) -> createOrdersActionHandler((KoinScope) scope, (ParametersHolder) parameters);
        FactoryInstance ordersActionHandlerFactory = new FactoryInstance(new FactoryDefinition(KoinApp.Companion.getRootQualifier(), KClassRef.ofClass(OrdersActionHandler.class), null, ordersActionHandlerDefinition, Kind.Factory, CollectionsKt.emptyList()));
        moduleDeclaration.indexPrimaryType(ordersActionHandlerFactory);
        new ModuleRegistration(moduleDeclaration, ordersActionHandlerFactory);

        Function2 ordersStoreDefinition = (scope, parameters) -> createOrdersStore((KoinScope) scope, (ParametersHolder) parameters);
        // The store holder is itself a Factory, so each lookup creates a new store that starts
        // from the initial state.
        FactoryInstance ordersStoreFactory = new FactoryInstance(new FactoryDefinition(KoinApp.Companion.getRootQualifier(), KClassRef.ofClass(OrdersStoreHolder.class), null, ordersStoreDefinition, Kind.Factory, CollectionsKt.emptyList()));
        moduleDeclaration.indexPrimaryType(ordersStoreFactory);
        new ModuleRegistration(moduleDeclaration, ordersStoreFactory);
        return moduleDeclaration;
    }

    public static final NotificationRepository createNetworkClientRepository(KoinScope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The network client is looked up under a named qualifier, so an unqualified NetworkClient
        // definition would not satisfy this lookup.
        Qualifier ofDisplayName = QualifierFactory.ofDisplayName("notification_center_network_client");
        NetworkClient networkClient = (NetworkClient) factory.get(KClassRef.ofClass(NetworkClient.class), ofDisplayName, null);
        return new NetworkNotificationRepository(networkClient);
    }

    public static final MarkReadProcessor createMarkReadProcessor(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository comes from the factory definition above and is resolved once, when the
        // singleton is first created.
        return new MarkReadProcessorImpl((NotificationRepository) single.get(KClassRef.ofClass(NotificationRepository.class), null, null));
    }

    public static final OrdersPresenter createOrdersPresenter(KoinScope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Logger logger = (Logger) factory.get(KClassRef.ofClass(Logger.class), null, null);
        NetworkReachability networkReachability = (NetworkReachability) factory.get(KClassRef.ofClass(NetworkReachability.class), null, null);
        OrdersFetchUseCase ordersFetchUseCase = (OrdersFetchUseCase) factory.get(KClassRef.ofClass(OrdersFetchUseCase.class), null, null);
        OrdersMarkReadUseCase ordersMarkReadUseCase = (OrdersMarkReadUseCase) factory.get(KClassRef.ofClass(OrdersMarkReadUseCase.class), null, null);
        NotificationRepository notificationRepository = (NotificationRepository) factory.get(KClassRef.ofClass(NotificationRepository.class), null, null);
        OrdersNavigator ordersNavigator = (OrdersNavigator) factory.get(KClassRef.ofClass(OrdersNavigator.class), null, null);
        NotificationsCommonDependencies notificationsCommonDependencies = (NotificationsCommonDependencies) factory.get(KClassRef.ofClass(NotificationsCommonDependencies.class), null, null);
        Qualifier ofDisplayName = QualifierFactory.ofDisplayName("orders_mark_read_processor");
        MarkReadProcessor markReadProcessor = (MarkReadProcessor) factory.get(KClassRef.ofClass(MarkReadProcessor.class), ofDisplayName, null);
        // Eleven dependencies are resolved in constructor order. The two use cases arrive through
        // the secondary bindings on the loader and syncer definitions, and the processor arrives
        // through its qualifier.
        return new OrdersPresenter(logger, networkReachability, ordersFetchUseCase, ordersMarkReadUseCase, notificationRepository, ordersNavigator, notificationsCommonDependencies, markReadProcessor, (CounterProvider) factory.get(KClassRef.ofClass(CounterProvider.class), null, null), (Localisation) factory.get(KClassRef.ofClass(Localisation.class), null, null), (Analytics2) factory.get(KClassRef.ofClass(Analytics2.class), null, null));
    }

    public static final OrdersActionHandler createOrdersActionHandler(KoinScope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        NotificationsCommonDependencies notificationsCommonDependencies = (NotificationsCommonDependencies) factory.get(KClassRef.ofClass(NotificationsCommonDependencies.class), null, null);
        Qualifier ofDisplayName = QualifierFactory.ofDisplayName("orders_mark_read_processor");
        // Resolves the same qualified singleton processor as the presenter, so the handler and
        // every presenter act on one shared instance.
        MarkReadProcessor markReadProcessor = (MarkReadProcessor) factory.get(KClassRef.ofClass(MarkReadProcessor.class), ofDisplayName, null);
        OrdersAction[] actions = {OrdersAction.DEFAULT.INSTANCE};
        return new OrdersActionHandler(notificationsCommonDependencies, markReadProcessor, actions);
    }

    public static final OrdersStoreHolder createOrdersStore(KoinScope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        StoreFactory storeFactory = (StoreFactory) factory.get(KClassRef.ofClass(StoreFactory.class), null, null);
        // The store is named after the holder class, so every store made by this definition
        // carries the same name.
        String storeName = KClassRef.ofClass(OrdersStoreHolder.class).getName();
        OrderNotificationsState initialState = OrderNotificationsState.Companion.getINITIAL_STATE();
        // The reducer and the action handler are resolved right away, each as a fresh factory
        // instance dedicated to this store.
        OrdersReducer ordersReducer = (OrdersReducer) factory.get(KClassRef.ofClass(OrdersReducer.class), null, null);
        // The presenter is resolved lazily, only when the store asks for it
        StateHolder2 store = StoreFactory.DefaultImpls.create(storeFactory, storeName, false, initialState,
                (OrdersActionHandler) factory.get(KClassRef.ofClass(OrdersActionHandler.class), null, null),
                () -> getOrdersPresenter(factory), ordersReducer, 2, null);
        return new OrdersStoreHolder(store);
    }

    public static final OrdersPresenterContract getOrdersPresenter(KoinScope scope) {
        // Each call builds a new presenter because OrdersPresenter is registered as a Factory. The
        // result is cast to OrdersPresenterContract, so the presenter must implement that type, or
        // the cast fails when the store first asks for it.
        return (OrdersPresenterContract) scope.get(KClassRef.ofClass(OrdersPresenter.class), null, null);
    }
}
