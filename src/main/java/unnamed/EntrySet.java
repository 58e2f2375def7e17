/*
 * Set view of a PersistentHashMap's entries: size and iteration come straight from the map, and
 * membership is checked against it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends S0 implements k82 {

    public final PersistentHashMap map;

    public EntrySet(PersistentHashMap map) {
        super();
        Intrinsics.k(map, "map");
        this.map = map;
    }

    @Override
    public final boolean contains(Object element) {
        // Non-entry objects, null included, return false without touching the map.
        return element instanceof Map.Entry ? this.containsEntry((Map.Entry) element) : false;
    }

    @Override
    public int d() {
        return this.map.size();
    }

    @Override
    public Iterator iterator() {
        return new PersistentHashMapEntriesIterator(this.map.t());
    }

    /**
     * Matching of key and value is left to MapImplementation.INSTANCE.a.
     */
    public boolean containsEntry(Map.Entry element) {
        Intrinsics.k(element, "element");
        return MapImplementation.INSTANCE.a(this.map, element);
    }
}
