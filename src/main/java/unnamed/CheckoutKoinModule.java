/*
 * Registers the checkout feature's objects with Koin: createCheckoutModule passes
 * declareCheckoutDefinitions to Koin's module builder, which indexes each definition by class in
 * the root scope and, for many of them, also binds an interface so consumers can ask for a
 * contract such as CheckoutRepository or RouterCallback. Every definition is a factory except
 * CheckoutSharedState, the one singleton. Two stores share the type StateHolder2 and are told
 * apart by name; their builders read a payload from the injected parameters, resolve a
 * StoreFactory and pass it a bootstrapper, a deferred executor lookup and a storage object.
 * createCheckoutApi and configureJson supply CheckoutApi with its own Json settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

import ua.midanor.b2c.feature.checkout.mvi.CheckoutAction;
import ua.midanor.b2c.feature.checkout.mvi.CheckoutBootstrapper;
import ua.midanor.b2c.feature.checkout.mvi.CheckoutExecutor;
import ua.midanor.b2c.feature.checkout.mvi.CheckoutState;
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterAction;
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterPresenter;
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterState;
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterStore;

/**
 * Only static members; as an abstract class it cannot be instantiated directly.
 */
public abstract class CheckoutKoinModule {
    /**
     * The false first argument is Koin's module-level createdAtStart flag; it is what
     * module.get_createdAtStart() reports in declareCheckoutDefinitions, so on this path the
     * singleton is not prepared for eager creation.
     */
    public static final Module createCheckoutModule() {
        // The lambda's Unit result from declareCheckoutDefinitions satisfies the builder's
        // function type; the definitions themselves are added as side effects on the module.
        return ModuleDSLKt.module(false, module -> declareCheckoutDefinitions((Module) module));
    }

