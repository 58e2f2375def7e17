/*
 * Collects non-null Node2 elements in insertion order and wraps the collected list in a NodeList
 * when build is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ElementListBuilder {
    public final List elements = new ArrayList();

    public final boolean add(Node2 element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return ((Collection) this.elements).add(element);
    }

    public final NodeList build() {
        return new NodeList(this.elements);
    }
}
