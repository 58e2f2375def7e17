package ua.midanor.b2c.core.horizontal.product.block.mvi

/**
 * A one-shot message of a horizontal product row to its screen. Internal labels are the row's own
 * business and are not forwarded by the screen.
 */
interface HorizontalProductBlockLabel {
    interface Internal : HorizontalProductBlockLabel
}
