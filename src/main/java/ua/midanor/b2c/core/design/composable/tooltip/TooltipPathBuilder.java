/*
 * Builds the outline path of a tooltip as one Path holding two contours. The first is an arrow
 * placed from the screen quadrant, and the second is a bubble with rounded corners.
 * buildTooltipPath clamps the radii and then calls addArrow and addRoundedBubble in that order on
 * the same path. Both helpers can also be called directly on any Path, but then the radii are not
 * clamped.
 */
package ua.midanor.b2c.core.design.composable.tooltip;

import androidx.compose.ui.graphics.Path;

import unnamed.HC4;
import unnamed.Intrinsics;
import unnamed.ry4;

public abstract class TooltipPathBuilder {

    /**
     * The arrow contour is added before the bubble, so the bubble's contour is the last one in the
     * path. The radii are limited only for the bubble; the arrow values are passed through
     * unchanged.
     */
    public static final Path buildTooltipPath(
        float left,
        float top,
        float right,
        float bottom,
        float cornerRadiusX,
        float cornerRadiusY,
        float arrowPosition,
        float arrowWidth,
        float arrowHeight,
        ScreenQuadrant screenQuadrant
    ) {
        Intrinsics.k(screenQuadrant, "screenQuadrant");

        // Limit corner radius to max half of the smaller dimension
        float maxRadius = Math.min(Math.abs(right - left), Math.abs(bottom - top)) / 2f;
        // Worked value: left 0, right 100, top 0, bottom 40 gives maxRadius = min(100, 40) / 2 =
        // 20. Each axis radius gets the same 0 to maxRadius bounds independently.
        float clampedCornerX = ry4.l(cornerRadiusX, 0f, maxRadius);
        float clampedCornerY = ry4.l(cornerRadiusY, 0f, maxRadius);

        Path path = androidx.compose.ui.graphics.b.a();

        // Add arrow first
        addArrow(path, screenQuadrant, bottom, arrowPosition, arrowWidth, arrowHeight);

        // Add rounded bubble
        addRoundedBubble(path, left, top, right, bottom, clampedCornerX, clampedCornerY);

        return path;
    }

    public static final void addRoundedBubble(
        Path $this$addRoundedBubble,
        float left,
        float top,
        float right,
        float bottom,
        float cornerRadiusX,
        float cornerRadiusY
    ) {
        // Example with left 0, top 0, right 100, bottom 40 and both radii 10: topLeft (0, 0, 20,
        // 20), topRight (80, 0, 100, 20), bottomRight (80, 20, 100, 40), bottomLeft (0, 20, 20,
        // 40).
        HC4 topLeft = new HC4(left, top, left + 2 * cornerRadiusX, top + 2 * cornerRadiusY);
        HC4 topRight = new HC4(right - 2 * cornerRadiusX, top, right, top + 2 * cornerRadiusY);
        HC4 bottomRight = new HC4(right - 2 * cornerRadiusX, bottom - 2 * cornerRadiusY, right, bottom);
        HC4 bottomLeft = new HC4(left, bottom - 2 * cornerRadiusY, left + 2 * cornerRadiusX, bottom);

        $this$addRoundedBubble.Q(left, top);

        $this$addRoundedBubble.I(topLeft, 180.0f, 90.0f, false);
        $this$addRoundedBubble.I(topRight, 270.0f, 90.0f, false);
        $this$addRoundedBubble.I(bottomRight, 0.0f, 90.0f, false);
        $this$addRoundedBubble.I(bottomLeft, 90.0f, 90.0f, false);

        // Closing joins the last corner back to the contour's start so the bubble outline is
        // sealed.
        $this$addRoundedBubble.close();
    }

    /**
     * Each of the four quadrant cases starts with Q and then makes two U steps. The two steps have
     * the same x offset and opposite y offsets of arrowHeight, so the second step ends back on the
     * starting row. The BOTTOM cases start at y = bottom, while the TOP cases start at y = 0f
     * because no top value is passed in.
     */
    public static final void addArrow(
        Path $this$addArrow,
        ScreenQuadrant screenQuadrant,
        float bottom,
        float arrowPosition,
        float arrowWidth,
        float arrowHeight
    ) {
        switch (screenQuadrant.getVertical()) {
            case BOTTOM -> {
                switch (screenQuadrant.getHorizontal()) {
                    case LEFT -> {
                        // Example with arrowPosition 50, arrowWidth 20 and arrowHeight 8: the
                        // start is (60, bottom), followed by steps (-10, 8) and (-10, -8), so the
                        // arrow's base spans x 40 to 60.
                        $this$addArrow.Q(arrowPosition + arrowWidth / 2, bottom);
                        $this$addArrow.U(-arrowWidth / 2, arrowHeight);
                        $this$addArrow.U(-arrowWidth / 2, -arrowHeight);
                    }
                    case RIGHT -> {
                        $this$addArrow.Q(arrowPosition - arrowWidth / 2, bottom);
                        $this$addArrow.U(arrowWidth / 2, arrowHeight);
                        $this$addArrow.U(arrowWidth / 2, -arrowHeight);
                    }
                }
            }
            case TOP -> {
                switch (screenQuadrant.getHorizontal()) {
                    case LEFT -> {
                        // Here the start is left of arrowPosition and the steps move right with
                        // -arrowHeight first, the mirror of the BOTTOM LEFT case.
                        $this$addArrow.Q(arrowPosition - arrowWidth / 2, 0f);
                        $this$addArrow.U(arrowWidth / 2, -arrowHeight);
                        $this$addArrow.U(arrowWidth / 2, arrowHeight);
                    }
                    case RIGHT -> {
                        $this$addArrow.Q(arrowPosition + arrowWidth / 2, 0f);
                        $this$addArrow.U(-arrowWidth / 2, -arrowHeight);
                        $this$addArrow.U(-arrowWidth / 2, arrowHeight);
                    }
                }
            }
        }
    }
}
