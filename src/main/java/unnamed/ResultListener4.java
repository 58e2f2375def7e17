/*
 * Callback for a form outcome: onCancel receives the FormResult, and onResult also receives a
 * ResultScope.Value.
 */
package unnamed;

public interface ResultListener4 {
    void onCancel(FormResult result);

    void onResult(FormResult result, ResultScope.Value value);
}
