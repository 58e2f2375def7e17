package unnamed;

import org.koin.core.scope.Scope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

import java.util.Collections;

import org.koin.core.definition.Kind;

import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListLegacyViewModel;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListAction;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListExecutor;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListReducer;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListState;
import ua.midanor.b2c.library.analytics.event.ScreenSource;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

/**
 * Koin wiring for the legacy cart list screen. Every binding lives in the root scope. Most are
 * factories, so each lookup builds a new object; only CartProductsCache and CartRepository are
 * singletons shared by all consumers.
 */
public abstract class LegacyCartListModuleKt {
    public static final ModuleDeclaration legacyCartListModule() {
        return ModuleDsl.module(false, moduleDeclaration -> defineModule((ModuleDeclaration) moduleDeclaration), 1, null);
    }

    public static final Unit defineModule(ModuleDeclaration module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        CartListCommonModuleKt.declareCommonDefinitions(module);

        // The store is registered only under this name qualifier. Callers must resolve MviStore
        // with named("LegacyCartListStore"); an unqualified MviStore lookup does not reach this
        // definition.
        QualifierName apply = QualifierFactory.named("LegacyCartListStore");
        Function2 storeDefinition = (scope, params) -> createStore((Scope) scope, (ParametersHolder) params);
        FactoryInstance instance = new FactoryInstance(
                new FactoryDefinition(
                        KoinApp.Companion.rootScopeQualifier(),
                        KClassRef.of(MviStore.class),
                        apply,
                        storeDefinition,
                        Kind.Factory,
                        Collections.emptyList()
                )
        );
        module.register(instance);

        new ModuleRegistration(module, instance);

        // Factory kind: every resolution of CartListLegacyViewModel creates a new instance,
        // including each call of the store's presenter lambda.
        Function2 presenterDefinition = (scope, params) -> createCartListPresenter((Scope) scope, (ParametersHolder) params);
        FactoryInstance compareInstance = new FactoryInstance(new FactoryDefinition(
                KoinApp.Companion.rootScopeQualifier(),
                KClassRef.of(CartListLegacyViewModel.class),
                null,
                presenterDefinition,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.register(compareInstance);
        new ModuleRegistration(module, compareInstance);

        // CartGraphqlDataSource is a factory, so CartRepository and UpdateBasketPricesDelegateImpl
        // each receive their own instance.
        Function2 catalogDefinition = (scope, params) -> createCatalogRepository((Scope) scope, (ParametersHolder) params);
        FactoryInstance catalogInstance = new FactoryInstance(new FactoryDefinition(
                KoinApp.Companion.rootScopeQualifier(),
                KClassRef.of(CartGraphqlDataSource.class),
                null,
                catalogDefinition,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.register(catalogInstance);
        new ModuleRegistration(module, catalogInstance);

        CartInteractorFactory cartFactory = new CartInteractorFactory();
        FactoryInstance cartInstance = new FactoryInstance(new FactoryDefinition(
                KoinApp.Companion.rootScopeQualifier(),
                KClassRef.of(CartInteractor.class),
                null,
                (Function2) cartFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.register(cartInstance);
        SingleDefinitionBuilder.onOptions(new ModuleRegistration(module, cartInstance), null);

        // CartRepositoryFactory builds CartListAnalytics; the CartRepository singleton comes from
        // CartListViewModelFactory further down.
        CartRepositoryFactory analyticFactory = new CartRepositoryFactory();
        FactoryInstance analyticInstance = new FactoryInstance(new FactoryDefinition(
                KoinApp.Companion.rootScopeQualifier(),
                KClassRef.of(CartListAnalytics.class),
                null,
                (Function2) analyticFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.register(analyticInstance);
        SingleDefinitionBuilder.onOptions(new ModuleRegistration(module, analyticInstance), null);

        CartSyncFactory mapperFactory = new CartSyncFactory();
        FactoryInstance mapperInstance = new FactoryInstance(new FactoryDefinition(
                KoinApp.Companion.rootScopeQualifier(),
                KClassRef.of(CartListItemsMapper.class),
                null,
                (Function2) mapperFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.register(mapperInstance);
        SingleDefinitionBuilder.onOptions(new ModuleRegistration(module, mapperInstance), null);

        CartParamsFactory mapper2Factory = new CartParamsFactory();
        FactoryInstance mapper2Instance = new FactoryInstance(new FactoryDefinition(
                KoinApp.Companion.rootScopeQualifier(),
                KClassRef.of(CartListMapper.class),
                null,
                (Function2) mapper2Factory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.register(mapper2Instance);
        SingleDefinitionBuilder.onOptions(new ModuleRegistration(module, mapper2Instance), null);

        CartDataSourceFactory cartDataSourceFactory = new CartDataSourceFactory();
        FactoryInstance cartDataSourceInstance = new FactoryInstance(new FactoryDefinition(
                KoinApp.Companion.rootScopeQualifier(),
                KClassRef.of(CartPriceMapper.class),
                null,
                (Function2) cartDataSourceFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.register(cartDataSourceInstance);
        SingleDefinitionBuilder.onOptions(new ModuleRegistration(module, cartDataSourceInstance), null);

        CartItemStoreFactory reducerFactory = new CartItemStoreFactory();
        FactoryInstance reducerFactoryInstance = new FactoryInstance(new FactoryDefinition(
                KoinApp.Companion.rootScopeQualifier(),
                KClassRef.of(LegacyCartListReducer.class),
                null,
                (Function2) reducerFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.register(reducerFactoryInstance);
        SingleDefinitionBuilder.onOptions(new ModuleRegistration(module, reducerFactoryInstance), null);

        // BasketPricesState is a factory binding, so no two resolutions share the same state
        // object.
        CartAnalyticsFactory basketPricesStateFactory = new CartAnalyticsFactory();
        FactoryInstance basketPricesStateInstance = new FactoryInstance(new FactoryDefinition(
                KoinApp.Companion.rootScopeQualifier(),
                KClassRef.of(BasketPricesState.class),
                null,
                (Function2) basketPricesStateFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.register(basketPricesStateInstance);
        SingleDefinitionBuilder.onOptions(new ModuleRegistration(module, basketPricesStateInstance), null);

        CartPresenterFactory cartListOrdersFactory = new CartPresenterFactory();
        FactoryInstance cartListOrdersFactoryInstance = new FactoryInstance(new FactoryDefinition(
                KoinApp.Companion.rootScopeQualifier(),
                KClassRef.of(UpdateBasketPricesDelegateImpl.class),
                null,
                (Function2) cartListOrdersFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.register(cartListOrdersFactoryInstance);
        // Also bound to UpdateBasketPricesDelegate, so CartRepository, which asks for the
        // interface, receives this implementation.
        DefinitionBinder.bind(
                SingleDefinitionBuilder.onOptions(new ModuleRegistration(module, cartListOrdersFactoryInstance), null),
                KClassRef.of(UpdateBasketPricesDelegate.class)
        );

        // Singleton: one CartProductsCache for the whole root scope, so every CartRepository user
        // works on the same cached products.
        CartStateFactory cartProductsCacheFactory = new CartStateFactory();
        SingleInstance cartProductsCacheInstance = new SingleInstance(new FactoryDefinition(
                KoinApp.Companion.rootScopeQualifier(),
                KClassRef.of(CartProductsCache.class),
                null,
                (Function2) cartProductsCacheFactory,
                Kind.Singleton,
                Collections.emptyList()
        ));
        module.register(cartProductsCacheInstance);
        // The instance is built eagerly only when the module is flagged created-at-start;
        // otherwise it is built on first lookup.
        if (module.isCreatedAtStart()) {
            module.addEagerInstance(cartProductsCacheInstance);
        }
        SingleDefinitionBuilder.onOptions(new ModuleRegistration(module, cartProductsCacheInstance), null);

        // CartListViewModelFactory builds the CartRepository singleton.
        CartListViewModelFactory cartRepositoryFactory = new CartListViewModelFactory();
        SingleInstance cartRepositoryInstance = new SingleInstance(new FactoryDefinition(
                KoinApp.Companion.rootScopeQualifier(),
                KClassRef.of(CartRepository.class),
                null,
                (Function2) cartRepositoryFactory,
                Kind.Singleton,
                Collections.emptyList()
        ));
        module.register(cartRepositoryInstance);
        if (module.isCreatedAtStart()) {
            module.addEagerInstance(cartRepositoryInstance);
        }
        // Also bound to CartApi. CartInteractorFactory resolves CartApi and so receives this same
        // CartRepository instance.
        DefinitionBinder.bind(
                SingleDefinitionBuilder.onOptions(new ModuleRegistration(module, cartRepositoryInstance), null),
                KClassRef.of(CartApi.class)
        );

        return Unit.INSTANCE;
    }

    /**
     * Builds the legacy cart MVI store. Callers must pass a LegacyCartListState.Payload as
     * parameter 0; a missing or wrongly typed first parameter makes the lookup fail.
     */
    public static final MviStore createStore(Scope y, ParametersHolder this_parameters) {
        Intrinsics.checkNotNullParameter(y, "$this$factory");
        Intrinsics.checkNotNullParameter(this_parameters, "<destruct>");
        LegacyCartListState.Payload payload = (LegacyCartListState.Payload) this_parameters.elementAt(0, KClassRef.of(LegacyCartListState.Payload.class));

        ApplicationConfig application = (ApplicationConfig) y.get(KClassRef.of(ApplicationConfig.class), null, null);
        StoreFactory storeFactory = (StoreFactory) y.get(KClassRef.of(StoreFactory.class), null, null);
        // The initial state starts on ScreenState.LOADING. The toolbar holds Notification(0) when
        // notifications are enabled in ApplicationConfig, otherwise the Chat item.
        LegacyCartListState bootstrap = new LegacyCartListState(
                payload,
                null,
                true,
                false,
                false,
                null,
                null,
                ApplicationConfigExtKt.isNotificationsEnabled(application)
                        ? new LegacyCartListState.ToolbarItem.Notification(0)
                        : LegacyCartListState.ToolbarItem.Chat.INSTANCE,
                LegacyCartListState.ScreenState.LOADING
        );

        LegacyCartListReducer reducer = (LegacyCartListReducer) y.get(KClassRef.of(LegacyCartListReducer.class), null, null);

        // The store name matches the module qualifier. The presenter is passed as a lambda, so it
        // is resolved from the scope only when the store invokes it, not while the store is built.
        return StoreFactory.DefaultImpls.create(
                storeFactory,
                "LegacyCartListStore",
                false,
                bootstrap,
                new LegacyCartListExecutor(
                        (CartInteractor) y.get(KClassRef.of(CartInteractor.class), null, null),
                        (UserUseCase) y.get(KClassRef.of(UserUseCase.class), null, null),
                        (SessionRepository) y.get(KClassRef.of(SessionRepository.class), null, null),
                        (ApplicationConfig) y.get(KClassRef.of(ApplicationConfig.class), null, null),
                        (FavoritesRepository) y.get(KClassRef.of(FavoritesRepository.class), null, null),
                        (CartEventsBus) y.get(KClassRef.of(CartEventsBus.class), null, null),
                        (ViewedProductsStorage) y.get(KClassRef.of(ViewedProductsStorage.class), null, null),
                        LegacyCartListAction.Init.INSTANCE
                ),
                () -> getCartListPresenterProvider(y),
                reducer,
                2,
                null
        );
    }

    /**
     * Resolves the factory-bound CartListLegacyViewModel as the store's listener. The cast throws
     * ClassCastException if that type is not a LegacyCartListPresenterListener.
     */
    public static final LegacyCartListPresenterListener getCartListPresenterProvider(Scope y) {
        return (LegacyCartListPresenterListener) y.get(KClassRef.of(CartListLegacyViewModel.class), null, null);
    }

    /**
     * Builds the legacy cart presenter; the incoming parameters are never read.
     */
    public static final CartListLegacyViewModel createCartListPresenter(Scope y, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(y, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Logger logger = (Logger) y.get(KClassRef.of(Logger.class), null, null);
        CartInteractor cartInteractor = (CartInteractor) y.get(KClassRef.of(CartInteractor.class), null, null);
        CartListAnalytics cartListAnalytics = (CartListAnalytics) y.get(KClassRef.of(CartListAnalytics.class), null, null);
        UserUseCase userUseCase = (UserUseCase) y.get(KClassRef.of(UserUseCase.class), null, null);
        CartNavigator cartNavigator = (CartNavigator) y.get(KClassRef.of(CartNavigator.class), null, null);
        CartPriceMapper cartPriceMapper = (CartPriceMapper) y.get(KClassRef.of(CartPriceMapper.class), null, null);
        CartListMapper cartListMapper = (CartListMapper) y.get(KClassRef.of(CartListMapper.class), null, null);
        UniqueIdListGenerator uniqueIdListGenerator = (UniqueIdListGenerator) y.get(KClassRef.of(UniqueIdListGenerator.class), null, null);
        Localisation localisation = (Localisation) y.get(KClassRef.of(Localisation.class), null, null);
        ResourceProvider resourceProvider = (ResourceProvider) y.get(KClassRef.of(ResourceProvider.class), null, null);
        ApplicationConfig applicationConfig = (ApplicationConfig) y.get(KClassRef.of(ApplicationConfig.class), null, null);
        FeatureToggle featureToggle = (FeatureToggle) y.get(KClassRef.of(FeatureToggle.class), null, null);
        HorizontalBlock horizontalBlock = (HorizontalBlock) y.get(KClassRef.of(HorizontalBlock.class), null, null);
        // Both horizontal blocks get their parameters lazily through these lambdas. The
        // viewed-products delegate is tagged with the EMPTY_CART sources, the loader with the CART
        // sources.
        ViewedHorizontalBlockDelegate viewedHorizontalBlockDelegate = (ViewedHorizontalBlockDelegate) y.get(KClassRef.of(ViewedHorizontalBlockDelegate.class), null, () -> createEmptyCartParams(y));
        CartHorizontalBlockLoader cartHorizontalBlockLoader = (CartHorizontalBlockLoader) y.get(KClassRef.of(CartHorizontalBlockLoader.class), null, () -> createCartParams(y));
        return new CartListLegacyViewModel(
                logger,
                userUseCase,
                cartInteractor,
                cartNavigator,
                cartPriceMapper,
                cartListMapper,
                cartListAnalytics,
                localisation,
                resourceProvider,
                applicationConfig,
                uniqueIdListGenerator,
                featureToggle,
                horizontalBlock,
                viewedHorizontalBlockDelegate,
                cartHorizontalBlockLoader
        );
    }

    /**
     * Parameters for the viewed-products block on an empty cart. All other values match
     * createCartParams; only the list and screen sources differ.
     */
    public static final ParametersHolder createEmptyCartParams(Scope y) {
        return ParametersHolderFactory.parametersOf(
                new ViewedHorizontalBlockParams(
                        (Localisation) y.get(KClassRef.of(Localisation.class), null, null),
                        ListViewedSource.EMPTY_CART,
                        ScreenSource.EMPTY_CART,
                        0,
                        true,
                        false,
                        40,
                        null
                )
        );
    }

    /**
     * Same values as createEmptyCartParams, but with the CART sources and a
     * CartHorizontalBlockParams type.
     */
    public static final ParametersHolder createCartParams(Scope y) {
        return ParametersHolderFactory.parametersOf(
                new CartHorizontalBlockParams(
                        (Localisation) y.get(KClassRef.of(Localisation.class), null, null),
                        ListViewedSource.CART,
                        ScreenSource.CART,
                        0,
                        true,
                        false,
                        40,
                        null
                )
        );
    }

    /**
     * The GraphQL client must be the one registered under "catalog_graphql_client"; an unqualified
     * GraphNetworkClient is not used. The parameters are ignored.
     */
    public static final CartGraphqlDataSource createCatalogRepository(Scope y, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(y, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CartGraphqlDataSource(
                (GraphNetworkClient) y.get(KClassRef.of(GraphNetworkClient.class), QualifierFactory.named("catalog_graphql_client"), null),
                (NetworkClient) y.get(KClassRef.of(NetworkClient.class), null, null)
        );
    }
}
