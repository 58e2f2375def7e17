/*
 * Adapter base class with empty attach and detach handlers, so subclasses override only the ones
 * they need.
 */
package unnamed;

import android.view.View;

public abstract class ViewLifecycleListener implements ViewAttachListener {
    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onViewDetached(View view) {
    }
}
