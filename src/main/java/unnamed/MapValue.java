/*
 * JSON object node that maps string keys to values in a LinkedMap and stores null as
 * NullValue.INSTANCE. The typed getters cast the stored value, and equality and hashing come from
 * the entries.
 */
package unnamed;

import java.util.Set;

public final class MapValue extends JsonValue {

    public final LinkedMap entries = new LinkedMap(false);

    public MapValue() {
    }

    public JsonValue getValue(String key) {
        return (JsonValue) entries.get(key);
    }

    public JsonArray getElement(String key) {
        // A stored value of a different node type makes the cast throw ClassCastException.
        return (JsonArray) entries.get(key);
    }

    public MapValue getObject(String key) {
        return (MapValue) entries.get(key);
    }

    public Set keys() {
        return entries.keySet();
    }

    public Set entrySet() {
        return entries.entrySet();
    }

    public void put(String key, JsonValue value) {
        entries.put(key, value == null ? NullValue.INSTANCE : value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof MapValue)) && ((MapValue) obj).entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
