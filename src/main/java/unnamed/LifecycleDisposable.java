package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;

    public LifecycleDisposable(LifecycleOwner owner, LifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    /**
     * Passes the exact observer given to the constructor to the owner's lifecycle removeObserver.
     */
    @Override
    public void dispose() {
        owner.getLifecycle().removeObserver(observer);
    }
}
