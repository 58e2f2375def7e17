/*
 * Builds the composable content of the company review form destination. It decodes the
 * destination's payload from the back stack entry, resolves the view model with parameters built
 * from that payload, and renders the form screen under a header bar. Remembered values live in
 * composer slots and are rebuilt only when their inputs change: the message host, colors factory,
 * coroutine scope and click handlers. A back press first dismisses a visible overlay before it
 * reaches the view model, and header clicks and screen intents reach the view model through
 * accept.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.ScrollKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KFunction1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.core.order.OrderStatus

/**
 * Composable content of the company review form destination and the lambdas it uses.
 */
@OptIn(InternalComposeApi::class)
object CompanyReviewFormRoute {

    /**
     * Composable destination body that ties payload decoding, view model resolution, back handling
     * and screen rendering together; invoke runs on each composition of the destination.
     */
    object FormDestinationContent : (DestinationScope, NavBackStackEntry, Composer, Int) -> Unit {

        /**
         * Both modes carry the same company id, name, target id, details and converted source, so
         * only the args type tells the view model whether it creates a new review or edits an
         * existing one.
         */
        private fun createParameters(payload: CompanyReviewFormActivity.Payload): InjectionParameters {
            val mode = payload.mode
            val args: Any = when (mode) {
                is CompanyReviewFormActivity.Payload.Mode.Create -> ReviewFormArgs.Create(
                    payload.companyId,
                    payload.companyName,
                    mode.targetId,
                    mode.details,
                    PayloadSources.convert(payload.source)
                )

                is CompanyReviewFormActivity.Payload.Mode.Edit -> ReviewFormArgs.Edit(
                    payload.companyId,
                    payload.companyName,
                    mode.targetId,
                    mode.details,
                    PayloadSources.convert(payload.source)
                )
            }
            // Wraps the args so the view model factory receives them as its injection parameters.
            return InjectionParametersFactory.of(args)
        }

        // Hides the visible overlay first, otherwise reports the back press to the view model
        private fun handleBack(
            overlayState: OverlayState,
            scope: CoroutineScope,
            viewModel: CompanyReviewFormViewModel,
        ) {
            if (overlayState.isVisible()) {
                scope.launch(block = CloseConfirmLambda(overlayState))
            } else {
                viewModel.accept(CompanyReviewFormIntent.BackPressed)
            }
        }

        /**
         * The order below matters: the payload must be decoded before the parameters lambda
         * captures it, and the view model must exist before the back handler, effects and header
         * use it.
         */
        override fun invoke(
            `$this$composable`: DestinationScope,
            navBackStackEntry: NavBackStackEntry,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2128723679,
                    `$changed`,
                    -1,
                    "ua.midanor.b2c.feature.company.review.form.navigation.ComposableSingletons\$CompanyReviewFormNavigationKt.lambda-1.<anonymous> (CompanyReviewFormNavigation.kt:51)"
                )
            }
            // A missing arguments bundle falls back to an empty one, so decoding still runs and
            // can use any default values the serializer defines.
            val bundle = navBackStackEntry.arguments ?: Bundle()
            val destinationArguments = navBackStackEntry.destination.arguments
            // Maps each declared argument name to its NavType in declaration order, sized up front
            // from the argument count, so the decoder knows how to read each value out of the
            // bundle.
            val argumentTypes = LinkedHashMap<String, NavType<*>>(MapCapacity.of(destinationArguments.size))
            for (entry in destinationArguments.entries) {
                argumentTypes[entry.key] = entry.value.type
            }
            // Decodes the whole route object with its serializer and takes its payload; the cast
            // assumes this entry belongs to the review form destination.
            val payload = (RouteArguments.decode(
                CompanyReviewFormDestination.Companion.serializer(),
                bundle,
                argumentTypes
            ) as CompanyReviewFormDestination).payload()

            // The message host state is created on first composition only and then reused, so
            // queued messages survive recomposition.
            `$composer`.startReplaceGroup(-377432273)
            var hostStateValue = `$composer`.rememberedValue()
            if (hostStateValue == Composer.Empty) {
                hostStateValue = MessageHostState()
                `$composer`.updateRememberedValue(hostStateValue)
            }
            val messageHostState = hostStateValue as MessageHostState
            `$composer`.endReplaceGroup()

