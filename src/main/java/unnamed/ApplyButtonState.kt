package unnamed

/** The state of the filters screen's apply button. */
sealed interface ApplyButtonState {
    /** Nothing changed yet since the screen opened. */
    data object Initial : ApplyButtonState
}
