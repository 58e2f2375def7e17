/*
 * Exercises the write-to-us form against the shared Backend server. One test checks the send
 * button's enabled state as the email and review fields change. Another checks that a successful
 * report is stored on the server as one ticket and closes the form. The last points the server
 * address at an unreachable port and checks that the form stays open with the text kept.
 * Send.isEnabled is read right after each setText with no wait, so the form must re-check its
 * inputs on every text change.
 */
package ua.midanor.b2c.account

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ToggleButton
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.report.WriteToUsActivity
import ua.midanor.b2c.util.Util
import unnamed.ApplicationConfig

/** Write to us (from its manifest entry): a ticket reaches the helpdesk; sending needs a valid email and a review of at most 1000 characters. */
@RunWith(RobolectricTestRunner::class)
class WriteToUsTest {
    companion object {
        /**
         * Reading Backend.server here makes its first-access setup happen before the form sends
         * anything.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun sendIsAllowedOnlyForAValidEmailAndAReviewOfAtMost1000Characters() {
        ActivityScenario.launch(WriteToUsActivity::class.java).use { scenario ->
            scenario.onActivity {
                val send = it.findViewById<Button>(R.id.btnSend)!!
                it.findViewById<EditText>(R.id.et_review)!!.setText("Не приходить код")
                // "olena@" has no domain part, so send stays off even though the review is filled.
                it.findViewById<EditText>(R.id.et_email)!!.setText("olena@")
                assertFalse(send.isEnabled)
                it.findViewById<EditText>(R.id.et_email)!!.setText("olena@example.com")
                assertTrue(send.isEnabled)
                // 1001 characters is one over the limit, so send turns off again even though the
                // email is now valid.
                it.findViewById<EditText>(R.id.et_review)!!.setText("я".repeat(1001))
                assertFalse(send.isEnabled)
            }
        }
    }

    @Test fun anErrorReportReachesTheHelpdeskAndClosesTheForm() {
        ActivityScenario.launch(WriteToUsActivity::class.java).use { scenario ->
            lateinit var activity: WriteToUsActivity
            scenario.onActivity {
                activity = it
                // The error toggle is checked here, and the stored ticket's type id is then
                // compared with Util.KAYAKO_BUG_TICKET_ID.
                it.findViewById<ToggleButton>(R.id.error_button)!!.isChecked = true
                it.findViewById<EditText>(R.id.et_username)!!.setText("Олена")
                it.findViewById<EditText>(R.id.et_email)!!.setText("olena@example.com")
                it.findViewById<EditText>(R.id.et_review)!!.setText("Не приходить код")
                it.findViewById<Button>(R.id.btnSend)!!.performClick()
            }
            waitUntil("the screen closed") { activity.isFinishing }
            // single() assumes this is the only ticket in the shared store; the failing-send test
            // below must not add one, and it checks that it does not.
            val ticket = Backend.server.store.tickets.single()
            assertEquals("olena@example.com", ticket.email)
            assertEquals("Олена", ticket.fullName)
            assertEquals(Util.KAYAKO_BUG_TICKET_ID, ticket.typeId)
            // Only containment is checked, so the ticket may wrap the review in other text.
            assertTrue(ticket.contents.contains("Не приходить код"))
            assertTrue(activity.isFinishing)
        }
    }

    @Test fun aTicketThatCannotBeSentKeepsTheFormOpenWithTheText() {
        // The current value is saved so that the finally block can put it back and later tests
        // reach the running server again.
        val server = System.getProperty(ApplicationConfig.SERVER_PROPERTY)
        val ticketsBefore = Backend.server.store.tickets.size
        try {
            ActivityScenario.launch(WriteToUsActivity::class.java).use { scenario ->
                lateinit var activity: WriteToUsActivity
                scenario.onActivity {
                    activity = it
                    it.findViewById<ToggleButton>(R.id.error_button)!!.isChecked = true
                    it.findViewById<EditText>(R.id.et_email)!!.setText("olena@example.com")
                    it.findViewById<EditText>(R.id.et_review)!!.setText("Не приходить код")
                    // The property is changed only after launch and after the fields are filled,
                    // just before the click, so the send request is the call that meets the
                    // unreachable address.
                    System.setProperty(ApplicationConfig.SERVER_PROPERTY, "http://127.0.0.1:1/") // the helpdesk is unreachable
                    it.findViewById<Button>(R.id.btnSend)!!.performClick()
                }
                // Waits for either outcome, so a form that wrongly closes fails the next assertion
                // instead of timing out.
                waitUntil("an error or the close") { activity.isFinishing || activity.findViewById<View>(R.id.snackbar_text) != null }
                assertFalse(activity.isFinishing)
                assertNotEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
                assertEquals("Не приходить код", activity.findViewById<EditText>(R.id.et_review)!!.text.toString())
                // The ticket count is unchanged, so the failed send stored nothing.
                assertEquals(ticketsBefore, Backend.server.store.tickets.size)
            }
        } finally {
            System.setProperty(ApplicationConfig.SERVER_PROPERTY, server)
        }
    }
}
