package ua.midanor.b2c.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import androidx.core.view.children
import com.roughike.bottombar.BottomBar
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.koin.core.context.GlobalContext
import unnamed.ThemeColors
import unnamed.AppColors
import androidx.compose.ui.graphics.luminance
import server.CartItem
import server.Order
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import ua.midanor.b2c.feature.checkout.main.CheckoutActivity
import ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity
import unnamed.UserUseCase
import unnamed.AuthBottomDialog
import androidx.fragment.app.FragmentActivity
import ua.midanor.b2c.Backend
import ua.midanor.b2c.BuildConfig
import ua.midanor.b2c.R
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.feature.authorization.RegistrationActivity
import ua.midanor.b2c.feature.chat.support.bak.ChatSupportActivity
import ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity
import ua.midanor.b2c.ui.profile.login.LoginActivity
import ua.midanor.b2c.ui.profile.personal.PersonalInfoActivity
import androidx.appcompat.app.AlertDialog
import android.content.ComponentName
import org.robolectric.Robolectric
import ua.midanor.b2c.ui.chat.ChatNotificationService
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isSelected
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.core.filters.models.domain.model.ListingType
import ua.midanor.b2c.core.utils.project.config.SmartCategory
import ua.midanor.b2c.feature.cabinet.cabinetSettings.CabinetSettingsActivity
import ua.midanor.b2c.feature.product.feeds.domain.model.ProductFeedsModulePayload
import ua.midanor.b2c.ui.product.listing.ListingActivity
import androidx.recyclerview.widget.RecyclerView
import ua.midanor.b2c.data.model.network.search.ProductModel
import ua.midanor.b2c.ui.search.results.fragment.adapter.SearchResultAdapter
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor

