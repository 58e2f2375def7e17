package unnamed

/** A block of the filters screen: its title, the key it goes out under, and its filter. */
open class FilterGroup(val title: String?, val key: String, val filter: Any) {

    override fun equals(other: Any?): Boolean =
        other is FilterGroup && other.javaClass == javaClass && title == other.title && key == other.key && filter == other.filter

    override fun hashCode(): Int = (title.hashCode() * 31 + key.hashCode()) * 31 + filter.hashCode()

    override fun toString(): String = "FilterGroup(title=$title, key=$key, filter=$filter)"
}

/** A block of one of the listing's product attributes. */
class AvailableFilter(title: String?, key: String, filter: Any) : FilterGroup(title, key, filter)
