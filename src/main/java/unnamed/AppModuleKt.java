/*
 * Declares one dependency-injection module. For each provided type it pairs a factory with that
 * type's class in an St definition, wraps it in hp1 or Vb5, adds it through module.f and chains
 * the follow-up calls on Fj2. Every definition is Kind.Factory except PageSourceCoordinator, which
 * is Kind.Singleton with an optional early build. Four definitions use lambdas over the static
 * create methods at the bottom, and the rest use separate factory classes. Each factory builds its
 * object from types looked up through the scope it is given: some are registered here, and some,
 * like FeatureToggle, are not.
 */
package unnamed;

import org.koin.core.definition.Kind;

import ua.midanor.b2c.navigation.launcher.SubscriptionLauncher;

public abstract class AppModuleKt {

    /**
     * Nothing is registered until FP2.b invokes the lambda, which casts the module to EP2 and
     * hands it to defineModule.
     */
    public static final EP2 appModule() {
        return FP2.b(false, module -> defineModule((EP2) module), 1, null);
    }

    /**
     * Adds every definition in source order and returns GN5.a. No factory runs here: factories and
     * lambdas are only stored, so the scope lookups inside them happen later, when a value is
     * requested.
     */
    public static final GN5 defineModule(EP2 module) {
        // Lambda factory: it casts the untyped scope and parameters to tY4 and Dv3 and delegates
        // to createCartService. OrderCoordinator, CatalogService and PriceCalculator are wired the
        // same way.
        wP1 cartFactory = (scope, params) -> createCartService((tY4) scope, (Dv3) params);
        zY4.a companion = zY4.e;
        // Each St takes companion.a(), the provided class, null, the factory, the Kind and
        // z60.o(). Only the class, the factory and the Kind change between definitions.
        St cartDefinition = new St(companion.a(),
                yD4.b(CartController.class),
                null, cartFactory, Kind.Factory, z60.o());
        // Factory definitions are wrapped in hp1; the singleton near the end uses Vb5 instead.
        hp1 cartInstance = new hp1(cartDefinition);
        module.f(cartInstance);
        new Fj2(module, cartInstance);

        // This is the only factory given a constructor argument: it keeps RoomLauncher.Companion
        // and calls its get on every create.
        RoomLauncherProviderFactory roomFactory = new RoomLauncherProviderFactory(RoomLauncher.Companion);
        St roomDefinition = new St(companion.a(),
                yD4.b(RoomLauncher.class),
                null, roomFactory, Kind.Factory, z60.o());
        hp1 roomInstance = new hp1(roomDefinition);
        module.f(roomInstance);
        // Here the class given to Y11.a is the same RoomLauncher class the definition already
        // provides, unlike the other Y11.a calls, which name a different type.
        Y11.a(qc3.a(new Fj2(module, roomInstance), null), yD4.b(RoomLauncher.class));

        // Factory class names often differ from what they build. The class inside the St call is
        // what a definition provides, so ConfigFactory provides CompanyScheduleLauncher and
        // SyncFactory below provides PaymentFlowLauncher.
        ConfigFactory configFactory = new ConfigFactory();
        St configDefinition = new St(companion.a(),
                yD4.b(CompanyScheduleLauncher.class),
                null, configFactory, Kind.Factory, z60.o());
        hp1 configInstance = new hp1(configDefinition);
        module.f(configInstance);
        qc3.a(new Fj2(module, configInstance), null);

        SyncFactory syncFactory = new SyncFactory();
        St flowDefinition = new St(companion.a(),
                yD4.b(PaymentFlowLauncher.class),
                null, syncFactory, Kind.Factory, z60.o());
        hp1 flowInstance = new hp1(flowDefinition);
        module.f(flowInstance);
        qc3.a(new Fj2(module, flowInstance), null);

        TokenFactory tokenFactory = new TokenFactory();
        St tokenDefinition = new St(companion.a(),
                yD4.b(SmartCategoryLauncherImpl.class),
                null, tokenFactory, Kind.Factory, z60.o());
        hp1 tokenInstance = new hp1(tokenDefinition);
        module.f(tokenInstance);
        // Registered as SmartCategoryLauncherImpl, with SmartCategoryLauncher given to Y11.a.
        // TokenFactory and ProfileFactory both build from a SmartCategoryUrlBuilder.
        Y11.a(qc3.a(new Fj2(module, tokenInstance), null), yD4.b(SmartCategoryLauncher.class));

        ClockFactory clockFactory = new ClockFactory();
        St clockDefinition = new St(companion.a(),
                yD4.b(Clock.class),
                null, clockFactory, Kind.Factory, z60.o());
        hp1 clockInstance = new hp1(clockDefinition);
        module.f(clockInstance);
        qc3.a(new Fj2(module, clockInstance), null);

        // SubscriptionLauncher is the one provided type imported from another package.
        SubscriptionLauncherFactory subscriptionFactory = new SubscriptionLauncherFactory();
        St subscriptionDefinition = new St(companion.a(),
                yD4.b(SubscriptionLauncher.class),
                null, subscriptionFactory, Kind.Factory, z60.o());
        hp1 subscriptionInstance = new hp1(subscriptionDefinition);
        module.f(subscriptionInstance);
        qc3.a(new Fj2(module, subscriptionInstance), null);

        ProfileFactory profileFactory = new ProfileFactory();
        St profileDefinition = new St(companion.a(),
                yD4.b(SmartCategoryRouterImpl.class),
                null, profileFactory, Kind.Factory, z60.o());
        hp1 profileInstance = new hp1(profileDefinition);
        module.f(profileInstance);
        // createOrderService looks up SmartCategoryRouter, and this registration is the only one
        // in this module that names that class.
        Y11.a(qc3.a(new Fj2(module, profileInstance), null), yD4.b(SmartCategoryRouter.class));

        // OrderCoordinator has the most dependencies of any definition here: createOrderService
        // makes eight lookups and also passes the scope itself.
        wP1 orderFactory = (scope, params) -> createOrderService((tY4) scope, (Dv3) params);
        St orderDefinition = new St(companion.a(),
                yD4.b(OrderCoordinator.class),
                null, orderFactory, Kind.Factory, z60.o());
        hp1 orderInstance = new hp1(orderDefinition);
        module.f(orderInstance);
        new Fj2(module, orderInstance);

        // CatalogService, built by createCatalogService, is a different type from ProductsCatalog,
        // which CatalogFactory provides further down.
        wP1 catalogFactory = (scope, params) -> createCatalogService((tY4) scope, (Dv3) params);
        St catalogDefinition = new St(companion.a(),
                yD4.b(CatalogService.class),
                null, catalogFactory, Kind.Factory, z60.o());
        hp1 catalogInstance = new hp1(catalogDefinition);
        module.f(catalogInstance);
        new Fj2(module, catalogInstance);

        // Session, DeeplinkProcessor, PushRouteDeepLinkHandler, CartRepository and PricingService,
        // registered from here on, are the five types OrderFactory looks up to build
        // OrderProcessor. Because they are Kind.Factory definitions, each such lookup makes a new
        // instance.
        SessionFactory sessionFactory = new SessionFactory();
        St sessionDefinition = new St(companion.a(),
                yD4.b(Session.class),
                null, sessionFactory, Kind.Factory, z60.o());
        hp1 sessionInstance = new hp1(sessionDefinition);
        module.f(sessionInstance);
        qc3.a(new Fj2(module, sessionInstance), null);

        InvoiceFactory invoiceFactory = new InvoiceFactory();
        St deeplinkDefinition = new St(companion.a(),
                yD4.b(DeeplinkProcessor.class),
                null, invoiceFactory, Kind.Factory, z60.o());
        hp1 deeplinkInstance = new hp1(deeplinkDefinition);
        module.f(deeplinkInstance);
        qc3.a(new Fj2(module, deeplinkInstance), null);

        // CartServiceFactory provides CartRepository; CartController, registered first, comes from
        // createCartService instead.
        CartServiceFactory cartRepositoryFactory = new CartServiceFactory();
        St cartRepositoryDefinition = new St(companion.a(),
                yD4.b(CartRepository.class),
                null, cartRepositoryFactory, Kind.Factory, z60.o());
        hp1 cartRepositoryInstance = new hp1(cartRepositoryDefinition);
        module.f(cartRepositoryInstance);
        qc3.a(new Fj2(module, cartRepositoryInstance), null);

        // CheckoutFactory provides PushRouteDeepLinkHandler, built from eight scope lookups.
        CheckoutFactory checkoutFactory = new CheckoutFactory();
        St checkoutDefinition = new St(companion.a(),
                yD4.b(PushRouteDeepLinkHandler.class),
                null, checkoutFactory, Kind.Factory, z60.o());
        hp1 checkoutInstance = new hp1(checkoutDefinition);
        module.f(checkoutInstance);
        qc3.a(new Fj2(module, checkoutInstance), null);

        PricingFactory pricingFactory = new PricingFactory();
        St pricingDefinition = new St(companion.a(),
                yD4.b(PricingService.class),
                null, pricingFactory, Kind.Factory, z60.o());
        hp1 pricingInstance = new hp1(pricingDefinition);
        module.f(pricingInstance);
        qc3.a(new Fj2(module, pricingInstance), null);

        // Its five dependencies are registered above, and its lookups run only when an
        // OrderProcessor is requested, not during defineModule.
        OrderFactory orderDefinitionFactory = new OrderFactory();
        St orderProcessorDefinition = new St(companion.a(),
                yD4.b(OrderProcessor.class),
                null, orderDefinitionFactory, Kind.Factory, z60.o());
        hp1 orderProcessorInstance = new hp1(orderProcessorDefinition);
        module.f(orderProcessorInstance);
        qc3.a(new Fj2(module, orderProcessorInstance), null);

        ShippingFactory shippingFactory = new ShippingFactory();
        St shippingDefinition = new St(companion.a(),
                yD4.b(ShippingService.class),
                null, shippingFactory, Kind.Factory, z60.o());
        hp1 shippingInstance = new hp1(shippingDefinition);
        module.f(shippingInstance);
        qc3.a(new Fj2(module, shippingInstance), null);

        CatalogFactory catalogsFactory = new CatalogFactory();
        St catalogDefinitionFactory = new St(companion.a(),
                yD4.b(ProductsCatalog.class),
                null, catalogsFactory, Kind.Factory, z60.o());
        hp1 productsCatalogInstance = new hp1(catalogDefinitionFactory);
        module.f(productsCatalogInstance);
        qc3.a(new Fj2(module, productsCatalogInstance), null);

        // PriceCalculator is built from the scope itself, FeatureToggle and DiscountRepository;
        // DiscountRepository is not registered in this module.
        wP1 priceFactory = (scope, params) -> createPriceService((tY4) scope, (Dv3) params);
        St priceDefinition = new St(companion.a(),
                yD4.b(PriceCalculator.class),
                null, priceFactory, Kind.Factory, z60.o());
        hp1 priceInstance = new hp1(priceDefinition);
        module.f(priceInstance);
        new Fj2(module, priceInstance);

        PaymentFactory paymentFactory = new PaymentFactory();
        St paymentDefinition = new St(companion.a(),
                yD4.b(PaymentService.class),
                null, paymentFactory, Kind.Factory, z60.o());
        hp1 paymentInstance = new hp1(paymentDefinition);
        module.f(paymentInstance);
        qc3.a(new Fj2(module, paymentInstance), null);

        // ReviewService is the provided class, and ReviewRepository is the class given to Y11.a
        // for it.
        ReviewFactory reviewFactory = new ReviewFactory();
        St reviewDefinition = new St(companion.a(),
                yD4.b(ReviewService.class), null, reviewFactory,
                Kind.Factory, z60.o());
        hp1 reviewInstance = new hp1(reviewDefinition);
        module.f(reviewInstance);
        Y11.a(qc3.a(new Fj2(module, reviewInstance), null), yD4.b(ReviewRepository.class));

        // StorageFactory returns a new ProductSourceRegistry per request; the singleton below
        // looks one up when it is built.
        StorageFactory storageFactory = new StorageFactory();
        St providerDefinition = new St(companion.a(),
                yD4.b(ProductSourceRegistry.class), null, storageFactory, Kind.Factory, z60.o());
        hp1 providerInstance = new hp1(providerDefinition);
        module.f(providerInstance);
        qc3.a(new Fj2(module, providerInstance), null);

        AccountRepositoryFactory accountsFactory = new AccountRepositoryFactory();
        // This is the only Kind.Singleton definition in this module; AccountRepositoryFactory
        // builds it from PageSourceSelector and ProductSourceRegistry.
        St accountDefinition = new St(companion.a(),
                yD4.b(PageSourceCoordinator.class),
                null, accountsFactory, Kind.Singleton, z60.o());
        // The singleton definition is wrapped in Vb5 rather than hp1, and this same object is what
        // module.h receives.
        Vb5 singleAccount = new Vb5(accountDefinition);
        module.f(singleAccount);
        // Modules created at start build this singleton eagerly
        if (module.e()) {
            module.h(singleAccount);
        }
        // PageSourceProvider is given to Y11.a for the PageSourceCoordinator singleton.
        Y11.a(qc3.a(new Fj2(module, singleAccount), null), yD4.b(PageSourceProvider.class));

        return GN5.a;
    }

