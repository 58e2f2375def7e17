/*
 * Presents backingMap as a set of its entries. Size, clear, iteration, lookup and removal all act
 * on the map itself, and adding an entry is refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractEntrySet {
   public final BackingMap backingMap;

   public boolean addEntry(Map.Entry entry) {
      // add routes here, so every add throws UnsupportedOperationException.
      throw new UnsupportedOperationException();
   }

   @Override
   public int getSize() {
      return this.backingMap.size();
   }

   @Override
   public void clear() {
      this.backingMap.clear();
   }

   @Override
   public Iterator iterator() {
      return new MapEntryIterator(this.backingMap);
   }

   @Override
   public boolean add(Object entry) {
      return this.addEntry((Map.Entry) entry);
   }

   @Override
   public boolean containsEntry(Map.Entry entry) {
      // Example: for the map {a=null}, the entry (a, null) matches, but (b, null) doesn't, because
      // b isn't a key.
      Object value = this.backingMap.get(entry.getKey());
      // A missing value only matches a null value when the key is present.
      return value != null ? Intrinsics.areEqual(value, entry.getValue()) : entry.getValue() == null && this.backingMap.containsKey(entry.getKey());
   }

   @Override
   public boolean removeEntry(Map.Entry entry) {
      return this.backingMap.remove(entry.getKey(), entry.getValue());
   }

   public MapEntrySet(BackingMap backingMap) {
      this.backingMap = backingMap;
   }
}
