/*
 * Asks the user to sign in for an add-to-wishlist action by showing an authorization bottom sheet
 * from the held fragment. requestAuthorization reads the fragment through FragmentHolder's
 * reference. With no live fragment it reports cancellation at once. Otherwise it builds the dialog
 * with a localized title and description, routes the dialog's cancel callback to
 * onCancelAuthorization and its user-data callback to onLoginSuccess, and shows the dialog with a
 * fixed tag once the lifecycle check passes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.Reference;

import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData;
import ua.midanor.b2c.feature.wishlist.localisation.FeatureWishlistStringResource;
import ua.midanor.b2c.library.analytics.event.param.AuthSource;

public final class WishlistAuthLauncher extends FragmentHolder implements AuthorizationLauncher {
    public final Localisation localisation;

    public WishlistAuthLauncher(Localisation localisation) {
        Intrinsics.k(localisation, "localisation");
        this.localisation = localisation;
    }

    /**
     * Adapts the caller's cancel callback to the Unit-returning lambda shape the dialog expects.
     */
    public static final Unit cancelAuthorization(Function0 onCancelAuthorization) {
        onCancelAuthorization.g();
        return Unit.a;
    }

    /**
     * Uses the UserInitialData only for its null check. Any delivered user data simply runs
     * onLoginSuccess.
     */
    public static final Unit onUserInitialData(Function0 onLoginSuccess, UserInitialData it) {
        Intrinsics.k(it, "it");
        onLoginSuccess.g();
        return Unit.a;
    }

    @Override
    public void requestAuthorization(Function0 onLoginSuccess, Function0 onCancelAuthorization) {
        Intrinsics.k(onLoginSuccess, "onLoginSuccess");
        Intrinsics.k(onCancelAuthorization, "onCancelAuthorization");
        Reference reference = getFragmentReference();
        LM1 fragment = reference != null ? (LM1) reference.get() : null;
        // Without a fragment there is nothing to attach the dialog to, so the request ends as a
        // cancellation and the caller still gets a callback.
        if (fragment == null) {
            onCancelAuthorization.g();
            return;
        }
        // The two lambdas are the only path back to the caller: dismissing runs
        // onCancelAuthorization, and delivered user data runs onLoginSuccess.
        aa1 dialog = AuthBottomSheetFragment.Companion.newInstance(AuthSource.ADD_TO_WISHLIST, 2131231260, this.localisation.getString(FeatureWishlistStringResource.TITLE__DIALOG__AUTH), this.localisation.getString(FeatureWishlistStringResource.PLACEHOLDER__UNAUTHORIZED__DESCRIPTION__COMPANIES), () -> cancelAuthorization(onCancelAuthorization), fragment.y(), data -> onUserInitialData(onLoginSuccess, (UserInitialData) data));
        // The dialog is only shown while the host fragment is at least resumed
        Reference currentReference = getFragmentReference();
        // The reference is read again instead of reusing the earlier fragment, because its target
        // may have been cleared while the dialog was built. The dialog is still shown through the
        // first fragment's X0().
        ks0 currentFragment = currentReference != null ? (LM1) currentReference.get() : null;
        if (currentFragment != null) {
            Lifecycle lifecycle = currentFragment.j0();
            if (lifecycle != null) {
                Lifecycle.State state = lifecycle.d();
                if (state != null && state.f(Lifecycle.State.RESUMED)) {
                    dialog.c3(fragment.X0(), "FavoriteCompaniesBottomAuthFragment");
                }
            }
        }
    }
}
