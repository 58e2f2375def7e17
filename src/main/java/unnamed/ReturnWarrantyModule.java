/*
 * Registers three Koin factory definitions under the root scope: the return-and-warranty view
 * model, its text mapper and its interactor. Each resolution builds a new instance. The view
 * model's definition resolves the mapper and interactor from the same scope, so their definitions
 * must be loaded before a view model is requested. The view model also takes a domain model from
 * the parameters given at injection time.
 */
package unnamed;

import java.util.List;

import org.koin.core.definition.Kind;

import ua.midanor.b2c.core.returnAndWarranty.domain.ReturnWarrantyDomainModel;

public abstract class ReturnWarrantyModule {
    public static final void defineModule(final KoinModule module) {
        RuntimeChecks.checkNotNullParameter(module, "<this>");
        DefinitionFunction definition = (scope, it) -> createViewModel((KoinScope) scope, (InjectionParameters) it);
        QualifierName qualifier = KoinApp.Companion.rootScopeQualifier();
        // The same Factory kind is reused for all three definitions, so none of them caches an
        // instance.
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionHelpers.emptyList();
        FactoryDefinition beanDefinition = new FactoryDefinition(qualifier, KClassRef.of(ReturnWarrantyViewModel.class), null, definition, kind, secondaryTypes);
        FactoryInstance factoryInstance = new FactoryInstance(beanDefinition);
        module.register(factoryInstance);
        ModuleRegistration moduleRegistration = new ModuleRegistration(module, factoryInstance);
        DefinitionFunction mapperFactory = new DefinitionFunction() {
            // Resolves Localisation from the calling scope on each call and hands it to a new
            // mapper.
            public final ReturnWarrantyTextMapper create(KoinScope $this$factory, InjectionParameters it) {
                RuntimeChecks.checkNotNullParameter($this$factory, "$this$factory");
                RuntimeChecks.checkNotNullParameter(it, "it");
                Localisation localisation = (Localisation) $this$factory.get(KClassRef.of(Localisation.class), null, null);
                return new ReturnWarrantyTextMapper(localisation);
            }

            @Override
            public Object invoke(Object scope, Object parameters) {
                return create((KoinScope) scope, (InjectionParameters) parameters);
            }
        };
        QualifierName qualifier2 = KoinApp.Companion.rootScopeQualifier();
        List secondaryTypes2 = CollectionHelpers.emptyList();
        FactoryDefinition beanDefinition2 = new FactoryDefinition(qualifier2, KClassRef.of(ReturnWarrantyTextMapper.class), null, mapperFactory, kind, secondaryTypes2);
        FactoryInstance factoryInstance2 = new FactoryInstance(beanDefinition2);
        module.register(factoryInstance2);
        SingleDefinitionBuilder.applyOptions(new ModuleRegistration(module, factoryInstance2), null);
        DefinitionFunction interactorFactory = new DefinitionFunction() {
            // Resolves Localisation, ReturnWarrantyRepository and ApplicationConfig from the
            // calling scope, so each must have a loaded definition; the interactor constructor
            // takes them in that order.
            public final ReturnWarrantyInteractor create(KoinScope $this$factory, InjectionParameters it) {
                RuntimeChecks.checkNotNullParameter($this$factory, "$this$factory");
                RuntimeChecks.checkNotNullParameter(it, "it");
                Localisation localisation = (Localisation) $this$factory.get(KClassRef.of(Localisation.class), null, null);
                ReturnWarrantyRepository repository = (ReturnWarrantyRepository) $this$factory.get(KClassRef.of(ReturnWarrantyRepository.class), null, null);
                ApplicationConfig applicationConfig = (ApplicationConfig) $this$factory.get(KClassRef.of(ApplicationConfig.class), null, null);
                return new ReturnWarrantyInteractor(localisation, repository, applicationConfig);
            }

            @Override
            public Object invoke(Object scope, Object parameters) {
                return create((KoinScope) scope, (InjectionParameters) parameters);
            }
        };
        QualifierName qualifier3 = KoinApp.Companion.rootScopeQualifier();
        List secondaryTypes3 = CollectionHelpers.emptyList();
        FactoryDefinition beanDefinition3 = new FactoryDefinition(qualifier3, KClassRef.of(ReturnWarrantyInteractor.class), null, interactorFactory, kind, secondaryTypes3);
        FactoryInstance factoryInstance3 = new FactoryInstance(beanDefinition3);
        module.register(factoryInstance3);
        SingleDefinitionBuilder.applyOptions(new ModuleRegistration(module, factoryInstance3), null);
    }

    public static final ReturnWarrantyViewModel createViewModel(KoinScope $this$viewModel, InjectionParameters parameters) {
        RuntimeChecks.checkNotNullParameter($this$viewModel, "$this$viewModel");
        RuntimeChecks.checkNotNullParameter(parameters, "<destruct>");
        // The domain model is read from position 0 of the injection parameters, so callers must
        // pass it first when requesting the view model.
        ReturnWarrantyDomainModel model = (ReturnWarrantyDomainModel) parameters.getAt(0, KClassRef.of(ReturnWarrantyDomainModel.class));
        // The mapper and interactor come from the factory definitions above, so every view model
        // gets fresh instances of both.
        return new ReturnWarrantyViewModel((ReturnWarrantyTextMapper) $this$viewModel.get(KClassRef.of(ReturnWarrantyTextMapper.class), null, null), (ReturnWarrantyInteractor) $this$viewModel.get(KClassRef.of(ReturnWarrantyInteractor.class), null, null), model);
    }
}
