/*
 * Opens the card input screen with a payload, fills its four card fields by test tag, presses
 * confirm and checks the result code the screen finishes with. The backend starts once for the
 * class, then the launch helper runs before the typing helper.
 */
package ua.midanor.b2c.cart

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.Backend
import ua.midanor.b2c.feature.card.input.CardInputActivity
import ua.midanor.b2c.feature.card.input.mvi.CardInputState

/** The card input screen, from its manifest entry (nothing in the program opens it): a card typed in closes it with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
class CardInputActivityTest {
    companion object {
        /**
         * Reading Backend.server here makes the Backend object initialize before the class's first
         * test launches an activity.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun open(): ActivityScenario<CardInputActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), CardInputActivity::class.java)
            .putExtra("payload", CardInputState.Payload("Сплатити"))
        // Launching for a result is what makes scenario.result readable once the screen finishes.
        return ActivityScenario.launchActivityForResult(intent)
    }

    private fun type(number: String, month: String, year: String, cvv: String) {
        compose.onNodeWithTag("cardNumber").performTextInput(number)
        compose.onNodeWithTag("cardMonth").performTextInput(month)
        compose.onNodeWithTag("cardYear").performTextInput(year)
        compose.onNodeWithTag("cardCvv").performTextInput(cvv)
        compose.onNodeWithTag("cardConfirm").performClick()
        // Waiting for idle lets the click's effects, including the screen finishing, run before
        // the result is read.
        compose.waitForIdle()
    }

    @Test fun aTypedCardClosesTheScreenWithResultOk() {
        val scenario = open()
        type("4111 1111 1111 1111", "12", "2030", "123")
        // scenario.result waits for the activity to finish, so a screen that stays open fails the
        // test here.
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
    }
}
