/*
 * Wraps an Android KeyEvent in a value-like holder whose equality, hash and text all come from the
 * wrapped event. The static Impl methods take the raw event, so code holding an unwrapped KeyEvent
 * gets the same results as the instance methods, which forward their field. box and
 * constructor_impl convert between the wrapped and raw forms.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    public static final KeyEventWrapper box(KeyEvent nativeKeyEvent) {
        return new KeyEventWrapper(nativeKeyEvent);
    }

    public static KeyEvent constructor_impl(KeyEvent nativeKeyEvent) {
        return nativeKeyEvent;
    }

    /**
     * Returns true only for another wrapper holding an equal event; a raw KeyEvent argument is
     * unequal.
     */
    public static boolean equalsImpl(KeyEvent nativeKeyEvent, Object obj) {
        if (!(obj instanceof KeyEventWrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(nativeKeyEvent, ((KeyEventWrapper) obj).getNativeKeyEvent())) {
            return false;
        }
        return true;
    }

    /**
     * A null event raises NullPointerException here.
     */
    public static int hashCodeImpl(KeyEvent nativeKeyEvent) {
        return nativeKeyEvent.hashCode();
    }

    public static String toStringImpl(KeyEvent nativeKeyEvent) {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(nativeKeyEvent, obj);
    }

    public final KeyEvent getNativeKeyEvent() {
        return this.nativeKeyEvent;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(nativeKeyEvent);
    }

    @Override
    public String toString() {
        return toStringImpl(nativeKeyEvent);
    }
}
