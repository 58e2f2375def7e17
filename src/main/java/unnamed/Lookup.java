/*
 * Keyed lookup that is also a Function1 and exposes a Table, itself a Function1.
 */
package unnamed;

public interface Lookup extends Ki2, Function1 {
   Table getTable();

   Object get(Object key);

   interface Table extends yi2, Function1 {
   }
}
