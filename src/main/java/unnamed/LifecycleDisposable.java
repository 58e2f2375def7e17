package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.DisposableHandle;

public final class LifecycleDisposable implements DisposableHandle {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;

    public LifecycleDisposable(LifecycleOwner owner, LifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    /**
     * Passes the exact observer given to the constructor to the owner's lifecycle g.
     */
    @Override
    public void dispose() {
        owner.getLifecycle().removeObserver(observer);
    }
}
