/*
 * Hosts a Compose navigation graph for special offers: a list screen plus four detail screens, all
 * reading the same offer list from the shared listViewModel through collectSpecialOffersState. A
 * detail destination renders only when that state is LOADED and holds the offer it needs;
 * otherwise it pops back to the list. Callers start the activity through createIntent, which
 * stores a Payload under the "payload" extra. The lazy payload property reads it back, and its
 * navigateTo route is opened once offers have loaded.
 */
package ua.midanor.b2c.feature.special.offers.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.midanor.b2c.feature.special.offers.compose.Screens
import ua.midanor.b2c.feature.special.offers.compose.novaposhta.NovaPoshtaScreen
import ua.midanor.b2c.feature.special.offers.compose.referralprogram.ReferralProgramScreen
import ua.midanor.b2c.feature.special.offers.mvi.list.SpecialOffersListState
import ua.midanor.b2c.library.analytics.source.PageSource
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.FreeDeliveriesScreen
import unnamed.ListViewModel
import unnamed.PageSourceSelector
import unnamed.RozetkaScreen
import unnamed.SpecialOffer
import unnamed.SpecialOfferUiModel
import unnamed.SpecialOffersListScreen
import unnamed.UiModelMapper
import unnamed.orNullIfEmpty
import unnamed.setupEdgeToEdge
import unnamed.PageSourceTracker.trackPageSource

internal class SpecialOffersActivity : BaseActivity() {

    private val uiModelMapper: UiModelMapper by inject()
    private val pageTracker: PageSourceSelector by inject()

    private val listViewModel: ListViewModel by viewModel()

    /**
     * Because this is lazy, the extra is first read inside the LaunchedEffect that runs after
     * offers load, not during onCreate. If the "payload" extra is missing or is not a Payload,
     * that first access throws IllegalStateException. The key must stay in sync with the one used
     * in createIntent.
     */
    private val payload: Payload by lazy {
        intent?.extras?.get("payload") as? Payload
            ?: throw IllegalStateException("Missing argument (payload) in $this")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupEdgeToEdge()

        setContentCompose()

        // Page-source tracking runs after the Compose content has been set, once for each onCreate
        // call, including recreations.
        trackPageSource(this, pageTracker, PageSource.SPECIAL_OFFERS)
    }

