/*
 * Exercises the older sign-in form through two helpers. The signIn helper fills the login and
 * password and clicks btnLogin. The error helper reads a TextInputLayout's error as a string. The
 * success test waits for the form to finish, then checks the success toast and that the backend
 * recorded user 1 as signed in. The failure test checks the empty-field errors synchronously,
 * drains the main looper, retries with a wrong password and waits for the server's message in a
 * snackbar. The last test only inspects the intent that the sign-in board starts.
 */
package ua.midanor.b2c.account

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.profile.login.LoginActivity
import ua.midanor.b2c.ui.profile.signinboarding.SignInBoardingActivity

/** Sign in (the older form, from its manifest entry): empty fields and a wrong password take the form's error paths; the right one signs in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    private fun Activity.signIn(login: String, password: String) {
        findViewById<EditText>(R.id.name_editText)!!.setText(login)
        findViewById<EditText>(R.id.password_editText)!!.setText(password)
        findViewById<Button>(R.id.btnLogin)!!.performClick()
    }

    /**
     * Returns null when the layout shows no error, so comparing it with an expected string fails
     * the assertion instead of throwing.
     */
    private fun Activity.error(id: Int) = findViewById<TextInputLayout>(id)!!.error?.toString()

    @Test fun theRightPasswordSignsInAndClosesTheForm() {
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            lateinit var activity: LoginActivity
            scenario.onActivity {
                activity = it
                it.signIn("olena@example.com", "olena-password")
            }
            waitUntil("the screen closed") { activity.isFinishing }
            assertTrue(activity.isFinishing)
            assertEquals(activity.getString(R.string.success_auth), ShadowToast.getTextOfLatestToast())
            assertEquals(1L, Backend.server.store.signedInUserId)
        }
    }

    @Test fun emptyFieldsAndAWrongPasswordAreShownOnTheForm() {
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            lateinit var activity: LoginActivity
            scenario.onActivity {
                activity = it
                it.signIn("", "")
            }
            // Both field errors are set on the click itself, with no server call, so they are
            // asserted without waiting.
            assertEquals(activity.getString(R.string.field_is_required), activity.error(R.id.input_layout_name_phone))
            assertEquals(activity.getString(R.string.error_filling), activity.error(R.id.input_layout_password))

            // Runs everything the first attempt posted to the main looper before the second
            // attempt begins.
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { it.signIn("olena@example.com", "wrong-password") }
            // The snackbar's text view is found by the material library's id; it exists only once
            // the rejection has been shown.
            waitUntil("the error snackbar") { activity.findViewById<TextView>(R.id.snackbar_text) != null }
            assertEquals("Невірний логін або пароль", activity.findViewById<TextView>(R.id.snackbar_text)!!.text.toString())
            assertFalse(activity.isFinishing)
            // After the failed attempt the button is enabled again, so the user can retry.
            assertTrue(activity.findViewById<Button>(R.id.btnLogin)!!.isEnabled)
        }
    }

    /** The sign-in board (from its manifest entry, which nothing in the tree starts): its email way opens this form without its own Smart Lock dialog. */
    @Test fun theSignInBoardsEmailWayOpensTheForm() {
        ActivityScenario.launch(SignInBoardingActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<android.view.View>(R.id.buttonEmailSignIn)!!.performClick()
                val form = shadowOf(it).nextStartedActivityForResult
                assertEquals(LoginActivity::class.java.name, form.intent.component!!.className)
                // The default is true, so this passes only if the extra is present and explicitly
                // false.
                assertFalse(form.intent.getBooleanExtra("smartlock_dialog_enabled_extra", true))
            }
        }
    }
}
