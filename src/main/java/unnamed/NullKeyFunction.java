/*
 * One shared INSTANCE is passed by categoryRowContent, through ListItemKeyMapper, as the key
 * function for each item.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

// Gives no key for list items
public final class NullKeyFunction extends Lambda implements Function1 {
    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    public NullKeyFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
