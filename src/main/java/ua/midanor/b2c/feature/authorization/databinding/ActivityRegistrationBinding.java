/*
 * The layout's root is the container itself, so bind takes the inflated root view and uses it both
 * as the root and as registrationContainer.
 */
package ua.midanor.b2c.feature.authorization.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ua.midanor.b2c.R;

/** The binding of activity_registration: the container the flow's screens are shown in. */
public final class ActivityRegistrationBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final FrameLayout registrationContainer;

    private ActivityRegistrationBinding(FrameLayout rootView, FrameLayout registrationContainer) {
        this.rootView = rootView;
        this.registrationContainer = registrationContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityRegistrationBinding bind(View view) {
        // Throws when the view passed in is not the one with ID registration_container, so bind
        // must receive the root of activity_registration.
        if (view.getId() != R.id.registration_container) {
            throw new NullPointerException("Missing required view with ID: registration_container");
        }
        // The cast throws ClassCastException if the view with that ID is not a FrameLayout.
        FrameLayout container = (FrameLayout) view;
        return new ActivityRegistrationBinding(container, container);
    }
}
