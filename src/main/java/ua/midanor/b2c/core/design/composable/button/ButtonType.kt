package ua.midanor.b2c.core.design.composable.button

/** The emphasis of a design-system button: PRIMARY is filled with the brand colour, SECONDARY is outlined. */
enum class ButtonType {
    PRIMARY,
    SECONDARY,
}
