/*
 * Keeps direct references to the views of the email-sent screen. bind takes the inflated root,
 * looks up the confirm button, nested toolbar and email text by id once, and hands them to the
 * private constructor, which stores them in final fields. getRoot returns that root for the
 * fragment to show.
 */
package ua.midanor.b2c.feature.authorization.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ua.midanor.b2c.R;

/** The binding of fragment_restore_password_email_sent: its toolbar, the address and the confirm button. */
public final class FragmentRestorePasswordEmailSentBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final Button btnConfirm;
    public final Toolbar toolbarNested;
    public final TextView tvEmail;

    private FragmentRestorePasswordEmailSentBinding(LinearLayout rootView, Button btnConfirm, Toolbar toolbarNested, TextView tvEmail) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.toolbarNested = toolbarNested;
        this.tvEmail = tvEmail;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRestorePasswordEmailSentBinding bind(View view) {
        // The view passed must be the layout's root LinearLayout, otherwise this cast throws
        // ClassCastException before any lookup runs.
        return new FragmentRestorePasswordEmailSentBinding(
            (LinearLayout) view,
            view.findViewById(R.id.btnConfirm),
            view.findViewById(R.id.toolbarNested),
            view.findViewById(R.id.tvEmail)
        );
    }
}
