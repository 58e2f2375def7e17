package ua.midanor.b2c.account

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.waitUntil
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.ui.profile.personal.edit.email.EditProfileEmailActivity

/** Changing the email (from the screen's manifest entry): the address and the password are checked before any call; with the right password the new address is saved (`change_email`). */
@RunWith(RobolectricTestRunner::class)
class EditProfileEmailTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /**
     * Both fields are set on every call, so each tap validates the address and the password
     * together.
     */
    private fun Activity.save(email: String, password: String) {
        findViewById<EditText>(R.id.newEmail_editText)!!.setText(email)
        findViewById<EditText>(R.id.password_editText)!!.setText(password)
        findViewById<Button>(R.id.save_button)!!.performClick()
    }

    /**
     * The error is a nullable CharSequence; with no error shown, the result is null.
     */
    private fun Activity.error(id: Int) = findViewById<TextInputLayout>(id)!!.error?.toString()

    @Test fun anAddressWithoutAtAndAMissingPasswordAreRefused() {
        ActivityScenario.launch(EditProfileEmailActivity::class.java).use { scenario ->
            scenario.onActivity {
                // One tap must flag both fields: the address has no @ and the password is empty.
                it.save("olena.example.com", "")
                assertEquals("Email має містити символ @", it.error(R.id.email_inputLayout))
                assertEquals("Поле не може бути порожнім", it.error(R.id.password_InputLayout))

                // An address with @ but no domain ending gets a different message, and the now
                // non-empty password's error is cleared.
                it.save("olena@example", "secret")
                assertEquals("Невірний формат email", it.error(R.id.email_inputLayout))
                assertEquals(null, it.error(R.id.password_InputLayout))
            }
        }
    }

    @Test fun withTheRightPasswordTheNewAddressIsSaved() {
        // The user must be signed in on the server before the screen sends its request.
        Backend.server.store.signedInUserId = 1L
        ActivityScenario.launch(EditProfileEmailActivity::class.java).use { scenario ->
            lateinit var activity: Activity
            scenario.onActivity {
                activity = it
                it.save("olena.koval@example.com", "olena-password")
            }
            // The save is answered asynchronously, so the test polls until the screen finishes.
            waitUntil("the screen closed") { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // single throws unless exactly one stored user has id 1, and that user's email must be
            // the new address.
            assertEquals("olena.koval@example.com", Backend.server.store.users.single { it.id == 1L }.email)
        }
    }
}
