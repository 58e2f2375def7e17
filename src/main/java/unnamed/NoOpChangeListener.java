/*
 * RangeChangeListener whose two callbacks ignore their arguments and do nothing.
 */
package unnamed;

public final class NoOpChangeListener implements RangeChangeListener {
    @Override
    public void onRangeChanged(int startIndex, int count) {
    }

    @Override
    public void onRangeRemoved(int startIndex, int endIndex) {
    }
}