            // The theme palette is read on every composition, so the status colors below follow
            // theme changes.
            val palette = (`$composer`.consume(ThemeLocals.localTheme()) as AppTheme).palette()

            // Resolves the StatusColorsFactory from the current dependency scope and caches it; it
            // is resolved again only when that scope instance changes.
            `$composer`.startReplaceableGroup(414512006)
            val dependencyScope = DependencyScopes.current(`$composer`, 0)
            val parametersState = UpdatedStates.remember(null, `$composer`, 0)
            `$composer`.startReplaceableGroup(855641119)
            val scopeChanged = `$composer`.changed(null) or `$composer`.changed(dependencyScope)
            var colorsFactoryValue = `$composer`.rememberedValue()
            if (scopeChanged || colorsFactoryValue == Composer.Empty) {
                val parametersProvider = ViewModelParametersProvider(parametersState)
                colorsFactoryValue = dependencyScope.get(StatusColorsFactory::class, null, parametersProvider)
                `$composer`.updateRememberedValue(colorsFactoryValue)
            }
            `$composer`.endReplaceableGroup()
            `$composer`.endReplaceableGroup()
            // create is called on each composition with the current palette, while the factory
            // itself stays cached.
            val statusColors = (colorsFactoryValue as StatusColorsFactory).create(palette)

            // Without a HostActivity in the composition locals the destination renders nothing;
            // the trace section is closed before the early return so start and end stay paired.
            val activity = `$composer`.consume(ActivityLocals.localActivity()) as? HostActivity
            if (activity == null) {
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return
            }

            // The parameters lambda is rebuilt only when a different payload instance arrives, and
            // it is invoked lazily by the resolver rather than on every composition.
            `$composer`.startReplaceGroup(-377416576)
            val payloadChanged = `$composer`.changedInstance(payload)
            var parametersValue = `$composer`.rememberedValue()
            if (payloadChanged || parametersValue == Composer.Empty) {
                parametersValue = { createParameters(payload) }
                `$composer`.updateRememberedValue(parametersValue)
            }
            @Suppress("UNCHECKED_CAST")
            val parameters = parametersValue as () -> InjectionParameters
            `$composer`.endReplaceGroup()

            `$composer`.startReplaceableGroup(-1614864554)
            // Throws when no ViewModelStoreOwner is provided, because the view model cannot be
            // stored anywhere.
            val owner = ViewModelOwnerLocal.INSTANCE.current(`$composer`, ViewModelOwnerLocal.STABILITY)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = ViewModelExtrasDefaults.of(owner)
            val viewModelScope = DependencyScopes.current(`$composer`, 0)
            // Looks the view model up by class in the owner's store, passing the payload-derived
            // parameters for the case where it has to be created.
            val resolvedViewModel = ViewModelResolver.resolve(
                CompanyReviewFormViewModel::class,
                owner.store(),
                null,
                extras,
                null,
                viewModelScope,
                parameters
            )
            `$composer`.endReplaceableGroup()
            val viewModel = resolvedViewModel as CompanyReviewFormViewModel

            // Collects the view model's state stream into the current form state, so each new
            // emission recomposes the screen.
            val state = LifecycleStates.collect(viewModel.state(), null, null, null, `$composer`, 0, 7)
                .value as CompanyReviewFormState
            val keyboardController = `$composer`.consume(PlatformLocals.localKeyboard()) as KeyboardController
            val scrollState = ScrollKt.rememberScrollState(0, `$composer`, 0, 1)
            val overlayState = OverlayStates.remember(false, null, `$composer`, 0, 3)

            // The coroutine scope is created once and then kept in its holder, so back-press
            // coroutines are not tied to a single recomposition.
            var scopeHolderValue = `$composer`.rememberedValue()
            if (scopeHolderValue == Composer.Empty) {
                val compositionScope = CompositionScopes.create(EmptyCoroutineContext, `$composer`)
                val scopeHolder = CompositionScopeHolder(compositionScope)
                `$composer`.updateRememberedValue(scopeHolder)
                scopeHolderValue = scopeHolder
            }
            val coroutineScope = (scopeHolderValue as CompositionScopeHolder).scope()

