package unnamed;

/**
 * An intent that StoreViewModel and StoreDelegate2 hand to their store (StateHolder2.setState).
 */
public interface StoreIntent {
}
