/*
 * Three callbacks for reacting to an action, its dismissal, or its cancellation.
 */
package unnamed;

public interface ActionCallbacks2 {

    void onAction();

    void onDismiss();

    void onCancel();
}