    /**
     * Builds CartController from the router, the toggle, the deeplink service and the scope
     * itself, which goes in as the second argument.
     */
    public static final CartController createCartService(tY4 $this$factory, Dv3 it) {
        jf2.k($this$factory, "$this$factory");
        jf2.k(it, "it");
        UrlRouteHandler router = (UrlRouteHandler) $this$factory.f(yD4.b(UrlRouteHandler.class), null, null);
        tY4 scope = $this$factory;
        FeatureToggle featureToggle = (FeatureToggle) $this$factory.f(yD4.b(FeatureToggle.class), null, null);
        DeeplinkService deeplinkService = (DeeplinkService) $this$factory.f(yD4.b(DeeplinkService.class), null, null);
        return new CartController(router, scope, featureToggle, deeplinkService);
    }

    /**
     * The params holder is passed only to jf2.k, so arguments supplied with a lookup do not reach
     * PriceCalculator. The same holds for the other create methods here.
     */
    public static final PriceCalculator createPriceService(tY4 $this$factory, Dv3 it) {
        jf2.k($this$factory, "$this$factory");
        jf2.k(it, "it");
        tY4 priceScope = $this$factory;
        FeatureToggle priceFeatureToggle = (FeatureToggle) $this$factory.f(yD4.b(FeatureToggle.class), null, null);
        DiscountRepository discountRepository = (DiscountRepository) $this$factory.f(yD4.b(DiscountRepository.class), null, null);
        return new PriceCalculator(priceScope, priceFeatureToggle, discountRepository);
    }

