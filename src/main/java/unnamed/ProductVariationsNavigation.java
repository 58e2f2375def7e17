/*
 * Connects the product-variations screen to Compose navigation. configureVariationsNavGraph hands
 * ProductVariationsRoute to the controller. registerVariationsScreen adds a destination for that
 * route. The destination's content reads a ProductVariationsModulePayload from a scoped
 * MemoryCache, resolves ProductVariationsViewModel with parameters built from that payload, and
 * renders ProductVariationsScreen. Both the back handler and the result handler set a remembered
 * closing flag and remove the cached payload. Back then calls e0 on the nav controller, while
 * result stores the VariationResult under ProductVariationsResultKey.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import ua.midanor.b2c.feature.product.details.variations.domain.model.initial.ProductVariationsModulePayload;
import ua.midanor.b2c.feature.product.variations.ui.contract.VariationResult;

public abstract class ProductVariationsNavigation {
    public static final void configureVariationsNavGraph(androidx.navigation.e controller) {
        jf2.k(controller, "<this>");
        // The value 6 sets bits 2 and 4, marking the two null arguments as taking their default
        // values.
        androidx.navigation.e.Z(controller, ProductVariationsRoute.INSTANCE, null, null, 6, null);
    }

    public static final void registerVariationsScreen(wX2 builder, ProductDetailsRouter router) {
        jf2.k(builder, "<this>");
        jf2.k(router, "router");
        Xt0 composableContent = Zt0.c(702461768, true, new AP1() {
            // Bridge used by the result lambda so that it can call onResult with the captured
            // cache, controller and flag.
            public static GN5 dispatchResult(MemoryCache cache, yX2 navController, JT2 closingState, VariationResult result) {
                return onResult(cache, navController, closingState, result);
            }

            public static final boolean isClosing(JT2 closingState) {
                return (Boolean) closingState.getValue();
            }

            public static final void setClosing(JT2 closingState, boolean closing) {
                closingState.setValue(closing);
            }

            public static final Dv3 createParameters(ProductVariationsModulePayload payload) {
                return Ev3.b(payload);
            }

            // The flag is set before the payload is removed. The recomposition that follows then
            // sees no payload while closing is true, so c0 is not called again.
            public static final GN5 onBack(MemoryCache cache, yX2 navController, JT2 closingState) {
                setClosing(closingState, true);
                cache.remove("variation_view_model_key");
                navController.e0();
                return GN5.a;
            }

            // Unlike onBack, this does not call e0. It only stores the result on navController
            // under ProductVariationsResultKey.
            public static final GN5 onResult(MemoryCache cache, yX2 navController, JT2 closingState, VariationResult result) {
                jf2.k(result, "result");
                setClosing(closingState, true);
                cache.remove("variation_view_model_key");
                NavigationResults.setResult(navController, "ProductVariationsResultKey", result);
                return GN5.a;
            }

            public final void content(Rc $this$composable, androidx.navigation.d it, SF0 composer, int changed) {
                jf2.k($this$composable, "$this$composable");
                jf2.k(it, "it");
                if (fG0.H()) {
                    fG0.Q(702461768, changed, -1,
                            "ua.midanor.b2c.feature.product.variations.ui.navigation.productVariationsScreen.<anonymous> (ProductVariationsScreenRoute.kt:34)");
                }
                composer.e(414512006);
                tY4 koinScope = Cj2.e(composer, 0);
                Qm5 parametersState = eh5.o(null, composer, 0);
                composer.e(855641119);
                // The MemoryCache is fetched again only when the scope changes or nothing has been
                // remembered yet. Otherwise the same instance is reused across recompositions.
                boolean cacheChanged = composer.S(null) | composer.S(koinScope);
                Object cached = composer.f();
                if (cacheChanged || cached == SF0.a_4.a()) {
                    VariationsViewModelFactory factory = new VariationsViewModelFactory(parametersState);
                    cached = koinScope.f(yD4.b(MemoryCache.class), null, factory);
                    composer.J(cached);
                }
                composer.O();
                composer.O();
                MemoryCache cache = (MemoryCache) cached;
                Object cachedClosing = composer.f();
                // The closing flag is created once, starting at false, and is then kept across
                // recompositions. onBack and onResult only ever set it to true.
                if (cachedClosing == SF0.a_4.a()) {
                    cachedClosing = eh5.i(Boolean.FALSE, null, 2, null);
                    composer.J(cachedClosing);
                }
                JT2 closingState = (JT2) cachedClosing;
                yX2 navController = ((NavControllerHolder) composer.A(NavigationCompositionLocals.getLocalNavControllerHolder())).getNavController();
                ProductVariationsModulePayload payload = (ProductVariationsModulePayload) cache.get("variation_view_model_key");
                // Without a payload there is nothing to show, unless the screen is already closing
                if (payload == null && !isClosing(closingState)) {
                    // This check runs on every recomposition, so c0 fires on each pass in which
                    // the payload is missing and the flag is still false.
                    navController.c0();
                }
                composer.T(-1551715113);
                boolean payloadChanged = composer.l(payload);
                Object cachedParameters = composer.f();
                // The parameters lambda is rebuilt when the payload changes, so the view model
                // lookup always captures the current payload, including null.
                if (payloadChanged || cachedParameters == SF0.a_4.a()) {
                    cachedParameters = (gP1) () -> createParameters(payload);
                    composer.J(cachedParameters);
                }
                gP1 parameters = (gP1) cachedParameters;
                composer.I();
                composer.e(-1614864554);
                qZ5 storeOwner = Zx2.a_4.a(composer, Zx2.c);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CV0 extras = DV0.a(storeOwner);
                tY4 viewModelScope = Cj2.e(composer, 0);
                // The view model is resolved with the store from the required owner, the creation
                // extras and the scope, plus the parameters lambda built above.
                fZ5 resolvedViewModel = KW1.b(yD4.b(ProductVariationsViewModel.class), storeOwner.G(), null, extras, null, viewModelScope, parameters);
                composer.O();
                ProductVariationsViewModel viewModel = (ProductVariationsViewModel) resolvedViewModel;
                ProductDetailsRouter productDetailsRouter = router;
                composer.T(-1551709526);
                // Both handlers are remembered and rebuilt only when closingState, cache or
                // navController changes, so ProductVariationsScreen receives the same lambda
                // instances between those changes.
                boolean backChanged = composer.S(closingState) | composer.l(cache) | composer.l(navController);
                Object cachedBack = composer.f();
                if (backChanged || cachedBack == SF0.a_4.a()) {
                    cachedBack = (gP1) () -> onBack(cache, navController, closingState);
                    composer.J(cachedBack);
                }
                gP1 backHandler = (gP1) cachedBack;
                composer.I();
                composer.T(-1551703113);
                boolean resultChanged = composer.S(closingState) | composer.l(cache) | composer.l(navController);
                Object cachedResult = composer.f();
                if (resultChanged || cachedResult == SF0.a_4.a()) {
                    cachedResult = (iP1) result -> dispatchResult(cache, navController, closingState, (VariationResult) result);
                    composer.J(cachedResult);
                }
                iP1 resultHandler = (iP1) cachedResult;
                composer.I();
                ProductVariationsScreenComposables.ProductVariationsScreen(viewModel, productDetailsRouter, backHandler, resultHandler, composer, 0, 0);
                if (fG0.H()) {
                    fG0.P();
                }
            }

            @Override
            public Object k(Object o, Object o1, Object o2, Object o3) {
                content((Rc) o, (androidx.navigation.d) o1, (SF0) o2, ((Number) o3).intValue());
                return GN5.a;
            }
        });
        Map map = LH2.h();
        List list = z60.o();
        KF0 destination = new KF0((JF0) builder.h().d(JF0.class), yD4.b(ProductVariationsRoute.class), map, composableContent);
        // Every entry of list is attached to the destination before the destination is added to
        // the builder.
        for (androidx.navigation.g deepLink : (List<androidx.navigation.g>) list) {
            destination.c(deepLink);
        }
        destination.h(null);
        destination.i(null);
        destination.j(null);
        destination.k(null);
        destination.l(null);
        // The destination is added only after all deep links and the five null settings have been
        // applied.
        builder.g(destination);
    }
}
