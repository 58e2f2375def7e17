/*
 * Set type that also extends f82 and zi2 and adds no members.
 */
package unnamed;

import java.util.Set;

public interface ValueSet extends Set, f82, zi2 {
}
