/*
 * Exposes a value together with whether it is currently selected.
 */
package unnamed;

public interface SelectableValue {
    boolean isSelected();

    Object getValue();
}
