/*
 * Holds one mutable int field, value, which starts at zero.
 */
package unnamed;

public final class StateValueHolder {
    public int value;

    public StateValueHolder(StateSource source) {
    }
}
