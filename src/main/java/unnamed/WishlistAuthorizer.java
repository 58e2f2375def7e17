/*
 * Shows the authorization bottom sheet for adding to the wishlist. Each call first dismisses a
 * sheet left by the previous call. It cancels at once when there is no host activity. Otherwise it
 * registers a one-shot detach callback that runs the cancel action, builds the dialog with
 * localized text and both callbacks, and shows it only while the host is resumed, keeping a weak
 * reference to it for the next call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData;
import ua.midanor.b2c.feature.wishlist.localisation.FeatureWishlistStringResource;
import ua.midanor.b2c.library.analytics.event.param.AuthSource;

public final class WishlistAuthorizer extends ActivityReferenceHolder implements Authorizer {

    /**
     * Set only after a successful show and cleared at the start of each authorize call; being
     * weak, it does not keep the dialog reachable.
     */
    public WeakReference authFragmentRef;

    public final Localisation localisation;

    public WishlistAuthorizer(Localisation localisation) {
        Intrinsics.checkNotNullParameter(localisation, "localisation");
        this.localisation = localisation;
    }

    /**
     * Adapts onCancelAuthorization to the dialog's Unit-returning cancel callback.
     */
    public static final Unit onLoginSucceeded$lambda$6(Function0 onCancelAuthorization) {
        onCancelAuthorization.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Checks the UserInitialData for null but does not read it; it only runs onLoginSuccess.
     */
    public static final Unit onLoginSucceeded$lambda$5(Function0 onLoginSuccess, UserInitialData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onLoginSuccess.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public void authorize(Function0 onLoginSuccess, Function0 onCancelAuthorization) {
        Intrinsics.checkNotNullParameter(onLoginSuccess, "onLoginSuccess");
        Intrinsics.checkNotNullParameter(onCancelAuthorization, "onCancelAuthorization");
        WeakReference previousRef = this.authFragmentRef;
        if (previousRef != null) {
            AuthBottomSheetFragment previousFragment = (AuthBottomSheetFragment) previousRef.get();
            // A sheet whose lifecycle is below CREATED, or that has been collected, is not
            // dismissed.
            if (previousFragment != null && previousFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                previousFragment.dismiss();
            }
        }
        this.authFragmentRef = null;
        Reference activityRef = getActivityReference();
        HostActivity activity = activityRef != null ? (HostActivity) activityRef.get() : null;
        // Without an activity nothing is registered or shown, and cancel runs right away.
        if (activity == null) {
            onCancelAuthorization.invoke();
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // With recursive set to false, only detaches of fragments this manager holds directly, not
        // nested ones, reach the callback, and the first such detach runs onCancelAuthorization.
        fragmentManager.registerFragmentLifecycleCallbacks(new OneShotFragmentCallback(fragmentManager, onCancelAuthorization), false);
        AuthBottomSheetFragment.Companion companion = AuthBottomSheetFragment.Companion;
        AuthSource authSource = AuthSource.ADD_TO_WISHLIST;
        String title = this.localisation.getString(FeatureWishlistStringResource.TITLE__DIALOG__AUTH);
        String description = this.localisation.getString(FeatureWishlistStringResource.PLACEHOLDER__UNAUTHORIZED__DESCRIPTION__PRODUCTS);
        HostContext hostContext = activity.getHostContext();
        AuthDialog authDialog = companion.newInstance(authSource, 2131231260, title, description,
                () -> onLoginSucceeded$lambda$6(onCancelAuthorization), hostContext,
                userData -> onLoginSucceeded$lambda$5(onLoginSuccess, (UserInitialData) userData));
        // The activity reference is read again at show time; if the host is not resumed, the
        // dialog is not shown and authFragmentRef stays null, while the detach callback stays
        // registered.
        Reference currentActivityRef = getActivityReference();
        if (currentActivityRef != null) {
            ProductDetailsHost productDetailsHost = (HostActivity) currentActivityRef.get();
            if (productDetailsHost != null) {
                Lifecycle lifecycle = productDetailsHost.getLifecycle();
                if (lifecycle != null) {
                    Lifecycle.State state = lifecycle.getCurrentState();
                    // The dialog is shown only while the host is resumed.
                    if (state != null && state.isAtLeast(Lifecycle.State.RESUMED)) {
                        authDialog.show(activity.getSupportFragmentManager(), "FavoriteProductsBottomAuthFragment");
                        this.authFragmentRef = new WeakReference<>(authDialog);
                    }
                }
            }
        }
    }
}
