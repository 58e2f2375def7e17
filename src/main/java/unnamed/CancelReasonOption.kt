package unnamed

/**
 * One reason a buyer may give for cancelling an order, as the cancel overlay lists it: its key for
 * the backend, its title, whether it asks for the buyer's own words (flagged), and whether it is
 * the chosen one.
 */
class CancelReasonOption(val reason: String, val title: String, val isFlagged: Boolean, var isSelected: Boolean = false)
