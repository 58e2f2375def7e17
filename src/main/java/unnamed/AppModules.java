/*
 * Builds one dependency-injection module from Koin definition types. Each entry pairs a target
 * class, an optional name qualifier and a creation lambda that fetches its own dependencies from
 * the scope with get. createRootModule hands defineAppModule to the module builder, which fills
 * the module in four groups (core singletons, interceptor and helper factories, REST-style network
 * clients, GraphQL clients) and then adds a CookieManager2 singleton and a per-request
 * JsonInstance. Nothing is built while registering: a lambda runs only when its type is first
 * resolved, or at start for singletons when the module is flagged for creation at start.
 * Interceptor factories feed one shared List singleton, read unqualified by the catalog network
 * client and all four GraphQL clients, while the hdfs and komora clients get their own shorter
 * lists.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

import org.koin.core.definition.Kind;

import ua.midanor.b2c.core.logger.Logger;

/**
 * Holds only static members and is abstract, so it cannot be instantiated directly. Every
 * registration helper takes the ModuleDeclaration to fill and changes it in place rather than
 * returning a new one.
 */
public abstract class AppModules {

    /**
     * Returns a new module whose content comes from defineAppModule; the lambda receives the
     * declaration to fill and casts it back to ModuleDeclaration. Each call produces a separate
     * module with the same keys, so loading two of them into one container would index every key
     * twice.
     */
    public static final ModuleDeclaration createRootModule() {
        return ModuleBuilder.module(false, module -> defineAppModule((ModuleDeclaration) module), 1, null);
    }

