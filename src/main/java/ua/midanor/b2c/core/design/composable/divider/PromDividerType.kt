package ua.midanor.b2c.core.design.composable.divider

/** The line style of a design-system divider. */
enum class PromDividerType {
    SOLID,
}
