/*
 * Wraps the Material3 OutlinedTextField and passes the value, the callback and the options through
 * unchanged. Only the label and placeholder strings are wrapped in Text slots, and textTag adds a
 * test tag; when either is null, that slot or the tag is left out. The field is controlled: it
 * shows value and reports each edit through onValueChange, so the caller must store the new text
 * for typing to appear.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The design system's text field: [label] above, [placeholderText] while empty, an optional
 * trailing icon; [textTag] names the input for tests.
 */
@Composable
fun PromNewTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    label: String? = null,
    placeholderText: String? = null,
    enabled: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    textTag: String? = null,
) {
    // label?.let { { Text(it) } } gives a composable lambda, or null, which leaves the slot empty.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = if (textTag != null) modifier.testTag(textTag) else modifier,
        enabled = enabled,
        textStyle = textStyle,
        label = label?.let { { Text(it) } },
        placeholder = placeholderText?.let { { Text(it) } },
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
    )
}
