/*
 * Counts consecutive input events that fall within the tap timeout and the touch slop of the
 * previous event. The count restarts at 1 when either test fails or when there is no previous
 * event.
 */
package unnamed;

public final class StreakTracker {
    public int count;
    public InputChange lastItem;
    public final TouchConfig config;

    public StreakTracker(TouchConfig config) {
        this.config = config;
    }

    public final int getCount() {
        return count;
    }

    public final void recordEvent(InputEvent event) {
        InputChange previous = this.lastItem;
        // Only the first change of each event is compared, and it is remembered as lastItem for
        // the next call.
        InputChange current = (InputChange) event.getChanges().get(0);
        if (previous == null || !isWithinWindow(previous, current) || !isSameSession(previous, current)) {
            count = 1;
        } else {
            count++;
        }
        this.lastItem = current;
    }

    public final boolean isSameSession(InputChange previous, InputChange current) {
        return TouchSlop.isWithinSlop(this.config, previous, current);
    }

    public final boolean isWithinWindow(InputChange previous, InputChange current) {
        // The comparison is strict. With a tap timeout of 300, events 299 ms apart continue the
        // streak, but events 300 ms apart restart it.
        return current.getUptimeMillis() - previous.getUptimeMillis() < this.config.getTapTimeoutMillis();
    }
}
