/*
 * Callback contract with two entry points, onAction and onEvent, both taking a UiAction.
 */
package unnamed;

public interface ActionListener {

    void onAction(UiAction action);

    void onEvent(UiAction event);
}
