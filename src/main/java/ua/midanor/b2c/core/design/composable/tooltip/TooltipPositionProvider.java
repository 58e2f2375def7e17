/*
 * Computes a popup offset for a tooltip next to its anchor. Each call to a first picks a
 * ScreenQuadrant from where the anchor sits within the container, then derives the popup x, an
 * arrow x and a y above or below the anchor. The quadrant and arrow x are kept in mutable fields
 * for later reads through the getters. A drawing step such as TooltipPathBuilder can then place
 * the arrow.
 */
package ua.midanor.b2c.core.design.composable.tooltip;

import androidx.compose.ui.unit.LayoutDirection;

import unnamed.Zd2;
import unnamed.ae2;
import unnamed.de2;
import unnamed.ee2;
import unnamed.Intrinsics;
import unnamed.ke2;
import unnamed.mI3;
import unnamed.ry4;

public final class TooltipPositionProvider implements mI3 {
    public final int arrowHeight;
    public final int arrowOffset;
    public final int margin;
    public final int verticalGap;
    /**
     * Written only by a. It holds 0 and the quadrant holds TOP/LEFT until the first call, and
     * afterwards they reflect the most recent call.
     */
    public int xPosition;
    public ScreenQuadrant screenQuadrant;

    public TooltipPositionProvider(int arrowOffset, int margin, int verticalGap, int arrowHeight) {
        this.arrowOffset = arrowOffset;
        this.margin = margin;
        this.verticalGap = verticalGap;
        this.arrowHeight = arrowHeight;
        this.screenQuadrant = new ScreenQuadrant(ScreenQuadrant.Vertical.TOP, ScreenQuadrant.Horizontal.LEFT);
    }

    @Override
    public long a(
        ee2 anchorBounds,
        long containerSize,
        LayoutDirection layoutDirection,
        long popupContentSize
    ) {
        Intrinsics.k(anchorBounds, "anchorBounds");
        Intrinsics.k(layoutDirection, "layoutDirection");
        // The quadrant must be stored before the y switch below, which reads the field rather than
        // a local.
        this.screenQuadrant = findQuadrant(anchorBounds, containerSize);
        // This local shadows the field. It is the x value that is returned, while the field gets
        // the arrow offset computed next.
        int xPosition = ry4.n(
            Zd2.j(anchorBounds.e()) - ke2.g(popupContentSize) / 2,
            new de2(0, ke2.g(containerSize) - ke2.g(popupContentSize))
        );
        // Example: popup g of 200 and margin 16 give the bounds 16 to 168. These bounds come from
        // the popup size alone, not the container.
        int clampedRange = ke2.g(popupContentSize) - (this.margin * 2);
        // The arrow value is the anchor's Zd2.j coordinate minus the popup x just computed and
        // arrowOffset, so it is measured from the popup's own x.
        this.xPosition = ry4.n(
            Zd2.j(anchorBounds.e()) - xPosition - this.arrowOffset,
            new de2(this.margin, clampedRange)
        );
        // Example with arrowHeight 8 and verticalGap 4: TOP gives anchorBounds.d() + 12, and
        // BOTTOM gives anchorBounds.i() - ke2.f(popupContentSize) - 12.
        int yPosition = switch (this.screenQuadrant.getVertical()) {
            case TOP -> anchorBounds.d() + this.arrowHeight + this.verticalGap;
            case BOTTOM ->
                anchorBounds.i() - ke2.f(popupContentSize) - this.arrowHeight - this.verticalGap;
        };
        return ae2.a(xPosition, yPosition);
    }

    /**
     * Both comparisons are strict, so an anchor exactly at half of the container value lands in
     * BOTTOM or RIGHT.
     */
    public final ScreenQuadrant findQuadrant(ee2 anchorBounds, long containerSize) {
        ScreenQuadrant.Vertical vertical;
        if (Zd2.k(anchorBounds.e()) < ke2.f(containerSize) / 2) {
            vertical = ScreenQuadrant.Vertical.TOP;
        } else {
            vertical = ScreenQuadrant.Vertical.BOTTOM;
        }
        ScreenQuadrant.Horizontal horizontal;
        if (Zd2.j(anchorBounds.e()) < ke2.g(containerSize) / 2) {
            horizontal = ScreenQuadrant.Horizontal.LEFT;
        } else {
            horizontal = ScreenQuadrant.Horizontal.RIGHT;
        }
        return new ScreenQuadrant(vertical, horizontal);
    }

    public final int getXPosition() {
        return xPosition;
    }

    public final ScreenQuadrant getScreenQuadrant() {
        return screenQuadrant;
    }
}