    /**
     * Lookups run in one order and values go to the constructor in another: productDetailsRouter,
     * urlRouteHandler, featureToggle, scope, the mapper use case, smartCategoryRouter, the
     * notification launcher, orderRouter, then qualityUrlTransformer. Argument positions, not
     * lookup order, decide where each value lands.
     */
    public static final OrderCoordinator createOrderService(tY4 $this$factory, Dv3 it) {
        jf2.k($this$factory, "$this$factory");
        jf2.k(it, "it");
        ProductDetailsRouter productDetailsRouter = (ProductDetailsRouter) $this$factory.f(yD4.b(ProductDetailsRouter.class), null, null);
        SmartCategoryRouter smartCategoryRouter = (SmartCategoryRouter) $this$factory.f(yD4.b(SmartCategoryRouter.class), null, null);
        MapProductDetailsToCoreProductUseCase mapProductDetailsToCoreProductUseCase = (MapProductDetailsToCoreProductUseCase) $this$factory.f(yD4.b(MapProductDetailsToCoreProductUseCase.class), null, null);
        FeatureToggle featureToggle = (FeatureToggle) $this$factory.f(yD4.b(FeatureToggle.class), null, null);
        UrlRouteHandler urlRouteHandler = (UrlRouteHandler) $this$factory.f(yD4.b(UrlRouteHandler.class), null, null);
        tY4 scope = $this$factory;
        NotificationCenterLauncher notificationAction = (NotificationCenterLauncher) $this$factory.f(yD4.b(NotificationCenterLauncher.class),
                null, null);
        OrderRouter orderRouter = (OrderRouter) $this$factory.f(yD4.b(OrderRouter.class), null, null);
        QualityUrlTransformer qualityUrlTransformer = (QualityUrlTransformer) $this$factory.f(yD4.b(QualityUrlTransformer.class), null, null);
        return new OrderCoordinator(productDetailsRouter, urlRouteHandler, featureToggle, scope,
                mapProductDetailsToCoreProductUseCase, smartCategoryRouter, notificationAction, orderRouter, qualityUrlTransformer);
    }

    /**
     * Java evaluates arguments left to right, so CatalogRepository is looked up first, then
     * UrlRouteHandler, then FeatureToggle; the scope itself is the third argument.
     */
    public static final CatalogService createCatalogService(tY4 $this$factory, Dv3 it) {
        jf2.k($this$factory, "$this$factory");
        jf2.k(it, "it");
        return new CatalogService((CatalogRepository) $this$factory.f(yD4.b(CatalogRepository.class), null, null),
                (UrlRouteHandler) $this$factory.f(yD4.b(UrlRouteHandler.class), null, null),
                $this$factory, (FeatureToggle) $this$factory.f(yD4.b(FeatureToggle.class), null, null));
    }
}
