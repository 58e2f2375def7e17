/*
 * Draws a 72dp-tall refresh header: an optional white circle with a soft shadow ring and one of
 * three prerendered icon bitmaps centered on it. During a refresh two 250 ms scale animators start
 * each other from their end listeners, squeezing one icon to 10% width and widening the next.
 * Meanwhile a looping 1.5 s animator only invalidates, so those bitmap swaps get drawn. A 700 ms
 * finish animator sets finished, ends the loops, restores the first icon and fires the
 * FinishAnimation callback. Both refresh-layout interfaces funnel into prepare, startRefresh and
 * the stop paths, and prepare reattaches the scale listeners that a forced stop strips.
 */
package ua.midanor.b2c.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

import ua.midanor.b2c.R;
import ua.midanor.b2c.util.ui.UiUtils;

public class HeaderViewCircle extends View implements RecyclerRefreshLayout.IRefreshStatus, IRefreshView {

    private Paint mBackgroundPaint;
    private Paint whitePaint;
    private Paint mIconPaint;
    private RadialGradient mRadialGradient;
    /**
     * The bitmap onDraw paints; the scale listeners replace it on every frame with a new
     * horizontally scaled copy of the current icon, and the finish path resets it to bitmap1.
     */
    private Bitmap bitmapDress;
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private float[] mCoord3 = new float[2];
    private float mStartOffsetX;
    // animation
    private AnimatorSet mAnimatorSet;
    /**
     * When false, onDraw skips the shadow and white circle and draws only the icon.
     */
    private boolean mCircleForm = true;
    /**
     * Width of the shadow ring outside the white circle: 2dp in pixels, so density 3 gives 6px.
     */
    private float radiusShadow = 0f;
    /**
     * Only index 1 is read: it records that the loop already started the finish animation after a
     * stop request, so that happens once per refresh.
     */
    private final boolean[] mMinOneIterationsAnim = new boolean[3];
    /**
     * Set by stopAnimation and cleared by prepare; the loop listener checks it to wind down at a
     * cycle boundary.
     */
    private boolean mStopAnimation = false;
    private ValueAnimator mFinishAnimation;
    /**
     * True once the finish animation ends, which stops the scale end listeners from restarting
     * each other; startRefresh clears it.
     */
    private boolean finished = false;


    public HeaderViewCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HeaderViewCircle(Context context) {
        this(context, null);
    }

    public HeaderViewCircle(Context context, boolean circleForm) {
        this(context, null);
        mCircleForm = circleForm;
    }

