/*
 * Exercises the name-editing screen under Robolectric against the shared in-process backend. The
 * fill helper types both names and presses save. The first test checks the inline error on the
 * first-name field right after the click. The second sets the signed-in user to 1 before
 * launching, waits for the screen to finish, then checks the result code and the name stored on
 * the server.
 */
package ua.midanor.b2c.account

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.waitUntil
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.ui.profile.personal.edit.name.EditProfileNameActivity

/** Editing the user's names (from the screen's manifest entry): an empty first name is refused before any call; new names are saved on the server (`change_names`). */
@RunWith(RobolectricTestRunner::class)
class EditProfileNameTest {
    companion object {
        /**
         * Reading Backend.server once before any test starts the shared backend before the first
         * screen launches; the value itself is discarded.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    private fun Activity.fill(first: String, last: String) {
        findViewById<EditText>(R.id.name_editText)!!.setText(first)
        findViewById<EditText>(R.id.lastName_editText)!!.setText(last)
        findViewById<Button>(R.id.save_button)!!.performClick()
    }

    @Test fun anEmptyFirstNameIsRefusedBeforeAnyCall() {
        ActivityScenario.launch(EditProfileNameActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.fill("", "Коваль")
                // The error is read inside the same onActivity block as the click, so the refusal
                // must happen synchronously on the click, with no server round trip.
                assertEquals("Поле не може бути порожнім", it.findViewById<TextInputLayout>(R.id.name_textInputLayout)!!.error)
                // The screen stays open after the refusal.
                assertTrue(!it.isFinishing)
            }
        }
    }

    @Test fun newNamesAreSavedAndTheScreenCloses() {
        Backend.server.store.signedInUserId = 1L
        ActivityScenario.launch(EditProfileNameActivity::class.java).use { scenario ->
            lateinit var activity: Activity
            scenario.onActivity {
                activity = it
                it.fill("Олена", "Коваль")
            }
            // Saving completes asynchronously on the server, so the test polls for finishing
            // instead of asserting right after the click.
            waitUntil("the screen closed") { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The server stores the first and last names joined by one space: "Олена" and "Коваль"
            // give "Олена Коваль".
            assertEquals("Олена Коваль", Backend.server.store.users.single { it.id == 1L }.name)
        }
    }
}
