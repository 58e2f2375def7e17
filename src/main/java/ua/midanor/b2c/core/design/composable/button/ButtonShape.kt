package ua.midanor.b2c.core.design.composable.button

/** The corners of a design-system button: ROUNDED (small radius) or PILL (fully round ends). */
enum class ButtonShape {
    ROUNDED,
    PILL,
}