/** The Кабінет tab shows the cabinet menu, and its entries open where they lead. */
@RunWith(RobolectricTestRunner::class)
class CabinetMenuTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            // Reading the lazy server starts it and sets the app's server property before the
            // first test's application is created.
            Backend.server
        }
    }

    /**
     * The empty rule launches nothing itself; it finds the compose content of activities started
     * through ActivityScenario.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun online() {
        // The device is online (the menu's entries open only then), before the app first asks.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The capabilities, with only INTERNET added, are attached to the network the manager
        // reports as active, which is the one the app will query.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
    }

    @Test fun cabinetTabShowsTheMenuAndContactUsOpensTheShopsContactsPage() {
        // Logging out before launch makes the menu be built for a guest.
        GlobalContext.get().get<UserUseCase>().logout()
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()

        // The guest's sign-in entry marks the anonymous menu.
        compose.onNodeWithTag("cabinetItem_ANONYMOUS").assertIsDisplayed()
        // the menu ends with the app's version
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasTestTag("appVersion"))
        // The text must equal the build's VERSION_NAME exactly.
        compose.onNodeWithTag("appVersion").assertTextEquals(BuildConfig.VERSION_NAME)
        // The entry may lie below the visible part of the menu, so it is scrolled to before the
        // click.
        compose.onNodeWithTag("cabinetItem_CONTACT_US").performScrollTo().performClick()
        compose.waitForIdle()
        // Idling the looper runs the click's posted work, so the started activity is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity returns null if nothing was started, and the next line then fails
        // with a NullPointerException.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Backend.server.url + "contacts", opened.dataString)
    }

    @Test fun aSignedInUserGetsTheirOwnEntriesInsteadOfSignIn() {
        // The saved user has id 1 and is stored before launch, so the menu is built in the
        // signed-in state from the start.
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()

        compose.onNodeWithTag("cabinetItem_MY_PROFILE").assertIsDisplayed()
        compose.onNodeWithTag("cabinetItem_ORDERS_HISTORY").assertIsDisplayed()
        // The guest's sign-in entry must be gone once a user is present.
        compose.onNodeWithTag("cabinetItem_ANONYMOUS").assertDoesNotExist()
        // The entries carry their icons, the subscriptions their logo, the profile none (CabinetItemTypeKt).
        compose.onNodeWithTag("cabinetItemIcon_ORDERS_HISTORY", useUnmergedTree = true).assertIsDisplayed()
        compose.onNodeWithTag("cabinetItemIcon_MY_PROFILE", useUnmergedTree = true).assertDoesNotExist()
        // The subscriptions row may be off screen; scrolling to it composes it, so its icon can be
        // checked.
        compose.onNodeWithTag("cabinetItem_SUBSCRIPTIONS").performScrollTo()
        compose.onNodeWithTag("cabinetItemIcon_SUBSCRIPTIONS", useUnmergedTree = true).assertIsDisplayed()
    }

    @Test fun theSignInEntryOpensTheSignInScreenAndSigningInThereShowsTheSignedInMenu() {
        GlobalContext.get().get<UserUseCase>().logout()
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
        compose.onNodeWithTag("cabinetItem_ANONYMOUS").performClick()
        // Starts from the sign-in that this tap recorded and goes through the registration and
        // login screens.
        signInOnTheStartedSignInScreen()

        compose.onNodeWithTag("cabinetItem_MY_PROFILE").assertIsDisplayed()
        compose.onNodeWithTag("cabinetItem_ANONYMOUS").assertDoesNotExist()
        // the app's user is the one the server signed in
        assertEquals(Backend.server.store.signedInUserId, GlobalContext.get().get<UserUseCase>().getUser().id)
    }

    /** The server ends the session: the older layer's next call gets a 401, the shown screen its session-expired dialog, which signs the user out. */
    @Test fun theOlderLayerEndingTheSessionShowsTheGuestMenuAgain() {
        var signedIn = false
        // Signs in through the older layer first, so that layer has a session the server can later
        // end; the success callback sets the flag that the wait polls.
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
        // Saving a user in the newer layer as well makes the cabinet show the signed-in menu.
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
        compose.onNodeWithTag("cabinetItem_MY_PROFILE").assertIsDisplayed()

        // Clearing the server's signed-in user ends the session; the call after it only triggers
        // the refusal, so its result and error are ignored.
        Backend.server.store.signedInUserId = null
        UserInteractor(Shnagger.INSTANCE).changeNames("Олена", "", "").subscribe({}, {})
        var dialog: AlertDialog? = null
        // Polls until the latest dialog is a showing AlertDialog and keeps it in dialog for the
        // checks that follow.
        waitUntil("the session-expired dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.also { dialog = it } != null }
        // The platform's message id holds the dialog's body text.
        assertEquals("Увійдіть ще раз, щоб продовжити", dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The test relies on the negative button to sign the user out.
        dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // With the user signed out, the cabinet must be back to the guest's menu.
        compose.onNodeWithTag("cabinetItem_ANONYMOUS").assertIsDisplayed()
        compose.onNodeWithTag("cabinetItem_MY_PROFILE").assertDoesNotExist()
    }

    /**
     * The settings (the cabinet's gear): the dark mode chosen is applied to the app and kept (the settings opened again
     * show it), "Темна" drawing the settings and the main screen on the dark palette's background, "Світла" on the light
     * one's, and the order details and the checkout in the same shade with the palette's text; signing out there signs
     * the user out of the older layer too, and the cabinet shows a guest's menu.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun theSettingsKeepTheDarkModeAndSignTheUserOut() {
        var signedIn = false
        // The same older-layer sign-in as before, so the logout in the settings has a session to
        // end there.
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        val app = RuntimeEnvironment.getApplication()
        // The main scenario is kept so its background can be sampled after each change of mode.
        val main = ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
        compose.onNodeWithTag("topAppBarSettingsButton").performClick()
        compose.waitForIdle()
        val settings = shadowOf(app).nextStartedActivity
        // Robolectric only records started activities, so the test checks the recorded intent here
        // and launches it itself below.
        assertEquals(CabinetSettingsActivity::class.java.name, settings.component?.className)

        // use closes this settings screen at the end of the block, so the later launch shows
        // whether the choice was kept.
        ActivityScenario.launch<CabinetSettingsActivity>(settings).use {
            // With nothing chosen yet, AUTO is selected.
            compose.onNodeWithTag("settingsDarkMode_AUTO").assertIsSelected()
            compose.onNodeWithTag("settingsDarkMode_NIGHT").performClick()
            compose.waitForIdle()
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            // The palette's background is a packed Compose colour; toArgb turns it into the ARGB
            // int that getPixel returns.
            val dark = Color(ThemeColors.getDarkColors().background.toULong()).toArgb()
            // The main activity behind the settings must be redrawn dark too, so the mode applies
            // to screens already open.
            assertEquals(dark, backgroundOf(it)); assertEquals(dark, backgroundOf(main))
        }
        // Checks that the order details and the checkout are drawn on the dark palette.
        orderDetailsAndCheckoutAreDrawnIn(ThemeColors.getDarkColors())
        val again = ActivityScenario.launch<CabinetSettingsActivity>(settings)
        // A fresh settings screen still selecting NIGHT shows that the choice was stored.
        compose.onNodeWithTag("settingsDarkMode_NIGHT").assertIsSelected()
        compose.onNodeWithTag("settingsDarkMode_DAY").performClick()
        compose.waitForIdle()
        val light = Color(ThemeColors.getLightColors().background.toULong()).toArgb()
        // Switching to DAY repaints both the settings screen and the main screen with the light
        // background.
        assertEquals(light, backgroundOf(again)); assertEquals(light, backgroundOf(main))
        orderDetailsAndCheckoutAreDrawnIn(ThemeColors.getLightColors())
        compose.onNodeWithTag("settingsDarkMode_AUTO").performClick()
        compose.waitForIdle()
        // AUTO maps to following the system setting.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        compose.onNodeWithTag("settingsLogout").performClick()
        compose.waitForIdle()
        // Signing out closes the settings screen.
        again.onActivity { assertTrue(it.isFinishing) }
        again.close()

        // The menu is rebuilt for the guest after a delay, so the test polls for the entry instead
        // of asserting at once.
        waitUntil("the guest's menu") { compose.onAllNodesWithTag("cabinetItem_ANONYMOUS").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithTag("cabinetItem_MY_PROFILE").assertCountEquals(0)
        // The older layer's stored user is read by blocking on its Single and must no longer be
        // authorized.
        assertFalse(Shnagger.INSTANCE.userRepository.get().toBlocking().value().isAuthorized)
    }

    /** The merchant chats open the notification centre on its chats tab; the auto insurance its smart category's listing. */
    @Test fun merchantChatsOpenTheChatsTabAndAutoInsuranceItsSmartCategory() {
        // A signed-in user is saved before launch.
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        val app = RuntimeEnvironment.getApplication()
        // the chats tab binds the chat service
        val service = Robolectric.buildService(ChatNotificationService::class.java).create().get()
        // Any later bindService to this component gets the binder from the service built here, so
        // the chats tab can connect under Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatNotificationService::class.java), service.onBind(Intent()))
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
        // The row is scrolled into view first, since it may be below the fold.
        compose.onNodeWithTag("cabinetItem_AUTO_INSURANCE").performScrollTo().performClick()
        compose.waitForIdle()
        val listing = shadowOf(app).nextStartedActivity
        assertEquals(ListingActivity::class.java.name, listing.component?.className)
        // Uses the class-taking getParcelableExtra; the cast fails the test if the payload is not
        // the Data subtype.
        val payload = listing.getParcelableExtra("payload", ProductFeedsModulePayload::class.java) as ProductFeedsModulePayload.Data
        // The listing type carries the alias's enum name as a string.
        assertEquals(ListingType.SmartCategory(SmartCategory.Alias.AUTO_INSURANCE.name), payload.data.listingType)
        // the listing holds the products of that smart category only
        val products = Robolectric.buildActivity(ListingActivity::class.java, listing).setup().get().findViewById<RecyclerView>(R.id.recycle_viewSearch)!!
        // Results arrive asynchronously; a missing adapter counts as zero items.
        waitUntil("the listing loaded") { (products.adapter?.itemCount ?: 0) > 0 }
        // Exactly one product, id 104, must be listed, so products of other categories are
        // filtered out.
        assertEquals(listOf(104), (products.adapter as SearchResultAdapter).products.map { (it as ProductModel).id })

        // The cabinet is still composed, so the chats entry can be tapped after the listing check.
        compose.onNodeWithTag("cabinetItem_MERCHANT_CHATS").performScrollTo().performClick()
        // compose.waitUntil polls the semantics tree until a selected node with the text "Чати"
        // exists, or fails after WAIT_MILLIS.
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Чати") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        // The orders tab must lose the selection to the chats tab.
        compose.onNode(hasText("Замовлення") and isSelectable()).assertIsNotSelected()
    }

    @Test fun mySignedInProfileOpensThePersonalData() {
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()

        compose.onNodeWithTag("cabinetItem_MY_PROFILE").performClick()
        compose.waitForIdle()

        val personalData = shadowOf(app).nextStartedActivity
        // The profile row must start the personal data screen.
        assertEquals(PersonalInfoActivity::class.java.name, personalData.component?.className)
        // its older bottom bar shows the cabinet's tab as the current one
        ActivityScenario.launch<PersonalInfoActivity>(personalData).onActivity {
            // The old bottom bar's current tab must be the profile item.
            assertEquals(R.id.profile_item, it.findViewById<BottomBar>(R.id.bottomNavigation)!!.currentTabId)
        }
    }

    @Test fun subscriptionsOpenTheSubscriptionManagementPage() {
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        val app = RuntimeEnvironment.getApplication()
        val scenario = ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()

        // The row is scrolled into view before the click.
        compose.onNodeWithTag("cabinetItem_SUBSCRIPTIONS").performScrollTo().performClick()
        compose.waitForIdle()

        scenario.onActivity { activity ->
            val webView = generateSequence(listOf<View>(activity.window.decorView)) { level ->
                level.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.takeIf { it.isNotEmpty() }
            }.flatten().filterIsInstance<WebView>().single()
            // The shadow records the last URL loaded, which must be the server's subscription
            // management page.
            assertEquals(Backend.server.url + "subscription/management", shadowOf(webView).lastLoadedUrl)
        }
    }

    @Test fun myReviewsOpenTheUsersReviews() {
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()

        compose.onNodeWithTag("cabinetItem_REVIEWS").performScrollTo().performClick()
        compose.waitForIdle()

        // The reviews row must start the profile review screen.
        assertEquals(ProfileReviewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * A guest's support chat asks them to sign in first; signing in from that sheet (Facebook, then
     * the code sent to the account's phone; a wrong code first is refused) goes on to the support chat.
     */
    @Test fun aGuestSigningInFromTheSupportSheetWithTheCodeSentToTheirPhoneGetsTheSupportChat() {
        // Logging out makes the support entry ask for a sign-in first.
        GlobalContext.get().get<UserUseCase>().logout()
        val app = RuntimeEnvironment.getApplication()
        val scenario = ActivityScenario.launch<FragmentActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
        compose.onNodeWithTag("cabinetItem_PROM_SUPPORT").performScrollTo().performClick()
        // recreated (turned, say), the sheet closes, what it was to run being the menu's; asked again, it comes back
        compose.onNode(hasText("Увійти")).assertExists()
        scenario.recreate()
        // After the recreation, no AuthBottomDialog fragment may be left in the fragment manager.
        scenario.onActivity { assertTrue(it.supportFragmentManager.fragments.none { f -> f is AuthBottomDialog }) }
        // A second tap must bring the sheet back.
        compose.onNodeWithTag("cabinetItem_PROM_SUPPORT").performScrollTo().performClick()

        compose.onNode(hasText("Увійти")).performClick()
        compose.waitForIdle()
        // The tap on the sheet records a RegistrationActivity intent, which the test launches
        // itself.
        ActivityScenario.launch<RegistrationActivity>(startedSignIn()).onActivity {
            // Polls until the Facebook button is in the view tree, since the screen's content may
            // not be there at once.
            waitUntil("the sign-in screen") { it.findViewById<Button>(R.id.btnSignInFacebook) != null }
            it.findViewById<Button>(R.id.btnSignInFacebook)!!.performClick()
            facebookLoginFinishes(it, "facebook-olena")
            waitUntil("the code screen") { it.findViewById<EditText>(R.id.etOtpCode) != null }
            // The code screen names the account's phone number that the code was sent to.
            assertEquals("Код підтвердження надіслано на номер +380501234567", it.findViewById<TextView>(R.id.tvOtpSentTo)!!.text.toString())
            // getValue throws if the server sent no code to that number, failing the test.
            val code = Backend.server.store.sentCodes.getValue("+380501234567")
            // Picks a code that is surely wrong: a sent "000000" makes it type "111111", and any
            // other sent code, say "482913", makes it type "000000".
            it.findViewById<EditText>(R.id.etOtpCode)!!.setText(if (code == "000000") "111111" else "000000")
            it.findViewById<Button>(R.id.btnOtpConfirm)!!.performClick()
            // The wrong code must be refused with this message before the right one is tried.
            waitUntil("the wrong code refused") { it.findViewById<TextView>(R.id.tvOtpMessage)!!.text.toString() == "Невірний код" }
            it.findViewById<EditText>(R.id.etOtpCode)!!.setText(code)
            it.findViewById<Button>(R.id.btnOtpConfirm)!!.performClick()
            // The right code signs the user in and closes the sign-in screen.
            waitUntil("the sign-in closed") { it.isFinishing }
        }
        compose.waitForIdle()

        // Signing in from the sheet goes on to the support chat.
        assertEquals(ChatSupportActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        compose.onNode(hasText("Увійти")).assertDoesNotExist()
        // The signed-in user is the account with id 1.
        assertEquals(1L, GlobalContext.get().get<UserUseCase>().getUser().id)
    }

    /**
     * The order details and the checkout, which draw on the window, show it in the mode's shade, dark or light (below
     * their content), and their text, plain and typed, in the palette's text colour.
     */
    private fun orderDetailsAndCheckoutAreDrawnIn(colors: AppColors) {
        val app = RuntimeEnvironment.getApplication()
        // The palette's neutral main colour is what all plain and typed text must use.
        val text = Color(colors.neutral.main.toULong())
        fun colorOf(node: SemanticsNodeInteraction) = mutableListOf<TextLayoutResult>()
            .also { results -> node.performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) } }.first().layoutInput.style.color
        // This helper runs once for dark and once for light, so order 701 is removed before it is
        // added to avoid a duplicate.
        Backend.server.store.orders.removeAll { it.id == 701L }
        Backend.server.store.orders += Order(701, listOf(CartItem(100, 1)), 8999.0, "new")
        // The payload asks for the details of order 701.
        val payload = OrderDetailsState.Payload(701, OrderDetailsSource.PUSH, PrompayPaymentSource.ORDER_DETAILS, false)
        ActivityScenario.launch<OrderDetailsActivity>(OrderDetailsActivity.Companion().createIntent(app, payload)).use {
            // Waits until the order's content text is shown, which means the order has loaded.
            compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Техно Світ")).fetchSemanticsNodes().isNotEmpty() }
            // A luminance above 0.5 counts as light; it is sampled near the bottom, below the
            // content, where only the window background shows.
            assertEquals(colors.isLight, Color(backgroundOf(it, atBottom = true)).luminance() > 0.5f)
            assertEquals(text, colorOf(compose.onNodeWithText("Техно Світ")))
        }
        // The cart is reset to exactly one item so the checkout has something to show.
        Backend.server.store.cart.clear(); Backend.server.store.cart += CartItem(100, 1)
        ActivityScenario.launch<CheckoutActivity>(Intent(app, CheckoutActivity::class.java).putExtra("payload", CheckoutActivity.Payload(10, 10, null, null))).use {
            compose.waitUntil(WAIT_MILLIS) { compose.onAllNodesWithTag("checkout_phone").fetchSemanticsNodes().isNotEmpty() }
            // Typed text is entered so the field's own text colour can be checked below.
            compose.onNodeWithTag("checkout_phone").performTextInput("0671230055")
            assertEquals(colors.isLight, Color(backgroundOf(it, atBottom = true)).luminance() > 0.5f)
            assertEquals(text, colorOf(compose.onNodeWithText("Техно Світ")))
            assertEquals(text, colorOf(compose.onNodeWithTag("checkout_phone")))
        }
    }

    /** What the activity's screen draws at its top (or bottom) left corner (its background there). */
    private fun <A : Activity> backgroundOf(scenario: ActivityScenario<A>, atBottom: Boolean = false): Int {
        // The pixel is captured from the callback into this variable and returned after it.
        var pixel = 0
        scenario.onActivity {
            val root = it.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Samples two pixels in from the left, two from the top or three up from the bottom;
            // on a 720x1280 window that is (2,2) or (2,1277).
            pixel = bitmap.getPixel(2, if (atBottom) root.height - 3 else 2)
        }
        return pixel
    }

    /**
     * The Facebook login screen that the tap asked for finishes signed in with this token: its result goes
     * back to the screen that asked for it, as the host hands it on.
     */
    private fun facebookLoginFinishes(activity: Activity, token: String) {
        // The Facebook SDK started its login activity for a result; that recorded request is
        // answered here.
        val login = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(FacebookActivity::class.java.name, login.component?.className)
        // The login request carries the application id and permissions, so the fake token is built
        // to match what was asked for.
        val request = login.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val accessToken = AccessToken(token, request.applicationId, "olena", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // The token result is wrapped under the key the login fragment reads its result from.
        val result = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken))
        // Delivers the result to the activity with RESULT_OK, as if the login activity had
        // returned it.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, result)
    }

    /** The sign-in that the tap started (the authorization feature's host). */
    private fun startedSignIn(): Intent {
        val signIn = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The test fails unless the recorded intent is for the registration screen.
        assertEquals(RegistrationActivity::class.java.name, signIn.component?.className)
        return signIn
    }

    /** The sign-in that the tap started hands an email and password on to the older sign-in; the sample user signs in there. */
    private fun signInOnTheStartedSignInScreen() {
        // Lets the tap's work finish so the sign-in start is recorded before it is read.
        compose.waitForIdle()
        ActivityScenario.launch<RegistrationActivity>(startedSignIn()).onActivity {
            // Polls until the password sign-in button is in the view tree.
            waitUntil("the sign-in screen") { it.findViewById<Button>(R.id.btnSignInPassword) != null }
            it.findViewById<Button>(R.id.btnSignInPassword)!!.performClick()
        }
        val signIn = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The password button must lead on to the older login screen.
        assertEquals(LoginActivity::class.java.name, signIn.component?.className)
        ActivityScenario.launch<LoginActivity>(signIn).onActivity {
            it.findViewById<EditText>(R.id.name_editText)!!.setText("olena@example.com")
            it.findViewById<EditText>(R.id.password_editText)!!.setText("olena-password")
            it.findViewById<Button>(R.id.btnLogin)!!.performClick()
            // The screen finishes once the server has accepted the credentials.
            waitUntil("the sign-in screen closed") { it.isFinishing }
        }
    }
}