    /**
     * Fills the declaration in a fixed order: core singletons, factories, network clients, GraphQL
     * clients, then the two definitions written inline below. The order only decides when each
     * definition is indexed. Every dependency is fetched inside a creation lambda, so
     * registerNetworkClients can refer to the List that registerFactories registers, because that
     * lookup happens only when the lambda runs. Returns Unit so it can serve as the builder
     * lambda's body.
     */
    public static final Unit defineAppModule(ModuleDeclaration moduleDeclaration) {
        AppModules.registerCoreDefinitions(moduleDeclaration);
        AppModules.registerFactories(moduleDeclaration);
        AppModules.registerNetworkClients(moduleDeclaration);
        AppModules.registerGraphqlClients(moduleDeclaration);
        // Creation lambda for CookieManager2; it ignores both scope and parameters, so the
        // instance has no injected dependencies.
        Function2 definition = (scope, params) -> createRootService((KoinScope) scope, (ParametersHolder) params);
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        QualifierName scopeQualifier = registry.getRootScopeQualifier();
        // Singleton kind paired with SingleInstanceFactory below: the scope builds CookieManager2
        // once and hands the same object to every later get.
        Kind kind = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        // The key is the root scope qualifier plus the CookieManager2 class, with no name
        // qualifier. The empty secondary type list means the instance is found only through that
        // exact class, not through a supertype or interface.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier,
                Reflection.getOrCreateKotlinClass(CookieManager2.class), null, definition, kind, secondaryTypes);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        // Records the factory under its class, qualifier and scope; another definition with the
        // same three parts would collide with this one.
        moduleDeclaration.indexPrimaryType(instanceFactory);
        // Only singleton factories take part in eager creation. The factory-kind definitions in
        // this class never call prepareForCreationAtStart, since they build a fresh object on each
        // get and have nothing to pre-build.
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory);
        }
        // Wraps the module and factory pair. The wrapper is not kept here, unlike the first four
        // entries of registerFactories, whose wrappers are passed to SingleDefinitionBuilder.bind.
        new ModuleRegistration(moduleDeclaration, instanceFactory);
        // JsonInstance uses Factory kind, so each get calls createJsonSerializer again and returns
        // a newly configured instance instead of a shared one. That is why this block has no
        // created-at-start check.
        Function2 definition2 = (scope, params) -> createJsonSerializer((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier2 = registry.getRootScopeQualifier();
        Kind kind2 = Kind.Factory;
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2,
                Reflection.getOrCreateKotlinClass(JsonInstance.class), null, definition2, kind2, secondaryTypes2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        moduleDeclaration.indexPrimaryType(instanceFactory2);
        new ModuleRegistration(moduleDeclaration, instanceFactory2);
        return Unit.INSTANCE;
    }

    /**
     * Builds a CookieManager2 with its no-argument constructor; scope and parameters are accepted
     * only to fit the creation-lambda signature.
     */
    public static final CookieManager2 createRootService(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new CookieManager2();
    }

    /**
     * Builds a kotlinx.serialization Json through the default-argument helper, with
     * configureJsonSerializer as the builder block, so every setting that differs from the library
     * default is set in that one method.
     */
    public static final JsonInstance createJsonSerializer(KoinScope koinScope, ParametersHolder parametersHolder) {
        return JsonKt.Json$default(null, json -> configureJsonSerializer((JsonBuilder) json), 1, null);
    }

    /**
     * Sets four kotlinx.serialization switches. Three make decoding tolerant of payloads that do
     * not match the local models exactly, and one makes encoding send every field. Returns Unit to
     * fit the builder-block signature.
     */
    public static final Unit configureJsonSerializer(JsonBuilder json) {
        // Unknown JSON properties are skipped instead of failing. For example, decoding
        // {"id":1,"extra":2} into a model with only id succeeds and drops extra.
        json.setIgnoreUnknownKeys(true);
        // A null sent for a non-nullable property that has a default, or an enum name the model
        // does not know, is replaced by the property's default instead of throwing. For example,
        // "status":null with a default of ACTIVE decodes as ACTIVE.
        json.setCoerceInputValues(true);
        // Null-valued properties are left out when encoding, and when decoding, a missing nullable
        // property is read as null.
        json.setExplicitNulls(false);
        // Properties still equal to their declared defaults are written anyway, so the payload
        // carries every field. Combined with the previous setting, a property whose value is null
        // is still omitted.
        json.setEncodeDefaults(true);
        return Unit.INSTANCE;
    }

    /**
     * Registers five root-scope singletons: DataSource, DeviceUidSource, TokenProvider,
     * ConfigProvider and AppConfigHolder. Each wraps at most one dependency, fetched when it is
     * first built. Every block repeats the same steps: definition, key, index, optional eager
     * creation, registration. A new entry must copy all of them, or it will not be indexed or not
     * be built eagerly.
     */
    public static final void registerCoreDefinitions(ModuleDeclaration moduleDeclaration) {
        Function2 definition = (scope, params) -> createDefaultDataSource((KoinScope) scope, (ParametersHolder) params);
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        QualifierName scopeQualifier = registry.getRootScopeQualifier();
        // One Singleton kind value is reused by all five definitions in this method.
        Kind kind = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier,
                Reflection.getOrCreateKotlinClass(DataSource.class), null, definition, kind, secondaryTypes);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        moduleDeclaration.indexPrimaryType(instanceFactory);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory);
        // DeviceUidSource is built by createNetworkSessionWrapper. createOrderProvider fetches
        // this singleton, so every OrderProvider shares the same DeviceUidSource object.
        Function2 definition2 = (scope, params) -> createNetworkSessionWrapper((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier2 = registry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2,
                Reflection.getOrCreateKotlinClass(DeviceUidSource.class), null, definition2, kind, secondaryTypes2);
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(beanDefinition2);
        moduleDeclaration.indexPrimaryType(instanceFactory2);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory2);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory2);
        // TokenProvider wraps UserUseCase, which is not registered in this class and has to be
        // resolvable from the scope when this singleton is first built.
        Function2 definition3 = (scope, params) -> createTokenProvider((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier3 = registry.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(scopeQualifier3,
                Reflection.getOrCreateKotlinClass(TokenProvider.class), null, definition3, kind, secondaryTypes3);
        SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(beanDefinition3);
        moduleDeclaration.indexPrimaryType(instanceFactory3);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory3);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory3);
        // ConfigProvider is the object returned by the on-demand supplier lambdas of all four
        // GraphQL clients and of LazyTokenHolder; as a singleton, all of them receive the same
        // instance.
        Function2 definition4 = (scope, params) -> createConfigProvider((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier4 = registry.getRootScopeQualifier();
        List secondaryTypes4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(scopeQualifier4,
                Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, definition4, kind, secondaryTypes4);
        SingleInstanceFactory instanceFactory4 = new SingleInstanceFactory(beanDefinition4);
        moduleDeclaration.indexPrimaryType(instanceFactory4);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory4);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory4);
        // AppConfigHolder wraps ApplicationConfig. UserAgentInterceptor, built by
        // createCartProvider, receives this singleton.
        Function2 definition5 = (scope, params) -> createNetworkHolder((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier5 = registry.getRootScopeQualifier();
        List secondaryTypes5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(scopeQualifier5,
                Reflection.getOrCreateKotlinClass(AppConfigHolder.class), null, definition5, kind, secondaryTypes5);
        SingleInstanceFactory instanceFactory5 = new SingleInstanceFactory(beanDefinition5);
        moduleDeclaration.indexPrimaryType(instanceFactory5);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory5);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory5);
    }

    /**
     * Returns a new DataSourceImpl with no dependencies. Because it is registered as a singleton,
     * every CatalogSource built later receives this same object.
     */
    public static final DataSource createDefaultDataSource(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new DataSourceImpl();
    }

    /**
     * Wraps the scope's DeviceUidProvider in a DeviceUidSourceImpl. The provider is fetched once,
     * when this singleton is first built, and kept for its lifetime.
     */
    public static final DeviceUidSource createNetworkSessionWrapper(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new DeviceUidSourceImpl((DeviceUidProvider) koinScope.get(
                Reflection.getOrCreateKotlinClass(DeviceUidProvider.class),
                null,
                null
        ));
    }

    /**
     * Wraps the scope's UserUseCase in a TokenProviderImpl; the lookup runs only on the first
     * resolve of TokenProvider.
     */
    public static final TokenProvider createTokenProvider(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new TokenProviderImpl((UserUseCase) koinScope.get(
                Reflection.getOrCreateKotlinClass(UserUseCase.class),
                null,
                null
        ));
    }

    /**
     * Wraps the scope's ConfigSource in a ConfigProviderImpl. This is the ConfigProvider that the
     * GraphQL clients and LazyTokenHolder later fetch on demand.
     */
    public static final ConfigProvider createConfigProvider(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new ConfigProviderImpl((ConfigSource) koinScope.get(
                Reflection.getOrCreateKotlinClass(ConfigSource.class),
                null,
                null
        ));
    }

    /**
     * Wraps the scope's ApplicationConfig in an AppConfigHolderImpl, fetched once at first
     * resolve.
     */
    public static final AppConfigHolder createNetworkHolder(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new AppConfigHolderImpl((ApplicationConfig) koinScope.get(
                Reflection.getOrCreateKotlinClass(ApplicationConfig.class),
                null,
                null
        ));
    }

    /**
     * Registers three NetworkClient singletons under one class key, told apart only by name
     * qualifier: an unqualified catalog client, one named hdfs_network_client and one named
     * komora_network_client. A get for NetworkClient without a qualifier returns the catalog
     * client; the other two are reached only through their qualifiers. A second unqualified
     * NetworkClient would clash with the first.
     */
    public static final void registerNetworkClients(ModuleDeclaration moduleDeclaration) {
        Function2 definition = (scope, params) -> createCatalogNetworkClient((KoinScope) scope, (ParametersHolder) params);
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        QualifierName scopeQualifier = registry.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier,
                Reflection.getOrCreateKotlinClass(NetworkClient.class), null, definition, kind, secondaryTypes);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        moduleDeclaration.indexPrimaryType(instanceFactory);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory);
        // The qualifier string is the lookup key, so callers must pass exactly this name to
        // receive the hdfs client.
        QualifierName qualifier2 = QualifierFactory.ofDisplayName("hdfs_network_client");
        Function2 definition2 = (scope, params) -> createHdfsNetworkClient((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier2 = registry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2,
                Reflection.getOrCreateKotlinClass(NetworkClient.class), qualifier2, definition2, kind, secondaryTypes2);
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(beanDefinition2);
        moduleDeclaration.indexPrimaryType(instanceFactory2);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory2);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory2);
        // Same rule for the komora client: its qualifier name must match exactly at the call site.
        QualifierName qualifier3 = QualifierFactory.ofDisplayName("komora_network_client");
        Function2 definition3 = (scope, params) -> createKomoraNetworkClient((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier3 = registry.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(scopeQualifier3,
                Reflection.getOrCreateKotlinClass(NetworkClient.class), qualifier3, definition3, kind, secondaryTypes3);
        SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(beanDefinition3);
        moduleDeclaration.indexPrimaryType(instanceFactory3);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory3);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory3);
    }

    /**
     * Builds the catalog client from the scope's Logger, ErrorHandler, Executor and Mapper, plus
     * the shared unqualified List singleton of interceptors built by collectDefinitionList. All of
     * these are fetched once, when this singleton is first created.
     */
    public static final NetworkClient createCatalogNetworkClient(KoinScope koinScope, ParametersHolder parametersHolder) {
        // The endpoint is passed as a supplier, not a string. The URL is read from
        // ApplicationConfig each time the client invokes the supplier, not once at construction.
        return NetworkClientFactory.create(
                () -> AppModules.resolveCatalogEndpoint(koinScope),
                (Logger) koinScope.get(
                        Reflection.getOrCreateKotlinClass(Logger.class),
                        null,
                        null
                ),
                (ErrorHandler) koinScope.get(
                        Reflection.getOrCreateKotlinClass(ErrorHandler.class),
                        null,
                        null
                ),
                (Executor) koinScope.get(
                        Reflection.getOrCreateKotlinClass(Executor.class),
                        null,
                        null
                ),
                (Mapper) koinScope.get(
                        Reflection.getOrCreateKotlinClass(Mapper.class),
                        null,
                        null
                ),
                (List) koinScope.get(
                        Reflection.getOrCreateKotlinClass(List.class),
                        null,
                        null
                ),
                null,
                64,
                null
        );
    }

    /**
     * Reads services.api.url from ApplicationConfig. A null services or api object would throw
     * when the supplier runs, not when the client is built.
     */
    public static final String resolveCatalogEndpoint(KoinScope koinScope) {
        return ((ApplicationConfig) koinScope.get(
                Reflection.getOrCreateKotlinClass(ApplicationConfig.class),
                null,
                null
        )).getServices().getApi().getUrl();
    }

    /**
     * Builds the hdfs client with the same Logger, ErrorHandler, Executor and Mapper as the
     * catalog client, but its interceptor list has a single element: an EmptyStore fetched here.
     * EmptyStore is a factory, so this is a separate instance from the one inside the shared list.
     */
    public static final NetworkClient createHdfsNetworkClient(KoinScope koinScope, ParametersHolder parametersHolder) {
        return NetworkClientFactory.create(
                () -> AppModules.resolveHdfsEndpoint(koinScope),
                (Logger) koinScope.get(
                        Reflection.getOrCreateKotlinClass(Logger.class),
                        null,
                        null
                ),
                (ErrorHandler) koinScope.get(
                        Reflection.getOrCreateKotlinClass(ErrorHandler.class),
                        null,
                        null
                ),
                (Executor) koinScope.get(
                        Reflection.getOrCreateKotlinClass(Executor.class),
                        null,
                        null
                ),
                (Mapper) koinScope.get(
                        Reflection.getOrCreateKotlinClass(Mapper.class),
                        null,
                        null
                ),
                CollectionsJvm.listOf(
                        koinScope.get(
                                Reflection.getOrCreateKotlinClass(EmptyStore.class),
                                null,
                                null
                        )
                ),
                null,
                64,
                null
        );
    }

    /**
     * Reads services.hdfs.url from ApplicationConfig on each supplier call.
     */
    public static final String resolveHdfsEndpoint(KoinScope koinScope) {
        return ((ApplicationConfig) koinScope.get(
                Reflection.getOrCreateKotlinClass(ApplicationConfig.class),
                null,
                null
        )).getServices().getHdfs().getUrl();
    }

    /**
     * Passes AuthInterceptor, EmptyStore and StoreBinder to the komora client, in that order, each
     * a new factory instance built here. The shared List singleton is not passed, so the other
     * interceptors are not given to this client. Each element is cast to RequestInterceptor, so
     * all three classes must implement it or creation fails with ClassCastException.
     */
    public static final NetworkClient createKomoraNetworkClient(KoinScope koinScope, ParametersHolder parametersHolder) {
        return NetworkClientFactory.create(
                () -> AppModules.resolveKomoraEndpoint(koinScope),
                (Logger) koinScope.get(
                        Reflection.getOrCreateKotlinClass(Logger.class),
                        null,
                        null
                ),
                (ErrorHandler) koinScope.get(
                        Reflection.getOrCreateKotlinClass(ErrorHandler.class),
                        null,
                        null
                ),
                (Executor) koinScope.get(
                        Reflection.getOrCreateKotlinClass(Executor.class),
                        null,
                        null
                ),
                (Mapper) koinScope.get(
                        Reflection.getOrCreateKotlinClass(Mapper.class),
                        null,
                        null
                ),
                CollectionsKt.listOf(
                        new RequestInterceptor[]{
                                (RequestInterceptor) koinScope.get(
                                        Reflection.getOrCreateKotlinClass(AuthInterceptor.class),
                                        null,
                                        null
                                ),
                                (RequestInterceptor) koinScope.get(
                                        Reflection.getOrCreateKotlinClass(EmptyStore.class),
                                        null,
                                        null
                                ),
                                (RequestInterceptor) koinScope.get(
                                        Reflection.getOrCreateKotlinClass(StoreBinder.class),
                                        null,
                                        null
                                )
                        }
                ),
                null,
                64,
                null
        );
    }

    /**
     * Unlike the other endpoints, this URL comes from a separate KomoraConfig object rather than
     * from ApplicationConfig.services.
     */
    public static final String resolveKomoraEndpoint(KoinScope koinScope) {
        return ((KomoraConfig) koinScope.get(
                Reflection.getOrCreateKotlinClass(KomoraConfig.class),
                null,
                null
        )).getUrl();
    }

    /**
     * Registers four GraphNetworkClient singletons, each with its own name qualifier and none
     * unqualified, so a get for GraphNetworkClient without a qualifier matches nothing here. They
     * differ only in base URL and path: catalog uses services.graphql.url with graphql, user
     * catalog uses services.api.url with graphql, user cabinet uses services.api.url with
     * cabinet/user/graphql, and bfg uses services.graphql.url with bfg/graphql.
     */
    public static final void registerGraphqlClients(ModuleDeclaration moduleDeclaration) {
        QualifierName qualifier = QualifierFactory.ofDisplayName("catalog_graphql_client");
        Function2 definition = (scope, params) -> createCatalogGraphqlClient((KoinScope) scope, (ParametersHolder) params);
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        QualifierName scopeQualifier = registry.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GraphNetworkClient.class), qualifier, definition, kind, secondaryTypes);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        moduleDeclaration.indexPrimaryType(instanceFactory);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory);
        QualifierName qualifier2 = QualifierFactory.ofDisplayName("user_catalog_graphql_client");
        Function2 definition2 = (scope, params) -> createUserCatalogGraphqlClient((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier2 = registry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2,
                Reflection.getOrCreateKotlinClass(GraphNetworkClient.class), qualifier2, definition2, kind, secondaryTypes2);
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(beanDefinition2);
        moduleDeclaration.indexPrimaryType(instanceFactory2);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory2);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory2);
        QualifierName qualifier3 = QualifierFactory.ofDisplayName("user_cabinet_graphql_client");
        Function2 definition3 = (scope, params) -> createUserCabinetGraphqlClient((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier3 = registry.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(scopeQualifier3,
                Reflection.getOrCreateKotlinClass(GraphNetworkClient.class), qualifier3, definition3, kind, secondaryTypes3);
        SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(beanDefinition3);
        moduleDeclaration.indexPrimaryType(instanceFactory3);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory3);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory3);
        QualifierName qualifier4 = QualifierFactory.ofDisplayName("bfg_graphql_client");
        Function2 definition4 = (scope, params) -> createBfgGraphqlClient((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier4 = registry.getRootScopeQualifier();
        List secondaryTypes4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(scopeQualifier4,
                Reflection.getOrCreateKotlinClass(GraphNetworkClient.class), qualifier4, definition4, kind, secondaryTypes4);
        SingleInstanceFactory instanceFactory4 = new SingleInstanceFactory(beanDefinition4);
        moduleDeclaration.indexPrimaryType(instanceFactory4);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory4);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory4);
    }

    /**
     * Fetches the dependencies in one order and passes them to GraphNetworkClientFactory.create in
     * another: logger, handler and executor come before the serializer and the list. Everything is
     * resolved once, at the first creation of this singleton, except the URL and the
     * ConfigProvider, whose lambdas do their lookup on each call.
     */
    public static final GraphNetworkClient createCatalogGraphqlClient(KoinScope koinScope, ParametersHolder parametersHolder) {
        // The base URL is supplied lazily, so a change to ApplicationConfig seen by the scope
        // reaches the client on its next supplier call.
        UrlSupplier urlSupplier = () -> AppModules.resolveCatalogGraphqlUrl(koinScope);
        // The unqualified List resolves to the singleton built by collectDefinitionList. This
        // client therefore shares the same interceptor objects with the catalog network client and
        // the other three GraphQL clients.
        List list = (List) koinScope.get(
                Reflection.getOrCreateKotlinClass(List.class),
                null,
                null
        );
        ResponseSerializer responseSerializer = (ResponseSerializer) koinScope.get(
                Reflection.getOrCreateKotlinClass(ResponseSerializer.class),
                null,
                null
        );
        Logger logger = (Logger) koinScope.get(
                Reflection.getOrCreateKotlinClass(Logger.class),
                null,
                null
        );
        ErrorHandler errorHandler = (ErrorHandler) koinScope.get(
                Reflection.getOrCreateKotlinClass(ErrorHandler.class),
                null,
                null
        );
        Executor executor = (Executor) koinScope.get(
                Reflection.getOrCreateKotlinClass(Executor.class),
                null,
                null
        );
        // ProductFetcher is a factory, so this client gets its own instance, distinct from the one
        // placed first in the shared interceptor list.
        ProductFetcher productFetcher = (ProductFetcher) koinScope.get(
                Reflection.getOrCreateKotlinClass(ProductFetcher.class),
                null,
                null
        );
        // The path string is passed separately from the base URL supplier; the factory decides how
        // the two are combined.
        return GraphNetworkClientFactory.create(
                urlSupplier,
                "graphql",
                logger,
                errorHandler,
                executor,
                responseSerializer,
                list,
                () -> resolveCatalogHttpClient(koinScope),
                productFetcher
        );
    }

    /**
     * The catalog GraphQL base URL is services.graphql.url, the same source resolveBfgUrl reads.
     */
    public static final String resolveCatalogGraphqlUrl(KoinScope koinScope) {
        return ((ApplicationConfig) koinScope.get(
                Reflection.getOrCreateKotlinClass(ApplicationConfig.class),
                null,
                null
        )).getServices().getGraphql().getUrl();
    }

    /**
     * Supplies the ConfigProvider singleton on demand, so the lookup happens when the client asks
     * for it rather than while the client is being built.
     */
    public static final ConfigProvider resolveCatalogHttpClient(KoinScope koinScope) {
        return (ConfigProvider) koinScope.get(
                Reflection.getOrCreateKotlinClass(ConfigProvider.class),
                null,
                null
        );
    }

    /**
     * Same dependency set and the same graphql path as the catalog GraphQL client. Only the base
     * URL differs: resolveUserCatalogUrl reads services.api.url instead of services.graphql.url.
     */
    public static final GraphNetworkClient createUserCatalogGraphqlClient(KoinScope koinScope, ParametersHolder parametersHolder) {
        UrlSupplier urlSupplier = () -> AppModules.resolveUserCatalogUrl(koinScope);
        List list = (List) koinScope.get(
                Reflection.getOrCreateKotlinClass(List.class),
                null,
                null
        );
        ResponseSerializer responseSerializer = (ResponseSerializer) koinScope.get(
                Reflection.getOrCreateKotlinClass(ResponseSerializer.class),
                null,
                null
        );
        Logger logger = (Logger) koinScope.get(
                Reflection.getOrCreateKotlinClass(Logger.class),
                null,
                null
        );
        ErrorHandler errorHandler = (ErrorHandler) koinScope.get(
                Reflection.getOrCreateKotlinClass(ErrorHandler.class),
                null,
                null
        );
        Executor executor = (Executor) koinScope.get(
                Reflection.getOrCreateKotlinClass(Executor.class),
                null,
                null
        );
        ProductFetcher productFetcher = (ProductFetcher) koinScope.get(
                Reflection.getOrCreateKotlinClass(ProductFetcher.class),
                null,
                null
        );
        return GraphNetworkClientFactory.create(
                urlSupplier,
                "graphql",
                logger,
                errorHandler,
                executor,
                responseSerializer,
                list,
                () -> resolveUserCatalogHttpClient(koinScope),
                productFetcher
        );
    }

    /**
     * Returns services.api.url, the same value read by resolveCatalogEndpoint and
     * resolveUserCabinetUrl. Changing that one config entry moves all three clients together.
     */
    public static final String resolveUserCatalogUrl(KoinScope koinScope) {
        return ((ApplicationConfig) koinScope.get(
                Reflection.getOrCreateKotlinClass(ApplicationConfig.class),
                null,
                null
        )).getServices().getApi().getUrl();
    }

    /**
     * Returns the ConfigProvider singleton, with the same effect as resolveCatalogHttpClient.
     */
    public static final ConfigProvider resolveUserCatalogHttpClient(KoinScope koinScope) {
        return (ConfigProvider) koinScope.get(
                Reflection.getOrCreateKotlinClass(ConfigProvider.class),
                null,
                null
        );
    }

    /**
     * Shares the api base URL with the user catalog client but passes the path
     * cabinet/user/graphql, so the two clients differ only in that string.
     */
    public static final GraphNetworkClient createUserCabinetGraphqlClient(KoinScope koinScope, ParametersHolder parametersHolder) {
        UrlSupplier urlSupplier = () -> AppModules.resolveUserCabinetUrl(koinScope);
        List list = (List) koinScope.get(
                Reflection.getOrCreateKotlinClass(List.class),
                null,
                null
        );
        ResponseSerializer responseSerializer = (ResponseSerializer) koinScope.get(
                Reflection.getOrCreateKotlinClass(ResponseSerializer.class),
                null,
                null
        );
        Logger logger = (Logger) koinScope.get(
                Reflection.getOrCreateKotlinClass(Logger.class),
                null,
                null
        );
        ErrorHandler errorHandler = (ErrorHandler) koinScope.get(
                Reflection.getOrCreateKotlinClass(ErrorHandler.class),
                null,
                null
        );
        Executor executor = (Executor) koinScope.get(
                Reflection.getOrCreateKotlinClass(Executor.class),
                null,
                null
        );
        ProductFetcher productFetcher = (ProductFetcher) koinScope.get(
                Reflection.getOrCreateKotlinClass(ProductFetcher.class),
                null,
                null
        );
        return GraphNetworkClientFactory.create(
                urlSupplier,
                "cabinet/user/graphql",
                logger,
                errorHandler,
                executor,
                responseSerializer,
                list,
                () -> resolveUserCabinetHttpClient(koinScope),
                productFetcher
        );
    }

    /**
     * Same services.api.url lookup as resolveUserCatalogUrl, run on each supplier call.
     */
    public static final String resolveUserCabinetUrl(KoinScope koinScope) {
        return ((ApplicationConfig) koinScope.get(
                Reflection.getOrCreateKotlinClass(ApplicationConfig.class),
                null,
                null
        )).getServices().getApi().getUrl();
    }

    /**
     * Returns the shared ConfigProvider singleton on each call.
     */
    public static final ConfigProvider resolveUserCabinetHttpClient(KoinScope koinScope) {
        return (ConfigProvider) koinScope.get(
                Reflection.getOrCreateKotlinClass(ConfigProvider.class),
                null,
                null
        );
    }

    /**
     * Shares the graphql base URL with the catalog GraphQL client and passes the path bfg/graphql.
     */
    public static final GraphNetworkClient createBfgGraphqlClient(KoinScope koinScope, ParametersHolder parametersHolder) {
        UrlSupplier urlSupplier = () -> AppModules.resolveBfgUrl(koinScope);
        List list = (List) koinScope.get(
                Reflection.getOrCreateKotlinClass(List.class),
                null,
                null
        );
        ResponseSerializer responseSerializer = (ResponseSerializer) koinScope.get(
                Reflection.getOrCreateKotlinClass(ResponseSerializer.class),
                null,
                null
        );
        Logger logger = (Logger) koinScope.get(
                Reflection.getOrCreateKotlinClass(Logger.class),
                null,
                null
        );
        ErrorHandler errorHandler = (ErrorHandler) koinScope.get(
                Reflection.getOrCreateKotlinClass(ErrorHandler.class),
                null,
                null
        );
        Executor executor = (Executor) koinScope.get(
                Reflection.getOrCreateKotlinClass(Executor.class),
                null,
                null
        );
        ProductFetcher productFetcher = (ProductFetcher) koinScope.get(
                Reflection.getOrCreateKotlinClass(ProductFetcher.class),
                null,
                null
        );
        return GraphNetworkClientFactory.create(
                urlSupplier,
                "bfg/graphql",
                logger,
                errorHandler,
                executor,
                responseSerializer,
                list,
                () -> resolveBfgHttpClient(koinScope),
                productFetcher
        );
    }

    /**
     * Same services.graphql.url lookup as resolveCatalogGraphqlUrl.
     */
    public static final String resolveBfgUrl(KoinScope koinScope) {
        return ((ApplicationConfig) koinScope.get(
                Reflection.getOrCreateKotlinClass(ApplicationConfig.class),
                null,
                null
        )).getServices().getGraphql().getUrl();
    }

    /**
     * Returns the shared ConfigProvider singleton on each call.
     */
    public static final ConfigProvider resolveBfgHttpClient(KoinScope koinScope) {
        return (ConfigProvider) koinScope.get(
                Reflection.getOrCreateKotlinClass(ConfigProvider.class),
                null,
                null
        );
    }

    /**
     * Registers eighteen definitions: sixteen of Factory kind, built anew on every get, plus two
     * singletons, LazyTokenHolder and the List that collects interceptors. The first four use
     * anonymous Function2 objects and pass their registration to SingleDefinitionBuilder.bind with
     * null. The rest use lambdas that call named static creators and are registered without bind.
     * Because factories never cache, objects are shared only through the two singletons.
     */
    public static final void registerFactories(ModuleDeclaration moduleDeclaration) {
        // Constructor-style factories, registered with empty definition options
        Function2 definition = new Function2() {
            // Typed creator that invoke delegates to. It reads ApplicationConfig from the scope
            // each time an AppConfigInterceptor is built.
            public final Object create(KoinScope koinScope, ParametersHolder parametersHolder) {
                ApplicationConfig applicationConfig = (ApplicationConfig) koinScope.get(
                        Reflection.getOrCreateKotlinClass(ApplicationConfig.class), null, null);
                return new AppConfigInterceptor(applicationConfig);
            }

            // Untyped entry point that the container calls. It only casts its two arguments and
            // delegates, so an argument of another type fails here with ClassCastException.
            @Override
            public Object invoke(Object scope, Object params) {
                return create((KoinScope) scope, (ParametersHolder) params);
            }
        };
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        QualifierName scopeQualifier = registry.getRootScopeQualifier();
        // One Factory kind value is shared by every factory definition in this method; the two
        // singletons use singletonKind instead.
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier,
                Reflection.getOrCreateKotlinClass(AppConfigInterceptor.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        moduleDeclaration.indexPrimaryType(instanceFactory);
        // Unlike the later factories, the registration wrapper here is passed to bind, with a null
        // second argument.
        SingleDefinitionBuilder.bind(new ModuleRegistration(moduleDeclaration, instanceFactory), null);
        Function2 definition2 = new Function2() {
            public final Object create(KoinScope koinScope, ParametersHolder parametersHolder) {
                // The storage is fetched as Object and cast only after ResponseSerializer is also
                // fetched. Both lookups run on every AuthInterceptor creation.
                Object tokenStorage = koinScope.get(Reflection.getOrCreateKotlinClass(AuthTokenStorage.class), null, null);
                ResponseSerializer responseSerializer = (ResponseSerializer) koinScope.get(
                        Reflection.getOrCreateKotlinClass(ResponseSerializer.class), null, null);
                AuthTokenStorage authTokenStorage = (AuthTokenStorage) tokenStorage;
                return new AuthInterceptor(authTokenStorage, responseSerializer);
            }

            @Override
            public Object invoke(Object scope, Object params) {
                return create((KoinScope) scope, (ParametersHolder) params);
            }
        };
        QualifierName scopeQualifier2 = registry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2,
                Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, definition2, kind, secondaryTypes2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        moduleDeclaration.indexPrimaryType(instanceFactory2);
        SingleDefinitionBuilder.bind(new ModuleRegistration(moduleDeclaration, instanceFactory2), null);
        Function2 definition3 = new Function2() {
            public final Object create(KoinScope koinScope, ParametersHolder parametersHolder) {
                DeviceUidProvider deviceUidProvider = (DeviceUidProvider) koinScope.get(
                        Reflection.getOrCreateKotlinClass(DeviceUidProvider.class), null, null);
                return new DeviceIdInterceptor(deviceUidProvider);
            }

            @Override
            public Object invoke(Object scope, Object params) {
                return create((KoinScope) scope, (ParametersHolder) params);
            }
        };
        QualifierName scopeQualifier3 = registry.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(scopeQualifier3,
                Reflection.getOrCreateKotlinClass(DeviceIdInterceptor.class), null, definition3, kind, secondaryTypes3);
        FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        moduleDeclaration.indexPrimaryType(instanceFactory3);
        SingleDefinitionBuilder.bind(new ModuleRegistration(moduleDeclaration, instanceFactory3), null);
        Function2 definition4 = new Function2() {
            public final Object create(KoinScope koinScope, ParametersHolder parametersHolder) {
                LocaleProvider localeProvider = (LocaleProvider) koinScope.get(
                        Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, null);
                return new LocaleInterceptor(localeProvider);
            }

            @Override
            public Object invoke(Object scope, Object params) {
                return create((KoinScope) scope, (ParametersHolder) params);
            }
        };
        QualifierName scopeQualifier4 = registry.getRootScopeQualifier();
        List secondaryTypes4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(scopeQualifier4,
                Reflection.getOrCreateKotlinClass(LocaleInterceptor.class), null, definition4, kind, secondaryTypes4);
        FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory(beanDefinition4);
        moduleDeclaration.indexPrimaryType(instanceFactory4);
        SingleDefinitionBuilder.bind(new ModuleRegistration(moduleDeclaration, instanceFactory4), null);
        // IpsThrottlingToken is a factory, and both createAuthorizedSession and
        // createCheckoutProcessor fetch it. The throttling interceptor and IpsTokenInterceptor
        // therefore hold two separate token objects, and in-memory state in one is not visible to
        // the other.
        Function2 definition5 = (scope, params) -> createRequestHandler((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier5 = registry.getRootScopeQualifier();
        List secondaryTypes5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(scopeQualifier5,
                Reflection.getOrCreateKotlinClass(IpsThrottlingToken.class), null, definition5, kind, secondaryTypes5);
        FactoryInstanceFactory instanceFactory5 = new FactoryInstanceFactory(beanDefinition5);
        moduleDeclaration.indexPrimaryType(instanceFactory5);
        new ModuleRegistration(moduleDeclaration, instanceFactory5);
        // Registered under the IpsThrottlingInterceptor class, with createAuthorizedSession as its
        // creator; get lookups match the class key, not the method name.
        Function2 definition6 = (scope, params) -> createAuthorizedSession((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier6 = registry.getRootScopeQualifier();
        List secondaryTypes6 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition(scopeQualifier6,
                Reflection.getOrCreateKotlinClass(IpsThrottlingInterceptor.class), null, definition6, kind, secondaryTypes6);
        FactoryInstanceFactory instanceFactory6 = new FactoryInstanceFactory(beanDefinition6);
        moduleDeclaration.indexPrimaryType(instanceFactory6);
        new ModuleRegistration(moduleDeclaration, instanceFactory6);
        // LazyTokenHolder uses Singleton kind, so the shared interceptor list and any other caller
        // see the same holder. In this method only this entry and the List entry check
        // isCreatedAtStart.
        Function2 definition7 = (scope, params) -> createLazyTokenHolder((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier7 = registry.getRootScopeQualifier();
        Kind singletonKind = Kind.Singleton;
        List secondaryTypes7 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition(scopeQualifier7,
                Reflection.getOrCreateKotlinClass(LazyTokenHolder.class), null, definition7, singletonKind, secondaryTypes7);
        SingleInstanceFactory instanceFactory7 = new SingleInstanceFactory(beanDefinition7);
        moduleDeclaration.indexPrimaryType(instanceFactory7);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory7);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory7);
        // LocationProvider is a factory wrapping LocationSource; the copy inside the shared list
        // is created when that list is first built.
        Function2 definition8 = (scope, params) -> createLocationProvider((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier8 = registry.getRootScopeQualifier();
        List secondaryTypes8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition(scopeQualifier8,
                Reflection.getOrCreateKotlinClass(LocationProvider.class), null, definition8, kind, secondaryTypes8);
        FactoryInstanceFactory instanceFactory8 = new FactoryInstanceFactory(beanDefinition8);
        moduleDeclaration.indexPrimaryType(instanceFactory8);
        new ModuleRegistration(moduleDeclaration, instanceFactory8);
        // The class key is PushTokenRequestInterceptor and the creator is createProfileProvider;
        // lookups go by the key.
        Function2 definition9 = (scope, params) -> createProfileProvider((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier9 = registry.getRootScopeQualifier();
        List secondaryTypes9 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition(scopeQualifier9,
                Reflection.getOrCreateKotlinClass(PushTokenRequestInterceptor.class), null, definition9, kind, secondaryTypes9);
        FactoryInstanceFactory instanceFactory9 = new FactoryInstanceFactory(beanDefinition9);
        moduleDeclaration.indexPrimaryType(instanceFactory9);
        new ModuleRegistration(moduleDeclaration, instanceFactory9);
        // OrderProvider is a factory, but each instance wraps the one DeviceUidSource singleton
        // from registerCoreDefinitions.
        Function2 definition10 = (scope, params) -> createOrderProvider((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier10 = registry.getRootScopeQualifier();
        List secondaryTypes10 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition(scopeQualifier10,
                Reflection.getOrCreateKotlinClass(OrderProvider.class), null, definition10, kind, secondaryTypes10);
        FactoryInstanceFactory instanceFactory10 = new FactoryInstanceFactory(beanDefinition10);
        moduleDeclaration.indexPrimaryType(instanceFactory10);
        new ModuleRegistration(moduleDeclaration, instanceFactory10);
        // Registered under UserAgentInterceptor, with createCartProvider as its creator.
        Function2 definition11 = (scope, params) -> createCartProvider((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier11 = registry.getRootScopeQualifier();
        List secondaryTypes11 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition11 = new BeanDefinition(scopeQualifier11,
                Reflection.getOrCreateKotlinClass(UserAgentInterceptor.class), null, definition11, kind, secondaryTypes11);
        FactoryInstanceFactory instanceFactory11 = new FactoryInstanceFactory(beanDefinition11);
        moduleDeclaration.indexPrimaryType(instanceFactory11);
        new ModuleRegistration(moduleDeclaration, instanceFactory11);
        // CatalogSource is a factory around the DataSource singleton, so every instance reads the
        // same DataSourceImpl.
        Function2 definition12 = (scope, params) -> createCatalogSource((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier12 = registry.getRootScopeQualifier();
        List secondaryTypes12 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition12 = new BeanDefinition(scopeQualifier12,
                Reflection.getOrCreateKotlinClass(CatalogSource.class), null, definition12, kind, secondaryTypes12);
        FactoryInstanceFactory instanceFactory12 = new FactoryInstanceFactory(beanDefinition12);
        moduleDeclaration.indexPrimaryType(instanceFactory12);
        new ModuleRegistration(moduleDeclaration, instanceFactory12);
        // ProductFetcher is a factory. The shared list and each GraphQL client fetch it
        // separately, so each receives its own instance.
        Function2 definition13 = (scope, params) -> createProductFetcher((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier13 = registry.getRootScopeQualifier();
        List secondaryTypes13 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition13 = new BeanDefinition(scopeQualifier13,
                Reflection.getOrCreateKotlinClass(ProductFetcher.class), null, definition13, kind, secondaryTypes13);
        FactoryInstanceFactory instanceFactory13 = new FactoryInstanceFactory(beanDefinition13);
        moduleDeclaration.indexPrimaryType(instanceFactory13);
        new ModuleRegistration(moduleDeclaration, instanceFactory13);
        // EmptyStore is fetched in three places: in the shared list, as the hdfs client's only
        // interceptor, and in the komora list. Each place gets a separate new instance.
        Function2 definition14 = (scope, params) -> createEmptyStore((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier14 = registry.getRootScopeQualifier();
        List secondaryTypes14 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition14 = new BeanDefinition(scopeQualifier14,
                Reflection.getOrCreateKotlinClass(EmptyStore.class), null, definition14, kind, secondaryTypes14);
        FactoryInstanceFactory instanceFactory14 = new FactoryInstanceFactory(beanDefinition14);
        moduleDeclaration.indexPrimaryType(instanceFactory14);
        new ModuleRegistration(moduleDeclaration, instanceFactory14);
        // StoreBinder appears both in the shared list and in the komora client's list, as two
        // separate factory instances.
        Function2 definition15 = (scope, params) -> createStoreBinder((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier15 = registry.getRootScopeQualifier();
        List secondaryTypes15 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition15 = new BeanDefinition(scopeQualifier15,
                Reflection.getOrCreateKotlinClass(StoreBinder.class), null, definition15, kind, secondaryTypes15);
        FactoryInstanceFactory instanceFactory15 = new FactoryInstanceFactory(beanDefinition15);
        moduleDeclaration.indexPrimaryType(instanceFactory15);
        new ModuleRegistration(moduleDeclaration, instanceFactory15);
        // Registered under IpsTokenInterceptor, with createCheckoutProcessor as its creator.
        Function2 definition16 = (scope, params) -> createCheckoutProcessor((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier16 = registry.getRootScopeQualifier();
        List secondaryTypes16 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition16 = new BeanDefinition(scopeQualifier16,
                Reflection.getOrCreateKotlinClass(IpsTokenInterceptor.class), null, definition16, kind, secondaryTypes16);
        FactoryInstanceFactory instanceFactory16 = new FactoryInstanceFactory(beanDefinition16);
        moduleDeclaration.indexPrimaryType(instanceFactory16);
        new ModuleRegistration(moduleDeclaration, instanceFactory16);
        // BasketProvider is a factory wrapping the scope's BasketSource.
        Function2 definition17 = (scope, params) -> createBasketProvider((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier17 = registry.getRootScopeQualifier();
        List secondaryTypes17 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition17 = new BeanDefinition(scopeQualifier17,
                Reflection.getOrCreateKotlinClass(BasketProvider.class), null, definition17, kind, secondaryTypes17);
        FactoryInstanceFactory instanceFactory17 = new FactoryInstanceFactory(beanDefinition17);
        moduleDeclaration.indexPrimaryType(instanceFactory17);
        new ModuleRegistration(moduleDeclaration, instanceFactory17);
        // The interceptor list is a singleton, so collectDefinitionList runs once. The
        // factory-built interceptors inside it are created at that moment and then reused by every
        // client that fetches List. The key is the raw List class with no qualifier, so any other
        // unqualified List definition in the scope would collide with it.
        Function2 definition18 = (scope, params) -> collectDefinitionList((KoinScope) scope, (ParametersHolder) params);
        QualifierName scopeQualifier18 = registry.getRootScopeQualifier();
        List secondaryTypes18 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition18 = new BeanDefinition(scopeQualifier18,
                Reflection.getOrCreateKotlinClass(List.class), null, definition18, singletonKind, secondaryTypes18);
        SingleInstanceFactory instanceFactory18 = new SingleInstanceFactory(beanDefinition18);
        moduleDeclaration.indexPrimaryType(instanceFactory18);
        if (moduleDeclaration.isCreatedAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(instanceFactory18);
        }
        new ModuleRegistration(moduleDeclaration, instanceFactory18);
    }

    /**
     * Builds a throttling token from the scope's PreferenceStore and Kotlin's monotonic
     * TimeSource.Default. A monotonic source measures elapsed time without being affected by
     * changes to the wall clock.
     */
    public static final IpsThrottlingToken createRequestHandler(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new IpsThrottlingToken(
                (PreferenceStore) koinScope.get(
                        Reflection.getOrCreateKotlinClass(PreferenceStore.class),
                        null,
                        null
                ),
                TimeSource.Default.INSTANCE
        );
    }

    /**
     * Fetches ApplicationConfig first and a fresh IpsThrottlingToken second, then passes them to
     * the constructor in reverse order: token first, config second.
     */
    public static final IpsThrottlingInterceptor createAuthorizedSession(KoinScope koinScope, ParametersHolder parametersHolder) {
        ApplicationConfig applicationConfig = (ApplicationConfig) koinScope.get(
                Reflection.getOrCreateKotlinClass(ApplicationConfig.class),
                null,
                null
        );
        // This get triggers createRequestHandler, so each IpsThrottlingInterceptor gets a token of
        // its own.
        IpsThrottlingToken ipsThrottlingToken = (IpsThrottlingToken) koinScope.get(
                Reflection.getOrCreateKotlinClass(IpsThrottlingToken.class),
                null,
                null
        );
        return new IpsThrottlingInterceptor(ipsThrottlingToken, applicationConfig);
    }

    /**
     * Passes a supplier instead of the ConfigProvider itself. The provider is looked up each time
     * the holder invokes the supplier, not when the holder is built.
     */
    public static final LazyTokenHolder createLazyTokenHolder(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new LazyTokenHolder(
                () -> resolveTokenHttpClient(koinScope)
        );
    }

    /**
     * Returns the ConfigProvider singleton for LazyTokenHolder's supplier.
     */
    public static final ConfigProvider resolveTokenHttpClient(KoinScope koinScope) {
        return (ConfigProvider) koinScope.get(
                Reflection.getOrCreateKotlinClass(ConfigProvider.class),
                null,
                null
        );
    }

    /**
     * Wraps the scope's LocationSource, fetched on every LocationProvider creation.
     */
    public static final LocationProvider createLocationProvider(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new LocationProvider(
                (LocationSource) koinScope.get(
                        Reflection.getOrCreateKotlinClass(LocationSource.class),
                        null,
                        null
                )
        );
    }

    /**
     * Wraps the scope's PushTokenProvider in a new PushTokenRequestInterceptor.
     */
    public static final PushTokenRequestInterceptor createProfileProvider(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new PushTokenRequestInterceptor(
                (PushTokenProvider) koinScope.get(
                        Reflection.getOrCreateKotlinClass(PushTokenProvider.class),
                        null,
                        null
                )
        );
    }

    /**
     * Wraps the DeviceUidSource singleton in a new OrderProvider.
     */
    public static final OrderProvider createOrderProvider(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new OrderProvider(
                (DeviceUidSource) koinScope.get(
                        Reflection.getOrCreateKotlinClass(DeviceUidSource.class),
                        null,
                        null
                )
        );
    }

    /**
     * Wraps the AppConfigHolder singleton in a new UserAgentInterceptor.
     */
    public static final UserAgentInterceptor createCartProvider(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new UserAgentInterceptor(
                (AppConfigHolder) koinScope.get(
                        Reflection.getOrCreateKotlinClass(AppConfigHolder.class),
                        null,
                        null
                )
        );
    }

    /**
     * Wraps the DataSource singleton in a new CatalogSource.
     */
    public static final CatalogSource createCatalogSource(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new CatalogSource(
                (DataSource) koinScope.get(
                        Reflection.getOrCreateKotlinClass(DataSource.class),
                        null,
                        null
                )
        );
    }

    /**
     * Pairs the scope's HeaderSource with a HeaderFormatter constructed right here. The formatter
     * does not come from the scope, so no other definition can replace it.
     */
    public static final ProductFetcher createProductFetcher(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new ProductFetcher(
                (HeaderSource) koinScope.get(
                        Reflection.getOrCreateKotlinClass(HeaderSource.class),
                        null,
                        null
                ),
                new HeaderFormatter()
        );
    }

    /**
     * Has no dependencies; every call returns a new EmptyStore.
     */
    public static final EmptyStore createEmptyStore(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new EmptyStore();
    }

    /**
     * Wraps the scope's StoreSource, fetched on every StoreBinder creation.
     */
    public static final StoreBinder createStoreBinder(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new StoreBinder(
                (StoreSource) koinScope.get(
                        Reflection.getOrCreateKotlinClass(StoreSource.class),
                        null,
                        null
                )
        );
    }

    /**
     * Combines four dependencies. The IpsThrottlingToken is a fresh factory instance, while
     * UserIdProvider, DeviceUidProvider and Logger come from whatever definitions the scope holds
     * for them.
     */
    public static final IpsTokenInterceptor createCheckoutProcessor(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new IpsTokenInterceptor(
                (IpsThrottlingToken) koinScope.get(
                        Reflection.getOrCreateKotlinClass(IpsThrottlingToken.class),
                        null,
                        null
                ),
                (UserIdProvider) koinScope.get(
                        Reflection.getOrCreateKotlinClass(UserIdProvider.class),
                        null,
                        null
                ),
                (DeviceUidProvider) koinScope.get(
                        Reflection.getOrCreateKotlinClass(DeviceUidProvider.class),
                        null,
                        null
                ),
                (Logger) koinScope.get(
                        Reflection.getOrCreateKotlinClass(Logger.class),
                        null,
                        null
                )
        );
    }

    /**
     * Wraps the scope's BasketSource in a new BasketProvider.
     */
    public static final BasketProvider createBasketProvider(KoinScope koinScope, ParametersHolder parametersHolder) {
        return new BasketProvider(
                (BasketSource) koinScope.get(
                        Reflection.getOrCreateKotlinClass(BasketSource.class),
                        null,
                        null
                )
        );
    }

    /**
     * Builds the shared list of fifteen interceptors, from ProductFetcher first to
     * IpsTokenInterceptor last; their position in the array is their order in the list handed to
     * clients. Each lookup is cast to RequestInterceptor, so every listed class must implement it,
     * or the first resolve of List fails with ClassCastException.
     */
    public static final List collectDefinitionList(KoinScope koinScope, ParametersHolder parametersHolder) {
        // The array is fixed at creation, so a definition added in registerFactories reaches the
        // clients only if it is also listed here.
        return CollectionsKt.listOf(
                new RequestInterceptor[]{
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(ProductFetcher.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(AppConfigInterceptor.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(AuthInterceptor.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(DeviceIdInterceptor.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(LocaleInterceptor.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(IpsThrottlingInterceptor.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(LazyTokenHolder.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(LocationProvider.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(PushTokenRequestInterceptor.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(UserAgentInterceptor.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(OrderProvider.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(CatalogSource.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(EmptyStore.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(StoreBinder.class),
                                null,
                                null
                        ),
                        (RequestInterceptor) koinScope.get(
                                Reflection.getOrCreateKotlinClass(IpsTokenInterceptor.class),
                                null,
                                null
                        )
                }
        );
    }
}
