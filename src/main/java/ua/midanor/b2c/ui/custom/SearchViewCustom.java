/*
 * Search-box compound view that inflates its own layout into this LinearLayout and binds the
 * container, edit field and clear icon. On focus it switches to the active background and hint,
 * with black text and icon; otherwise it uses the idle style with white text and icon. Text events
 * pass through an internal watcher, which shows the clear icon only while input is non-empty and
 * then forwards each event to at most one external watcher.
 */
package ua.midanor.b2c.ui.custom;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.reflect.Field;

import ua.midanor.b2c.R;
import ua.midanor.b2c.util.Util;

public class SearchViewCustom extends LinearLayout {

    private static final int ACTIVE_BACKGROUND = R.drawable.bg_white_rounded;
    private static final int IDLE_BACKGROUND = R.drawable.bg_white_alpha_rounded;
    private static final int ACTIVE_HINT_COLOR = R.color.grey;
    private static final int IDLE_HINT_COLOR = R.color.white_alpha;
    /**
     * At most one external watcher; null when none is set.
     */
    private TextWatcher externalTextWatcher;

    @BindView(R.id.search_container)
    LinearLayout searchContainer;
    @BindView(R.id.edit_search_view)
    EditText searchView;
    @BindView(R.id.search_clear)
    ImageView searchClear;

    /**
     * Last emptiness seen, starting true for an empty field, so the clear icon's visibility
     * changes only on transitions.
     */
    private boolean stateInputIsEmpty = true;

    public SearchViewCustom(Context context) {
        super(context);
        init();
    }

    public SearchViewCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchViewCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SearchViewCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot true places the layout's views inside this view, and binding must come
        // before the listener calls below, which use the bound views.
        View view = inflater.inflate(R.layout.layout_search_view_custom, this, true);
        ButterKnife.bind(this, view);

        searchClear.setOnClickListener(onSearchClearListener);
        searchView.setOnFocusChangeListener(onSearchViewFocusListener);
        searchView.addTextChangedListener(searchTextWatcher);
        try {
            // Uses reflection to point the private TextView field mCursorDrawableRes at a custom
            // cursor drawable; if the field can't be found or set, the exception is swallowed and
            // the default cursor stays.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(searchView, R.drawable.edittext_primary_color_cursor);
            searchView.setCursorVisible(true);
        } catch (Exception ignored) {

        }
    }

    /**
     * These listener fields are set by field initializers, which run before the constructor body
     * calls init, so they exist when attached. Clearing goes through the text watcher like any
     * edit, hiding the icon and notifying the external watcher.
     */
    private View.OnClickListener onSearchClearListener = (view) -> searchView.setText("");

    private View.OnFocusChangeListener onSearchViewFocusListener = (view, hasFocus) -> {
        int bgRes = hasFocus ? ACTIVE_BACKGROUND : IDLE_BACKGROUND;
        int hintColorRes = hasFocus ? ACTIVE_HINT_COLOR : IDLE_HINT_COLOR;
        searchContainer.setBackgroundResource(bgRes);
        searchView.setHintTextColor(getContext().getResources().getColor(hintColorRes));
        searchView.setTextColor(hasFocus ? Color.BLACK : Color.WHITE);
        searchClear.setColorFilter(hasFocus ? Color.BLACK : Color.WHITE);

        // Losing focus also hides the soft keyboard.
        if (!hasFocus) {
            Util.INSTANCE.hideSoftKeyboard(getContext(), this);
        }
    };

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (externalTextWatcher != null) {
                externalTextWatcher.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (externalTextWatcher != null) {
                externalTextWatcher.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: typing 'a' into an empty field shows the icon and clears the flag; typing
            // 'b' changes nothing; deleting back to empty hides the icon and sets the flag.
            // INVISIBLE keeps the icon's space in the layout.
            boolean isInputEmpty = s.length() == 0;
            if (!isInputEmpty && stateInputIsEmpty) {
                searchClear.setVisibility(View.VISIBLE);
                stateInputIsEmpty = false;
            } else if (isInputEmpty) {
                stateInputIsEmpty = true;
                searchClear.setVisibility(View.INVISIBLE);
            }

            // The external watcher sees each change after the internal visibility update.
            if (externalTextWatcher != null) {
                externalTextWatcher.afterTextChanged(s);
            }
        }
    };

    /**
     * Replaces any earlier watcher instead of adding to it.
     */
    public void setTextChangeListener(TextWatcher textWatcher) {
        this.externalTextWatcher = textWatcher;
    }

    public void setTextHint(String hint) {
        this.searchView.setHint(hint);
    }

    public void removeTextChangeListener() {
        this.externalTextWatcher = null;
    }
}
