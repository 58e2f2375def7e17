package ua.midanor.b2c.core.design.composable.snackbar

/** How a design-system snackbar ended: its action was pressed, or it went away. */
enum class PromSnackbarResult {
    Dismissed,
    ActionPerformed,
}
