package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ua.midanor.b2c.R
import ua.midanor.b2c.core.product.feed.api.mvi.FeedModelAction

/** What a feed shows at its end when its next page failed to load: the error, and a button that loads it again. */
object NextPageErrorContent {
    /** Marks this content, which shows the same texts as a feed's full-screen error. */
    const val TAG = "nextPageError"

    @JvmStatic
    @Composable
    fun Content(onUserInteraction: (Any) -> Unit, modifier: Modifier = Modifier) {
        Column(modifier.fillMaxWidth().testTag(TAG), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.error_fetch_data))
            TextButton(onClick = { onUserInteraction(FeedModelAction.LoadNextPage) }) { Text(stringResource(R.string.retry)) }
        }
    }
}
