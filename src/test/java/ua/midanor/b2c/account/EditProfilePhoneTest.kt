package ua.midanor.b2c.account

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.profile.personal.edit.password.EditProfilePhoneActivity

/** Changing the phone (from the screen's manifest entry): a number too short for the country is refused before any call. */
@RunWith(RobolectricTestRunner::class)
class EditProfilePhoneTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun aShortNumberIsRefused() {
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
}
