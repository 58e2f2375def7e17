package unnamed

/** The icons of the filters screen's rows. */
enum class FilterIcon {
    CLEAR,
}
