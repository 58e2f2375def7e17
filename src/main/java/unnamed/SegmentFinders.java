/*
 * Casts any object to Android's SegmentFinder; a wrong type throws ClassCastException at runtime.
 */
package unnamed;

import android.text.SegmentFinder;

public abstract class SegmentFinders {
    public static SegmentFinder asSegmentFinder(Object o) {
        return (SegmentFinder) o;
    }
}
