/*
 * Writes one value to an Appendable. A non-null handler's CharSequence result wins; otherwise text
 * and null go in as they are, a Character goes in as one char, and anything else goes in via
 * toString.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppendableKt {

    public static final void appendValue(Appendable appendable, Object value, Function1 actionHandler) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (actionHandler != null) {
            appendable.append((CharSequence) actionHandler.invoke(value));
            return;
        }
        // Null takes the CharSequence overload, which by contract writes "null".
        if ((value instanceof CharSequence) || value == null) {
            appendable.append((CharSequence) value);
        } else if (value instanceof Character) {
            appendable.append(((Character) value).charValue());
        } else {
            appendable.append(value.toString());
        }
    }
}
