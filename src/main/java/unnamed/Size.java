/*
 * Immutable width and height pair. There are no range checks, so zero and negative values are
 * accepted.
 */
package unnamed;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
