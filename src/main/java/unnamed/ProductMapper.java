/*
 * Contract that builds a MappedProduct from a given action-handler function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ProductMapper {
    MappedProduct map(Function1 actionHandler);
}
