/*
 * Hosts the app's main Compose screen and turns launch intents, new intents and view-model actions
 * into navigation. onCreate keeps the splash screen up until the nav host reports that loading is
 * done, then hands the launch intent to MainViewModel once, while onNewIntent passes later intents
 * on at once. The view model answers through its actions flow, which handleAction turns into a
 * bottom-tab switch, a deep-link route or an auth dialog. Two NavControllers are shared by all of
 * this: the outer one holding MainRoute and the bottom one holding the tabs. Every step that
 * touches the bottom one first waits for its graph.
 */
package ua.midanor.b2c.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch
import ua.midanor.b2c.R
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import ua.midanor.b2c.component.push.NotificationRouteInputData
import ua.midanor.b2c.core.ui.localisation.CoreUiStringResource
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.library.analytics.event.param.AuthSource
import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.library.analytics.event.param.UTM
import ua.midanor.b2c.library.analytics.source.PageSource
import ua.midanor.b2c.navigation.BottomNavigationItem
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData
import ua.midanor.b2c.ui.deeplink.routes.chat.ChatNotificationRoute
import unnamed.AnalyticsTracker
import unnamed.AppTheme
import unnamed.AuthBottomDialog
import unnamed.BaseActivity
import unnamed.CollectFlowEffect
import unnamed.DeepLinkExtras
import unnamed.DeepLinkHandler
import unnamed.DeepLinkRouter
import unnamed.Localisation
import unnamed.LocalNavControllers
import unnamed.MainNavHost
import unnamed.MainRoute
import unnamed.MainScreen
import unnamed.NavControllers
import unnamed.awaitNavGraph
import unnamed.createAppNavigator
import unnamed.openBottomTab
import unnamed.showToast

class MainActivity : BaseActivity(), AndroidScopeComponent {

    /**
     * Koin scope tied to this activity's lifecycle; it is also handed to the app navigator built
     * in launchDeepLink.
     */
    override val scope: Scope by activityScope()

    private val deepLinkHandler: DeepLinkHandler by inject()
    private val router: DeepLinkRouter by inject()
    /**
     * The parameters are built only when the view model is first created, so the flag reflects the
     * intent the activity was started with, not later ones from onNewIntent.
     */
    private val mainViewModel: MainViewModel by viewModel(parameters = ::buildRouteData)
    private val stringResources: Localisation by inject()
    private val analyticsTracker: AnalyticsTracker by inject()

    companion object {

        // Both builders write the same three extra keys, and hasExternalRoute looks for
        // "notification_route_data", so any intent made here counts as an external route and sets
        // the page source to EXTERNAL.
        fun createNotificationIntent(
            context: Context,
            inputData: NotificationRouteInputData,
            pushType: PushType,
            utmData: UTM,
        ): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("notification_route_data", inputData)
                putExtra("push_type", pushType)
                putExtra("utm_marks", utmData)
                // FLAG_ACTIVITY_CLEAR_TOP removes the activities stacked above an existing
                // MainActivity in the task when this intent is started.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        // Same as createNotificationIntent, but it takes any RouteInputData under the same key.
        fun createRouteIntent(
            context: Context,
            inputData: RouteInputData,
            pushType: PushType,
            utmData: UTM,
        ): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("notification_route_data", inputData)
                putExtra("push_type", pushType)
                putExtra("utm_marks", utmData)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splashScreen = installSplashScreen()
        enableEdgeToEdge()
        // A non-null saved state means the activity is being recreated, so the launch intent is
        // neither counted as external again nor routed again.
        val isRestored = savedInstanceState != null
        if (intent.hasExternalRoute() && !isRestored) {
            analyticsTracker.setPageSource(PageSource.EXTERNAL)
        } else {
            analyticsTracker.setPageSource(PageSource.ORGANIC)
        }

        // Both are Compose state held in onCreate's locals: the splash condition and the
        // LaunchedEffect below read isLoading, and the nav host's callback writes it.
        var isLoading by mutableStateOf(true)
        var initialRouteSet by mutableStateOf(false)

        // The splash screen stays visible until loading is finished
        splashScreen.setKeepOnScreenCondition { isLoading }
        setContent {
            val navController = rememberNavController()
            val bottomNavController = rememberNavController()

            // The trailing lambda receives the loading flag from the nav host, and the splash
            // screen remains while it stays true.
            MainNavHost(mainViewModel, navController, bottomNavController, isRestored) {
                isLoading = it
            }

            CompositionLocalProvider(
                LocalNavControllers provides NavControllers(navController, bottomNavController)
            ) {
                AppTheme {
                    Surface(modifier = Modifier.fillMaxSize()) {
                        MainScreen(Modifier.fillMaxSize(), mainViewModel)
                    }
                }
            }

            // Each emitted action is handled with the two controllers remembered above, since the
            // navigation helpers need both stacks.
            CollectFlowEffect(mainViewModel.actions) { action ->
                handleAction(action, navController, bottomNavController)
            }

            // The launch intent is handled once, after loading, unless the activity was restored
            LaunchedEffect(isLoading) {
                if (isLoading) return@LaunchedEffect
                if (initialRouteSet) return@LaunchedEffect
                if (isRestored) return@LaunchedEffect
                // The copy from withChatTabRoute adds the chat route extra where needed without
                // altering the activity's own intent.
                mainViewModel.handleIntent(intent.withChatTabRoute())
                intent.bottomTabExtra()?.let(mainViewModel::selectTab)
                initialRouteSet = true
            }
        }

        // Runs right away with the raw launch extras, without waiting for loading, and also when
        // the activity is recreated.
        deepLinkHandler.handle(DeepLinkExtras(intent.extras))
    }

