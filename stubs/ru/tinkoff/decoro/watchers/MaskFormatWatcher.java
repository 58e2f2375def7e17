// Stand-in for the decoro input-mask library's MaskFormatWatcher (not served): keeps the text of
// a field formatted by a copy of the given mask while the user types.
package ru.tinkoff.decoro.watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import ru.tinkoff.decoro.MaskImpl;

public class MaskFormatWatcher implements TextWatcher {
    private final MaskImpl mask;
    private boolean formatting;

    public MaskFormatWatcher(MaskImpl mask) {
        this.mask = mask.copy();
    }

    public void installOn(TextView textView) {
        textView.addTextChangedListener(this);
        textView.setText(textView.getText());
    }

    public MaskImpl getMask() {
        return mask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        formatting = true;
        mask.insertFront(s);
        String formatted = mask.toString();
        if (!formatted.contentEquals(s)) {
            s.replace(0, s.length(), formatted);
        }
        formatting = false;
    }
}
