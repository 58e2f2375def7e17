/*
 * Describes a layout's pixel size, size ratios and insets, plus a suspending layout call for an
 * index.
 */
package unnamed;

public interface LayoutMetrics {
    Object layout(int index, Continuation continuation);

    int getHeightPx();

    float getHeightRatio();

    LayoutInsets getInsets();

    int getWidthPx();

    float getWidthRatio();
}
