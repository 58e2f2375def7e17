/*
 * Keeps a growable collection of integer intervals in an IntervalStorage that starts with a
 * 16-slot array and size 0. It answers the smallest start and the largest end among them.
 * Intervals are added and removed one at a time. getMin and getMax each scan every stored
 * interval, so their cost grows linearly with the count.
 */
package unnamed;

public final class IntervalTree {
    public static final int DEFAULT_CAPACITY = IntervalStorage.STABILITY;
    public final IntervalStorage intervals = new IntervalStorage(new Interval[16], 0);

    public static final class Interval {
        public final int start;
        public final int end;

        /**
         * Requires start of at least 0 and end of at least start. For example, [3, 3] is accepted,
         * while [3, 2] and [-1, 4] throw IllegalArgumentException.
         */
        public Interval(int i, int i2) {
            this.start = i;
            this.end = i2;
            if (i < 0) {
                throw new IllegalArgumentException("negative start index");
            }
            if (i2 < i) {
                throw new IllegalArgumentException("end index greater than start");
            }
        }

        public final int getEnd() {
            return this.end;
        }

        public final int getStart() {
            return this.start;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Interval)) {
                return false;
            }
            Interval interval = (Interval) obj;
            return this.start == interval.start && this.end == interval.end;
        }

        public int hashCode() {
            return (Integer.hashCode(this.start) * 31) + Integer.hashCode(this.end);
        }

        public String toString() {
            return "Interval(start=" + this.start + ", end=" + this.end + ")";
        }
    }

    /**
     * The second argument becomes the interval's end, not a length: addInterval(3, 7) stores [3,
     * 7] and returns that same Interval object.
     */
    public final Interval addInterval(int index, int count) {
        Interval interval = new Interval(index, count);
        this.intervals.add(interval);
        return interval;
    }

    public final int getMax() {
        // Seeds the running maximum with the last interval's end, then checks every interval, that
        // one included. For [2,5], [0,9], [4,6] the result is 9.
        int end = ((Interval) this.intervals.last()).getEnd();
        IntervalStorage intervalStorage = this.intervals;
        int size = intervalStorage.size();
        if (size > 0) {
            Object[] elements = intervalStorage.getElements();
            int i = 0;
            do {
                Interval interval = (Interval) elements[i];
                if (interval.getEnd() > end) {
                    end = interval.getEnd();
                }
                i++;
            } while (i < size);
        }
        return end;
    }

    public final int getMin() {
        // The same scan for the smallest start; for [2,5], [0,9], [4,6] the result is 0.
        int start = ((Interval) this.intervals.last()).getStart();
        IntervalStorage intervalStorage = this.intervals;
        int size = intervalStorage.size();
        if (size > 0) {
            Object[] elements = intervalStorage.getElements();
            int i = 0;
            do {
                Interval interval = (Interval) elements[i];
                if (interval.getStart() < start) {
                    start = interval.getStart();
                }
                i++;
            } while (i < size);
        }
        if (start >= 0) {
            return start;
        }
        throw new IllegalArgumentException("negative minIndex");
    }

    public final boolean isEmpty() {
        return this.intervals.isEmpty();
    }

    public final void removeInterval(Interval interval) {
        this.intervals.remove(interval);
    }
}