    private fun setContentCompose() {
        setContent {
            val navController = rememberNavController()

            AppTheme {
                NavHost(
                    navController = navController,
                    startDestination = Screens.LIST.route
                ) {
                    composableWithAnimations(Screens.LIST.route) {
                        SpecialOffersListScreen(navController, listViewModel)
                    }

                    composableWithAnimations(Screens.FREE_DELIVERIES.route) {
                        // Unlike the other detail routes, this one maps every offer in the list
                        // rather than picking one type. A null state, meaning not LOADED, falls
                        // through to popBackStack with inclusive set to false, so LIST stays on
                        // the stack. LaunchedEffect(Unit) pops only once for each time this
                        // destination enters composition.
                        collectSpecialOffersState()
                            ?.map(uiModelMapper::map)
                            ?.let { FreeDeliveriesScreen(it, navController) }
                            ?: LaunchedEffect(Unit) { navController.popBackStack(Screens.LIST.route, false) }
                    }

                    composableWithAnimations(Screens.REFERRAL_PROGRAM.route) {
                        // The first ReferralProgram in the list is used and any later ones are
                        // ignored. The cast succeeds only if uiModelMapper maps this offer to the
                        // matching SpecialOfferUiModel subtype; any other result throws
                        // ClassCastException.
                        collectSpecialOffersState()
                            ?.firstNotNullOfOrNull { it as? SpecialOffer.ReferralProgram }
                            ?.let {
                                ReferralProgramScreen(
                                    uiModelMapper.map(it) as SpecialOfferUiModel.ReferralProgram,
                                    this@SpecialOffersActivity,
                                    navController
                                )
                            }
                            ?: LaunchedEffect(Unit) { navController.popBackStack(Screens.LIST.route, false) }
                    }

                    composableWithAnimations(Screens.NOVA_POSHTA.route) {
                        // This follows the same pattern as the referral route, keyed on
                        // NovaPoshta, with the same cast requirement on the mapper's result.
                        collectSpecialOffersState()
                            ?.firstNotNullOfOrNull { it as? SpecialOffer.NovaPoshta }
                            ?.let {
                                NovaPoshtaScreen(
                                    uiModelMapper.map(it) as SpecialOfferUiModel.NovaPoshta,
                                    this@SpecialOffersActivity,
                                    navController
                                )
                            }
                            ?: LaunchedEffect(Unit) { navController.popBackStack(Screens.LIST.route, false) }
                    }

                    composableWithAnimations(Screens.ROZETKA.route) {
                        // This follows the same pattern, keyed on Rozetka, with the same cast
                        // requirement on the mapper's result.
                        collectSpecialOffersState()
                            ?.firstNotNullOfOrNull { it as? SpecialOffer.Rozetka }
                            ?.let {
                                RozetkaScreen(
                                    uiModelMapper.map(it) as SpecialOfferUiModel.Rozetka,
                                    this@SpecialOffersActivity,
                                    navController
                                )
                            }
                            ?: LaunchedEffect(Unit) { navController.popBackStack(Screens.LIST.route, false) }
                    }
                }
            }

            // Once offers are loaded, open the screen requested in the payload
            collectSpecialOffersState()?.let {
                // Runs only after offers are loaded, so deep-linked screens find their data. A
                // null or empty navigateTo leaves the start destination (LIST) showing. The
                // navigation runs in an effect, so recomposing the setContent composition while
                // offers are present does not repeat it.
                LaunchedEffect(Unit) {
                    // The route string is resolved through Screens.fromRoute and pushed on top of
                    // LIST, so pressing back from a deep-linked screen returns to the list.
                    payload.navigateTo
                        .orNullIfEmpty()
                        ?.let { route ->
                            navController.navigate(Screens.fromRoute(route).route)
                        }
                }
            }
        }
    }

    @Composable
    private fun collectSpecialOffersState(): List<SpecialOffer>? {
        // Each call site creates its own collection of the view model's state. Collection is
        // active only while the lifecycle is at least STARTED, and every new value recomposes the
        // caller.
        val listState: SpecialOffersListState = listViewModel.state
            .collectAsStateWithLifecycle()
            .value
        // takeIf returns the list only when stateTag is LOADED. Any other tag yields null, which
        // callers treat as "not ready" and use to pop back or to delay the deep link.
        return (listState.specialOffers as List<SpecialOffer>).takeIf { listState.stateTag == SpecialOffersListState.StateTag.LOADED }
    }

    private fun NavGraphBuilder.composableWithAnimations(
        route: String,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) {
        // Each spec lasts 500 ms. The offset lambdas take the full width, so on a 1080 px screen a
        // new screen enters from x = 1080 while the old one exits to x = -1080. The pop specs
        // reverse both directions. The specs are built once per destination when the graph is
        // built.
        val enter = slideInHorizontally(animationSpec = tween(500)) { it }
        val exit = slideOutHorizontally(animationSpec = tween(500)) { -it }
        val popEnter = slideInHorizontally(animationSpec = tween(500)) { -it }
        val popExit = slideOutHorizontally(animationSpec = tween(500)) { it }
        composable(
            route,
            enterTransition = { enter },
            exitTransition = { exit },
            popEnterTransition = { popEnter },
            popExitTransition = { popExit },
        ) { entry ->
            content(entry)
        }
    }

    /**
     * Parcelable so it can travel as an Intent extra. navigateTo holds a Screens route string.
     */
    @Parcelize
    data class Payload(val navigateTo: String? = null) : Parcelable

    companion object {
        /**
         * The default Payload has navigateTo set to null, so the activity opens on the list screen
         * only.
         */
        fun createIntent(
            context: Context,
            payload: Payload = Payload()
        ): Intent {
            return Intent(context, SpecialOffersActivity::class.java).apply {
                putExtra("payload", payload)
            }
        }
    }
}
