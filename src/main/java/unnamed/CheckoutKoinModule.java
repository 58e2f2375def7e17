package unnamed;

import kotlin.Unit;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import java.util.List;

import org.koin.core.definition.Kind;

import ua.midanor.b2c.feature.checkout.mvi.CheckoutAction;
import ua.midanor.b2c.feature.checkout.mvi.CheckoutBootstrapper;
import ua.midanor.b2c.feature.checkout.mvi.CheckoutExecutor;
import ua.midanor.b2c.feature.checkout.mvi.CheckoutState;
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterAction;
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterPresenter;
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterState;
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterStore;

/**
 * Registers every checkout dependency. All definitions use Kind.Factory except
 * CheckoutSharedState, which uses Kind.Singleton. So most lookups build a fresh object, together
 * with fresh dependencies, every time.
 */
public abstract class CheckoutKoinModule {
    /**
     * Only builds the module. The registrations themselves run inside declareCheckoutDefinitions,
     * through the lambda passed here.
     */
    public static final EP2 createCheckoutModule() {
        return FP2.b(false, module -> declareCheckoutDefinitions((EP2) module), 1, null);
    }

    /**
     * Each block repeats the same steps. It creates the definition object, wraps it in St with its
     * class, a new qualifier and an empty list, hands it to module.f, and sometimes binds a second
     * type through Y11.a. Adding a type means copying every step.
     */
    public static final Unit declareCheckoutDefinitions(EP2 module) {
        jf2.k(module, "$this$module");
        ModuleValidator.validate(module);
        Kind factory = Kind.Factory;
        CheckoutSessionStorageDefinition checkoutSessionStorageDefinition = new CheckoutSessionStorageDefinition();
        zY4.a companion = zY4.e;
        Qo5 newQualifier = companion.a();
        List emptyList = z60.o();
        hp1 factoryInstance = new hp1(new St(newQualifier, yD4.b(CheckoutSessionStorage.class), null, checkoutSessionStorageDefinition, factory, emptyList));
        module.f(factoryInstance);
        // CheckoutSessionStorage is bound only to its own class, which is the class
        // createCheckoutStore looks it up by.
        qc3.a(new Fj2(module, factoryInstance), null);
        CheckoutMviDefinition checkoutMviDefinition = new CheckoutMviDefinition();
        Qo5 newQualifier2 = companion.a();
        List emptyList2 = z60.o();
        // Registered under its own class, which is what resolveCheckoutPresenter asks for. Because
        // it is a factory, each store gets a new executor.
        hp1 factoryInstance2 = new hp1(new St(newQualifier2, yD4.b(CheckoutExecutor.class), null, checkoutMviDefinition, factory, emptyList2));
        module.f(factoryInstance2);
        qc3.a(new Fj2(module, factoryInstance2), null);
        AddressSuggesterDefinition addressSuggesterDefinition = new AddressSuggesterDefinition();
        Qo5 newQualifier3 = companion.a();
        List emptyList3 = z60.o();
        hp1 factoryInstance3 = new hp1(new St(newQualifier3, yD4.b(AddressSuggester.class), null, addressSuggesterDefinition, factory, emptyList3));
        module.f(factoryInstance3);
        // The second type is the one CheckoutMviDefinition resolves. Nothing here looks
        // AddressSuggester up by its own class, so without this binding CheckoutExecutor cannot be
        // built.
        Y11.a(qc3.a(new Fj2(module, factoryInstance3), null), yD4.b(AddressSuggesterContract.class));
        CheckoutProcessorDefinition checkoutProcessorDefinition = new CheckoutProcessorDefinition();
        Qo5 newQualifier4 = companion.a();
        List emptyList4 = z60.o();
        hp1 factoryInstance4 = new hp1(new St(newQualifier4, yD4.b(CheckoutProcessor.class), null, checkoutProcessorDefinition, factory, emptyList4));
        module.f(factoryInstance4);
        // The blocks through CheckoutSessionContract follow the same rule. Each implementation is
        // reached only through the contract type that CheckoutExecutor asks for.
        Y11.a(qc3.a(new Fj2(module, factoryInstance4), null), yD4.b(CheckoutProcessorContract.class));
        OrderSaverDefinition orderSaverDefinition = new OrderSaverDefinition();
        Qo5 newQualifier5 = companion.a();
        List emptyList5 = z60.o();
        hp1 factoryInstance5 = new hp1(new St(newQualifier5, yD4.b(OrderSaver.class), null, orderSaverDefinition, factory, emptyList5));
        module.f(factoryInstance5);
        Y11.a(qc3.a(new Fj2(module, factoryInstance5), null), yD4.b(OrderSaverContract.class));
        CheckoutFormPresenterDefinition checkoutFormPresenterDefinition = new CheckoutFormPresenterDefinition();
        Qo5 newQualifier6 = companion.a();
        List emptyList6 = z60.o();
        hp1 factoryInstance6 = new hp1(new St(newQualifier6, yD4.b(CheckoutFormPresenter.class), null, checkoutFormPresenterDefinition, factory, emptyList6));
        module.f(factoryInstance6);
        Y11.a(qc3.a(new Fj2(module, factoryInstance6), null), yD4.b(CheckoutFormContract.class));
        CheckoutNotifierDefinition checkoutNotifierDefinition = new CheckoutNotifierDefinition();
        Qo5 newQualifier7 = companion.a();
        List emptyList7 = z60.o();
        hp1 factoryInstance7 = new hp1(new St(newQualifier7, yD4.b(CheckoutNotifier.class), null, checkoutNotifierDefinition, factory, emptyList7));
        module.f(factoryInstance7);
        Y11.a(qc3.a(new Fj2(module, factoryInstance7), null), yD4.b(CheckoutNotifierContract.class));
        CheckoutRouterDefinition checkoutRouterDefinition = new CheckoutRouterDefinition();
        Qo5 newQualifier8 = companion.a();
        List emptyList8 = z60.o();
        hp1 factoryInstance8 = new hp1(new St(newQualifier8, yD4.b(CheckoutRouter.class), null, checkoutRouterDefinition, factory, emptyList8));
        module.f(factoryInstance8);
        Y11.a(qc3.a(new Fj2(module, factoryInstance8), null), yD4.b(CheckoutRouterContract.class));
        CheckoutSessionDefinition checkoutSessionDefinition = new CheckoutSessionDefinition();
        Qo5 newQualifier9 = companion.a();
        List emptyList9 = z60.o();
        hp1 factoryInstance9 = new hp1(new St(newQualifier9, yD4.b(CheckoutSession.class), null, checkoutSessionDefinition, factory, emptyList9));
        module.f(factoryInstance9);
        Y11.a(qc3.a(new Fj2(module, factoryInstance9), null), yD4.b(CheckoutSessionContract.class));
        OrderPlacerDefinition orderPlacerDefinition = new OrderPlacerDefinition();
        Qo5 newQualifier10 = companion.a();
        List emptyList10 = z60.o();
        hp1 factoryInstance10 = new hp1(new St(newQualifier10, yD4.b(OrderPlacer.class), null, orderPlacerDefinition, factory, emptyList10));
        module.f(factoryInstance10);
        // OrderPlacer is exposed as RouterCallback, which CheckoutExecutor resolves. The bound
        // name differs from the class name, so trace it by RouterCallback.
        Y11.a(qc3.a(new Fj2(module, factoryInstance10), null), yD4.b(RouterCallback.class));
        CheckoutAnalyticsTrackerDefinition checkoutAnalyticsTrackerDefinition = new CheckoutAnalyticsTrackerDefinition();
        Qo5 newQualifier11 = companion.a();
        List emptyList11 = z60.o();
        hp1 factoryInstance11 = new hp1(new St(newQualifier11, yD4.b(CheckoutAnalyticsTracker.class), null, checkoutAnalyticsTrackerDefinition, factory, emptyList11));
        module.f(factoryInstance11);
        Y11.a(qc3.a(new Fj2(module, factoryInstance11), null), yD4.b(CheckoutAnalyticsTrackerContract.class));
        CheckoutOrderMapperDefinition checkoutOrderMapperDefinition = new CheckoutOrderMapperDefinition();
        Qo5 newQualifier12 = companion.a();
        List emptyList12 = z60.o();
        hp1 factoryInstance12 = new hp1(new St(newQualifier12, yD4.b(CheckoutOrderMapper.class), null, checkoutOrderMapperDefinition, factory, emptyList12));
        module.f(factoryInstance12);
        // No extra type here, because CheckoutMviDefinition looks CheckoutOrderMapper up by its
        // own class.
        qc3.a(new Fj2(module, factoryInstance12), null);
        // Stores are registered under a name qualifier
        Qo5 ofDisplayName = ws4.b("CheckoutStore");
        // The store reads its payload from the lookup parameters. Callers must supply a
        // CheckoutState.Payload as parameter 0.
        Function2 function2 = (scope, parameters) -> createCheckoutStore((Scope) scope, (ParametersHolder) parameters);
        Qo5 newQualifier13 = companion.a();
        List emptyList13 = z60.o();
        hp1 factoryInstance13 = new hp1(new St(newQualifier13, yD4.b(ko5.class), ofDisplayName, function2, factory, emptyList13));
        module.f(factoryInstance13);
        new Fj2(module, factoryInstance13);

        // CheckoutApi ignores the lookup parameters and is bound only to its own class.
        Function2 function22 = (scope, parameters) -> createCheckoutApi((Scope) scope, (ParametersHolder) parameters);
        Qo5 newQualifier14 = companion.a();
        List emptyList14 = z60.o();
        hp1 factoryInstance14 = new hp1(new St(newQualifier14, yD4.b(CheckoutApi.class), null, function22, factory, emptyList14));
        module.f(factoryInstance14);
        new Fj2(module, factoryInstance14);

        CheckoutInteractorDefinition checkoutInteractorDefinition = new CheckoutInteractorDefinition();
        Qo5 newQualifier15 = companion.a();
        List emptyList15 = z60.o();
        hp1 factoryInstance15 = new hp1(new St(newQualifier15, yD4.b(CheckoutInteractor.class), null, checkoutInteractorDefinition, factory, emptyList15));
        module.f(factoryInstance15);
        // Every CheckoutRepository lookup returns a CheckoutInteractor. Because this is a factory,
        // CheckoutSessionStorage, CheckoutExecutor, CheckoutOrderMapper, OrderSaver,
        // CheckoutRouter and the suggester presenter each get a separate one.
        Y11.a(qc3.a(new Fj2(module, factoryInstance15), null), yD4.b(CheckoutRepository.class));
        CheckoutPaymentDelegateDefinition checkoutPaymentDelegateDefinition = new CheckoutPaymentDelegateDefinition();
        Qo5 newQualifier16 = companion.a();
        List emptyList16 = z60.o();
        hp1 factoryInstance16 = new hp1(new St(newQualifier16, yD4.b(CheckoutPaymentDelegate.class), null, checkoutPaymentDelegateDefinition, factory, emptyList16));
        module.f(factoryInstance16);
        qc3.a(new Fj2(module, factoryInstance16), null);
        CheckoutDeliveryStateDelegateDefinition checkoutDeliveryStateDelegateDefinition = new CheckoutDeliveryStateDelegateDefinition();
        Qo5 newQualifier17 = companion.a();
        List emptyList17 = z60.o();
        hp1 factoryInstance17 = new hp1(new St(newQualifier17, yD4.b(CheckoutDeliveryStateDelegate.class), null, checkoutDeliveryStateDelegateDefinition, factory, emptyList17));
        module.f(factoryInstance17);
        qc3.a(new Fj2(module, factoryInstance17), null);
        CheckoutDeliveryRepositoryDefinition checkoutDeliveryRepositoryDefinition = new CheckoutDeliveryRepositoryDefinition();
        Qo5 newQualifier18 = companion.a();
        List emptyList18 = z60.o();
        hp1 factoryInstance18 = new hp1(new St(newQualifier18, yD4.b(CheckoutDeliveryRepository.class), null, checkoutDeliveryRepositoryDefinition, factory, emptyList18));
        module.f(factoryInstance18);
        qc3.a(new Fj2(module, factoryInstance18), null);
        CheckoutLegalInfoDelegateDefinition checkoutLegalInfoDelegateDefinition = new CheckoutLegalInfoDelegateDefinition();
        Qo5 newQualifier19 = companion.a();
        List emptyList19 = z60.o();
        hp1 factoryInstance19 = new hp1(new St(newQualifier19, yD4.b(CheckoutLegalInfoDelegate.class), null, checkoutLegalInfoDelegateDefinition, factory, emptyList19));
        module.f(factoryInstance19);
        qc3.a(new Fj2(module, factoryInstance19), null);
        CheckoutFeatureCheckerDefinition checkoutFeatureCheckerDefinition = new CheckoutFeatureCheckerDefinition();
        Qo5 newQualifier20 = companion.a();
        List emptyList20 = z60.o();
        hp1 factoryInstance20 = new hp1(new St(newQualifier20, yD4.b(CheckoutFeatureChecker.class), null, checkoutFeatureCheckerDefinition, factory, emptyList20));
        module.f(factoryInstance20);
        qc3.a(new Fj2(module, factoryInstance20), null);
        CheckoutCurrencyProviderDefinition checkoutCurrencyProviderDefinition = new CheckoutCurrencyProviderDefinition();
        Qo5 newQualifier21 = companion.a();
        List emptyList21 = z60.o();
        hp1 factoryInstance21 = new hp1(new St(newQualifier21, yD4.b(CheckoutCurrencyProvider.class), null, checkoutCurrencyProviderDefinition, factory, emptyList21));
        module.f(factoryInstance21);
        qc3.a(new Fj2(module, factoryInstance21), null);
        CheckoutCardFormatterDefinition checkoutCardFormatterDefinition = new CheckoutCardFormatterDefinition();
        Qo5 newQualifier22 = companion.a();
        List emptyList22 = z60.o();
        hp1 factoryInstance22 = new hp1(new St(newQualifier22, yD4.b(CheckoutCardFormatter.class), null, checkoutCardFormatterDefinition, factory, emptyList22));
        module.f(factoryInstance22);
        qc3.a(new Fj2(module, factoryInstance22), null);
        CheckoutPhoneMaskProviderDefinition checkoutPhoneMaskProviderDefinition = new CheckoutPhoneMaskProviderDefinition();
        Qo5 newQualifier23 = companion.a();
        List emptyList23 = z60.o();
        hp1 factoryInstance23 = new hp1(new St(newQualifier23, yD4.b(CheckoutPhoneMaskProvider.class), null, checkoutPhoneMaskProviderDefinition, factory, emptyList23));
        module.f(factoryInstance23);
        qc3.a(new Fj2(module, factoryInstance23), null);
        CheckoutTrackerDefinition checkoutTrackerDefinition = new CheckoutTrackerDefinition();
        Qo5 newQualifier24 = companion.a();
        List emptyList24 = z60.o();
        hp1 factoryInstance24 = new hp1(new St(newQualifier24, yD4.b(CheckoutTracker.class), null, checkoutTrackerDefinition, factory, emptyList24));
        module.f(factoryInstance24);
        qc3.a(new Fj2(module, factoryInstance24), null);
        CheckoutAmountFormatterDefinition checkoutAmountFormatterDefinition = new CheckoutAmountFormatterDefinition();
        Qo5 newQualifier25 = companion.a();
        List emptyList25 = z60.o();
        hp1 factoryInstance25 = new hp1(new St(newQualifier25, yD4.b(CheckoutAmountFormatter.class), null, checkoutAmountFormatterDefinition, factory, emptyList25));
        module.f(factoryInstance25);
        qc3.a(new Fj2(module, factoryInstance25), null);
        CheckoutStateStorageDefinition checkoutStateStorageDefinition = new CheckoutStateStorageDefinition();
        Qo5 newQualifier26 = companion.a();
        List emptyList26 = z60.o();
        hp1 factoryInstance26 = new hp1(new St(newQualifier26, yD4.b(CheckoutStateStorage.class), null, checkoutStateStorageDefinition, factory, emptyList26));
        module.f(factoryInstance26);
        qc3.a(new Fj2(module, factoryInstance26), null);
        CheckoutSuggesterStateMapperDefinition checkoutSuggesterStateMapperDefinition = new CheckoutSuggesterStateMapperDefinition();
        Qo5 newQualifier27 = companion.a();
        List emptyList27 = z60.o();
        hp1 factoryInstance27 = new hp1(new St(newQualifier27, yD4.b(CheckoutSuggesterStateMapper.class), null, checkoutSuggesterStateMapperDefinition, factory, emptyList27));
        module.f(factoryInstance27);
        qc3.a(new Fj2(module, factoryInstance27), null);
        BasicsDefinition basicsDefinition = new BasicsDefinition();
        Qo5 newQualifier28 = companion.a();
        // This is the only singleton in the module. Every CheckoutOrderRepository lookup returns
        // the same CheckoutSharedState, so it is the one object shared across all the
        // factory-built ones.
        Kind kind = Kind.Singleton;
        List emptyList28 = z60.o();
        St factoryDefinition = new St(newQualifier28, yD4.b(CheckoutSharedState.class), null, basicsDefinition, kind, emptyList28);
        Vb5 singleInstance = new Vb5(factoryDefinition);
        module.f(singleInstance);
        // The extra h step applies only to this singleton, and only when module.e() is true. The
        // factory blocks never take it.
        if (module.e()) {
            module.h(singleInstance);
        }
        // Bound as CheckoutOrderRepository, the type CheckoutInteractor resolves.
        Y11.a(qc3.a(new Fj2(module, singleInstance), null), yD4.b(CheckoutOrderRepository.class));
        CheckoutSuggesterStoreDefinition checkoutSuggesterStoreDefinition = new CheckoutSuggesterStoreDefinition();
        Qo5 newQualifier29 = companion.a();
        List emptyList29 = z60.o();
        // Looked up by class inside createCheckoutSuggesterStore. This is separate from the named
        // ko5 suggester store registered below.
        hp1 factoryInstance28 = new hp1(new St(newQualifier29, yD4.b(CheckoutSuggesterStore.class), null, checkoutSuggesterStoreDefinition, factory, emptyList29));
        module.f(factoryInstance28);
        qc3.a(new Fj2(module, factoryInstance28), null);
        CheckoutSuggesterPresenterDefinition checkoutSuggesterPresenterDefinition = new CheckoutSuggesterPresenterDefinition();
        Qo5 newQualifier30 = companion.a();
        List emptyList30 = z60.o();
        hp1 factoryInstance29 = new hp1(new St(newQualifier30, yD4.b(CheckoutSuggesterPresenter.class), null, checkoutSuggesterPresenterDefinition, factory, emptyList30));
        module.f(factoryInstance29);
        qc3.a(new Fj2(module, factoryInstance29), null);
        // Must differ from "CheckoutStore", because both stores share the type ko5.
        Qo5 ofDisplayName2 = ws4.b("CheckoutSuggesterStore");
        Function2 function23 = (scope, parameters) -> createCheckoutSuggesterStore((Scope) scope, (ParametersHolder) parameters);
        Qo5 newQualifier31 = companion.a();
        List emptyList31 = z60.o();
        hp1 factoryInstance30 = new hp1(new St(newQualifier31, yD4.b(ko5.class), ofDisplayName2, function23, factory, emptyList31));
        module.f(factoryInstance30);
        new Fj2(module, factoryInstance30);

        return GN5.a;
    }