    public HeaderViewCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        mBackgroundPaint = new Paint();
        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        Paint mLinePaint = new Paint();
        mLinePaint.setColor(getResources().getColor(R.color.grey));
        mLinePaint.setStrokeWidth(2f);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setAntiAlias(true);
        mIconPaint = new Paint();
        Paint mTextPaint;
        mTextPaint = new Paint();
        mTextPaint.setColor(getResources().getColor(R.color.grey));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));

        bitmap1 = drawBitmap(R.drawable.ic_dress);
        bitmap2 = drawBitmap(R.drawable.ic_tshort);
        bitmap3 = drawBitmap(R.drawable.ic_veshalka);

        bitmapDress = bitmap1;
        // 开始绘制的X
        mStartOffsetX = UiUtils.dpToPx(getContext(), 54);
        // metrics is a field initializer, and those run right after the View super constructor and
        // before the constructor body calls init, so it is already set here.
        radiusShadow = metrics.density * 2;
        // Idle placeholders so the isRunning checks in startRefresh work before the first refresh.
        mAnimatorSet = new AnimatorSet();
        mFinishAnimation = new ValueAnimator();
        prepare();
    }


    /**
     * Renders a vector resource into an ARGB_8888 bitmap of its intrinsic size, with bounds
     * covering the whole canvas.
     */
    private Bitmap drawBitmap(int image) {
        VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(), image, null);
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, while height is forced to exactly 72dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(UiUtils.dpToPx(getContext(), 72), MeasureSpec.EXACTLY));
    }

    int radius = 0;
    final DisplayMetrics metrics = getResources().getDisplayMetrics();

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int w = getMeasuredWidth();
        if (changed) {
            radius = (int) (21 * metrics.density);
            // The gradient runs from opaque black at the center (1px below middle) to transparent
            // at radius plus shadow, so only its faint tail shows outside the white circle. At
            // density 2 the radius is 42 and the edge is 46, so the ring fades from about 9% black
            // to zero.
            mRadialGradient = new RadialGradient(w / 2, (getMeasuredHeight() / 2 + 1), radius +
                    radiusShadow, 0xFF000000, 0x00000000, Shader.TileMode.CLAMP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shadow disc is drawn first and the white circle over it, leaving a radiusShadow-wide
        // ring visible.
        if (mCircleForm) {
            mBackgroundPaint.setShader(mRadialGradient);
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius +
                    radiusShadow, mBackgroundPaint);
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius, whitePaint);
        }
        // Centering uses the current bitmap's own size, so squeezed frames stay centered: a 60px
        // icon at scale 0.5 is 30px wide and is drawn 15px left of center.
        canvas.drawBitmap(bitmapDress, getMeasuredWidth() / 2 - bitmapDress.getWidth() / 2, getMeasuredHeight() / 2 -
                bitmapDress.getHeight() / 2, mIconPaint);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Drag and finger callbacks are empty, because the header's look follows only the
     * refresh-state callbacks below.
     */
    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout frame, byte status, IIndicator indicator) {
    }

    @Override
    public void onFingerUp(SmoothRefreshLayout frame, IIndicator indicator) {
    }

    @Override
    public void onPureScrollPositionChanged(SmoothRefreshLayout frame, byte status, IIndicator indicator) {
    }

    @Override
    public void onReset(SmoothRefreshLayout frame) {
        prepare();
    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout frame) {
        prepare();
    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout frame, IIndicator indicator) {
        startRefresh();
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout frame, boolean isSuccessful) {
        startFinishAnimation();
    }

    /**
     * Builds a new set around an endless 0→1 animator that only invalidates and carries out a
     * deferred stop. Example: a stop requested at value 0.4 does nothing until the value reaches
     * 0.9; then the finish animation starts and the flag is set. Once the loop wraps and reports a
     * value below 0.1, it cancels itself and drops its listener.
     */
    public void startAnimate() {
        mAnimatorSet = new AnimatorSet();
        ValueAnimator animator3 = ValueAnimator.ofFloat(0, 1f);
        animator3.setDuration(1500);
        animator3.setStartDelay(00);
        animator3.setRepeatCount(ValueAnimator.INFINITE);

        animator3.addUpdateListener(animation -> {
            float val = (float) animation.getAnimatedValue();
            invalidate();
            if (!mMinOneIterationsAnim[1] && mStopAnimation && val >= 0.9f) {
                mMinOneIterationsAnim[1] = true;
                startFinishAnimation();
            }
            if (mMinOneIterationsAnim[1] && mStopAnimation && val < 0.1f) {
                animator3.cancel();
                animator3.removeAllUpdateListeners();
            }
        });
        mAnimatorSet.playTogether(animator3);
        mAnimatorSet.start();
    }

    // 外部停止动画的时候：立刻停止会有抖动，所以等当前循环结束在停止
    public void stopAnimation(boolean stopForce) {
        // Without stopForce only the flag is set, and the loop in startAnimate winds down near the
        // end of its current cycle. With stopForce a task posted to the UI thread tears everything
        // down and calls the callback directly.
        mStopAnimation = true;
        if (stopForce) {
            post(() -> {
                mAnimatorSet.end();
                mAnimatorSet.removeAllListeners();
                // Stripping the scale listeners stops both the bitmap swaps and the mutual
                // restarting, so prepare must run before the next refresh.
                scaleDownAnimator.removeAllUpdateListeners();
                scaleUpAnimator.removeAllUpdateListeners();
                scaleUpAnimator.removeAllListeners();
                scaleDownAnimator.removeAllListeners();
                // Listeners come off before cancel, because cancel also reports the end, and the
                // startFinishAnimation listener would then fire the callback a second time.
                mFinishAnimation.removeAllListeners();
                if (mFinishAnimation.isRunning() || mFinishAnimation.isStarted()) {
                    mFinishAnimation.cancel();
                }
                if (mFinishAnimationCallback != null) {
                    mFinishAnimationCallback.finish();
                }
            });
        }
    }

    /**
     * 完成关闭动画
     */
    private void startFinishAnimation() {
        // The animated value is never read; this animator is a 700 ms delay whose end listener
        // does the teardown, and startRefresh checks it while it runs.
        mFinishAnimation = ValueAnimator.ofFloat(0, 0.5f);
        mFinishAnimation.setDuration(700);
        mFinishAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mFinishAnimationCallback != null) {
                    mFinishAnimationCallback.finish();
                }
                mAnimatorSet.end();
                mAnimatorSet.removeAllListeners();
                mFinishAnimation.removeAllListeners();
                // finished is set before ending the scale animators, because end() reports their
                // end and their listeners restart each other only while finished is false.
                finished = true;
                scaleDownAnimator.end();
                scaleUpAnimator.end();
                // Assigned last, so the full-width first icon wins over whatever frame the ended
                // animators left behind.
                bitmapDress = bitmap1;
            }
        });
        mFinishAnimation.start();
    }

    /**
     * Created once and reused for every refresh, with only their listeners rebuilt in prepare.
     */
    final ValueAnimator scaleDownAnimator = ValueAnimator.ofFloat(1.0f, 0.1f);
    final ValueAnimator scaleUpAnimator = ValueAnimator.ofFloat(0.1f, 1.0f);
    /**
     * Drawable IDs used only as keys choosing bitmap1, bitmap2 or bitmap3; the shrinking key
     * trails the widening key by one step.
     */
    int currentScaleDown = R.drawable.ic_drees;
    int currentScaleUp = R.drawable.ic_tshirt;

    @Override
    public void prepare() {
        // Clearing before adding keeps repeated prepare calls from stacking listeners, which would
        // double the frame updates and start the partner animator twice.
        scaleDownAnimator.removeAllUpdateListeners();
        scaleDownAnimator.removeAllListeners();
        scaleUpAnimator.removeAllUpdateListeners();
        scaleUpAnimator.removeAllListeners();

        scaleDownAnimator.addUpdateListener(animation -> {
            Bitmap bitmap = getBitmapToScaleDown();
            Matrix matrix = new Matrix();
            // Scales x only, and createBitmap sizes the result to the scaled bounds, so at 0.1 a
            // 60px-wide icon becomes a 6px-wide frame of unchanged height.
            matrix.setScale((float) animation.getAnimatedValue(), 1.0f, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            Bitmap resizedBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmapDress = resizedBitmap;
        });

        scaleDownAnimator.setDuration(250);
        scaleUpAnimator.addUpdateListener(animation -> {
            Bitmap bitmap = getBitmapToScaleUp();
            Matrix matrix = new Matrix();
            matrix.setScale((float) animation.getAnimatedValue(), 1.0f, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            Bitmap resizedBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmapDress = resizedBitmap;
        });

        scaleUpAnimator.setDuration(250);
        scaleDownAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each end starts the partner animator and advances this key ic_drees → ic_tshirt
                // → ic_trempel → ic_drees. Starting from the startRefresh keys, the frames run:
                // bitmap1 shrinks, bitmap2 widens, bitmap2 shrinks, bitmap3 widens, bitmap3
                // shrinks, bitmap1 widens, and the cycle repeats.
                if (!finished) {
                    scaleUpAnimator.start();
                    switch (currentScaleDown) {
                        case R.drawable.ic_drees:
                            currentScaleDown = R.drawable.ic_tshirt;
                            break;
                        case R.drawable.ic_trempel:
                            currentScaleDown = R.drawable.ic_drees;
                            break;
                        case R.drawable.ic_tshirt:
                            currentScaleDown = R.drawable.ic_trempel;
                            break;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleUpAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!finished) {
                    scaleDownAnimator.start();
                    switch (currentScaleUp) {
                        case R.drawable.ic_drees:
                            currentScaleUp = R.drawable.ic_tshirt;
                            break;
                        case R.drawable.ic_trempel:
                            currentScaleUp = R.drawable.ic_drees;
                            break;
                        case R.drawable.ic_tshirt:
                            currentScaleUp = R.drawable.ic_trempel;
                            break;
                    }
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        mMinOneIterationsAnim[0] = false;
        mMinOneIterationsAnim[1] = false;
        mMinOneIterationsAnim[2] = false;

        mStopAnimation = false;
        mCoord3[0] = -mStartOffsetX;

        invalidate();
    }

    @Override
    public void startRefresh() {
        // Ignored while the loop or the finish animator runs, so repeated begin callbacks never
        // start a second set of animators; the reset keys make every refresh open with bitmap1
        // shrinking.
        if (!mAnimatorSet.isRunning() && !mFinishAnimation.isRunning()) {
            finished = false;
            currentScaleDown = R.drawable.ic_drees;
            currentScaleUp = R.drawable.ic_tshirt;
            scaleDownAnimator.start();
            startAnimate();
        }
    }

    /**
     * Unknown keys fall back to bitmap1.
     */
    private Bitmap getBitmapToScaleDown() {
        switch (currentScaleDown) {
            case R.drawable.ic_drees:
                return bitmap1;

            case R.drawable.ic_tshirt:
                return bitmap2;
            case R.drawable.ic_trempel:
                return bitmap3;

        }
        return bitmap1;
    }

    private Bitmap getBitmapToScaleUp() {
        switch (currentScaleUp) {
            case R.drawable.ic_drees:
                return bitmap1;

            case R.drawable.ic_tshirt:
                return bitmap2;
            case R.drawable.ic_trempel:
                return bitmap3;

        }
        return bitmap1;
    }

    /**
     * immediately selects the forced teardown; otherwise the loop winds down at its next cycle
     * boundary.
     */
    @Override
    public void finishRefresh(boolean immediately) {
        stopAnimation(immediately);
    }

    /**
     * Notified when closing is done, either from the end of the finish animator or from a forced
     * stop.
     */
    public interface FinishAnimation {
        void finish();
    }

    private FinishAnimation mFinishAnimationCallback;

    public void setFinishAnimationCallback(FinishAnimation finishAnimationCallback) {
        this.mFinishAnimationCallback = finishAnimationCallback;
    }
}
