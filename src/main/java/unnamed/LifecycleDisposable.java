package unnamed;

public final class LifecycleDisposable implements DisposableHandle {
    public final LifecycleOwner owner;
    public final androidx.lifecycle.l observer;

    public LifecycleDisposable(LifecycleOwner owner, androidx.lifecycle.l observer) {
        this.owner = owner;
        this.observer = observer;
    }

    /**
     * Passes the exact observer given to the constructor to the owner's lifecycle g.
     */
    @Override
    public void dispose() {
        owner.getLifecycle().g(observer);
    }
}
