package ua.midanor.b2c.ui.compose.util

import kotlinx.parcelize.Parcelize

/** A lazy-list key made of a number id and the kind of item it names, compared by value. */
@Parcelize
data class LongLazyListKey(private val value: Long, val additionalInfo: String) : LazyListKey<Long> {
    override fun getId(): Long = value
}
