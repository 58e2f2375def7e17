/*
 * An AnimatedState that also reports a time in milliseconds as a long.
 */
package unnamed;

public interface Timestamped extends AnimatedState {
    long getTimeMillis();
}
