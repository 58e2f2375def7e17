package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.midanor.b2c.core.design.composable.button.ButtonShape
import ua.midanor.b2c.core.design.composable.button.ButtonSize
import ua.midanor.b2c.core.design.composable.button.ButtonType

/** The action button of a product card (buy, go to cart, ...): a design-system button, small by default. */
@Composable
fun ProductButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: ButtonShape = ButtonShape.PILL,
    type: ButtonType = ButtonType.PRIMARY,
    size: ButtonSize = ButtonSize.SMALL,
) {
    AppButton(
        onClick = onClick,
        text = text,
        modifier = modifier,
        type = type,
        shape = shape,
        size = size,
        enabled = enabled,
    )
}
