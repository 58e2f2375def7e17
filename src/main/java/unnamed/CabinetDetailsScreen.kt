/*
 * Renders the account cabinet screen: it reads state from a Koin-provided view model and shows a
 * list of blocks with the app version at the bottom, under a top bar with settings and
 * notification buttons. Taps become intents sent to the view model. The view model answers with
 * one-off effects on its labels flow, which the screen turns into router navigation, snackbars, an
 * auth dialog fragment or a bottom sheet. Which sheet content is shown depends on a saved overlay
 * type. A system back press hides a visible sheet before it leaves the screen.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ua.midanor.b2c.feature.cabinet.cabinetDetails.domain.model.CabinetOverlayType
import ua.midanor.b2c.feature.cabinet.localisation.FeatureCabinetStringResource
import ua.midanor.b2c.library.analytics.source.PageSource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CabinetDetailsScreen(
    modifier: Modifier = Modifier,
    router: AuthNavGraph,
    navigateBack: () -> Unit,
) {
  val coroutineScope = rememberCoroutineScope()
  val viewModel = koinViewModel<AccountMenuViewModel>()
  // The cast requires every emitted view state to be an AccountMenuState, and the value is re-read
  // on each recomposition.
  val uiState = viewModel.viewState.collectAsStateWithLifecycle().value as AccountMenuState
  val localisation: Localisation = koinInject()
  val snackbarHostState = remember { SnackbarState() }
  val lifecycleOwner = LocalLifecycleOwner.current
  val context = LocalContext.current
  // If the context does not resolve to a HostActivity, the screen returns early and draws nothing,
  // because router calls and the auth dialog's fragment manager need that activity.
  val activity = context.findActivity() as? HostActivity ?: return
  // rememberSaveable keeps the chosen overlay across recreation, so a sheet that was open comes
  // back with the same content.
  var overlayType by rememberSaveable { mutableStateOf<CabinetOverlayType>(CabinetOverlayType.None.INSTANCE) }
  // Skipping the partially expanded state makes show() open the sheet fully in one step.
  val bottomSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

  // Back closes the visible sheet first, otherwise leaves the screen
  BackHandler {
    with(bottomSheetState) {
      // hide() suspends, so it runs in the remembered scope. Unlike onDismiss, this path does not
      // reset overlayType, so the store overlay stays the selected content until it is replaced.
      if (isVisible) coroutineScope.launch { hide() }
      else navigateBack()
    }
  }
  LaunchedEffect(lifecycleOwner) {
    // The block runs again each time the screen reaches RESUMED, for example after returning from
    // any routed screen, so ScreenShown is sent on every return and not only once.
    lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
      viewModel.dispatchIntent(AccountMenuIntent.ScreenShown)
    }
  }
  // Keyed on the flow instance, this collection restarts only if the view model exposes a
  // different labels flow.
  LaunchedEffect(viewModel.labels) {
    viewModel.labels.collect { state ->
      when (state) {
        is AccountMenuEffect.OpenAuth -> router.openLogin()
        is AccountMenuEffect.OpenOrdersHistory -> router.openOrders(activity)
        is AccountMenuEffect.OpenContactUs -> router.openWebView(context, state.url)
        is AccountMenuEffect.OpenReviews -> router.openReviews(activity)
        is AccountMenuEffect.OpenSupportChat -> router.openSupport(context)
        is AccountMenuEffect.OpenChats -> router.openChats(activity)
        is AccountMenuEffect.OpenSettings -> router.openSettings(activity)
        is AccountMenuEffect.OpenWallet -> router.openWallet(activity)
        is AccountMenuEffect.OpenNotificationCenter -> router.openNotifications(activity)
        is AccountMenuEffect.OpenNewNotificationCenter -> router.openNotifications(activity)
        is AccountMenuEffect.OpenProfile -> router.openProfile(activity)
        is AccountMenuEffect.OpenSubscriptions -> router.openSubscriptions(activity, state.source)
        is AccountMenuEffect.OpenDiscounts -> router.openDiscounts(activity)
        is AccountMenuEffect.OpenOrderTracking -> router.openOrderTracking(activity)
        is AccountMenuEffect.OpenViewedProducts -> router.openViewedProducts(activity, state.source)
        is AccountMenuEffect.OpenBuyerInformation -> router.openBuyerInformation(activity)
        is AccountMenuEffect.OpenCreateStore -> {
          coroutineScope.launch {
            // The overlay type is set before show(), so the sheet already holds the store overlay
            // when it starts to animate in. Launching keeps the suspending show() from holding up
            // the label collector.
            overlayType = CabinetOverlayType.CreateMerchantStore.INSTANCE
            bottomSheetState.show()
          }
        }
        is AccountMenuEffect.OpenAutoInsurance -> router.openAutoInsurance(activity, state.source)
        is AccountMenuEffect.ShowMessage -> snackbarHostState.showSnackbar(state.message)
        is AccountMenuEffect.ShowSignedOutDialog -> snackbarHostState.showSnackbar(state.message)
        is AccountMenuEffect.ShowAuthOverlay -> {
          // A successful sign-in from the overlay repeats the path the user chose.
          AuthBottomDialog.newInstance(
            authSource = state.source,
            message = state.title,
            description = state.subtitle,
            screenSource = PageSource.PROFILE_PAGE,
            onSuccessAuth = { state.onAuthorized() },
          ).show(activity.supportFragmentManager, null)
        }
      }
    }
  }
  // The top bar gets an empty back handler and no navigation icon, so leaving the screen relies on
  // the system back press handled above.
  PromScaffold(
    modifier = modifier,
    topBar = {
      PromTopAppBar(
        title = localisation.getString(FeatureCabinetStringResource.DETAILS_TITLE),
        onBackClick = {},
        navigationIcon = null,
        actions = {
          Box(
            modifier = Modifier
              .size(40.dp)
              .testTag("topAppBarSettingsButton")
              .clip(AppTheme.shapes.circle)
              .clickable { viewModel.dispatchIntent(AccountMenuIntent.SettingsClicked) },
            contentAlignment = Alignment.Center
          ) {
            Icon(imageVector = PromIcons.Settings, contentDescription = null)
          }
          Box(
            modifier = Modifier
              .size(40.dp)
              .testTag("topAppBarNotificationButton")
              .clip(AppTheme.shapes.circle)
              .clickable { viewModel.dispatchIntent(AccountMenuIntent.NotificationCenterClicked) },
            contentAlignment = Alignment.Center
          ) {
            // The badge count comes from the view state and updates as new states arrive.
            BadgedIcon(icon = PromIcons.Notifications, count = uiState.notificationsCount)
          }
        }
      )
    },
    sheetState = bottomSheetState,
    sheetContent = {
      when (overlayType) {
        // The overlay type is compared by equality with the singleton. Every other value, None
        // included, gives an empty Box, so the sheet always has some content.
        CabinetOverlayType.CreateMerchantStore.INSTANCE -> {
          // Confirming only asks the router to open store creation. The sheet stays open until it
          // is dismissed or closed with back.
          MerchantStoreOverlay(
            onConfirm = { router.openCreateMerchantStore(activity) },
            onDismiss = {
              coroutineScope.launch {
                // The hide animation finishes before the type is reset, so the overlay does not go
                // blank while it slides away.
                bottomSheetState.hide()
                overlayType = CabinetOverlayType.None.INSTANCE
              }
            }
          )
        }
        else -> Box(modifier = Modifier) {}
      }
    },
    snackbarHostState = snackbarHostState,
    content = { paddingValues ->
      LazyColumn(
        modifier = Modifier
          .padding(paddingValues = paddingValues)
          .background(color = AppTheme.colors.neutral.background),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        // No keys are given, so rows are tracked by position, and the index feeds the per-block
        // test tag.
        itemsIndexed(
          items = uiState.blocks,
        ) { index, item ->
          CabinetDetailsBlock(
            block = item,
            onItemClick = {
              viewModel.dispatchIntent(
                AccountMenuIntent.ItemClicked(type = it)
              )
            },
            modifier = Modifier
              .semantics {
                // The tag follows the list position and the description carries the block id, so a
                // test can find a block by either its order or its id.
                testTag = "detailsBlock_$index"
                contentDescription = item.id.toString()
              }
          )
        }
        // This single item comes after all blocks, so the version line is always the last row.
        item {
          Text(
            text = uiState.appVersion,
            modifier = Modifier.fillMaxWidth().testTag("appVersion"),
            color = AppTheme.colors.neutral.textSecondary,
            textAlign = TextAlign.Center,
          )
        }
      }
    }
  )
}
