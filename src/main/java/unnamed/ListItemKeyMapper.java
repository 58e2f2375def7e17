/*
 * Turns a key function over item values into one over indices: invoking it with index i applies
 * keyFunction to items.get(i). With NullKeyFunction, every index maps to null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemKeyMapper extends Lambda implements Function1 {
    public final Function1 keyFunction;
    public final List items;

    public ListItemKeyMapper(Function1 keyFunction, List items) {
        super(1);
        this.keyFunction = keyFunction;
        this.items = items;
    }

    public final Object invoke(int index) {
        return keyFunction.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
