/*
 * Iterable that asks iteratorFactory for a new iterator on every iterator() call and returns it
 * wrapped in m92.
 */
package unnamed;

import java.util.Iterator;

public final class FactoryIterable implements Iterable, zi2 {
    public final gP1 iteratorFactory;

    public FactoryIterable(gP1 iteratorFactory) {
        jf2.k(iteratorFactory, "iteratorFactory");
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator iterator() {
        return new m92((Iterator) this.iteratorFactory.g());
    }
}
