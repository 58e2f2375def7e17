/*
 * Base for a mutable set of map entries. It narrows the Object-typed contains and remove to
 * entry-typed abstract hooks that subclasses implement.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntrySetBase extends AbstractMutableSet {

    public final boolean containsEntry(Map.Entry element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return containsElement((Map.Entry) element);
    }

    @Override
    public final boolean contains(Object element) {
        // Any element that is not a Map.Entry, null included, gives false without reaching
        // containsEntry. Remove below follows the same rule.
        boolean typeCheckedContains = element instanceof Map.Entry;
        if (typeCheckedContains) {
            typeCheckedContains = containsEntry((Map.Entry) element);
        } else {
            typeCheckedContains = false;
        }
        return typeCheckedContains;
    }

    @Override
    public final boolean remove(Object element) {
        boolean typeCheckedRemove = element instanceof Map.Entry;
        if (typeCheckedRemove) {
            typeCheckedRemove = removeElement((Map.Entry) element);
        } else {
            typeCheckedRemove = false;
        }
        return typeCheckedRemove;
    }

    public abstract boolean containsElement(Map.Entry entry);

    public abstract boolean removeElement(Map.Entry entry);
}
