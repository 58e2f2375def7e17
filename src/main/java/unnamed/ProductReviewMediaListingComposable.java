/*
 * Draws the product review media listing destination from a navigation back stack entry. It finds
 * the host activity, decodes the entry's arguments into a ProductReviewMediaListingScreenRoute,
 * and resolves a view model whose parameters carry ListingIntent.Init for the route's productId.
 * It then collects the view model's UI state. The parameters lambda, the snackbar state, the
 * component factory and the callbacks are cached through the composer and rebuilt only when their
 * keys change. Two screen functions then receive the state, the shared snackbar state, and
 * callbacks that send intents to the view model or pop the back stack.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import ua.midanor.b2c.feature.product.review.media.listing.mvi.ListingIntent;

/**
 * Renders the product review media listing screen for the {@link ProductReviewMediaListingScreenRoute} destination.
 */
public final class ProductReviewMediaListingComposable implements Function4 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ProductReviewMediaListingComposable INSTANCE = new ProductReviewMediaListingComposable();

    public final void renderListing(ComposableScope composableScope, NavBackStackEntry navBackStackEntry, Composer composer, int $changed) {
        BaseFragmentActivity fragmentActivity;
        Bundle withDefaults;
        long productId;
        ViewModelStoreOwner viewModelStoreOwner;
        Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        // This trace start is paired with ComposerKt.P() under the same check, both on the early
        // return and at the normal end.
        if (ComposerKt.H()) {
            ComposerKt.Q(276275793, $changed, -1, "ua.midanor.b2c.feature.product.review.media.listing.navigation.ComposableSingletons$ProductReviewMediaListingNavigationKt.lambda-1.<anonymous> (ProductReviewMediaListingNavigation.kt:31)");
        }
        Object obj = composer.A(ActivityLocals.get());
        fragmentActivity = obj instanceof BaseFragmentActivity ? (BaseFragmentActivity) obj : null;
        // With any host other than a BaseFragmentActivity, null included, nothing is drawn.
        if (fragmentActivity == null) {
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
            return;
        }
        withDefaults = navBackStackEntry.d();
        // A null argument bundle becomes an empty one, so BundleDecoder.decode never receives
        // null.
        if (withDefaults == null) withDefaults = new Bundle();
        Map rawArgs = navBackStackEntry.f().u();
        // Builds a map keyed by argument name and sized with MapsKt.mapCapacity, so inserting
        // rawArgs.size() entries needs no rehash; each value is what a() returns on the stored
        // argument.
        Map argumentTypes = new LinkedHashMap(MapsKt.mapCapacity(rawArgs.size()));
        Iterator iterator = rawArgs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            argumentTypes.put(entry.getKey(), ((androidx.navigation.b) entry.getValue()).a());
        }
        ProductReviewMediaListingScreenRoute screenRoute = (ProductReviewMediaListingScreenRoute) BundleDecoder.decode(ProductReviewMediaListingScreenRoute.Companion.serializer(), withDefaults, argumentTypes);
        // productId is the only route value used; it keys the cached parameters lambda below.
        productId = screenRoute.getProductId();
        composer.T(66515771);
        boolean productIdChanged = composer.j(productId);
        Object rememberedParameters = composer.f();
        // A new lambda is built only when productIdChanged is true or nothing was cached yet. A
        // new product id therefore yields a fresh Init intent, while other recompositions reuse
        // the old lambda.
        if (productIdChanged || rememberedParameters == Composer.Companion.getEmpty()) {
            rememberedParameters = new Function0<ParametersHolder>() {
                public final ParametersHolder invoke() {
                    return ProductReviewMediaListingComposable.createViewModelFactory(productId);
                }
            };
            composer.J(rememberedParameters);
        }
        Function0 parametersDefinition = (Function0) rememberedParameters;
        composer.I();
        composer.e(-1614864554);
        viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.c);
        // A missing activity makes the function return quietly, but a missing ViewModelStoreOwner
        // throws IllegalStateException.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras creationExtras = ViewModelExtrasKt.defaultExtras(viewModelStoreOwner);
        KoinScope scope = KoinComposeKt.currentKoinScope(composer, 0);
        // The view model is looked up by class in the owner's ViewModelStore, within the scope
        // from currentKoinScope, and parametersDefinition is the source of its
        // ListingIntent.Init(productId) parameter.
        Object objResolveViewModel = ViewModelResolver.resolveViewModel(KClassRef.of(ProductReviewMediaListingViewModel.class), viewModelStoreOwner.getViewModelStore(), null, creationExtras, null, scope, (Function0<ParametersHolder>) parametersDefinition);
        composer.O();
        ProductReviewMediaListingViewModel viewModel = (ProductReviewMediaListingViewModel) objResolveViewModel;
        StateFlow listingState = viewModel.getUiState();
        ProductReviewMediaListingUiState uiState = (ProductReviewMediaListingUiState) StateCollectorKt.collectAsState(listingState, null, null, null, composer, 0, 7).getValue();
        composer.T(66524361);
        Object rememberedSnackbar = composer.f();
        Composer.Companion companion = Composer.Companion;
        // The snackbar state has no key, so it is created on the first pass, and the same object
        // goes to both screen functions after that.
        if (rememberedSnackbar == companion.getEmpty()) {
            rememberedSnackbar = new SnackbarState();
            composer.J(rememberedSnackbar);
        }
        SnackbarState snackbarState = (SnackbarState) rememberedSnackbar;
        composer.I();
        AppNavController navController = ((NavControllerHolder) composer.A(NavLocalsKt.localNavController())).getNavController();
        composer.e(414512006);
        KoinScope koinScope = KoinComposeKt.currentKoinScope(composer, 0);
        final UpdatedState parametersProvider = StateFactoryKt.createSimpleState(null, composer, 0);
        composer.e(855641119);
        boolean qualifierChanged = composer.S(null);
        boolean scopeChanged = composer.S(koinScope);
        Object rememberedFactory = composer.f();
        // The factory is fetched again only when qualifierChanged or scopeChanged is true or
        // nothing is cached yet, so a changed scope yields a new factory.
        if (qualifierChanged || scopeChanged || rememberedFactory == companion.getEmpty()) {
            // Uses the latest parameters definition, or empty parameters when there is none.
            rememberedFactory = koinScope.get(KClassRef.of(ReviewMediaListingComponentFactory.class), null, new Function0<ParametersHolder>() {
                @Override
                public final ParametersHolder invoke() {
                    Function0 parametersAlias = StateHelper.currentScope(parametersProvider);
                    ParametersHolder parametersHolder = parametersAlias != null ? (ParametersHolder) parametersAlias.invoke() : null;
                    if (parametersHolder == null) {
                        parametersHolder = ParametersHolderKt.emptyParametersHolder();
                    }
                    return parametersHolder;
                }
            });
            composer.J(rememberedFactory);
        }
        ReviewMediaListingComponentFactory componentFactory = (ReviewMediaListingComponentFactory) rememberedFactory;
        composer.O();
        composer.O();
        // This call isn't cached: every run of this function creates a new component from the
        // cached factory and the current navController.
        ProductReviewMediaListingComponent component = componentFactory.create(navController);
        composer.T(66536710);
        boolean acceptorChanged = composer.l(viewModel);
        Object rememberedAcceptor = composer.f();
        // Keyed on viewModel, so a new view model gets a new acceptor. The acceptor feeds
        // ListingStateContent, while the relay built below wraps the same viewModel and goes to
        // ProductReviewMediaListingScreen.
        if (acceptorChanged || rememberedAcceptor == companion.getEmpty()) {
            rememberedAcceptor = new ReviewMediaListingIntentAcceptor(viewModel);
            composer.J(rememberedAcceptor);
        }
        FunctionHandle acceptReference = (FunctionHandle) rememberedAcceptor;
        composer.I();
        Function1 onIntent = (Function1) acceptReference;
        ProductReviewMediaListingContentKt.ListingStateContent(uiState, snackbarState, onIntent, composer, SnackbarState.STABLE << 3);
        Flow storeState = viewModel.getStoreState();
        composer.T(66547014);
        boolean relayChanged = composer.l(viewModel);
        Object rememberedRelay = composer.f();
        if (relayChanged || rememberedRelay == companion.getEmpty()) {
            rememberedRelay = new ReviewMediaListingIntentRelay(viewModel);
            composer.J(rememberedRelay);
        }
        FunctionHandle relayReference = (FunctionHandle) rememberedRelay;
        composer.I();
        AppNavController navigator = navController;
        composer.T(66544855);
        boolean invalid = composer.l(navigator);
        Object rememberedBack = composer.f();
        if (invalid || rememberedBack == companion.getEmpty()) {
            // The back callback captures navigator and is rebuilt when invalid is true, so it
            // always pops the back stack of the navigator it was built with.
            rememberedBack = new Function0() {
                @Override
                public final Unit invoke() {
                    return ProductReviewMediaListingComposable.popBackStack(navigator);
                }
            };
            composer.J(rememberedBack);
        }
        Function0 onBack = (Function0) rememberedBack;
        composer.I();
        ProductReviewMediaListingScreenKt.ProductReviewMediaListingScreen(fragmentActivity, storeState, component, snackbarState, onBack, (Function1) relayReference, composer, SnackbarState.STABLE << 9);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    /**
     * Packs ListingIntent.Init(productId) as the only parameter via parametersOf; the remembered
     * lambda calls it lazily.
     */
    private static final ParametersHolder createViewModelFactory(long productId) {
        return ParametersHolderKt.parametersOf(new ListingIntent.Init(productId));
    }

    /**
     * Returns Unit.INSTANCE so the back callback fits Function0.
     */
    public static final Unit popBackStack(AppNavController navController) {
        navController.popBackStack();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        // Unpacks the four untyped Function4 arguments; the fourth must be a Number, whose int
        // value becomes $changed, and any other type fails the cast.
        renderListing((ComposableScope) o, (NavBackStackEntry) o2, (Composer) o3, ((Number) o4).intValue());
        return Unit.INSTANCE;
    }
}
