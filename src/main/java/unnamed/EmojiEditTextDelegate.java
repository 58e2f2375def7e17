/*
 * Prepares an EditText for emoji handling by owning an EmojiEditTextHelper and forwarding
 * key-listener wrapping, input-connection wrapping and the enabled switch to it. loadAttributes
 * reads the enabled value from the view's styled attributes and then calls setEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class EmojiEditTextDelegate {
    public final EmojiEditTextHelper emojiHelper;
    public final EditText editText;

    public EmojiEditTextDelegate(EditText editText) {
        this.editText = editText;
        // The helper starts with enabled false, and only loadAttributes or setEnabled changes
        // that.
        this.emojiHelper = new EmojiEditTextHelper(editText, false);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // A NumberKeyListener is returned untouched; any other listener goes to the helper, which
        // may still return it unchanged.
        return shouldWrapKeyListener(keyListener) ? emojiHelper.wrapKeyListener(keyListener) : keyListener;
    }

    public boolean shouldWrapKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener);
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = editText.getContext().obtainStyledAttributes(attrs, StyleableAttrs.TEXT_VIEW, defStyleAttr, 0);
        // Defaults to true when neither the layout nor the style sets the attribute.
        boolean enabled = true;
        try {
            int index = StyleableAttrs.TEXT_VIEW_EMOJI_ENABLED;
            if (typedArray.hasValue(index)) {
                enabled = typedArray.getBoolean(index, true);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws; setEnabled
            // runs only after a read that completes.
            typedArray.recycle();
        }
        setEnabled(enabled);
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return emojiHelper.wrapInputConnection(inputConnection, editorInfo);
    }

    public void setEnabled(boolean enabled) {
        emojiHelper.setEnabled(enabled);
    }
}
