package unnamed;

/**
 * Single-method callback that receives an Event.
 */
public interface ResultListener3 {
    void onResult(Event event);
}
