package unnamed;

/**
 * State and event observers register separately, and each gets its own handle.
 */
public interface StateHolder2 {
    ObservationHandle observeEvents(ChangeObserver observer);

    ObservationHandle observeState(ChangeObserver observer);

    void reset();

    void setState(Object state);

    Object getState();
}
