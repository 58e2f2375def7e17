/*
 * A single-method callback that receives a ListenerEvent.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(ListenerEvent listenerEvent);
}
