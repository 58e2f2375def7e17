/*
 * Keeps entries in a LinkedHashMap keyed by boxed int ids, so iteration follows insertion order;
 * getEntries hands out that same map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ItemRegistry {
    public final Map entries = new LinkedHashMap();

    public final Map getEntries() {
        return this.entries;
    }

    public final ItemCallbacks lookup(int id, String key) {
        ValueChecks.check(this.entries.get(Integer.valueOf(id)));
        return null;
    }
}
