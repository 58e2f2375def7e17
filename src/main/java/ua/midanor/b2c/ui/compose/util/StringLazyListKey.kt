package ua.midanor.b2c.ui.compose.util

import kotlinx.parcelize.Parcelize

/** A lazy-list key made of a text id and the kind of item it names, compared by value. */
@Parcelize
data class StringLazyListKey(private val value: String, val additionalInfo: String) : LazyListKey<String> {
    override fun getId(): String = value
}
