/*
 * Holds one shared iterator and one shared iterable, and each getter returns the same instance on
 * every call.
 */
package unnamed;

import java.util.Iterator;

public abstract class IteratorHolder {

    public static final Iterator ITERATOR = new SharedIterator();
    public static final Iterable ITERABLE = new SharedIterable();


    public static Iterable getIterable() {
        return ITERABLE;
    }

    public static Iterator getIterator() {
        return ITERATOR;
    }
}
