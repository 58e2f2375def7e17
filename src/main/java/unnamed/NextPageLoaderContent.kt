package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** What a feed shows at its end while its next page loads. */
object NextPageLoaderContent {
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier = Modifier) {
        Box(modifier.fillMaxWidth().testTag("NextPageLoader"), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
