package ua.midanor.b2c.core.design.composable.snackbar

/** How long a design-system snackbar stays on screen. */
enum class PromSnackbarDuration {
    SHORT,
    LONG,
    INDEFINITE,
}
