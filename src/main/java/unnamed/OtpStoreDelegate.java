/*
 * Wraps another state holder and forwards every call to it, narrowing types to the OTP screen:
 * state reads come back as OtpState and intents go in as OtpIntent. setState takes an intent, not
 * a state, and routes it through dispatch, which null-checks it before passing it to the store's
 * setState.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.my.profile.mvi.otp.OtpIntent;
import ua.midanor.b2c.feature.my.profile.mvi.otp.OtpState;

public final class OtpStoreDelegate implements StateHolder2 {

    public final StateHolder2 store;

    public OtpStoreDelegate(StateHolder2 store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    @Override
    public Disposable observeState(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.observeState(observer);
    }

    @Override
    public Disposable observeEvents(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.observeEvents(observer);
    }

    @Override
    public void setState(Object intent) {
        // An argument that is not an OtpIntent fails here with ClassCastException before reaching
        // the store.
        dispatch((OtpIntent) intent);
    }

    @Override
    public OtpState getState() {
        // Relies on the wrapped store holding an OtpState; any other type fails this cast.
        return (OtpState) this.store.getState();
    }

    @Override
    public void reset() {
        this.store.reset();
    }

    public void dispatch(OtpIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.setState(intent);
    }
}
