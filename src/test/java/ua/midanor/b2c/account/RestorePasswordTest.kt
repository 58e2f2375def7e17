/*
 * Walks the restore password screen through its steps against the shared Backend server. The class
 * seeds the store with one account on PHONE and two accounts sharing SHARED_PHONE, all with the
 * same old password. After each continue the test polls until the next step's view appears, then
 * reads what the server recorded: the code sent to the phone, the new password per user id and the
 * next activity started. The phone path ends on the sign-in form with a success flag. The email
 * path ends on a mail-sent step whose follow-up reports a missing mail app, and the shared-phone
 * path asks which account to reset.
 */
package ua.midanor.b2c.account

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.User
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.profile.login.LoginActivity
import ua.midanor.b2c.ui.profile.restore.RestorePasswordActivity

/** Restore password (from the sign-in form's "forgot password"): the code sent to the phone lets a new password be set, then the sign-in form opens again. */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordTest {
    companion object {
        const val PHONE = "+77011234567"
        const val EMAIL = "aigerim@example.com"
        const val SHARED_PHONE = "+77017770000"

        @JvmStatic @BeforeClass fun startBackend() {
            // The user ids 2, 4 and 5 are the keys the tests later read from passwords, so they
            // must match the ids given to the User entries here.
            Backend.server.store.users += User(2, "Айгерім Сейітова", EMAIL, PHONE)
            Backend.server.store.passwords[2] = "old-password"
            // two accounts on one phone
            Backend.server.store.users += User(4, "Богдан Мельник", "bohdan@example.com", SHARED_PHONE)
            Backend.server.store.users += User(5, "Богдана Мельник", "bohdana@example.com", SHARED_PHONE)
            Backend.server.store.passwords[4] = "old-password"
            Backend.server.store.passwords[5] = "old-password"
        }
    }

    @Test fun aCodeSentToThePhoneLetsANewPasswordBeSet() {
        lateinit var restore: Intent
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            scenario.onActivity {
                // The login typed on the sign-in form is expected to reach the restore screen, as
                // the check on etMailPhone below confirms.
                it.findViewById<EditText>(R.id.name_editText)!!.setText(PHONE)
                it.findViewById<View>(R.id.tvForgotPassword)!!.performClick()
                restore = shadowOf(it).nextStartedActivity
            }
        }
        assertEquals(RestorePasswordActivity::class.java.name, restore.component!!.className)

        ActivityScenario.launch<RestorePasswordActivity>(restore).use { scenario ->
            lateinit var activity: RestorePasswordActivity
            scenario.onActivity {
                activity = it
                // The restore screen must start with the login passed from the sign-in form
                // already filled in.
                assertEquals(PHONE, it.findViewById<EditText>(R.id.etMailPhone)!!.text.toString())
                it.findViewById<Button>(R.id.btnContinue)!!.performClick()
            }
            // The steps swap views inside the same activity; the next step's view turning up is
            // the sign that the step arrived.
            waitUntil("the code step") { activity.findViewById<EditText>(R.id.etCodeFromSMS) != null }
            // getValue throws if no code was sent to PHONE, so a failed send stops the test here
            // rather than sending an empty code.
            val code = Backend.server.store.sentCodes.getValue(PHONE)
            activity.findViewById<EditText>(R.id.etCodeFromSMS)!!.setText(code)
            activity.findViewById<Button>(R.id.btnContinue)!!.performClick()

            waitUntil("the new password step") { activity.findViewById<EditText>(R.id.etPassword) != null }
            activity.findViewById<EditText>(R.id.etPassword)!!.setText("new-password")
            activity.findViewById<Button>(R.id.btnContinue)!!.performClick()

            waitUntil("the screen closed") { activity.isFinishing }
            // User 2 owns PHONE, so its entry must now hold the new password.
            assertEquals("new-password", Backend.server.store.passwords[2])
            val signIn = shadowOf(activity).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, signIn.component!!.className)
            // With the false default, a missing extra fails this check just as a false one would.
            assertTrue(signIn.getBooleanExtra(RestorePasswordActivity.PASSWORD_CHANGED_SUCCESS, false))
        }
    }

    /** By email: the mail-sent step names the address, and its continue asks for a mail app; with none on the device the screen says so. */
    @Test fun aMailSentToTheEmailLeadsToTheMailApp() {
        // Here the login extra is set by the test itself instead of coming from the sign-in form.
        val restore = Intent(ApplicationProvider.getApplicationContext(), RestorePasswordActivity::class.java).putExtra("login", EMAIL)
        ActivityScenario.launch<RestorePasswordActivity>(restore).use { scenario ->
            lateinit var activity: RestorePasswordActivity
            scenario.onActivity {
                activity = it
                assertNotNull(it.supportActionBar)
                // checkActivities(true) makes Robolectric throw ActivityNotFoundException for any
                // intent that nothing resolves. Asking for a mail app therefore fails the way it
                // would on a device with none, and the screen is expected to report it.
                shadowOf(it.application).checkActivities(true)
                it.findViewById<Button>(R.id.btnContinue)!!.performClick()
            }
            waitUntil("the email-sent step") { activity.findViewById<TextView>(R.id.tvEmailSentText) != null }
            // The mail-sent text must be the formatted string with EMAIL filled in.
            assertEquals(activity.getString(R.string.mail_for_restore_password_was_send, EMAIL), activity.findViewById<TextView>(R.id.tvEmailSentText)!!.text.toString())

            activity.findViewById<View>(2131755702)!!.performClick()
            waitUntil("the error snackbar") { activity.findViewById<TextView>(R.id.snackbar_text) != null }
            // The snackbar is found in the activity's own view hierarchy, and its text must be the
            // missing-email-client message.
            assertEquals(activity.getString(R.string.not_exist_email_clients), activity.findViewById<TextView>(R.id.snackbar_text)!!.text.toString())
        }
    }

    /** A phone with two accounts: after the code, the accounts are listed and the picked one gets the new password. */
    @Test fun aPhoneWithTwoAccountsAsksWhichOneToRestore() {
        val restore = Intent(ApplicationProvider.getApplicationContext(), RestorePasswordActivity::class.java).putExtra("login", SHARED_PHONE)
        ActivityScenario.launch<RestorePasswordActivity>(restore).use { scenario ->
            lateinit var activity: RestorePasswordActivity
            scenario.onActivity {
                activity = it
                it.findViewById<Button>(R.id.btnContinue)!!.performClick()
            }
            waitUntil("the code step") { activity.findViewById<EditText>(R.id.etCodeFromSMS) != null }
            activity.findViewById<EditText>(R.id.etCodeFromSMS)!!.setText(Backend.server.store.sentCodes.getValue(SHARED_PHONE))
            activity.findViewById<Button>(R.id.btnContinue)!!.performClick()

            // Polled until exactly two rows exist, one for each account on SHARED_PHONE.
            waitUntil("the accounts listed") { (activity.findViewById<RecyclerView>(R.id.rvList)?.adapter?.itemCount ?: 0) == 2 }
            val list = activity.findViewById<RecyclerView>(R.id.rvList)!!
            scenario.onActivity {
                // A manual measure and layout create holders for positions 0 and 1; without them
                // findViewHolderForAdapterPosition returns null and the !! throws.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
                    .single { it.findViewById<TextView>(R.id.tvName)!!.text.toString() == "Богдана Мельник" }
                    .performClick()
            }

            waitUntil("the new password step") { activity.findViewById<EditText>(R.id.etPassword) != null }
            activity.findViewById<EditText>(R.id.etPassword)!!.setText("new-password")
            activity.findViewById<Button>(R.id.btnContinue)!!.performClick()
            waitUntil("the screen closed") { activity.isFinishing }
            // Only user 5, the account picked by name, gets the new password.
            assertEquals("new-password", Backend.server.store.passwords[5])
            // User 4 still has the old password, so the reset went to the picked account alone.
            assertEquals("old-password", Backend.server.store.passwords[4])
        }
    }
}
