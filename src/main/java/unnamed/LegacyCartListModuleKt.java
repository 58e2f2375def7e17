/*
 * Declares the Koin module for the legacy cart list screen and the builders its definitions call.
 * legacyCartListModule wraps defineModule, which first adds the shared cart-list definitions and
 * then registers each type the same way: a root-scope BeanDefinition around a builder, indexed
 * under its primary type and wrapped in a KoinDefinition, with two of them also passed to
 * DefinitionBinder.bind with a second type. Here only CartProductsCache and CartRepository are
 * singletons, and the rest are factories built fresh per lookup. createStore assembles the MVI
 * store from these definitions and resolves its view-model listener lazily.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

import java.util.Collections;

import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListLegacyViewModel;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListAction;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListExecutor;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListReducer;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListState;
import ua.midanor.b2c.library.analytics.event.ScreenSource;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

public abstract class LegacyCartListModuleKt {
    /**
     * The first argument is createdAtStart. Passing false keeps the module's singletons lazy, and
     * defineModule checks this through get_createdAtStart().
     */
    public static final Module legacyCartListModule() {
        return ModuleDSLKt.module(false, moduleDeclaration -> defineModule((Module) moduleDeclaration));
    }

    /**
     * Runs as the module DSL lambda. The order of registrations does not change resolution,
     * because builders run only when an instance is requested, not while definitions are declared.
     */
    public static final Unit defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Shared cart-list definitions are added to the same module before this screen's own ones.
        CartListCommonModuleKt.declareCommonDefinitions(module);

        // The store is registered under this named qualifier, so it is found only by asking for
        // StateHolder2 with named("LegacyCartListStore"). The same string is reused as the store's
        // name in createStore.
        Qualifier apply = QualifierKt.named("LegacyCartListStore");
        Function2 storeDefinition = (scope, params) -> createStore((Scope) scope, (ParametersHolder) params);
        // Each BeanDefinition here uses the root scope qualifier and an empty secondary-type list,
        // and only the store also carries a qualifier.
        FactoryInstanceFactory instance = new FactoryInstanceFactory(
                new BeanDefinition(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        KClassRef.of(StateHolder2.class),
                        apply,
                        storeDefinition,
                        Kind.Factory,
                        Collections.emptyList()
                )
        );
        // Indexing maps the primary class, plus the qualifier when there is one, to this factory
        // so lookups can find it; the KoinDefinition created next is not kept.
        module.indexPrimaryType(instance);

        new KoinDefinition(module, instance);

        // The view model is factory-bound, so each call to getCartListPresenterProvider yields a
        // new CartListLegacyViewModel.
        Function2 presenterDefinition = (scope, params) -> createCartListPresenter((Scope) scope, (ParametersHolder) params);
        FactoryInstanceFactory compareInstance = new FactoryInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(CartListLegacyViewModel.class),
                null,
                presenterDefinition,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.indexPrimaryType(compareInstance);
        new KoinDefinition(module, compareInstance);

        // This definition is factory-bound, so the CartRepository singleton and each
        // UpdateBasketPricesDelegateImpl receive separate CartGraphqlDataSource instances.
        Function2 catalogDefinition = (scope, params) -> createCatalogRepository((Scope) scope, (ParametersHolder) params);
        FactoryInstanceFactory catalogInstance = new FactoryInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(CartGraphqlDataSource.class),
                null,
                catalogDefinition,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.indexPrimaryType(catalogInstance);
        new KoinDefinition(module, catalogInstance);

        // From here on the builders are standalone Function2 classes rather than lambdas.
        // onOptions is given null, so it returns the definition unchanged.
        CartInteractorFactory cartFactory = new CartInteractorFactory();
        FactoryInstanceFactory cartInstance = new FactoryInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(CartInteractor.class),
                null,
                (Function2) cartFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.indexPrimaryType(cartInstance);
        OptionDSLKt.onOptions(new KoinDefinition(module, cartInstance), null);

        CartRepositoryFactory analyticFactory = new CartRepositoryFactory();
        FactoryInstanceFactory analyticInstance = new FactoryInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(CartListAnalytics.class),
                null,
                (Function2) analyticFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.indexPrimaryType(analyticInstance);
        OptionDSLKt.onOptions(new KoinDefinition(module, analyticInstance), null);

        // The mapper built by CartSyncFactory is registered under the CartListItemsMapper type.
        CartSyncFactory mapperFactory = new CartSyncFactory();
        FactoryInstanceFactory mapperInstance = new FactoryInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(CartListItemsMapper.class),
                null,
                (Function2) mapperFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.indexPrimaryType(mapperInstance);
        OptionDSLKt.onOptions(new KoinDefinition(module, mapperInstance), null);

        CartParamsFactory mapper2Factory = new CartParamsFactory();
        FactoryInstanceFactory mapper2Instance = new FactoryInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(CartListMapper.class),
                null,
                (Function2) mapper2Factory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.indexPrimaryType(mapper2Instance);
        OptionDSLKt.onOptions(new KoinDefinition(module, mapper2Instance), null);

        CartDataSourceFactory cartDataSourceFactory = new CartDataSourceFactory();
        FactoryInstanceFactory cartDataSourceInstance = new FactoryInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(CartPriceMapper.class),
                null,
                (Function2) cartDataSourceFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.indexPrimaryType(cartDataSourceInstance);
        OptionDSLKt.onOptions(new KoinDefinition(module, cartDataSourceInstance), null);

        // The reducer is a factory, so createStore gets a new LegacyCartListReducer for each
        // store.
        CartItemStoreFactory reducerFactory = new CartItemStoreFactory();
        FactoryInstanceFactory reducerFactoryInstance = new FactoryInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(LegacyCartListReducer.class),
                null,
                (Function2) reducerFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.indexPrimaryType(reducerFactoryInstance);
        OptionDSLKt.onOptions(new KoinDefinition(module, reducerFactoryInstance), null);

        // BasketPricesState is a factory as well, so every UpdateBasketPricesDelegateImpl owns its
        // own price state instead of sharing one.
        CartAnalyticsFactory basketPricesStateFactory = new CartAnalyticsFactory();
        FactoryInstanceFactory basketPricesStateInstance = new FactoryInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(BasketPricesState.class),
                null,
                (Function2) basketPricesStateFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.indexPrimaryType(basketPricesStateInstance);
        OptionDSLKt.onOptions(new KoinDefinition(module, basketPricesStateInstance), null);

        CartPresenterFactory cartListOrdersFactory = new CartPresenterFactory();
        FactoryInstanceFactory cartListOrdersFactoryInstance = new FactoryInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(UpdateBasketPricesDelegateImpl.class),
                null,
                (Function2) cartListOrdersFactory,
                Kind.Factory,
                Collections.emptyList()
        ));
        module.indexPrimaryType(cartListOrdersFactoryInstance);
        // The delegate definition is also passed to DefinitionBinder.bind with
        // UpdateBasketPricesDelegate, the type CartListViewModelFactory requests when building
        // CartRepository.
        DefinitionBinder.bind(
                OptionDSLKt.onOptions(new KoinDefinition(module, cartListOrdersFactoryInstance), null),
                KClassRef.of(UpdateBasketPricesDelegate.class)
        );

        // This is a singleton, so one CartProductsCache is created and handed to the
        // CartRepository singleton.
        CartStateFactory cartProductsCacheFactory = new CartStateFactory();
        SingleInstanceFactory cartProductsCacheInstance = new SingleInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(CartProductsCache.class),
                null,
                (Function2) cartProductsCacheFactory,
                Kind.Singleton,
                Collections.emptyList()
        ));
        module.indexPrimaryType(cartProductsCacheInstance);
        // Eager creation is queued only for modules declared with createdAtStart.
        // legacyCartListModule passes false, so this branch is skipped and the cache is built on
        // its first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(cartProductsCacheInstance);
        }
        OptionDSLKt.onOptions(new KoinDefinition(module, cartProductsCacheInstance), null);

        // CartRepository is a singleton too, so every consumer shares one instance and its seven
        // dependencies are resolved only when it is first created.
        CartListViewModelFactory cartRepositoryFactory = new CartListViewModelFactory();
        SingleInstanceFactory cartRepositoryInstance = new SingleInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                KClassRef.of(CartRepository.class),
                null,
                (Function2) cartRepositoryFactory,
                Kind.Singleton,
                Collections.emptyList()
        ));
        module.indexPrimaryType(cartRepositoryInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(cartRepositoryInstance);
        }
        // DefinitionBinder.bind is given CartApi for this definition, and that is the type
        // CartInteractorFactory resolves.
        DefinitionBinder.bind(
                OptionDSLKt.onOptions(new KoinDefinition(module, cartRepositoryInstance), null),
                KClassRef.of(CartApi.class)
        );

        // Unit is returned because the module DSL lambda has a Kotlin Unit result.
        return Unit.INSTANCE;
    }

    /**
     * Builds the legacy cart MVI store. The caller must pass a LegacyCartListState.Payload as the
     * first parameter, and everything else is resolved from the scope at call time.
     */
    public static final StateHolder2 createStore(Scope y, ParametersHolder this_parameters) {
        Intrinsics.checkNotNullParameter(y, "$this$factory");
        Intrinsics.checkNotNullParameter(this_parameters, "<destruct>");
        // elementAt fails if no parameter was passed at index 0 or if that parameter is not a
        // Payload.
        LegacyCartListState.Payload payload = (LegacyCartListState.Payload) this_parameters.elementAt(0, KClassRef.of(LegacyCartListState.Payload.class));

        ApplicationConfig application = (ApplicationConfig) y.get(KClassRef.of(ApplicationConfig.class), null, null);
        StoreFactory storeFactory = (StoreFactory) y.get(KClassRef.of(StoreFactory.class), null, null);
        // The initial state holds the given payload, screen state LOADING, the three boolean slots
        // true, false and false, and null in the nullable slots. The toolbar item depends on
        // config: when isNotificationsEnabled is true it is a Notification item built with 0, and
        // when false it is the shared Chat instance.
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

        // The reducer is factory-bound and is fetched before the executor's collaborators, so a
        // missing reducer definition fails before any of them is resolved.
        LegacyCartListReducer reducer = (LegacyCartListReducer) y.get(KClassRef.of(LegacyCartListReducer.class), null, null);

        // The store name matches the qualifier used in defineModule. ApplicationConfig is looked
        // up a second time for the executor, and it is the same object as application only if its
        // definition is a singleton. The listener lambda is a Function0, so the view model is not
        // resolved until the store factory calls it, and each call resolves a new one.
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
     * Resolves the factory-bound CartListLegacyViewModel and returns it typed as the
     * LegacyCartListPresenterListener the store expects.
     */
    public static final LegacyCartListPresenterListener getCartListPresenterProvider(Scope y) {
        return (LegacyCartListPresenterListener) y.get(KClassRef.of(CartListLegacyViewModel.class), null, null);
    }

    /**
     * Builds the legacy cart view model from fifteen scope lookups; the parameters holder is only
     * null-checked. The constructor takes the values in a different order from the lookups, for
     * example userUseCase before cartInteractor and cartListAnalytics after cartListMapper, so
     * keep positions aligned when adding a dependency.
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
        // Both horizontal blocks get parameter holders built lazily from this scope: the
        // viewed-products delegate receives the EMPTY_CART sources and the loader receives the
        // CART sources.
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
     * Wraps ViewedHorizontalBlockParams in a holder built from the scope's Localisation,
     * EMPTY_CART for both the list source and the screen source, then the positional values 0,
     * true, false, 40 and null.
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
     * Mirrors createEmptyCartParams but builds CartHorizontalBlockParams with the CART sources;
     * the other positional values are identical.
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
     * Builds the GraphQL cart data source. The GraphNetworkClient must be registered under the
     * qualifier named "catalog_graphql_client", because an unqualified definition will not match,
     * while the NetworkClient lookup is unqualified.
     */
    public static final CartGraphqlDataSource createCatalogRepository(Scope y, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(y, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CartGraphqlDataSource(
                (GraphNetworkClient) y.get(KClassRef.of(GraphNetworkClient.class), QualifierKt.named("catalog_graphql_client"), null),
                (NetworkClient) y.get(KClassRef.of(NetworkClient.class), null, null)
        );
    }
}
