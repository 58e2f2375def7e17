// Stand-in for the Facebook SDK's LoginManager (not served). Facebook login is not available here:
// asking to log in tells the registered callback that the login was cancelled, so it never signs
// anyone in, unless a test's own call (signInNextLogin) hands it the token the next login gives.
package com.facebook.login;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    private AccessToken nextLogin;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        cancel();
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        cancel();
    }

    /** For tests only: the next login signs in with this token (once). */
    public void signInNextLogin(AccessToken token) {
        nextLogin = token;
    }

    public void logOut() {
    }

    private void cancel() {
        AccessToken token = nextLogin;
        nextLogin = null;
        if (callback != null && token != null) {
            callback.onSuccess(new LoginResult(token));
        } else if (callback != null) {
            callback.onCancel();
        }
    }
}
