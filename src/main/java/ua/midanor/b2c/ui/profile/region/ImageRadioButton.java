/*
 * A compound radio option that inflates a layout holding a title, a thumbnail and two selection
 * indicators, and shows the indicators only while it is checked. The title and image can come from
 * XML attributes at construction time, or later from setTextTitle and setImage. The checked state
 * is kept only as the visibility of the two indicator views. toggle is overridden with an empty
 * body, so the state changes only when something calls setChecked.
 */
package ua.midanor.b2c.ui.profile.region;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import company.evo.compoundlayout.RadioLayout;

import ua.midanor.b2c.R;

public class ImageRadioButton extends RadioLayout {
    private TextView textTitle;
    private ImageView imageView;
    private View selectedBackground;
    private View selectedCheckMark;

    public ImageRadioButton(Context context) {
        super(context);
        init(null);
    }

    public ImageRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ImageRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating with this view as the root attaches the layout's children here, so the
        // findViewById calls below can find them.
        inflate(getContext(), R.layout.item_image_radio_button, this);
        textTitle = (TextView) findViewById(R.id.text_title);
        imageView = (ImageView) findViewById(R.id.img_thumb);
        selectedBackground = findViewById(R.id.selected_background);
        selectedCheckMark = findViewById(R.id.selected_check_mark);
        // Every instance starts unchecked, with both indicators hidden until a caller checks it.
        setChecked(false);
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.ImageRadioButton);
            // index 1: title text, index 0: image resource
            String textTitle = attributes.getString(1);
            // The one-line, end-ellipsized title is applied only when attributes are supplied.
            // Titles set later through setTextTitle keep this only if an XML attribute set was
            // given.
            this.textTitle.setMaxLines(1);
            this.textTitle.setEllipsize(TextUtils.TruncateAt.END);
            this.textTitle.setText(textTitle);
            // -1 marks a missing image attribute. In that case the thumbnail keeps whatever the
            // layout defines.
            int drawablePictureRes = attributes.getResourceId(0, -1);
            if (drawablePictureRes != -1) {
                setImage(getContext().getResources().getDrawable(drawablePictureRes));
            }
            // Recycling hands the TypedArray back for reuse, so it must come after the last read
            // from it.
            attributes.recycle();
        }
    }

    public void setTextTitle(CharSequence title) {
        textTitle.setText(title);
    }

    public void setImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void toggle() {

    }

    @Override
    public void setChecked(boolean checked) {
        // GONE rather than INVISIBLE, so unchecked indicators take no space in the layout.
        int visibility = checked ? View.VISIBLE : View.GONE;
        try {
            selectedBackground.setVisibility(visibility);
            selectedCheckMark.setVisibility(visibility);
        } catch (Exception ignored) {
            // views are not inflated yet when called from the super constructor
        }
    }
}
