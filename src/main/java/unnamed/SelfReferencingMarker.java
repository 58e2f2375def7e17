/*
 * A flag subclass whose isMarker is always true and whose self() returns this instance; toString
 * defers to the parent.
 */
package unnamed;

public final class SelfReferencingMarker extends DefaultFlagBase implements SelfProvider {
    @Override
    public boolean isMarker() {
        return true;
    }

    @Override
    public SelfReferencingMarker self() {
        return this;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