            `$composer`.startReplaceGroup(-377378180)
            // The back callback is rebuilt whenever the overlay state, scope or view model
            // changes, so it never calls into stale instances.
            val backDepsChanged = `$composer`.changed(overlayState) or `$composer`.changedInstance(coroutineScope)
            val backChanged = backDepsChanged or `$composer`.changedInstance(viewModel)
            var onBackValue = `$composer`.rememberedValue()
            if (backChanged || onBackValue == Composer.Empty) {
                onBackValue = { handleBack(overlayState, coroutineScope, viewModel) }
                `$composer`.updateRememberedValue(onBackValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = onBackValue as () -> Unit
            `$composer`.endReplaceGroup()
            BackHandlers.handle(false, onBack, `$composer`, 0, 1)

            val hostStateFlags = MessageHostState.STABILITY
            // Passes the same scroll, message host, overlay and keyboard objects that the screen
            // below receives, so effects and UI act on shared state.
            ReviewFormEffects.collect(
                statusColors,
                palette,
                activity,
                viewModel,
                scrollState,
                messageHostState,
                overlayState,
                keyboardController,
                `$composer`,
                hostStateFlags shl 15
            )
            // The header content captures payload and view model; the remembered lambda keeps one
            // instance across recompositions.
            val topBar = ComposableLambdas.remember(
                1148189177,
                true,
                FormScreenContent(payload, viewModel),
                `$composer`,
                54
            )
            // A new provider is built each composition around the colors computed for the current
            // palette.
            val colorProvider = OrderStatusColorProvider(statusColors)

            `$composer`.startReplaceGroup(-377323796)
            // Caches a function reference to accept per view model instance, so the screen
            // receives a stable intent handler.
            val viewModelChanged = `$composer`.changedInstance(viewModel)
            var intentHandlerValue = `$composer`.rememberedValue()
            if (viewModelChanged || intentHandlerValue == Composer.Empty) {
                intentHandlerValue = IntentDispatcherRef(viewModel)
                `$composer`.updateRememberedValue(intentHandlerValue)
            }
            @Suppress("UNCHECKED_CAST")
            val intentHandler = intentHandlerValue as KFunction1<CompanyReviewFormIntent, Unit>
            `$composer`.endReplaceGroup()

            CompanyReviewFormScreens.CompanyReviewFormScreen(
                state,
                scrollState,
                messageHostState,
                overlayState,
                topBar,
                colorProvider,
                intentHandler,
                `$composer`,
                (hostStateFlags shl 6) or 0x6000
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Header content of the form: picks its title from the payload mode and sends submit and
     * cancel clicks to the view model as intents.
     */
    class FormScreenContent(
        val payload: CompanyReviewFormActivity.Payload,
        val viewModel: CompanyReviewFormViewModel,
    ) : (CompanyReviewFormScreenScope, Composer, Int) -> Unit {
        override fun invoke(
            `$this$CompanyReviewFormScreen`: CompanyReviewFormScreenScope,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            // Skips re-rendering when the change flags and the composer both allow it.
            if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1148189177,
                        `$changed`,
                        -1,
                        "ua.midanor.b2c.feature.company.review.form.navigation.ComposableSingletons\$CompanyReviewFormNavigationKt.lambda-1.<anonymous>.<anonymous> (CompanyReviewFormNavigation.kt:118)"
                    )
                }
                // Create mode shows the create title and Edit mode shows the edit title; the when
                // is exhaustive over the two modes.
                val titleRes = when (payload.mode) {
                    is CompanyReviewFormActivity.Payload.Mode.Create -> ReviewFormStrings.CREATE_TITLE
                    is CompanyReviewFormActivity.Payload.Mode.Edit -> ReviewFormStrings.EDIT_TITLE
                }
                val title = StringResources.get(titleRes, `$composer`, 0)

                // The submit and cancel handlers are cached separately and rebuilt only when the
                // view model instance changes.
                `$composer`.startReplaceGroup(-1862406616)
                val submitChanged = `$composer`.changedInstance(viewModel)
                var onSubmitClick = `$composer`.rememberedValue()
                if (submitChanged || onSubmitClick == Composer.Empty) {
                    onSubmitClick = { dispatchIntent(viewModel) }
                    `$composer`.updateRememberedValue(onSubmitClick)
                }
                `$composer`.endReplaceGroup()

                `$composer`.startReplaceGroup(-1862402392)
                val cancelChanged = `$composer`.changedInstance(viewModel)
                var onCancelClick = `$composer`.rememberedValue()
                if (cancelChanged || onCancelClick == Composer.Empty) {
                    onCancelClick = { dispatchCancelIntent(viewModel) }
                    `$composer`.updateRememberedValue(onCancelClick)
                }
                `$composer`.endReplaceGroup()

                @Suppress("UNCHECKED_CAST")
                ReviewFormHeader.ReviewFormHeaderAdapter(
                    title,
                    onSubmitClick as () -> Unit,
                    onCancelClick as () -> Unit,
                    null,
                    `$composer`,
                    0,
                    8,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        private fun dispatchIntent(vm: CompanyReviewFormViewModel) {
            vm.accept(CompanyReviewFormIntent.SubmitClick)
        }

        private fun dispatchCancelIntent(vm: CompanyReviewFormViewModel) {
            vm.accept(CompanyReviewFormIntent.CancelClick)
        }
    }

    /**
     * Maps an order status to its color through the StatusColors it holds, inside its own
     * replaceable group.
     */
    class OrderStatusColorProvider(
        val stateFlow: StatusColors,
    ) : (OrderStatus, Composer, Int) -> ColorValue {
        override fun invoke(orderStatus: OrderStatus, `$composer`: Composer, `$changed`: Int): ColorValue {
            `$composer`.startReplaceGroup(321064023)
            if (isTraceInProgress()) {
                traceEventStart(
                    321064023,
                    `$changed`,
                    -1,
                    "ua.midanor.b2c.feature.company.review.form.navigation.ComposableSingletons\$CompanyReviewFormNavigationKt.lambda-1.<anonymous>.<anonymous> (CompanyReviewFormNavigation.kt:133)",
                )
            }
            // Forwards only the masked change flags that concern the status argument.
            val g = stateFlow.colorFor(orderStatus, `$composer`, `$changed` and 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            `$composer`.endReplaceGroup()
            return g
        }
    }

    /**
     * Function reference bound to a view model receiver that names its one-argument accept method;
     * invoke casts the receiver back and forwards the intent.
     */
    class IntentDispatcherRef(
        viewModel: Any?,
    ) : FunctionReferenceImpl(
        1,
        viewModel,
        CompanyReviewFormViewModel::class.java,
        "accept",
        "accept(Lua/midanor/b2c/feature/company/review/form/mvi/intent/CompanyReviewFormIntent;)V",
        0
    ), (CompanyReviewFormIntent) -> Unit {
        override fun invoke(p0: CompanyReviewFormIntent) {
            (receiver as CompanyReviewFormViewModel).accept(p0)
        }
    }

    /**
     * Suspending action launched on back press while the overlay is visible; its scope parameter
     * is not used.
     */
    class CloseConfirmLambda(
        val overlayState: OverlayState,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            overlayState.confirmClose()
        }
    }

    /**
     * Supplies parameters to the colors factory lookup from a state that may hold a parameters
     * lambda.
     */
    class ViewModelParametersProvider(
        val parametersState: ValueState,
    ) : () -> InjectionParameters {
        override fun invoke(): InjectionParameters {
            // Falls back to empty parameters when the state holds no lambda or the lambda returns
            // null.
            val provider = ValueStates.valueOf(parametersState)
            if (provider != null) {
                val parameters = provider() as InjectionParameters?
                if (parameters != null) {
                    return parameters
                }
            }
            return InjectionParametersFactory.empty()
        }
    }
}
