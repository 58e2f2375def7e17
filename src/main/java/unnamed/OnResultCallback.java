/*
 * Callback with a single method that receives a result as Object.
 */
package unnamed;

public interface OnResultCallback {
    void onResult(Object result);
}
