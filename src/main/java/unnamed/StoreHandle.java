package unnamed;
import kotlinx.coroutines.CoroutineScope;

/**
 * Bundles state access, dispatch, publish and the coroutine scope for store code. All four are
 * required non-null and never change after construction.
 */
public final class StoreHandle {
    public final AuthCallback dispatch;
    public final Function0Lambda getState;
    public final AuthCallback publish;
    public final CoroutineScope scope;

    public StoreHandle(Function0Lambda getState, AuthCallback dispatch, AuthCallback publish, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(getState, "getState");
        Intrinsics.checkNotNullParameter(dispatch, "dispatch");
        Intrinsics.checkNotNullParameter(publish, "publish");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.getState = getState;
        this.dispatch = dispatch;
        this.publish = publish;
        this.scope = scope;
    }

    public final Function0Lambda getGetState() {
        return this.getState;
    }

    public final AuthCallback getDispatch() {
        return this.dispatch;
    }

    public final AuthCallback getPublish() {
        return this.publish;
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }
}
