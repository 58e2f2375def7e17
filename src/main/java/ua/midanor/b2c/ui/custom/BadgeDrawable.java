package ua.midanor.b2c.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import ua.midanor.b2c.R;

/**
 * A count in a filled circle at the top right of an icon: one layer of the icon's LayerDrawable. A
 * count of 0 draws nothing.
 */
public class BadgeDrawable extends Drawable {

    private final Paint badgePaint;
    private final Paint textPaint;
    private final Rect textBounds = new Rect();
    private String count = "";
    private boolean willDraw;

    public BadgeDrawable(Context context) {
        float textSize = context.getResources().getDisplayMetrics().scaledDensity * 9f;
        badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        badgePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent2));
        badgePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(int count) {
        this.count = Integer.toString(count);
        willDraw = count > 0;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!willDraw) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;
        float radius = Math.max(width, height) / 2f / 2f;
        float centerX = bounds.left + width - radius - 1;
        float centerY = bounds.top + radius + 1;
        canvas.drawCircle(centerX, centerY, radius, badgePaint);
        textPaint.getTextBounds(count, 0, count.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        canvas.drawText(count, centerX, centerY + textHeight / 2f, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
