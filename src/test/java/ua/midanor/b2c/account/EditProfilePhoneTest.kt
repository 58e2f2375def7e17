/*
 * Exercises the phone-change screen, which is launched with the current number in PHONE_KEY_EXTRA.
 * The first test types a short local number and expects the inline error at once. The second runs
 * the two-step flow. The first save makes the backend record a code in sentCodes under the number
 * it was sent to. The test waits for that new key and for the code field to be enabled, then types
 * the backend's code and saves again. It expects the screen to finish with RESULT_OK and the
 * user's stored phone to equal that key.
 */
package ua.midanor.b2c.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.ui.profile.personal.edit.password.EditProfilePhoneActivity

/** Changing the phone (from the screen's manifest entry): a number too short for the country is refused before any call; a new number is confirmed by the code the server sends. */
@RunWith(RobolectricTestRunner::class)
class EditProfilePhoneTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun aShortNumberIsRefused() {
        // The current number is a +7 number; measured against that country, the local part "7012"
        // is too short.
        val intent = Intent(RuntimeEnvironment.getApplication(), EditProfilePhoneActivity::class.java)
            .putExtra(EditProfilePhoneActivity.PHONE_KEY_EXTRA, "+77011234567")
        ActivityScenario.launch<EditProfilePhoneActivity>(intent).use { scenario ->
            scenario.onActivity {
                it.findViewById<EditText>(R.id.newPhone_editText)!!.setText("7012")
                it.findViewById<Button>(R.id.save_button)!!.performClick()
                assertEquals("Номер телефону закороткий", it.findViewById<TextInputLayout>(R.id.phone_inputLayout)!!.error)
            }
        }
    }

    @Test fun theSentCodeConfirmsTheNewNumber() {
        Backend.server.store.signedInUserId = 1L
        val intent = Intent(RuntimeEnvironment.getApplication(), EditProfilePhoneActivity::class.java)
            .putExtra(EditProfilePhoneActivity.PHONE_KEY_EXTRA, "+380501234567")
        ActivityScenario.launch<EditProfilePhoneActivity>(intent).use { scenario ->
            lateinit var activity: EditProfilePhoneActivity
            // The keys are captured before the click, so the new entry can be told apart from
            // codes that earlier tests left in the shared store.
            val codesBefore = Backend.server.store.sentCodes.keys.toSet()
            scenario.onActivity {
                activity = it
                // before a code is sent, neither the resend nor the back-to-step-one control shows
                assertEquals(View.GONE, it.findViewById<View>(R.id.repeatSendCode_button)!!.visibility)
                assertEquals(View.GONE, it.findViewById<View>(R.id.edit_imageButton)!!.visibility)
                it.findViewById<EditText>(R.id.newPhone_editText)!!.setText("7019876543")
                it.findViewById<Button>(R.id.save_button)!!.performClick()
            }
            // Both conditions are polled because the code reaching the server and the screen
            // enabling its code field happen separately.
            waitUntil("the code sent and its field enabled") { Backend.server.store.sentCodes.keys.any { it !in codesBefore } && activity.findViewById<EditText>(R.id.code_editText)!!.isEnabled }
            // single throws if more than one new number received a code, so this also checks that
            // exactly one code was sent.
            val phone = Backend.server.store.sentCodes.keys.single { it !in codesBefore }
            scenario.onActivity {
                assertEquals(View.VISIBLE, it.findViewById<View>(R.id.repeatSendCode_button)!!.visibility)
                // The code is read from what the backend generated for that number, so the test
                // does not depend on its value.
                it.findViewById<EditText>(R.id.code_editText)!!.setText(Backend.server.store.sentCodes.getValue(phone))
                it.findViewById<Button>(R.id.save_button)!!.performClick()
            }
            waitUntil("the screen closed") { activity.isFinishing }
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The stored phone must match the sentCodes key exactly, whatever formatting the
            // screen applied to the typed "7019876543".
            assertEquals(phone, Backend.server.store.users.single { it.id == 1L }.phone)
        }
    }
}
