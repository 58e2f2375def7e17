package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The design system's top bar of a screen that goes back: [title] and a back arrow whose tap
 * calls [onNavigationClick] or [onBackClick] (the screens name it either way); PromTopAppBar
 * draws it.
 */
@Composable
fun AppTopBar(
    title: String,
    modifier: Modifier = Modifier,
    onNavigationClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
) {
    val onBack = onNavigationClick ?: onBackClick ?: {}
    PromTopAppBar(
        title = title,
        onBackClick = onBack,
        modifier = modifier,
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
    )
}