    /**
     * A new intent is passed on without waiting for loading. The page source only ever moves to
     * EXTERNAL here, so an intent without a route leaves the earlier value in place.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mainViewModel.handleIntent(intent.withChatTabRoute())
        intent.bottomTabExtra()?.let(mainViewModel::selectTab)
        if (intent.hasExternalRoute()) {
            analyticsTracker.setPageSource(PageSource.EXTERNAL)
        }
    }

    fun launchDeepLink(
        intent: Intent,
        navController: NavController,
        bottomNavController: NavController,
    ) {
        // awaitNavGraph runs first, so the router never navigates the bottom controller before its
        // graph is set.
        lifecycleScope.launch {
            awaitNavGraph(bottomNavController)
            // This is checked before routing, and an intent that carries only extras and fails to
            // route shows no toast.
            val hasUri = intent.dataString != null
            val isRoutePerformed = router.route(
                intent,
                createAppNavigator(this@MainActivity, navController, bottomNavController, scope),
            )

            // A link that no screen could be opened for is reported to the user
            if (hasUri && !isRoutePerformed) {
                val uri = intent.dataString
                // The string resource is formatted with the link text, with an empty string as the
                // fallback.
                val warningText = getString(2131886851, uri ?: "")
                showToast(this@MainActivity, warningText)
            }
        }
    }

    private fun handleAction(
        action: MainAction,
        navController: NavController,
        bottomNavController: NavController,
    ) {
        when (action) {
            is MainAction.BottomNav -> navigateToBottomItem(
                bottomItem = action.item,
                navController = navController,
                bottomNavController = bottomNavController,
            )

            is MainAction.DeepLink -> launchDeepLink(
                intent = action.intent,
                navController = navController,
                bottomNavController = bottomNavController,
            )

            is MainAction.AuthRequired -> showAuthDialog(action.context)
        }
    }

    private fun Intent.hasExternalRoute(): Boolean {
        // Example: a link opened from a browser has a dataString and a push from
        // createNotificationIntent has "notification_route_data", so either gives true. An intent
        // with none of the three gives false.
        return this.dataString != null || this.hasExtra("notification_route_data") || this.hasExtra("uri")
    }

    /**
     * The tab that another screen asks for: a BottomNavigationItem (AppNavigator) or a tab id of the
     * older bottom bar (PersonalInfoActivity, SubcategoryActivity); the chat tab has no tab here (withChatTabRoute).
     */
    private fun Intent.bottomTabExtra(): BottomNavigationItem? =
        when (val tab = extras?.get("bottom_navigation_item_id_extra")) {
            is BottomNavigationItem -> tab
            // Matching is by equality on the extra's value, so an Int extra equal to R.id.top_item
            // yields MAIN. R.id.chat_item, any other value or a missing extra yields null.
            R.id.top_item -> BottomNavigationItem.MAIN
            R.id.category_item -> BottomNavigationItem.MEGA_MENU
            R.id.favorite_item -> BottomNavigationItem.WISHLIST
            R.id.profile_item -> BottomNavigationItem.CABINET
            else -> null
        }

