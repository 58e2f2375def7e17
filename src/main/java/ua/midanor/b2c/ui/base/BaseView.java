/*
 * Declares how a screen reports a missing network and errors, given as a string resource or as
 * text.
 */
package ua.midanor.b2c.ui.base;

import androidx.annotation.StringRes;

public interface BaseView {
    void noNetwork();

    void showError(@StringRes int resId);

    void showError(String text);
}
