// Stand-in for the compound-layout library (company.evo.compoundlayout, not served): a layout that
// acts as one radio button; a tap checks it, and its checked state reaches its checkable children.
package company.evo.compoundlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class RadioLayout extends FrameLayout implements Checkable {
    /** Told by the layout when its checked state changes (RadioLayoutGroup listens). */
    interface OnCheckedChangeListener {
        void onCheckedChanged(RadioLayout layout, boolean isChecked);
    }

    private boolean checked;
    private OnCheckedChangeListener groupListener;

    public RadioLayout(Context context) {
        super(context);
        init();
    }

    public RadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
    }

    void setGroupListener(OnCheckedChangeListener listener) {
        groupListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setCheckedChildren(this, checked);
        refreshDrawableState();
        if (groupListener != null) {
            groupListener.onCheckedChanged(this, checked);
        }
    }

    private static void setCheckedChildren(ViewGroup parent, boolean checked) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            } else if (child instanceof ViewGroup) {
                setCheckedChildren((ViewGroup) child, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /** A radio button stays checked when tapped again. */
    @Override
    public void toggle() {
        if (!checked) {
            setChecked(true);
        }
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The whole row is the button: its children get no touches of their own.
        return true;
    }
}
