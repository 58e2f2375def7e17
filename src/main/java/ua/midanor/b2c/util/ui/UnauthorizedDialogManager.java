/*
 * Handles an expired session: show signs the user out, stops the chat notification service once
 * sign-out succeeds, and opens a non-cancelable dialog offering to sign in again. release
 * dismisses the dialog, clears the activity reference and unsubscribes.
 */
package ua.midanor.b2c.util.ui;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;

import rx.subscriptions.CompositeSubscription;

import ua.midanor.b2c.R;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.ui.chat.ChatNotificationService;
import ua.midanor.b2c.ui.profile.login.LoginActivity;

public class UnauthorizedDialogManager {

    /**
     * Held weakly, so the manager does not keep the activity reachable.
     */
    private WeakReference<Activity> mActivity;
    private AlertDialog mDialog;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void show(final Activity activity) {
        // A call for the same activity while its dialog is showing is ignored. Another activity,
        // or a dismissed dialog, signs out again and builds a new dialog.
        if (mActivity != null &&
                mActivity.get() == activity &&
                mDialog.isShowing())
            return;
        mActivity = new WeakReference<>(activity);
        mCompositeSubscription.add(Shnagger
                .INSTANCE
                .getUserRepository()
                .signOut()
                .subscribe(success ->
                                mActivity.get().stopService(new Intent(mActivity.get(), ChatNotificationService.class)),
                        error -> {
                        }));
        mDialog = new AlertDialog.Builder(mActivity.get())
                .setTitle(R.string.session_is_out)
                .setMessage(mActivity.get().getString(R.string.retry_login_after_session_is_out))
                .setNegativeButton(
                        mActivity.get().getString(R.string.cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                            release();
                        })
                .setPositiveButton(
                        mActivity.get().getString(R.string.sign_in),
                        (dialog, which) -> {
                            dialog.dismiss();
                            if (mActivity != null)
                                mActivity.get().startActivity(new Intent(mActivity.get(), LoginActivity.class));
                            release();
                        })
                .setCancelable(false)
                .show();
    }

    public void release() {
        // Any exception is swallowed, so calling release before show, when mDialog is still null,
        // just returns.
        try {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mActivity.clear();
            mCompositeSubscription.clear();
        } catch (Exception e) {
            //ignored
        }
    }
}
