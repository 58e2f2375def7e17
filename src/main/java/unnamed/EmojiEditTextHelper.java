/*
 * Wraps an EditText's key listener and input connection in emoji-aware types and forwards an
 * enabled flag to a text watcher. Construction hands the work to an EnabledHelper, which at once
 * registers that watcher on the EditText and installs EmojiAwareEditableFactory. The view is
 * therefore changed as soon as the helper exists, and later calls only wrap or toggle.
 */
package unnamed;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {
    public int maxCount = Integer.MAX_VALUE;
    public int mode = 0;
    public final EmojiHelperBase helper;

    public EmojiEditTextHelper(EditText editText, boolean enabled) {
        // Rejects a null EditText before anything is attached to it.
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.helper = new EnabledHelper(editText, enabled);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return this.helper.wrapKeyListener(keyListener);
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection,
            EditorInfo editorInfo) {
        // A null connection is returned as null without reaching the inner helper.
        return inputConnection == null ? null : this.helper.wrapInputConnection(inputConnection, editorInfo);
    }

    public void setEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    /**
     * Operations the outer class forwards to; EnabledHelper is the implementation constructed
     * here.
     */
    public abstract static class EmojiHelperBase {
        public abstract void setEnabled(boolean enabled);

        public abstract KeyListener wrapKeyListener(KeyListener keyListener);

        public abstract InputConnection wrapInputConnection(
                InputConnection inputConnection, EditorInfo editorInfo);
    }

    public static class EnabledHelper extends EmojiHelperBase {
        public final EditText editText;
        public final EmojiAwareTextWatcher textWatcher;

        public EnabledHelper(EditText editText, boolean enabled) {
            this.editText = editText;
            this.textWatcher = new EmojiAwareTextWatcher(editText, enabled);
            // Each EnabledHelper adds its own watcher, so two helpers on one EditText leave two
            // watchers registered.
            editText.addTextChangedListener(this.textWatcher);
            editText.setEditableFactory(EmojiAwareEditableFactory.getInstance());
        }

        @Override
        public KeyListener wrapKeyListener(KeyListener keyListener) {
            // Checks run in this order. A listener that is already wrapped comes back unchanged,
            // so wrappers are never nested. Null stays null, and a NumberKeyListener is left
            // alone. Only the remaining listeners get an EmojiAwareKeyListener.
            if (keyListener instanceof EmojiAwareKeyListener) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new EmojiAwareKeyListener(keyListener);
        }

        @Override
        public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            // Same rule as wrapKeyListener: an EmojiAwareInputConnection is returned as is rather
            // than wrapped again.
            return inputConnection instanceof EmojiAwareInputConnection ? inputConnection
                    : new EmojiAwareInputConnection(editText, inputConnection, editorInfo);
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Only the watcher receives the flag; the wrap methods do not consult it.
            textWatcher.setEnabled(enabled);
        }
    }
}
