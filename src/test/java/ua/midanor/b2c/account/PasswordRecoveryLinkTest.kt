/*
 * Builds the recovery intent the way the app does. recoveryFor creates a DeepLinkActivity and asks
 * the navigation router to open password recovery for a code. It then takes the intent for
 * RegistrationActivity off the application's started queue. Each test launches that intent, types
 * a new password and presses set. The success test first registers "link-code" for user 3 in
 * authCodes. The failure test uses a code this class never puts there, expects the server's
 * message in a toast and an unchanged password.
 */
package ua.midanor.b2c.account

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.User
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.authorization.RegistrationActivity
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.ui.deeplink.DeepLinkActivity
import ua.midanor.b2c.waitUntil
import unnamed.NavigationRouterFactory
import unnamed.UserUseCase

/**
 * Password recovery by link (the navigator's openPasswordRecovery): the authorization feature's
 * new-password screen sets the password with the link's code, signs the user in and closes; a
 * code already used shows the server's reason and keeps the screen.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryLinkTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            // User 3 and the old password are added once for the whole class.
            Backend.server.store.users += User(3, "Тарас Бойко", "taras@example.com", "+380501112233")
            Backend.server.store.passwords[3] = "old-password"
        }
    }

    /** The authorization feature's host as the navigator opens it for the link's code. */
    private fun recoveryFor(code: String): Intent {
        // create() alone gives the activity and its scope for the router without resuming the link
        // screen.
        val links = Robolectric.buildActivity(DeepLinkActivity::class.java).create().get()
        NavigationRouterFactory.create(links, links.scope, AnalyticsListName.DEEP_LINK).openPasswordRecovery(code)
        ShadowToast.reset() // the link screen, opened without a link, tells so
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started = app.nextStartedActivity
        // Skips any other started intents until the one for RegistrationActivity; started!! throws
        // if none was started.
        while (started != null && started.component?.className != RegistrationActivity::class.java.name) started = app.nextStartedActivity
        return started!!
    }

    private fun setPassword(activity: RegistrationActivity, password: String) {
        // The new-password form may appear after launch, so the helper waits for its field before
        // typing.
        waitUntil("the new password form") { activity.findViewById<EditText>(R.id.etNewPassword) != null }
        activity.findViewById<EditText>(R.id.etNewPassword)!!.setText(password)
        activity.findViewById<Button>(R.id.btnSetPassword)!!.performClick()
    }

    @Test fun theLinksCodeSetsTheNewPasswordAndSignsTheUserIn() {
        // Maps the code to user id 3, which the server will use to find whose password to set.
        Backend.server.store.authCodes["link-code"] = 3
        ActivityScenario.launch<RegistrationActivity>(recoveryFor("link-code")).use { scenario ->
            lateinit var activity: RegistrationActivity
            scenario.onActivity { activity = it }
            setPassword(activity, "new-password")
            waitUntil("the screen closed") { activity.isFinishing }
            assertEquals("new-password", Backend.server.store.passwords[3])
            // getResult parses the screen's result intent; user id 3 shows it returned the
            // recovered user.
            assertEquals(3L, RegistrationActivity.getResult(shadowOf(activity).resultIntent)!!.user.userId)
            // The app's stored user must be authorised with id 3, so the sign-in was persisted and
            // not only returned.
            val user = KoinPlatform.getKoin().get<UserUseCase>().getUser()
            assertTrue(user.isAuthorized)
            assertEquals(3L, user.id)
        }
    }

    @Test fun aCodeAlreadyUsedShowsTheServersReasonAndKeepsTheScreen() {
        // The password is read before launching, so the test can show the failed attempt left it
        // unchanged.
        val before = Backend.server.store.passwords[3]
        ActivityScenario.launch<RegistrationActivity>(recoveryFor("used-code")).use { scenario ->
            lateinit var activity: RegistrationActivity
            scenario.onActivity { activity = it }
            setPassword(activity, "other-password")
            waitUntil("the toast") { ShadowToast.getLatestToast() != null }
            assertEquals("Код відновлення недійсний", ShadowToast.getTextOfLatestToast())
            assertFalse(activity.isFinishing)
            // The set button is enabled again, so the user can try another code.
            assertTrue(activity.findViewById<Button>(R.id.btnSetPassword)!!.isEnabled)
            assertEquals(before, Backend.server.store.passwords[3])
        }
    }
}
