package ua.midanor.b2c.util.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose three callbacks do nothing, so that a listener overrides only the one it needs.
 */
public abstract class TextWatcherImpl implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
