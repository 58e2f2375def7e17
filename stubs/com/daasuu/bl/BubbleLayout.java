// Stand-in for the BubbleLayout library (com.daasuu.bl, not served): a speech-bubble frame whose
// arrow sits on its top edge at a given distance from the left.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float arrowPosition;
    private final float arrowSize;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are ignored here: the arrow is fixed at 8dp and the colour at dark grey,
        // unlike the library, which reads its bl_ attributes from XML.
        arrowSize = 8 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFF424242);
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) arrowSize, getPaddingRight(), getPaddingBottom());
    }

    /** Distance of the arrow's left corner from the left edge, in pixels. */
    public BubbleLayout setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
        return this;
    }

    public float getArrowPosition() {
        return arrowPosition;
    }

    public BubbleLayout setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        float radius = arrowSize;
        path.addRoundRect(0, arrowSize, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // The arrow is always drawn on the top edge in this stub, unlike the library, which lets
        // its direction be set to left, right, top or bottom.
        path.moveTo(arrowPosition, arrowSize);
        path.lineTo(arrowPosition + arrowSize, 0);
        path.lineTo(arrowPosition + 2 * arrowSize, arrowSize);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
