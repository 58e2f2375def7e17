package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ua.midanor.b2c.ui.report.WriteToUsActivity

/**
 * The support bot's screen. The bot hands the user on to support, which takes the user's question
 * as a helpdesk ticket on the write-to-us screen; the bot's screen then goes back.
 */
@Composable
fun ChatBotSupportScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        context.startActivity(Intent(context, WriteToUsActivity::class.java))
        onBack()
    }
    Box(modifier = modifier.fillMaxSize())
}
