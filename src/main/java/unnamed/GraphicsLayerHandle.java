/*
 * Contract for a drawable layer. It records a draw block, takes a position, size, outline and
 * transform matrices, draws onto a canvas, maps and hit-tests points, and can be invalidated and
 * released.
 */
package unnamed;

public interface GraphicsLayerHandle {
    void clear();

    void configure(XF offset, xY1 size);

    void draw(androidx.compose.ui.graphics.k canvas);

    boolean isInside(long pos);

    long mapPoint(long point, boolean isScreenCoordinate);

    void transform(float[] matrix);

    void transformInverse(float[] matrix);

    void invalidate();

    void release();

    void record(Function2 drawBlock, Function0 parentInvalidateBlock);

    void setOutline(AT2 outline, boolean forceUpdate);

    void setPosition(long position);

    void setSize(long size);
}