    /**
     * The older bar's chat tab: the main screen has no chat tab, so it opens the chat list as a chat
     * push without a room does (ChatNotificationRoute: the notification centre's chat tab); the older start's chat push
     * (SplashActivity hands on its extras, room_ident) opens its room, as PushRouteDataMapper maps it.
     */
    private fun Intent.withChatTabRoute(): Intent = Intent(this).apply {
        // The tab check comes first, so an intent with both the chat tab id and room_ident opens
        // the chat list, not the room. Otherwise a room_ident extra builds the route with its room
        // and the "from" extra, and getStringExtra gives null for a missing "from".
        if (extras?.get("bottom_navigation_item_id_extra") == R.id.chat_item) putExtra("notification_route_data", ChatNotificationRoute.Data(null, null))
        else if (hasExtra("room_ident")) putExtra("notification_route_data", ChatNotificationRoute.Data(getStringExtra("room_ident"), getStringExtra("from")))
    }

    private fun navigateToBottomItem(
        bottomItem: BottomNavigationItem,
        navController: NavController,
        bottomNavController: NavController,
    ) {
        // With inclusive = false the main screen itself stays on the outer stack and everything
        // opened above it closes, so the tab switch is visible.
        navController.popBackStack<MainRoute>(inclusive = false)

        // The tab is opened in a coroutine because the bottom controller's graph may not be set
        // yet when the action arrives.
        lifecycleScope.launch {
            awaitNavGraph(bottomNavController)
            openBottomTab(bottomNavController, bottomItem)
        }
    }

    /**
     * The review form opens only from the success callback, so the user must finish signing in
     * before the form starts with the returned user data.
     */
    private fun showAuthDialog(createCompanyReviewContext: MainActivityContext.CreateCompanyReviewContext) {
        AuthBottomDialog.newInstance(
            authSource = AuthSource.MAIN,
            message = stringResources.getString(CoreUiStringResource.CREATE_REVIEW_AUTH_BOTTOM_DIALOG_TITLE),
            description = stringResources.getString(CoreUiStringResource.CREATE_REVIEW_AUTH_BOTTOM_DIALOG_SUBTITLE),
            screenSource = screenSource(),
            onSuccessAuth = { initialData ->
                openCreateCompanyReview(createCompanyReviewContext, initialData)
            },
        ).show(supportFragmentManager, null)
    }

    /** Carries out a request that the navigator hands to the main screen (MainActivityCoordinator). */
    fun setContext(context: MainActivityContext) {
        // This case takes the same path as MainAction.AuthRequired from the view model.
        when (context) {
            is MainActivityContext.CreateCompanyReviewContext -> showAuthDialog(context)
        }
    }

    private fun openCreateCompanyReview(
        context: MainActivityContext.CreateCompanyReviewContext,
        initialData: UserInitialData,
    ) {
        startActivity(
            CompanyReviewFormActivity.createIntent(
                this,
                CompanyReviewFormActivity.Payload(
                    context.feedbackSource,
                    CompanyReviewFormActivity.Payload.Mode.Create(
                        context.companyId,
                        context.orderId?.toInt() ?: -1,
                    ),
                )
            )
        )
    }

    /**
     * Opens the catalog tab (the older screens' "go shopping" buttons call it).
     */
    fun pickCategories() {
        // Goes through the view model, like the tab requests read from intents, instead of
        // navigating the bottom controller here.
        mainViewModel.selectTab(BottomNavigationItem.MEGA_MENU)
    }

    /**
     * Lazily called by the viewModel delegate, reading the activity's intent at that moment, which
     * in onCreate is the launch intent.
     */
    private fun buildRouteData(): ParametersHolder = parametersOf(intent.hasExternalRoute())
}
