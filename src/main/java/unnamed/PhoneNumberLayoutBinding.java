/*
 * Holds typed references to the views of a phone-number entry screen whose root is a LinearLayout.
 * bind looks up each required child by ID in a fixed order. It either returns a binding holding
 * all of them or throws, naming the first ID it could not find. getRoot then hands back the root
 * view for the host to display.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import ua.midanor.b2c.ui.buttons.PromButton;
import ua.midanor.b2c.ui.input.PhoneNumberInputEditText;
import ua.midanor.b2c.ui.toolbar.IdenticToolbar;

public final class PhoneNumberLayoutBinding implements LayoutBinding {
    public final LinearLayout containerLayout;

    public final View dividerView;

    public final PhoneNumberInputEditText phoneInput;

    public final TextInputLayout phoneInputLayout;

    public final IdenticToolbar toolbar;

    public final PromButton confirmButton;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Refers to the same object as rootLayout, because bind passes the root view for both.
     */
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;

    public PhoneNumberLayoutBinding(LinearLayout rootLayout, LinearLayout containerLayout, View dividerView,
                                    LinearLayout contentLayout, PhoneNumberInputEditText phoneInput, TextInputLayout phoneInputLayout, IdenticToolbar toolbar,
                                    PromButton confirmButton, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The variable i is set to each ID just before its lookup, so when a lookup returns null the
     * chain falls through to the throw with i still holding that ID. For example, if the container
     * and divider are found but the phone input is missing, the message names the phone input ID.
     */
    public static PhoneNumberLayoutBinding bind(View rootView) {
        int i = BindingIds.container_layout;
        LinearLayout linearLayout = (LinearLayout) ChildViewFinder.find(rootView, i);
        View view;
        // The assignment inside the condition keeps i current for the divider lookup. If the
        // container is missing, short-circuiting skips it and i still holds the container ID.
        if (linearLayout != null && (view = ChildViewFinder.find(rootView, (i = BindingIds.divider_view))) != null) {
            // The root is cast without a check, so a root that is not a LinearLayout fails here
            // with ClassCastException rather than with the missing-view message.
            LinearLayout linearLayout2 = (LinearLayout) rootView;
            i = BindingIds.phone_input;
            PhoneNumberInputEditText phoneNumberInputEditText = (PhoneNumberInputEditText) ChildViewFinder.find(rootView, i);
            if (phoneNumberInputEditText != null) {
                i = BindingIds.phone_input_layout;
                TextInputLayout textInputLayout = (TextInputLayout) ChildViewFinder.find(rootView, i);
                if (textInputLayout != null) {
                    i = BindingIds.toolbar;
                    IdenticToolbar identicToolbar = (IdenticToolbar) ChildViewFinder.find(rootView, i);
                    if (identicToolbar != null) {
                        i = BindingIds.confirm_button;
                        PromButton promButton = (PromButton) ChildViewFinder.find(rootView, i);
                        if (promButton != null) {
                            i = BindingIds.title_text;
                            TextView textView = (TextView) ChildViewFinder.find(rootView, i);
                            if (textView != null) {
                                i = BindingIds.subtitle_text;
                                TextView textView2 = (TextView) ChildViewFinder.find(rootView, i);
                                if (textView2 != null) {
                                    return new PhoneNumberLayoutBinding((LinearLayout) rootView, linearLayout, view,
                                            linearLayout2, phoneNumberInputEditText, textInputLayout, identicToolbar, promButton,
                                            textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing ID into its full resource name for the exception text.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
