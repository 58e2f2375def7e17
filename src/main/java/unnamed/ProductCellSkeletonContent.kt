package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What stands for a product's cell while the feed loads: a plain bar in the border's grey. */
object ProductCellSkeletonContent {
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier = Modifier) {
        Box(modifier.fillMaxWidth().height(40.dp).background(AppTheme.colors.border.default))
    }
}