    /**
     * Builds the checkout store. A CheckoutState.Payload must be lookup parameter 0.
     */
    public static final ko5 createCheckoutStore(Scope koinScope, ParametersHolder parametersHolder) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(parametersHolder, "<destruct>");
        CheckoutState.Payload payload = (CheckoutState.Payload) parametersHolder.a(0, yD4.b(CheckoutState.Payload.class));
        no5 storeFactory = (no5) koinScope.get(yD4.b(no5.class), null, null);
        // The initial state carries only the payload. Every other argument is null or false.
        CheckoutState checkoutState = new CheckoutState(payload, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, null, false, null, 8388606, null);
        // Because it is a factory definition, each store gets its own CheckoutSessionStorage, and
        // with it its own CheckoutInteractor.
        CheckoutSessionStorage checkoutSessionStorage = (CheckoutSessionStorage) koinScope.get(yD4.b(CheckoutSessionStorage.class), null, null);
        // The bootstrapper's first action is RestoreCachedState with the payload's cached state.
        // The executor is passed as a lambda, so it is resolved when the store factory calls the
        // lambda, not here.
        return no5.b.a(storeFactory, "CheckoutStore", false, checkoutState, new CheckoutBootstrapper((CheckoutSideEffects) koinScope.get(yD4.b(CheckoutSideEffects.class), null, null), new CheckoutAction[]{new CheckoutAction.RestoreCachedState(payload.getCachedState())}), () -> resolveCheckoutPresenter(koinScope), checkoutSessionStorage, 2, null);
    }

    /**
     * Resolves CheckoutExecutor and returns it as Vm1. The cast throws ClassCastException if
     * CheckoutExecutor stops being a Vm1.
     */
    public static final Vm1 resolveCheckoutPresenter(Scope koinScope) {
        return (Vm1) koinScope.get(yD4.b(CheckoutExecutor.class), null, null);
    }

    /**
     * The parameters are unused. CheckoutConfig and NetworkClient are not declared in this module,
     * so the scope must supply them.
     */
    public static final CheckoutApi createCheckoutApi(Scope koinScope, ParametersHolder parametersHolder) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(parametersHolder, "it");
        // configureJson is applied on every call, so each CheckoutApiImpl gets its own serializer.
        return new CheckoutApiImpl((CheckoutConfig) koinScope.get(yD4.b(CheckoutConfig.class), null, null), (NetworkClient) koinScope.get(yD4.b(NetworkClient.class), null, null), qh2.b(null, builder -> configureJson((Ig2) builder), 1, null));
    }

    /**
     * Serializer flags for CheckoutApiImpl: three are switched on and two off. Any change here
     * affects every instance createCheckoutApi builds.
     */
    public static final Unit configureJson(Ig2 jsonBuilder) {
        jf2.k(jsonBuilder, "$this$Json");
        jsonBuilder.j(true);
        jsonBuilder.i(true);
        jsonBuilder.m(false);
        jsonBuilder.f(true);
        jsonBuilder.h(false);
        return GN5.a;
    }

    /**
     * Builds the suggester store. A CheckoutSuggesterState.Payload must be lookup parameter 0.
     */
    public static final ko5 createCheckoutSuggesterStore(Scope koinScope, ParametersHolder parametersHolder) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(parametersHolder, "<destruct>");
        CheckoutSuggesterState.Payload payload = (CheckoutSuggesterState.Payload) parametersHolder.a(0, yD4.b(CheckoutSuggesterState.Payload.class));
        no5 storeFactory = (no5) koinScope.get(yD4.b(no5.class), null, null);
        // The initial state carries only the payload. The remaining arguments are null.
        CheckoutSuggesterState checkoutSuggesterState = new CheckoutSuggesterState(payload, null, null, null, null, 30, null);
        // This store gets a new CheckoutSuggesterStore in the slot where the checkout store gets
        // CheckoutSessionStorage.
        CheckoutSuggesterStore checkoutSuggesterStore = (CheckoutSuggesterStore) koinScope.get(yD4.b(CheckoutSuggesterStore.class), null, null);
        // Unlike the checkout store, this one restores no cached state. Init is its only startup
        // action.
        return no5.b.a(storeFactory, "CheckoutSuggesterStore", false, checkoutSuggesterState, new Db5(new CheckoutSuggesterAction[]{CheckoutSuggesterAction.Init.INSTANCE}), () -> resolveSuggesterPresenter(koinScope), checkoutSuggesterStore, 2, null);
    }

    /**
     * Resolves CheckoutSuggesterPresenter as Vm1. The same cast rule applies as in
     * resolveCheckoutPresenter.
     */
    public static final Vm1 resolveSuggesterPresenter(Scope koinScope) {
        return (Vm1) koinScope.get(yD4.b(CheckoutSuggesterPresenter.class), null, null);
    }
}
