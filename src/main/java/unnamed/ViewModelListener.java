package unnamed;

/**
 * The listener that a ViewModelContract holds in its one slot.
 */
public interface ViewModelListener {
}
