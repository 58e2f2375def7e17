/*
 * Bundles what store code is handed: a state reader, dispatch and publish functions, and the
 * coroutine scope to launch work in. All four are required at construction and exposed unchanged
 * through getters.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class StoreHandle<State, Message, Label, Intent> {
    public final Function1 dispatch;
    public final Function0 getState;
    public final Function1 publish;
    public final CoroutineScope scope;

    public StoreHandle(Function0 getState, Function1 dispatch, Function1 publish, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(getState, "getState");
        Intrinsics.checkNotNullParameter(dispatch, "dispatch");
        Intrinsics.checkNotNullParameter(publish, "publish");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.getState = getState;
        this.dispatch = dispatch;
        this.publish = publish;
        this.scope = scope;
    }

    /** The state now. */
    @SuppressWarnings("unchecked")
    public final State state() {
        // The cast is unchecked; because of erasure, a state of the wrong type only fails where
        // the caller uses it as State.
        return (State) this.getState.invoke();
    }

    public final Function0 getGetState() {
        return this.getState;
    }

    public final Function1 getDispatch() {
        return this.dispatch;
    }

    public final Function1 getPublish() {
        return this.publish;
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }
}
