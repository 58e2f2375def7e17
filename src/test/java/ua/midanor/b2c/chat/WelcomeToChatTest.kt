package ua.midanor.b2c.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.chat.WelcomeToChatActivity

/** The chat's intro (nothing in the program starts it; its manifest entry does): the icon where the caller puts it, closed by its button. */
@RunWith(RobolectricTestRunner::class)
class WelcomeToChatTest {
    @Test fun placesTheChatIconAndClosesOnItsButton() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WelcomeToChatActivity::class.java)
            .putExtra(WelcomeToChatActivity.Y_COORD_ICON_EXTRA, 120.7f)
        ActivityScenario.launch<WelcomeToChatActivity>(intent).onActivity { activity ->
            val icon = activity.findViewById<View>(R.id.chat_imageView)!!
            assertEquals(120, (icon.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
            activity.findViewById<View>(R.id.good_button)!!.performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
