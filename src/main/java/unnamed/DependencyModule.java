/*
 * Builds the Koin module for the deeplink, config, UTM, order-history, tracking and settings
 * classes. After ModuleValidator.c, the lambda creates ten definitions in one pattern: a Function2
 * that builds the instance, a FactoryDefinition keyed by a class, a FactoryInstance handed to
 * module.f, and a ModuleRegistration. Six of them also go through DefinitionOptions.a and
 * DefinitionBinder.a, each paired with an interface class that other definitions request from the
 * scope.
 */
package unnamed;

import org.koin.core.definition.Kind;

public abstract class DependencyModule {
    /**
     * The lambda receives the module as its single untyped argument and must cast it to
     * ModuleDeclaration before use.
     */
    public static final ModuleDeclaration createModule() {
        return ModuleFactory.b(false, moduleDeclaration -> {
                ModuleDeclaration module = (ModuleDeclaration) moduleDeclaration;
                Intrinsics.k(module, "$this$module");
                ModuleValidator.c(module);
                DeeplinkServiceDefinition deeplinkServiceDefinition = new DeeplinkServiceDefinition();
                // Every definition below takes its qualifier from a separate companion.a() call
                // and uses Kind.Factory, Koin's kind for a definition that builds a new instance
                // on each request.
                KoinApp.Companion companion = KoinApp.e;
                QualifierName qualifier = companion.a();
                Kind kind = Kind.Factory;
                // The DeeplinkServiceDefinition is only stored here; the classes it requests, such
                // as DataSource and Settings, are defined further down in this same module.
                FactoryDefinition factoryDefinition = new FactoryDefinition(qualifier, KClassRef.b(DeeplinkService.class), null, deeplinkServiceDefinition, kind, Collections.o());
                FactoryInstance factoryInstance = new FactoryInstance(factoryDefinition);
                ModuleDeclaration moduleDeclaration2 = module;
                moduleDeclaration2.f(factoryInstance);
                // Unlike the next six definitions, DeeplinkService gets no DefinitionBinder.a
                // call, so no extra class is paired with it.
                DefinitionOptions.a(new ModuleRegistration(moduleDeclaration2, factoryInstance), null);

                ConfigRepositoryDefinition configRepositoryDefinition = new ConfigRepositoryDefinition();
                QualifierName key = companion.a();
                FactoryDefinition definition = new FactoryDefinition(key, KClassRef.b(ConfigRepository.class), null, configRepositoryDefinition, kind, Collections.o());
                FactoryInstance instance = new FactoryInstance(definition);
                module.f(instance);
                // DataSourceProvider is paired with ConfigRepository here; the DataSource factory
                // below requests DataSourceProvider and calls a() on it, so DataSource depends on
                // this pairing.
                DefinitionBinder.a(DefinitionOptions.a(new ModuleRegistration(module, instance), null), KClassRef.b(DataSourceProvider.class));

                CachedUtmStorageDefinition cachedUtmStorageDefinition = new CachedUtmStorageDefinition();
                QualifierName key2 = companion.a();
                FactoryDefinition definition2 = new FactoryDefinition(key2, KClassRef.b(CachedUtmStorage.class), null, cachedUtmStorageDefinition, kind, Collections.o());
                FactoryInstance instance2 = new FactoryInstance(definition2);
                module.f(instance2);
                // UtmStorage is paired with CachedUtmStorage, and DeeplinkServiceDefinition
                // requests UtmStorage.
                DefinitionBinder.a(DefinitionOptions.a(new ModuleRegistration(module, instance2), null), KClassRef.b(UtmStorage.class));

                EmptyStoreDefinition emptyStoreDefinition = new EmptyStoreDefinition();
                QualifierName key3 = companion.a();
                FactoryDefinition definition3 = new FactoryDefinition(key3, KClassRef.b(EmptyStore.class), null, emptyStoreDefinition, kind, Collections.o());
                FactoryInstance instance3 = new FactoryInstance(definition3);
                module.f(instance3);
                // UtmParser is paired with EmptyStore, whose builder takes no dependencies;
                // AnalyticsTrackerFactoryDefinition and DeeplinkServiceDefinition both request
                // UtmParser.
                DefinitionBinder.a(DefinitionOptions.a(new ModuleRegistration(module, instance3), null), KClassRef.b(UtmParser.class));

                OrderHistoryRepositoryDefinition orderHistoryRepositoryDefinition = new OrderHistoryRepositoryDefinition();
                QualifierName key4 = companion.a();
                FactoryDefinition definition4 = new FactoryDefinition(key4, KClassRef.b(OrderHistoryRepository.class), null, orderHistoryRepositoryDefinition, kind, Collections.o());
                FactoryInstance instance4 = new FactoryInstance(definition4);
                module.f(instance4);
                // OrderHistoryDataSource is paired with OrderHistoryRepository, which itself
                // requests DataSource and Settings; HistoryTrackerDefinition requests
                // OrderHistoryDataSource.
                DefinitionBinder.a(DefinitionOptions.a(new ModuleRegistration(module, instance4), null), KClassRef.b(OrderHistoryDataSource.class));

                AnalyticsTrackerFactoryDefinition analyticsTrackerFactoryDefinition = new AnalyticsTrackerFactoryDefinition();
                QualifierName key5 = companion.a();
                FactoryDefinition definition5 = new FactoryDefinition(key5, KClassRef.b(AnalyticsTrackerFactory.class), null, analyticsTrackerFactoryDefinition, kind, Collections.o());
                FactoryInstance instance5 = new FactoryInstance(definition5);
                module.f(instance5);
                // TrackerProvider is paired with AnalyticsTrackerFactory; HistoryTrackerDefinition
                // requests it.
                DefinitionBinder.a(DefinitionOptions.a(new ModuleRegistration(module, instance5), null), KClassRef.b(TrackerProvider.class));

                HistoryTrackerDefinition historyTrackerDefinition = new HistoryTrackerDefinition();
                QualifierName key6 = companion.a();
                FactoryDefinition definition6 = new FactoryDefinition(key6, KClassRef.b(HistoryTrackerImpl.class), null, historyTrackerDefinition, kind, Collections.o());
                FactoryInstance instance6 = new FactoryInstance(definition6);
                module.f(instance6);
                // HistoryTracker is paired with HistoryTrackerImpl, whose builder needs the two
                // previous pairings.
                DefinitionBinder.a(DefinitionOptions.a(new ModuleRegistration(module, instance6), null), KClassRef.b(HistoryTracker.class));

                QualifierName key7 = companion.a();
                // Settings has no separate definition class; this inline Function2 builds a
                // SettingsImpl and is keyed by the Settings class itself.
                Function2 factory = new Function2() {
                    @Override
                    public Object p(Object o, Object o2) {
                        KoinScope scope = (KoinScope) o;
                        ParametersHolder params = (ParametersHolder) o2;
                        Intrinsics.k(scope, "$this$factory");
                        Intrinsics.k(params, "it");
                        // ApplicationConfig is requested from the scope three times, once per
                        // constructor argument, and each argument is a different chained read:
                        // l().a(), a().b().b() and a().d().b().
                        return new SettingsImpl(((ApplicationConfig) scope.f(KClassRef.b(ApplicationConfig.class), null, null)).l().a(),
                                ((ApplicationConfig) scope.f(KClassRef.b(ApplicationConfig.class), null, null)).a().b().b(),
                                ((ApplicationConfig) scope.f(KClassRef.b(ApplicationConfig.class), null, null)).a().d().b());

                    }
                };
                FactoryDefinition definition7 = new FactoryDefinition(key7, KClassRef.b(Settings.class), null, factory, kind, Collections.o());
                FactoryInstance instance7 = new FactoryInstance(definition7);
                module.f(instance7);
                // This registration and the two after it skip DefinitionOptions.a and
                // DefinitionBinder.a, so no extra class is paired with them.
                new ModuleRegistration(module, instance7);

                Function2 buildDataSource = new Function2() {
                    @Override
                    public Object p(Object o, Object o2) {
                        KoinScope scope = (KoinScope) o;
                        ParametersHolder it = (ParametersHolder) o2;
                        Intrinsics.k(scope, "$this$factory");
                        Intrinsics.k(it, "it");
                        // DataSource wraps the value of a() on the DataSourceProvider the scope
                        // returns, the class paired with ConfigRepository above.
                        return new DataSource(((DataSourceProvider) scope.f(KClassRef.b(DataSourceProvider.class), null, null)).a());
                    }
                };
                QualifierName qualifierName = companion.a();
                Kind kind2 = Kind.Factory;
                FactoryDefinition factoryDefinitionA = new FactoryDefinition(qualifierName, KClassRef.b(DataSource.class), null, buildDataSource, kind2, Collections.o());
                FactoryInstance factoryInstance2 = new FactoryInstance(factoryDefinitionA);
                module.f(factoryInstance2);
                new ModuleRegistration(module, factoryInstance2);

                Function2 secondSettingsFactory = new Function2() {
                    @Override
                    public Object p(Object o, Object o2) {
                        KoinScope scope = (KoinScope) o;
                        ParametersHolder params = (ParametersHolder) o2;
                        Intrinsics.k(scope, "$this$factory");
                        Intrinsics.k(params, "it");
                        // secondSettingsFactory builds a SettingsImpl from exactly the same three
                        // ApplicationConfig reads as the first Settings factory.
                        return new SettingsImpl(((ApplicationConfig) scope.f(KClassRef.b(ApplicationConfig.class), null, null)).l().a(),
                                ((ApplicationConfig) scope.f(KClassRef.b(ApplicationConfig.class), null, null)).a().b().b(),
                                ((ApplicationConfig) scope.f(KClassRef.b(ApplicationConfig.class), null, null)).a().d().b());

                    }
                };
                FactoryDefinition definitionB = new FactoryDefinition(companion.a(), KClassRef.b(Settings.class), null, secondSettingsFactory, kind2, Collections.o());
                FactoryInstance factoryInstanceB = new FactoryInstance(definitionB);
                module.f(factoryInstanceB);
                new ModuleRegistration(module, factoryInstanceB);
                return Unit.a;
        }, 1, null);
    }
}
