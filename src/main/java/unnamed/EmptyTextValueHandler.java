/*
 * Shared single instance of a one-argument function that ignores its TextValue. The generic invoke
 * casts its argument to TextValue first, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyTextValueHandler extends Lambda implements Function1 {
    public static final EmptyTextValueHandler INSTANCE = new EmptyTextValueHandler();

    public EmptyTextValueHandler() {
        super(1);
    }

    public final void invoke(TextValue value) {
    }

    @Override
    public Object invoke(Object obj) {
        invoke((TextValue) obj);
        return Unit.INSTANCE;
    }
}
