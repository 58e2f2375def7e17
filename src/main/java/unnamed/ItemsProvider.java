/*
 * Contract with one method that returns a raw, untyped Set of items.
 */
package unnamed;

import java.util.Set;

public interface ItemsProvider {
    Set getItems();
}
