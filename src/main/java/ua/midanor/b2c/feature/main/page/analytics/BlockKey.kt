package ua.midanor.b2c.feature.main.page.analytics

/**
 * Names one block of the main page for the block-view analytics. Two keys are the same block only
 * when they are the same object.
 */
class BlockKey(val name: String) {
    override fun toString(): String = "BlockKey($name)"
}
