/*
 * Builds a Koin module for notification settings. createModule hands defineModule to
 * ModuleDsl.module; defineModule first lets NotificationSettingsDeclarations add its own entries,
 * then registers two Kind.Factory definitions under the root qualifier. The presenter factory
 * resolves a NotificationSettingsSource from the scope. The store factory resolves a StoreFactory
 * and gives the store a supplier that looks up the presenter from that same scope through
 * resolveSettingsViewModel.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.Koin;
import org.koin.core.definition.Kind;

import ua.midanor.b2c.feature.notification.settings.mvi.NotificationSettingsPresenter;
import ua.midanor.b2c.feature.notification.settings.mvi.NotificationSettingsReducer;
import ua.midanor.b2c.feature.notification.settings.mvi.NotificationSettingsState;

public abstract class NotificationSettingsModule {

    public static final ModuleDeclaration createModule() {
        // The lambda only casts its input and forwards it, so every definition lives in
        // defineModule.
        return ModuleDsl.module(false, module -> defineModule((ModuleDeclaration) module), 1, null);
    }

    public static final UnitValue defineModule(ModuleDeclaration module) {
        NullChecks.checkParameterNotNull(module, "$this$module");
        NotificationSettingsDeclarations.declare(module);
        // Each factory lambda receives the resolving scope and parameters, casts them, and
        // delegates to a static creator below.
        TwoArgFunction factory = (scope, params) -> createSettingsViewModel((Scope) scope, (FactoryParameters) params);
        KoinApp.Companion companion = KoinApp.Companion;
        QualifierName qualifierName = companion.rootQualifier();
        Kind kind = Kind.Factory;
        // Presenter definition: root qualifier, NotificationSettingsPresenter as the bound class,
        // and an empty list of secondary types.
        FactoryDefinition factoryDefinition = new FactoryDefinition(qualifierName, KClassRef.of(NotificationSettingsPresenter.class), null, factory, kind, CollectionsJVM.emptyList());
        FactoryInstance factoryInstance = new FactoryInstance(factoryDefinition);
        module.register(factoryInstance);
        new ModuleRegistration(module, factoryInstance);
        TwoArgFunction factory2 = (scope, params) -> createSettingsStore((Scope) scope, (FactoryParameters) params);
        QualifierName qualifierName2 = companion.rootQualifier();
        // The store wrapper reuses the Factory kind, so each request builds a new store through
        // createSettingsStore.
        FactoryDefinition factoryDefinition2 = new FactoryDefinition(qualifierName2, KClassRef.of(NotificationSettingsStoreWrapper.class), null, factory2, kind, CollectionsJVM.emptyList());
        FactoryInstance factoryInstance2 = new FactoryInstance(factoryDefinition2);
        module.register(factoryInstance2);
        new ModuleRegistration(module, factoryInstance2);
        return UnitValue.INSTANCE;
    }

    /**
     * The parameters are only null-checked and never read; the source is resolved with no
     * qualifier and no parameters.
     */
    public static final NotificationSettingsPresenter createSettingsViewModel(Scope factory, FactoryParameters it) {
        NullChecks.checkParameterNotNull(factory, "$this$factory");
        NullChecks.checkParameterNotNull(it, "it");
        return new NotificationSettingsPresenter((NotificationSettingsSource) factory.get(KClassRef.of(NotificationSettingsSource.class), null, null));
    }

    public static final NotificationSettingsStoreWrapper createSettingsStore(Scope factory, FactoryParameters it) {
        NullChecks.checkParameterNotNull(factory, "$this$factory");
        NullChecks.checkParameterNotNull(it, "it");
        // Each call takes a StoreFactory from the scope, a fresh initial state and a new reducer.
        StoreFactory storeFactory = (StoreFactory) factory.get(KClassRef.of(StoreFactory.class), null, null);
        NotificationSettingsState state = NotificationSettingsState.Companion.initial();
        NotificationSettingsReducer reducer = new NotificationSettingsReducer();
        // The bootstrapper is given a single Init action.
        NotificationSettingsAction[] actions = {NotificationSettingsAction.Init.INSTANCE};
        // mask 2 leaves the third argument at its default
        StateHolder2 store = StoreFactory.DefaultImpls.create(storeFactory, "NotificationSettingsStore", false, state, new ActionBootstrapper(actions), () -> resolveSettingsViewModel(factory), reducer, 2, null);
        return new NotificationSettingsStoreWrapper(store);
    }

    /**
     * Returns the presenter, typed as PresenterContract, from whatever factory the scope has
     * registered for NotificationSettingsPresenter.
     */
    public static final PresenterContract resolveSettingsViewModel(Scope koinScope) {
        return (PresenterContract) koinScope.get(KClassRef.of(NotificationSettingsPresenter.class), null, null);
    }
}
