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
import ua.midanor.b2c.core.user.phoneVerification.dialog.PhoneVerificationNonCancelableOverlayFragment
import ua.midanor.b2c.core.utils.project.config.SmartCategory
import ua.midanor.b2c.feature.cabinet.cabinetDetails.domain.model.CabinetOverlayType
import ua.midanor.b2c.feature.cabinet.localisation.FeatureCabinetStringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CabinetDetailsScreen(
    modifier: Modifier = Modifier,
    router: AuthNavGraph,
    navigateBack: () -> Unit,
) {
  val coroutineScope = rememberCoroutineScope()
  val viewModel = koinViewModel<CabinetDetailsViewModel>()
  val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
  val localisation: Localisation = koinInject()
  val snackbarHostState = remember { SnackbarState() }
  val lifecycleOwner = LocalLifecycleOwner.current
  val context = LocalContext.current
  // Everything below needs a HostActivity for routing and for its supportFragmentManager. If the
  // context doesn't resolve to one, the screen renders nothing.
  val activity = context.findActivity() as? HostActivity ?: return
  // Saveable, so the chosen overlay survives configuration changes along with the sheet state.
  var overlayType by rememberSaveable { mutableStateOf<CabinetOverlayType>(CabinetOverlayType.None) }
  // With partial expansion skipped, show() opens the sheet straight to fully expanded.
  val bottomSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

  // Back closes the visible sheet first, otherwise leaves the screen
  BackHandler {
    with(bottomSheetState) {
      // hide() suspends, and the back callback is not a coroutine, so it runs in the composition
      // scope.
      if (isVisible) coroutineScope.launch { hide() }
      else navigateBack()
    }
  }
  LaunchedEffect(lifecycleOwner) {
    // Load is dispatched on every return to RESUMED, so the details reload each time the user
    // comes back from a routed screen, not just on first entry.
    lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
      viewModel.dispatch(CabinetDetailsAction.Load)
    }
  }
  LaunchedEffect(viewModel.state) {
    // This collector is not tied to the lifecycle. Effects are handled for as long as the screen
    // stays in composition.
    viewModel.state.collect { state ->
      when (state) {
        is CabinetEffect.OpenLogin -> router.openLogin()
        is CabinetEffect.OpenOrders -> router.openOrders(activity)
        is CabinetEffect.OpenDeepLink -> router.openDeepLink(context, state.link)
        is CabinetEffect.OpenFavorites -> router.openFavorites()
        is CabinetEffect.OpenWebView -> router.openWebView(context, state.url)
        is CabinetEffect.OpenReviews -> router.openReviews(activity)
        is CabinetEffect.OpenChats -> router.openChats(activity)
        is CabinetEffect.OpenSupport -> router.openSupport(context)
        is CabinetEffect.OpenSettings -> router.openSettings(activity)
        is CabinetEffect.OpenWallet -> router.openWallet(activity)
        is CabinetEffect.OpenNotifications -> router.openNotifications(activity)
        is CabinetEffect.OpenProfile -> router.openProfile(activity, state.profile)
        is CabinetEffect.RateApp -> router.rateApp(context)
        is CabinetEffect.OpenBrowser -> context.openInBrowser(state.url)
        is CabinetEffect.OpenAbout -> router.openAbout(activity)
        is CabinetEffect.ShowCreateMerchantStore -> {
          coroutineScope.launch {
            // The overlay type is set before show() so the sheet already has the merchant-store
            // content when it animates in.
            overlayType = CabinetOverlayType.CreateMerchantStore
            bottomSheetState.show()
          }
        }
        is CabinetEffect.OpenAutoInsurance -> router.openSmartCategory(activity, SmartCategory.Alias.AUTO_INSURANCE, state.source)
        is CabinetEffect.OpenPromotion -> router.openPromotion(activity, state.promotionId, state.title, state.description, state.source)
        is CabinetEffect.ShowMessage -> snackbarHostState.showSnackbar(state.message)
        is CabinetEffect.VerifyPhone -> {
          // Each VerifyPhone effect shows a new overlay instance with no fragment tag.
          PhoneVerificationNonCancelableOverlayFragment.newInstance(
            args = PhoneVerificationNonCancelableOverlayFragment.Payload(
              phone = state.phone
            )
          ).apply {
            // The listener is attached before show() and captures this effect's successMessage.
            setOnVerifiedListener { context.showToastMessage(state.successMessage) }
          }.show(
            activity.supportFragmentManager, null
          )
        }
      }
    }
  }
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
              .clickable { viewModel.dispatch(CabinetDetailsAction.Settings) },
            contentAlignment = Alignment.Center
          ) {
            Icon(imageVector = PromIcons.Settings, contentDescription = null)
          }
          Box(
            modifier = Modifier
              .size(40.dp)
              .testTag("topAppBarNotificationButton")
              .clip(AppTheme.shapes.circle)
              .clickable { viewModel.dispatch(CabinetDetailsAction.Notifications) },
            contentAlignment = Alignment.Center
          ) {
            BadgedIcon(icon = PromIcons.Notifications, count = uiState.notificationsCount)
          }
        }
      )
    },
    sheetState = bottomSheetState,
    sheetContent = {
      when (overlayType) {
        CabinetOverlayType.CreateMerchantStore -> {
          MerchantStoreOverlay(
            onConfirm = { router.openCreateMerchantStore(activity) },
            onDismiss = {
              coroutineScope.launch {
                // The type is reset only after hide() finishes, so the content doesn't switch to
                // the empty box while the sheet is still sliding away.
                bottomSheetState.hide()
                overlayType = CabinetOverlayType.None
              }
            }
          )
        }
        // The sheet always needs some content, so None renders an empty box.
        CabinetOverlayType.None -> Box(modifier = Modifier) {}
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
        itemsIndexed(
          items = uiState.blocks,
        ) { index, item ->
          CabinetDetailsBlock(
            block = item,
            onItemClick = {
              viewModel.dispatch(
                CabinetDetailsAction.Item(type = it)
              )
            },
            modifier = Modifier
              .semantics {
                // Tags follow list position, for example the third block is "detailsBlock_2". The
                // block id goes into the semantics description.
                testTag = "detailsBlock_$index"
                contentDescription = item.id.toString()
              }
          )
        }
        // The app version is a single footer row after all the blocks.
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
