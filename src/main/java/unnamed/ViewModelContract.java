/*
 * Lets a listener be set and read back, and reports whether the model is enabled.
 */
package unnamed;

public interface ViewModelContract {

    void setListener(ViewModelListener listener);

    boolean isEnabled();

    ViewModelListener getListener();
}
