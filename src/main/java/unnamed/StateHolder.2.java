package unnamed;

public final class StateHolder {
    /**
     * Starts at 0. The source argument is not stored.
     */
    public int value;

    public StateHolder(StateSource source) {
    }
}
