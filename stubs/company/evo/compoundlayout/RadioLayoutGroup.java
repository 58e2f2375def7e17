// Stand-in for the compound-layout library's (company.evo.compoundlayout, not served) radio group:
// of the RadioLayout children at most one is checked; checking one unchecks the others.
package company.evo.compoundlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RadioLayoutGroup extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioLayoutGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener listener;
    private boolean changing;

    private final RadioLayout.OnCheckedChangeListener childListener = (layout, isChecked) -> {
        if (changing) {
            return;
        }
        if (isChecked) {
            setCheckedId(layout.getId());
        }
    };

    public RadioLayoutGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RadioLayoutGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioLayout) {
            RadioLayout radio = (RadioLayout) child;
            radio.setGroupListener(childListener);
            if (radio.isChecked()) {
                setCheckedId(radio.getId());
            }
        }
        super.addView(child, index, params);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedRadioLayoutId() {
        return checkedId;
    }

    /** Checks the child with this id (and unchecks the one checked before). */
    public void check(int id) {
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        View view = findViewById(id);
        if (view instanceof RadioLayout) {
            changing = true;
            ((RadioLayout) view).setChecked(true);
            changing = false;
        }
        setCheckedId(id);
    }

    private void setCheckedId(int id) {
        int previous = checkedId;
        checkedId = id;
        if (previous != View.NO_ID && previous != id) {
            View old = findViewById(previous);
            if (old instanceof RadioLayout) {
                changing = true;
                ((RadioLayout) old).setChecked(false);
                changing = false;
            }
        }
        if (listener != null && previous != id) {
            listener.onCheckedChanged(this, id);
        }
    }
}
