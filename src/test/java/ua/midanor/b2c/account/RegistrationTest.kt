/*
 * Runs two registration paths against the shared Backend server. One is the form reached from the
 * sign-in screen's create-account view; the other is the older RegisterActivity launched directly.
 * Each test fills its form, ticks the agreement box, submits and waits for the screen to finish.
 * It then checks the server store for a single user with that email, the user's name, the
 * signed-in user id and RESULT_OK; the first test also checks the stored password. The two tests
 * use different emails because the store is shared and single() would throw on a duplicate.
 */
package ua.midanor.b2c.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.profile.login.LoginActivity
import ua.midanor.b2c.ui.profile.register.RegisterActivity
import ua.midanor.b2c.ui.profile.registration.RegistrationEmailActivity

/** Register (from the sign-in form's "create account"; the older sign-up form from its manifest entry, which nothing in the tree starts): a new customer is registered and signed in. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    companion object {
        /**
         * Reading Backend.server makes its first-access setup happen once, before either
         * registration screen talks to it.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun aNewCustomerIsRegisteredAndSignedIn() {
        // The intent is captured inside onActivity and used after the sign-in scenario closes, so
        // the registration screen is launched with exactly the intent the sign-in form built.
        lateinit var register: Intent
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<View>(R.id.createAccount_textView)!!.performClick()
                register = shadowOf(it).nextStartedActivity
            }
        }
        // component is set only for an explicit intent; !! makes an implicit one fail here.
        assertEquals(RegistrationEmailActivity::class.java.name, register.component!!.className)

        ActivityScenario.launch<RegistrationEmailActivity>(register).use { scenario ->
            lateinit var activity: RegistrationEmailActivity
            scenario.onActivity {
                activity = it
                it.findViewById<EditText>(R.id.editUsername)!!.setText("Марко")
                it.findViewById<EditText>(R.id.editLogin)!!.setText("marko@example.com")
                it.findViewById<EditText>(R.id.editPassword)!!.setText("marko-password")
                it.findViewById<CheckBox>(R.id.checkAgreement)!!.isChecked = true
                it.findViewById<Button>(R.id.buttonRegistration)!!.performClick()
            }
            // Registration finishes asynchronously, so the store is read only once the activity is
            // finishing.
            waitUntil("the screen closed") { activity.isFinishing }
            // single() fails if this email is missing, or present twice because another run
            // against the same store reused it.
            val user = Backend.server.store.users.single { it.email == "marko@example.com" }
            assertEquals("Марко", user.name)
            assertEquals("marko-password", Backend.server.store.passwords[user.id])
            // Registration must also leave this user signed in on the server.
            assertEquals(user.id, Backend.server.store.signedInUserId)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }

    @Test fun theOlderSignUpFormRegistersACustomer() {
        ActivityScenario.launch(RegisterActivity::class.java).use { scenario ->
            lateinit var activity: RegisterActivity
            scenario.onActivity {
                activity = it
                it.findViewById<TextInputLayout>(R.id.name_inputLayout)!!.editText!!.setText("Оксана")
                it.findViewById<TextInputLayout>(R.id.email_inputLayout)!!.editText!!.setText("oksana@example.com")
                it.findViewById<TextInputLayout>(R.id.password_inputLayout)!!.editText!!.setText("oksana-password")
                it.findViewById<CheckBox>(R.id.policyCheckBox)!!.isChecked = true
                it.findViewById<Button>(R.id.register_button)!!.performClick()
            }
            // The older form is checked the same way, minus the password, once its screen is
            // finishing.
            waitUntil("the screen closed") { activity.isFinishing }
            val user = Backend.server.store.users.single { it.email == "oksana@example.com" }
            assertEquals("Оксана", user.name)
            assertEquals(user.id, Backend.server.store.signedInUserId)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }
}
