package ua.midanor.b2c.feature.chat.support.bak

import android.content.Intent
import android.os.Bundle
import ua.midanor.b2c.ui.report.WriteToUsActivity
import unnamed.BaseActivity

/**
 * The chat with the app's support. Support takes the user's message as a helpdesk ticket, which
 * the write-to-us screen sends; this screen opens it and closes itself, so back returns to where
 * support was asked for.
 */
class ChatSupportActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivity(Intent(this, WriteToUsActivity::class.java))
        }
        finish()
    }
}