    /**
     * Each block repeats the same steps. It creates the definition object, wraps it in
     * BeanDefinition with its class, a new qualifier and an empty list, hands it to
     * module.indexPrimaryType, and sometimes binds a second type through DefinitionBindingKt.bind.
     * Adding a type means copying every step.
     */
    public static final Unit declareCheckoutDefinitions(Module module) {
        // The label is Koin's receiver name for the module lambda; a null module throws here
        // before anything is registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Runs before the first indexPrimaryType call, so it sees none of the definitions added
        // below.
        ModuleValidator.validate(module);
        // Kind.Factory tells Koin to run the definition on every resolution and keep no instance;
        // all blocks reuse this value except CheckoutSharedState's, which uses Kind.Singleton.
        Kind factory = Kind.Factory;
        CheckoutSessionStorageDefinition checkoutSessionStorageDefinition = new CheckoutSessionStorageDefinition();
        // The companion supplies the root scope qualifier used as each BeanDefinition's scope, so
        // every definition here lives in the root scope; the third constructor argument, null
        // except for the two stores, is the definition's own name.
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        Qualifier newQualifier = companion.getRootScopeQualifier();
        // The secondary-types list starts empty; the bind calls that follow some blocks add an
        // interface type afterwards.
        List emptyList = CollectionsKt.emptyList();
        // Example block: the BeanDefinition pairs CheckoutSessionStorage's class with no name and
        // this definition object, so a plain get for CheckoutSessionStorage matches it and calls
        // CheckoutSessionStorageDefinition.invoke, which createCheckoutStore relies on.
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory(new BeanDefinition(newQualifier, Reflection.getOrCreateKotlinClass(CheckoutSessionStorage.class), null, checkoutSessionStorageDefinition, factory, emptyList));
        // Indexing makes the definition findable by class, name and scope; two definitions with
        // the same three would clash at this step.
        module.indexPrimaryType(factoryInstance);
        // onOptions yields the KoinDefinition; blocks that need an interface chain bind on it,
        // this one does not.
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance), null);
        CheckoutMviDefinition checkoutMviDefinition = new CheckoutMviDefinition();
        Qualifier newQualifier2 = companion.getRootScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        // CheckoutExecutor is indexed by class alone, the form resolveCheckoutPresenter uses.
        FactoryInstanceFactory factoryInstance2 = new FactoryInstanceFactory(new BeanDefinition(newQualifier2, Reflection.getOrCreateKotlinClass(CheckoutExecutor.class), null, checkoutMviDefinition, factory, emptyList2));
        module.indexPrimaryType(factoryInstance2);
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance2), null);
        AddressSuggesterDefinition addressSuggesterDefinition = new AddressSuggesterDefinition();
        Qualifier newQualifier3 = companion.getRootScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance3 = new FactoryInstanceFactory(new BeanDefinition(newQualifier3, Reflection.getOrCreateKotlinClass(AddressSuggester.class), null, addressSuggesterDefinition, factory, emptyList3));
        module.indexPrimaryType(factoryInstance3);
        // After the bind, a lookup of AddressSuggesterContract reaches this same factory;
        // CheckoutExecutor asks for the contract, not the class.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance3), null), Reflection.getOrCreateKotlinClass(AddressSuggesterContract.class));
        CheckoutProcessorDefinition checkoutProcessorDefinition = new CheckoutProcessorDefinition();
        Qualifier newQualifier4 = companion.getRootScopeQualifier();
        List emptyList4 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance4 = new FactoryInstanceFactory(new BeanDefinition(newQualifier4, Reflection.getOrCreateKotlinClass(CheckoutProcessor.class), null, checkoutProcessorDefinition, factory, emptyList4));
        module.indexPrimaryType(factoryInstance4);
        // Same pattern: CheckoutProcessorContract resolves to a new CheckoutProcessor on every
        // lookup.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance4), null), Reflection.getOrCreateKotlinClass(CheckoutProcessorContract.class));
        OrderSaverDefinition orderSaverDefinition = new OrderSaverDefinition();
        Qualifier newQualifier5 = companion.getRootScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance5 = new FactoryInstanceFactory(new BeanDefinition(newQualifier5, Reflection.getOrCreateKotlinClass(OrderSaver.class), null, orderSaverDefinition, factory, emptyList5));
        module.indexPrimaryType(factoryInstance5);
        // OrderSaverContract resolves to a new OrderSaver, the form in which CheckoutExecutor
        // takes it.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance5), null), Reflection.getOrCreateKotlinClass(OrderSaverContract.class));
        CheckoutFormPresenterDefinition checkoutFormPresenterDefinition = new CheckoutFormPresenterDefinition();
        Qualifier newQualifier6 = companion.getRootScopeQualifier();
        List emptyList6 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance6 = new FactoryInstanceFactory(new BeanDefinition(newQualifier6, Reflection.getOrCreateKotlinClass(CheckoutFormPresenter.class), null, checkoutFormPresenterDefinition, factory, emptyList6));
        module.indexPrimaryType(factoryInstance6);
        // CheckoutFormContract is bound to CheckoutFormPresenter, which is how the executor
        // receives the presenter.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance6), null), Reflection.getOrCreateKotlinClass(CheckoutFormContract.class));
        CheckoutNotifierDefinition checkoutNotifierDefinition = new CheckoutNotifierDefinition();
        Qualifier newQualifier7 = companion.getRootScopeQualifier();
        List emptyList7 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance7 = new FactoryInstanceFactory(new BeanDefinition(newQualifier7, Reflection.getOrCreateKotlinClass(CheckoutNotifier.class), null, checkoutNotifierDefinition, factory, emptyList7));
        module.indexPrimaryType(factoryInstance7);
        // The notifier reaches CheckoutExecutor as CheckoutNotifierContract.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance7), null), Reflection.getOrCreateKotlinClass(CheckoutNotifierContract.class));
        CheckoutRouterDefinition checkoutRouterDefinition = new CheckoutRouterDefinition();
        Qualifier newQualifier8 = companion.getRootScopeQualifier();
        List emptyList8 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance8 = new FactoryInstanceFactory(new BeanDefinition(newQualifier8, Reflection.getOrCreateKotlinClass(CheckoutRouter.class), null, checkoutRouterDefinition, factory, emptyList8));
        module.indexPrimaryType(factoryInstance8);
        // CheckoutRouterContract maps to CheckoutRouter, each carrying its own interactor.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance8), null), Reflection.getOrCreateKotlinClass(CheckoutRouterContract.class));
        CheckoutSessionDefinition checkoutSessionDefinition = new CheckoutSessionDefinition();
        Qualifier newQualifier9 = companion.getRootScopeQualifier();
        List emptyList9 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance9 = new FactoryInstanceFactory(new BeanDefinition(newQualifier9, Reflection.getOrCreateKotlinClass(CheckoutSession.class), null, checkoutSessionDefinition, factory, emptyList9));
        module.indexPrimaryType(factoryInstance9);
        // CheckoutSession is exposed as CheckoutSessionContract for the executor.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance9), null), Reflection.getOrCreateKotlinClass(CheckoutSessionContract.class));
        OrderPlacerDefinition orderPlacerDefinition = new OrderPlacerDefinition();
        Qualifier newQualifier10 = companion.getRootScopeQualifier();
        List emptyList10 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance10 = new FactoryInstanceFactory(new BeanDefinition(newQualifier10, Reflection.getOrCreateKotlinClass(OrderPlacer.class), null, orderPlacerDefinition, factory, emptyList10));
        module.indexPrimaryType(factoryInstance10);
        // RouterCallback is bound to OrderPlacer, so CheckoutExecutor's RouterCallback argument is
        // an OrderPlacer.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance10), null), Reflection.getOrCreateKotlinClass(RouterCallback.class));
        CheckoutAnalyticsTrackerDefinition checkoutAnalyticsTrackerDefinition = new CheckoutAnalyticsTrackerDefinition();
        Qualifier newQualifier11 = companion.getRootScopeQualifier();
        List emptyList11 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance11 = new FactoryInstanceFactory(new BeanDefinition(newQualifier11, Reflection.getOrCreateKotlinClass(CheckoutAnalyticsTracker.class), null, checkoutAnalyticsTrackerDefinition, factory, emptyList11));
        module.indexPrimaryType(factoryInstance11);
        // The analytics tracker is exposed as CheckoutAnalyticsTrackerContract, the last of the
        // executor's contract lookups.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance11), null), Reflection.getOrCreateKotlinClass(CheckoutAnalyticsTrackerContract.class));
        CheckoutOrderMapperDefinition checkoutOrderMapperDefinition = new CheckoutOrderMapperDefinition();
        Qualifier newQualifier12 = companion.getRootScopeQualifier();
        List emptyList12 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance12 = new FactoryInstanceFactory(new BeanDefinition(newQualifier12, Reflection.getOrCreateKotlinClass(CheckoutOrderMapper.class), null, checkoutOrderMapperDefinition, factory, emptyList12));
        module.indexPrimaryType(factoryInstance12);
        // CheckoutOrderMapper gets no binding; CheckoutExecutor resolves it by class.
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance12), null);
        // Stores are registered under a name qualifier
        Qualifier ofDisplayName = QualifierKt.named("CheckoutStore");
        // Adapts Koin's raw two-argument call to createCheckoutStore; callers must request
        // StateHolder2 with the CheckoutStore name and supply a CheckoutState.Payload as the first
        // parameter.
        Function2 function2 = (scope, parameters) -> createCheckoutStore((Scope) scope, (ParametersHolder) parameters);
        Qualifier newQualifier13 = companion.getRootScopeQualifier();
        List emptyList13 = CollectionsKt.emptyList();
        // Unlike the earlier blocks, a name goes into the third argument, so an unnamed
        // StateHolder2 lookup does not match this entry.
        FactoryInstanceFactory factoryInstance13 = new FactoryInstanceFactory(new BeanDefinition(newQualifier13, Reflection.getOrCreateKotlinClass(StateHolder2.class), ofDisplayName, function2, factory, emptyList13));
        module.indexPrimaryType(factoryInstance13);
        new KoinDefinition(module, factoryInstance13);

        // Each CheckoutApi resolution calls createCheckoutApi, building a new CheckoutApiImpl and
        // a new Json instance.
        Function2 function22 = (scope, parameters) -> createCheckoutApi((Scope) scope, (ParametersHolder) parameters);
        Qualifier newQualifier14 = companion.getRootScopeQualifier();
        List emptyList14 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance14 = new FactoryInstanceFactory(new BeanDefinition(newQualifier14, Reflection.getOrCreateKotlinClass(CheckoutApi.class), null, function22, factory, emptyList14));
        module.indexPrimaryType(factoryInstance14);
        new KoinDefinition(module, factoryInstance14);

        CheckoutInteractorDefinition checkoutInteractorDefinition = new CheckoutInteractorDefinition();
        Qualifier newQualifier15 = companion.getRootScopeQualifier();
        List emptyList15 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance15 = new FactoryInstanceFactory(new BeanDefinition(newQualifier15, Reflection.getOrCreateKotlinClass(CheckoutInteractor.class), null, checkoutInteractorDefinition, factory, emptyList15));
        module.indexPrimaryType(factoryInstance15);
        // Every CheckoutRepository lookup in these definitions is served by this binding, and each
        // creates a new CheckoutInteractor, so each consumer gets its own interactor.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance15), null), Reflection.getOrCreateKotlinClass(CheckoutRepository.class));
        CheckoutPaymentDelegateDefinition checkoutPaymentDelegateDefinition = new CheckoutPaymentDelegateDefinition();
        Qualifier newQualifier16 = companion.getRootScopeQualifier();
        List emptyList16 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance16 = new FactoryInstanceFactory(new BeanDefinition(newQualifier16, Reflection.getOrCreateKotlinClass(CheckoutPaymentDelegate.class), null, checkoutPaymentDelegateDefinition, factory, emptyList16));
        module.indexPrimaryType(factoryInstance16);
        // Indexed by class only; CheckoutInteractor's factory looks it up that way.
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance16), null);
        CheckoutDeliveryStateDelegateDefinition checkoutDeliveryStateDelegateDefinition = new CheckoutDeliveryStateDelegateDefinition();
        Qualifier newQualifier17 = companion.getRootScopeQualifier();
        List emptyList17 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance17 = new FactoryInstanceFactory(new BeanDefinition(newQualifier17, Reflection.getOrCreateKotlinClass(CheckoutDeliveryStateDelegate.class), null, checkoutDeliveryStateDelegateDefinition, factory, emptyList17));
        module.indexPrimaryType(factoryInstance17);
        // CheckoutDeliveryStateDelegate is resolved by class from CheckoutPaymentDelegate's
        // factory.
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance17), null);
        CheckoutDeliveryRepositoryDefinition checkoutDeliveryRepositoryDefinition = new CheckoutDeliveryRepositoryDefinition();
        Qualifier newQualifier18 = companion.getRootScopeQualifier();
        List emptyList18 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance18 = new FactoryInstanceFactory(new BeanDefinition(newQualifier18, Reflection.getOrCreateKotlinClass(CheckoutDeliveryRepository.class), null, checkoutDeliveryRepositoryDefinition, factory, emptyList18));
        module.indexPrimaryType(factoryInstance18);
        // CheckoutDeliveryRepository is requested both by CheckoutDeliveryStateDelegate and by
        // CheckoutPaymentDelegate, each getting its own.
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance18), null);
        CheckoutLegalInfoDelegateDefinition checkoutLegalInfoDelegateDefinition = new CheckoutLegalInfoDelegateDefinition();
        Qualifier newQualifier19 = companion.getRootScopeQualifier();
        List emptyList19 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance19 = new FactoryInstanceFactory(new BeanDefinition(newQualifier19, Reflection.getOrCreateKotlinClass(CheckoutLegalInfoDelegate.class), null, checkoutLegalInfoDelegateDefinition, factory, emptyList19));
        module.indexPrimaryType(factoryInstance19);
        // CheckoutLegalInfoDelegate is registered by class; CheckoutPaymentDelegate resolves it,
        // and its own factory pulls in the CheckoutFeatureChecker registered next.
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance19), null);
        CheckoutFeatureCheckerDefinition checkoutFeatureCheckerDefinition = new CheckoutFeatureCheckerDefinition();
        Qualifier newQualifier20 = companion.getRootScopeQualifier();
        List emptyList20 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance20 = new FactoryInstanceFactory(new BeanDefinition(newQualifier20, Reflection.getOrCreateKotlinClass(CheckoutFeatureChecker.class), null, checkoutFeatureCheckerDefinition, factory, emptyList20));
        module.indexPrimaryType(factoryInstance20);
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance20), null);
        CheckoutCurrencyProviderDefinition checkoutCurrencyProviderDefinition = new CheckoutCurrencyProviderDefinition();
        Qualifier newQualifier21 = companion.getRootScopeQualifier();
        List emptyList21 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance21 = new FactoryInstanceFactory(new BeanDefinition(newQualifier21, Reflection.getOrCreateKotlinClass(CheckoutCurrencyProvider.class), null, checkoutCurrencyProviderDefinition, factory, emptyList21));
        module.indexPrimaryType(factoryInstance21);
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance21), null);
        CheckoutCardFormatterDefinition checkoutCardFormatterDefinition = new CheckoutCardFormatterDefinition();
        Qualifier newQualifier22 = companion.getRootScopeQualifier();
        List emptyList22 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance22 = new FactoryInstanceFactory(new BeanDefinition(newQualifier22, Reflection.getOrCreateKotlinClass(CheckoutCardFormatter.class), null, checkoutCardFormatterDefinition, factory, emptyList22));
        module.indexPrimaryType(factoryInstance22);
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance22), null);
        CheckoutPhoneMaskProviderDefinition checkoutPhoneMaskProviderDefinition = new CheckoutPhoneMaskProviderDefinition();
        Qualifier newQualifier23 = companion.getRootScopeQualifier();
        List emptyList23 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance23 = new FactoryInstanceFactory(new BeanDefinition(newQualifier23, Reflection.getOrCreateKotlinClass(CheckoutPhoneMaskProvider.class), null, checkoutPhoneMaskProviderDefinition, factory, emptyList23));
        module.indexPrimaryType(factoryInstance23);
        // CheckoutPhoneMaskProvider serves CheckoutFormPresenter and CheckoutProcessor.
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance23), null);
        CheckoutTrackerDefinition checkoutTrackerDefinition = new CheckoutTrackerDefinition();
        Qualifier newQualifier24 = companion.getRootScopeQualifier();
        List emptyList24 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance24 = new FactoryInstanceFactory(new BeanDefinition(newQualifier24, Reflection.getOrCreateKotlinClass(CheckoutTracker.class), null, checkoutTrackerDefinition, factory, emptyList24));
        module.indexPrimaryType(factoryInstance24);
        // As a factory, CheckoutTracker is rebuilt for each of its many consumers, so trackers are
        // never shared between, for example, CheckoutExecutor and the CheckoutNotifier it
        // receives.
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance24), null);
        CheckoutAmountFormatterDefinition checkoutAmountFormatterDefinition = new CheckoutAmountFormatterDefinition();
        Qualifier newQualifier25 = companion.getRootScopeQualifier();
        List emptyList25 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance25 = new FactoryInstanceFactory(new BeanDefinition(newQualifier25, Reflection.getOrCreateKotlinClass(CheckoutAmountFormatter.class), null, checkoutAmountFormatterDefinition, factory, emptyList25));
        module.indexPrimaryType(factoryInstance25);
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance25), null);
        CheckoutStateStorageDefinition checkoutStateStorageDefinition = new CheckoutStateStorageDefinition();
        Qualifier newQualifier26 = companion.getRootScopeQualifier();
        List emptyList26 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance26 = new FactoryInstanceFactory(new BeanDefinition(newQualifier26, Reflection.getOrCreateKotlinClass(CheckoutStateStorage.class), null, checkoutStateStorageDefinition, factory, emptyList26));
        module.indexPrimaryType(factoryInstance26);
        // CheckoutStateStorage is also a factory, so CheckoutAmountFormatter, CheckoutSession and
        // CheckoutExecutor each receive a separate storage.
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance26), null);
        CheckoutSuggesterStateMapperDefinition checkoutSuggesterStateMapperDefinition = new CheckoutSuggesterStateMapperDefinition();
        Qualifier newQualifier27 = companion.getRootScopeQualifier();
        List emptyList27 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance27 = new FactoryInstanceFactory(new BeanDefinition(newQualifier27, Reflection.getOrCreateKotlinClass(CheckoutSuggesterStateMapper.class), null, checkoutSuggesterStateMapperDefinition, factory, emptyList27));
        module.indexPrimaryType(factoryInstance27);
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance27), null);
        BasicsDefinition basicsDefinition = new BasicsDefinition();
        Qualifier newQualifier28 = companion.getRootScopeQualifier();
        // The one non-factory kind in this function.
        Kind kind = Kind.Singleton;
        List emptyList28 = CollectionsKt.emptyList();
        BeanDefinition factoryDefinition = new BeanDefinition(newQualifier28, Reflection.getOrCreateKotlinClass(CheckoutSharedState.class), null, basicsDefinition, kind, emptyList28);
        // SingleInstanceFactory builds CheckoutSharedState on first resolution and returns that
        // same object to later lookups.
        SingleInstanceFactory singleInstance = new SingleInstanceFactory(factoryDefinition);
        module.indexPrimaryType(singleInstance);
        // The extra h step applies only to this singleton, and only when module.get_createdAtStart() is true. The
        // factory blocks never take it.
        if (module.get_createdAtStart()) {
            // Marks the singleton so Koin creates it eagerly at start-up rather than on first
            // lookup.
            module.prepareForCreationAtStart(singleInstance);
        }
        // With this binding, CheckoutOrderRepository lookups, such as CheckoutInteractor's,
        // receive the singleton, so it is the state every interactor shares.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, singleInstance), null), Reflection.getOrCreateKotlinClass(CheckoutOrderRepository.class));
        CheckoutSuggesterStoreDefinition checkoutSuggesterStoreDefinition = new CheckoutSuggesterStoreDefinition();
        Qualifier newQualifier29 = companion.getRootScopeQualifier();
        List emptyList29 = CollectionsKt.emptyList();
        // Looked up by class inside createCheckoutSuggesterStore. This is separate from the named
        // StateHolder2 suggester store registered below.
        FactoryInstanceFactory factoryInstance28 = new FactoryInstanceFactory(new BeanDefinition(newQualifier29, Reflection.getOrCreateKotlinClass(CheckoutSuggesterStore.class), null, checkoutSuggesterStoreDefinition, factory, emptyList29));
        module.indexPrimaryType(factoryInstance28);
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance28), null);
        CheckoutSuggesterPresenterDefinition checkoutSuggesterPresenterDefinition = new CheckoutSuggesterPresenterDefinition();
        Qualifier newQualifier30 = companion.getRootScopeQualifier();
        List emptyList30 = CollectionsKt.emptyList();
        // resolveSuggesterPresenter finds CheckoutSuggesterPresenter by this class key.
        FactoryInstanceFactory factoryInstance29 = new FactoryInstanceFactory(new BeanDefinition(newQualifier30, Reflection.getOrCreateKotlinClass(CheckoutSuggesterPresenter.class), null, checkoutSuggesterPresenterDefinition, factory, emptyList30));
        module.indexPrimaryType(factoryInstance29);
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstance29), null);
        // Must differ from "CheckoutStore", because both stores share the type StateHolder2.
        Qualifier ofDisplayName2 = QualifierKt.named("CheckoutSuggesterStore");
        // Mirrors the checkout store block: callers request StateHolder2 with the
        // CheckoutSuggesterStore name and pass a CheckoutSuggesterState.Payload first.
        Function2 function23 = (scope, parameters) -> createCheckoutSuggesterStore((Scope) scope, (ParametersHolder) parameters);
        Qualifier newQualifier31 = companion.getRootScopeQualifier();
        List emptyList31 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance30 = new FactoryInstanceFactory(new BeanDefinition(newQualifier31, Reflection.getOrCreateKotlinClass(StateHolder2.class), ofDisplayName2, function23, factory, emptyList31));
        module.indexPrimaryType(factoryInstance30);
        new KoinDefinition(module, factoryInstance30);

        // Unit is the value the module lambda in createCheckoutModule returns.
        return Unit.INSTANCE;
    }

    /**
     * Builds the checkout store each time the named StateHolder2 is resolved, combining the
     * injected payload, a StoreFactory, a bootstrapper, a deferred executor and a
     * CheckoutSessionStorage.
     */
    public static final StateHolder2 createCheckoutStore(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        // The label names the holder only; its first element is taken below.
        Intrinsics.checkNotNullParameter(parametersHolder, "<destruct>");
        // elementAt reads parameter 0; Koin throws if no parameter was passed, and a value of
        // another type fails at this cast.
        CheckoutState.Payload payload = (CheckoutState.Payload) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(CheckoutState.Payload.class));
        // StoreFactory is resolved without a name; the store is built through it rather than
        // directly.
        StoreFactory storeFactory = (StoreFactory) koinScope.get(Reflection.getOrCreateKotlinClass(StoreFactory.class), null, null);
        // The initial state is built around the injected payload; no other argument comes from the
        // scope.
        CheckoutState checkoutState = new CheckoutState(payload, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, null, false, null, 8388606, null);
        // Resolving this storage also runs CheckoutSessionStorage's factory and so creates a
        // CheckoutInteractor; the storage goes to the store factory after the executor lambda.
        CheckoutSessionStorage checkoutSessionStorage = (CheckoutSessionStorage) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutSessionStorage.class), null, null);
        // CheckoutSideEffects is resolved now for the bootstrapper, whose only action restores
        // payload.getCachedState(); the executor is a lambda instead, so CheckoutExecutor is built
        // only when the store factory calls it and, being a factory, is built anew on each call.
        return StoreFactory.DefaultImpls.create(storeFactory, "CheckoutStore", false, checkoutState, new CheckoutBootstrapper((CheckoutSideEffects) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutSideEffects.class), null, null), new CheckoutAction[]{new CheckoutAction.RestoreCachedState(payload.getCachedState())}), () -> resolveCheckoutPresenter(koinScope), checkoutSessionStorage, 2, null);
    }

    /**
     * Resolves CheckoutExecutor and returns it as the store's executor (OrdersPresenterContract). The cast throws ClassCastException if
     * CheckoutExecutor stops being one.
     */
    public static final OrdersPresenterContract resolveCheckoutPresenter(Scope koinScope) {
        // Looks up in the scope captured when the store was created.
        return (OrdersPresenterContract) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutExecutor.class), null, null);
    }

    /**
     * Factory for the CheckoutApi interface; returns a CheckoutApiImpl holding CheckoutConfig,
     * NetworkClient and a Json configured by configureJson.
     */
    public static final CheckoutApi createCheckoutApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Json(Json.Default, ...) starts from the default settings and applies configureJson on
        // top; the two lookups run before the Json is built.
        return new CheckoutApiImpl((CheckoutConfig) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutConfig.class), null, null), (NetworkClient) koinScope.get(Reflection.getOrCreateKotlinClass(NetworkClient.class), null, null), JsonKt.Json(Json.Default, builder -> configureJson((JsonBuilder) builder)));
    }

    /**
     * Builder callback for the checkout Json: three flags loosen decoding and two shape encoding.
     */
    public static final Unit configureJson(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        // Unknown JSON keys are skipped, so {"id":1,"extra":2} decodes into a class that declares
        // only id instead of throwing.
        jsonBuilder.setIgnoreUnknownKeys(true);
        // Lenient parsing accepts input such as unquoted keys and string values that strict mode
        // rejects.
        jsonBuilder.setLenient(true);
        // Output stays on one line with no indentation.
        jsonBuilder.setPrettyPrint(false);
        // A null for a non-nullable property, or an unknown enum name, is replaced by the
        // property's default value when it has one, instead of failing.
        jsonBuilder.setCoerceInputValues(true);
        // Properties still equal to their defaults are left out when encoding, so a field
        // defaulting to 0 and holding 0 is not written.
        jsonBuilder.setEncodeDefaults(false);
        return Unit.INSTANCE;
    }

    /**
     * Suggester counterpart of createCheckoutStore, resolved as StateHolder2 named
     * CheckoutSuggesterStore.
     */
    public static final StateHolder2 createCheckoutSuggesterStore(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<destruct>");
        // Same parameter rule as the checkout store: parameter 0 must be a
        // CheckoutSuggesterState.Payload, or Koin or this cast throws.
        CheckoutSuggesterState.Payload payload = (CheckoutSuggesterState.Payload) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(CheckoutSuggesterState.Payload.class));
        StoreFactory storeFactory = (StoreFactory) koinScope.get(Reflection.getOrCreateKotlinClass(StoreFactory.class), null, null);
        // The initial suggester state wraps the payload; nothing else is resolved for it.
        CheckoutSuggesterState checkoutSuggesterState = new CheckoutSuggesterState(payload, null, null, null, null, 30, null);
        // A new CheckoutSuggesterStore from its class-keyed factory; it fills the position the
        // CheckoutSessionStorage holds in the checkout store.
        CheckoutSuggesterStore checkoutSuggesterStore = (CheckoutSuggesterStore) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutSuggesterStore.class), null, null);
        // The bootstrapper starts with the single Init action, and the presenter lambda defers
        // building CheckoutSuggesterPresenter, and with it a new CheckoutInteractor, until the
        // store factory calls it.
        return StoreFactory.DefaultImpls.create(storeFactory, "CheckoutSuggesterStore", false, checkoutSuggesterState, new ActionBootstrapper(new CheckoutSuggesterAction[]{CheckoutSuggesterAction.Init.INSTANCE}), () -> resolveSuggesterPresenter(koinScope), checkoutSuggesterStore, 2, null);
    }

    /**
     * Resolves CheckoutSuggesterPresenter as OrdersPresenterContract. The same cast rule applies as in
     * resolveCheckoutPresenter.
     */
    public static final OrdersPresenterContract resolveSuggesterPresenter(Scope koinScope) {
        // Like resolveCheckoutPresenter, each call runs the presenter's factory anew.
        return (OrdersPresenterContract) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutSuggesterPresenter.class), null, null);
    }
}
