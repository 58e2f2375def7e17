package unnamed;

/**
 * An intent from the view that IntentViewModel hands to its store (StateHolder2.setState).
 */
public interface ViewIntent {
}
