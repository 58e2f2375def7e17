/*
 * Four no-argument callbacks an implementer receives: start, stop, resume, pause.
 */
package unnamed;

public interface ActionCallbacks {
    void onStart();

    void onStop();

    void onResume();

    void onPause();
}
