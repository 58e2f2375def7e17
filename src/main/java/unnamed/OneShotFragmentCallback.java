/*
 * Lifecycle callback that runs a Function0 when the first fragment detach is reported by the
 * manager it was registered on. It removes itself from that same manager, so later detaches do not
 * run the callback again. WishlistAuthorizer uses it to run the cancel action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class OneShotFragmentCallback extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Must be the manager this callback is registered on, because that is where it unregisters
     * itself.
     */
    public final FragmentManager manager;

    public final Function0 callback;

    public OneShotFragmentCallback(FragmentManager fragmentManager, Function0 function0) {
        this.manager = fragmentManager;
        this.callback = function0;
    }

    // Unregisters itself on the first event, then runs the callback.
    @Override
    public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        this.manager.unregisterFragmentLifecycleCallbacks(this);
        this.callback.invoke();
    }
}
