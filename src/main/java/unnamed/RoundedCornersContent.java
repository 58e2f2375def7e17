/*
 * A Lottie shape modifier that rounds the sharp corners of a path by an animated radius.
 * roundCorners looks at each vertex whose surrounding handles coincide with it, and replaces that
 * one point with two points pulled back along the adjoining edges and joined by a bezier arc;
 * other vertices are copied. prepareShape must size the output first using the same corner test,
 * and it keeps one cached ShapeData that is reused while the point count holds, so each result is
 * overwritten on the next call. Changes to the radius animation invalidate the drawable so it
 * redraws.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class RoundedCornersContent implements ShapeModifierContent, KeyframeAnimation.AnimationListener {
    public final LottieDrawable drawable;
    public final KeyframeAnimation roundnessAnimation;
    public final String name;

    /**
     * Output buffer shared by every call. It is null until the first prepareShape and is replaced
     * only when the needed point count changes.
     */
    public ShapeData cachedShape;

    public RoundedCornersContent(
            LottieDrawable drawable,
            com.airbnb.lottie.model.layer.a layer,
            RoundedCorners roundedCorners) {
        this.drawable = drawable;
        name = roundedCorners.getName();
        roundnessAnimation = roundedCorners.getCornerRadius().createAnimation();
        layer.i(roundnessAnimation);
        // Registering this as a listener makes onValueChanged run whenever the radius animates.
        roundnessAnimation.addUpdateListener(this);
    }

    // (a / b) rounded toward negative infinity instead of toward zero
    public static int floorDiv(int a, int b) {
        // Example: a = -1, b = 4 gives a truncated q of 0; the signs differ and 0 * 4 != -1, so q
        // drops to -1. A b of 0 throws ArithmeticException.
        int xor = a ^ b;
        int q = a / b;
        if (xor < 0 && (q * b != a)) {
            q--;
        }
        return q;
    }

    // (a % b) matching floorDiv, so a negative index wraps around
    public static int floorMod(int a, int b) {
        // Example: floorMod(-1, 4) = -1 - (-1 * 4) = 3 and floorMod(-2, 4) = 2, so at i = 0 the
        // lookups below reach the last and second-to-last curves.
        int m = a - floorDiv(a, b) * b;
        return m;
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        // Do nothing.
    }

    @Override
    public ShapeData roundCorners(ShapeData original) {
        List<CubicCurveData> points = original.getCurves();
        // With two or fewer curves the shape is returned unchanged, with no rounding.
        if (points.size() <= 2) {
            return original;
        }

        // The animation value is cast to Float; a radius of exactly 0 skips all work and returns
        // the input.
        float radius = (Float) roundnessAnimation.getValue();
        if (radius == 0f) {
            return original;
        }

        // Must run before any writes, because it reserves two slots for each corner and one for
        // every other vertex.
        ShapeData newShape = prepareShape(original);
        // Copied first, then moved below if the first vertex turns out to be a corner.
        newShape.setInitialPoint(original.getInitialPoint().x, original.getInitialPoint().y);
        List<CubicCurveData> newPoints = newShape.getCurves();


        boolean isClosed = original.isClosed();

        // Write cursor into newPoints, advancing 2 per corner and 1 otherwise; prepareShape uses
        // the same corner test, so the cursor ends exactly at the list size.
        int idx = 0;
        for (int i = 0; i < points.size(); i++) {
            CubicCurveData cur = points.get(i);

            // Wrapping lookups: at i = 0 the previous curve is the last one, and at i = 1 the
            // curve two back is the last one.
            CubicCurveData prevCache = points.get(floorMod(i - 1, points.size()));
            CubicCurveData prev2Cache = points.get(floorMod(i - 2, points.size()));

            // In an unclosed shape the first vertex has no previous curve, so the initial point is used.
            PointF prevVertex = i == 0 && !isClosed ? original.getInitialPoint() : prevCache.getVertex();
            PointF prevInTangent = i == 0 && !isClosed ? prevVertex : prevCache.getControlPoint2();
            PointF curInTangent = cur.getControlPoint1();
            // The vertex of the curve two back, where the incoming edge of the corner begins.
            PointF prev2OutTangent = prev2Cache.getVertex();
            PointF curOutTangent = cur.getVertex();

            boolean isFirstVertexInUnclosedShape = !original.isClosed() && i == 0;

            boolean isCorner;
            if (isFirstVertexInUnclosedShape) {
                // Even if the vertex is a corner, the first vertex of an unclosed shape does not have
                // any references to vertices before it.
                // It will only have references following vertices.
                isCorner = false;
            } else {
                // A vertex counts as sharp only when the outgoing handle before it and the
                // incoming handle after it both sit exactly on it.
                isCorner =
                        prevInTangent.equals(prevVertex) && curInTangent.equals(prevVertex);
            }

            if (isCorner) {
                float cornerVectorX = prevVertex.x;
                float cornerVectorY = prevVertex.y;


                // Offset to create control point
                float incomingVectorX = cornerVectorX - prev2OutTangent.x;
                float incomingVectorY = cornerVectorY - prev2OutTangent.y;

                float outgoingVectorX = curOutTangent.x - cornerVectorX;
                float outgoingVectorY = curOutTangent.y - cornerVectorY;

                float incomingVectorLength = (float) Math.hypot(incomingVectorX, incomingVectorY);
                float outgoingVectorLength = (float) Math.hypot(outgoingVectorX, outgoingVectorY);

                // Example: radius 10 on a 100-long edge gives 0.1. On a 15-long edge the ratio is
                // about 0.67, which is capped at 0.5, so the two corners of one edge never pull
                // back past its midpoint.
                float incomingLengthPercent = Math.min(radius / incomingVectorLength, .5f);
                float outgoingLengthPercent = Math.min(radius / outgoingVectorLength, .5f);

                // Move the corner points along both edges to make way for the curve.
                float newCornerVectorX = cornerVectorX + (prev2OutTangent.x - cornerVectorX) * incomingLengthPercent;
                float newCornerVectorY = cornerVectorY + (prev2OutTangent.y - cornerVectorY) * incomingLengthPercent;
                float newCurOutTangentX = cornerVectorX + (curOutTangent.x - cornerVectorX) * outgoingLengthPercent;
                float newCurOutTangentY = cornerVectorY + (curOutTangent.y - cornerVectorY) * outgoingLengthPercent;

                // Example: corner (0,0) with edges toward (100,0) and (0,50) at radius 10 gives
                // pulled-back points (10,0) and (0,10); the handles become (10 - 10 * 0.5519, 0) =
                // (4.481, 0) and (0, 4.481).
                float inTangentX = newCornerVectorX - (newCornerVectorX - cornerVectorX) * CONTROL_POINT;
                float inTangentY = newCornerVectorY - (newCornerVectorY - cornerVectorY) * CONTROL_POINT;
                float outTangentX = newCurOutTangentX - (newCurOutTangentX - cornerVectorX) * CONTROL_POINT;
                float outTangentY = newCurOutTangentY - (newCurOutTangentY - cornerVectorY) * CONTROL_POINT;

                // Move the previous point to the new location.
                CubicCurveData newPrevVertex = newPoints.get(floorMod(idx - 1, newPoints.size()));
                CubicCurveData newCurVertex = newPoints.get(idx);

                newPrevVertex.setControlPoint2(newCornerVectorX, newCornerVectorY);
                newPrevVertex.setVertex(newCornerVectorX, newCornerVectorY);

                // When the corner is the first vertex, the path's start moves to the pulled-back
                // point so it still lines up with the shortened edge.
                if (i == 0) {
                    newShape.setInitialPoint(newCornerVectorX, newCornerVectorY);
                }

                newCurVertex.setControlPoint1(inTangentX, inTangentY);

                // Add the two new bezier points.
                CubicCurveData outShapeTangent = newPoints.get(idx + 1);
                newCurVertex.setControlPoint2(outTangentX, outTangentY);
                newCurVertex.setVertex(newCurOutTangentX, newCurOutTangentY);
                outShapeTangent.setControlPoint1(newCurOutTangentX, newCurOutTangentY);

                idx += 2;
            } else {
                // Smooth vertex: the previous slot receives the old vertex and its handle, and the
                // current slot receives cur's first handle, so each output curve is assembled
                // across two iterations.
                CubicCurveData newPrevVertex = newPoints.get(floorMod(idx - 1, newPoints.size()));
                CubicCurveData newCurVertex = newPoints.get(idx);

                newPrevVertex.setControlPoint2(prevCache.getControlPoint2().x, prevCache.getControlPoint2().y);
                newPrevVertex.setVertex(prevCache.getVertex().x, prevCache.getVertex().y);
                newCurVertex.setControlPoint1(cur.getControlPoint1().x, cur.getControlPoint1().y);

                idx += 1;
            }
        }

        return newShape;
    }


    // Approximate a circular arc with a cubic bezier curve.
    private static final float CONTROL_POINT = 0.5519f;

    public KeyframeAnimation getRoundnessAnimation() {
        return roundnessAnimation;
    }

    // Make sure that cachedShape has enough points.
    public final ShapeData prepareShape(ShapeData shape) {
        List<CubicCurveData> points = shape.getCurves();
        boolean isClosed = shape.isClosed();

        int requiredPoints = 0;
        // Walks the curves in reverse, which does not change the total; the corner test matches
        // the one in roundCorners.
        for (int i = points.size() - 1; i >= 0; i--) {
            CubicCurveData vertex = points.get(i);
            CubicCurveData previousVertex = points.get(floorMod(i - 1, points.size()));

            // In an unclosed shape the first vertex has no previous curve, so the initial point is used.
            PointF previousVertexPoint =
                    i == 0 && !isClosed ? shape.getInitialPoint() : previousVertex.getVertex();
            PointF previousVertexInPoint =
                    i == 0 && !isClosed ? previousVertexPoint : previousVertex.getControlPoint2();
            PointF vertexInPoint = vertex.getControlPoint1();
            boolean isFirstVertexInUnclosedShape = !shape.isClosed() && i == 0;

            boolean isCorner =
                    previousVertexInPoint.equals(previousVertexPoint) && vertexInPoint.equals(previousVertexPoint);
            if (isCorner && !isFirstVertexInUnclosedShape) {
                // A rounded corner needs two points.
                requiredPoints += 2;
            } else {
                // Just the vertex.
                // (note: the first vertex in an unclosed shape will also just get copied)
                requiredPoints += 1;
            }
        }

        // The list is rebuilt with fresh empty curves only when the size differs; otherwise the
        // old curves are reused and fully rewritten by roundCorners.
        if (cachedShape == null || cachedShape.getCurves().size() != requiredPoints) {
            List<CubicCurveData> newPoints = new ArrayList<>(requiredPoints);
            for (int i = 0; i < requiredPoints; i++) {
                newPoints.add(new CubicCurveData());
            }
            PointF startPoint = new PointF(0, 0);
            // The start point and closed flag given here are not kept: setClosed runs just below,
            // and roundCorners sets the initial point.
            cachedShape = new ShapeData(startPoint, false, newPoints);
        }

        // Set on every call, because a reused cache may have served a shape whose closed state
        // differed.
        cachedShape.setClosed(isClosed);
        return cachedShape;
    }
}
