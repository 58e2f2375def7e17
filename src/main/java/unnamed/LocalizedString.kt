package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The text of a feature's string table entry, in a composable. */
@Composable
fun localizedString(strRes: StringResource): String = stringResource(strRes.resId)
