package unnamed;

public abstract class TimeConverter {
    // Milliseconds to seconds; -1 is passed through unchanged.
    public static int toSeconds(int i) {
        if (i == -1) {
            return -1;
        }
        // Integer division truncates toward zero: 1999 gives 1.
        return i / 1000;
    }
}
