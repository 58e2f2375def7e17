/*
 * Checks that both support chat screens, the plain one and the bot one, start WriteToUsActivity
 * and finish themselves.
 */
package ua.midanor.b2c.chat

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.feature.chat.support.ChatBotSupportActivity
import ua.midanor.b2c.feature.chat.support.bak.ChatSupportActivity
import ua.midanor.b2c.ui.report.WriteToUsActivity

/** The support chat that the navigator's openChatSupport starts (plain, or the bot's with its flag on). */
@RunWith(RobolectricTestRunner::class)
class ChatSupportTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun supportChatsHandTheUserOnToTheSupportTicket() {
        val app = RuntimeEnvironment.getApplication()
        // For the plain screen, create() alone is enough for it to hand off and finish.
        val plain = Robolectric.buildActivity(ChatSupportActivity::class.java).create().get()
        assertEquals(WriteToUsActivity::class.java.name, shadowOf(plain).nextStartedActivity.component?.className)
        assertTrue(plain.isFinishing)

        // The bot screen is built from its own newInstance intent and taken through setup().
        // Idling the main looper then runs work posted there, which has to happen before its
        // hand-off can be seen.
        val bot = Robolectric.buildActivity(ChatBotSupportActivity::class.java, ChatBotSupportActivity.newInstance(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WriteToUsActivity::class.java.name, shadowOf(bot).nextStartedActivity.component?.className)
        assertTrue(bot.isFinishing)
    }
}
