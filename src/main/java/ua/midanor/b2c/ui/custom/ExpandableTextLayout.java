package ua.midanor.b2c.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A titled block whose body is hidden until the title is tapped; tapping again hides it. The
 * title is the layout's android:text. The listener hears each opening.
 */
public class ExpandableTextLayout extends LinearLayout {

    public interface OnActionListener {
        void onExpanded();
    }

    private final LinearLayout body;
    private OnActionListener onActionListener;

    public ExpandableTextLayout(Context context) {
        this(context, null);
    }

    public ExpandableTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        TextView header = new TextView(context);
        header.setText(title);
        body = new LinearLayout(context);
        body.setOrientation(VERTICAL);
        body.setVisibility(GONE);
        super.addView(header, -1, generateDefaultLayoutParams());
        super.addView(body, -1, generateDefaultLayoutParams());
        header.setOnClickListener(v -> toggle());
    }

    private void toggle() {
        boolean expand = body.getVisibility() != VISIBLE;
        body.setVisibility(expand ? VISIBLE : GONE);
        if (expand && onActionListener != null) {
            onActionListener.onExpanded();
        }
    }

    public void addViewToBody(View view) {
        body.addView(view);
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }
}
