package ua.midanor.b2c.ui.termsofuse;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import ua.midanor.b2c.R;
import ua.midanor.b2c.ui.checkout.PolicyActivity;

/**
 * Text view for a terms-of-use footer. Each constructor runs configure(), so the view starts GONE
 * whether it is built in code or inflated from XML, and hide() returns it to that state.
 * configureLinks() fills the text with three comma-separated document titles. Each title is its
 * own clickable span that opens PolicyActivity with an address and a screen title. A
 * LinkMovementMethod is installed so that taps on the spans reach them.
 */
public class TiuTermsOfUseFooter extends AppCompatTextView {

    public TiuTermsOfUseFooter(Context context) {
        super(context);
        configure();
    }

    public TiuTermsOfUseFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    public TiuTermsOfUseFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure();
    }

    public void show() {
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void configure() {
        setVisibility(GONE);
    }

    private void configureLinks() {
        // The first title is the whole builder at this point, so its span runs from 0 to the
        // current length.
        final SpannableStringBuilder spanTxt = new SpannableStringBuilder("Пользовательское соглашение");
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PolicyActivity.start(getContext(), "https://shop.example/terms-of-use", "Пользовательское соглашение");
            }
        }, 0, spanTxt.length(), 0);
        spanTxt.append(", ");
        spanTxt.append("Политика конфиденциальности");
        // Subtracting the title's length from the new total gives the length the builder had just
        // before this append, so the span covers only this title and not the preceding comma.
        int start = spanTxt.length() - "Политика конфиденциальности".length();
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PolicyActivity.start(getContext(), "https://shop.example/privacy-policy", "Политика конфиденциальности");
            }
        }, start, spanTxt.length(), 0);
        spanTxt.append(", ");
        spanTxt.append("Политика в отношении обработки персональных данных");
        // Uses the same length subtraction as above to find where the third title starts.
        int secondStart = spanTxt.length() - "Политика в отношении обработки персональных данных".length();
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PolicyActivity.start(getContext(), "term_of_use_link", "Обработка персональных данных");
            }
        }, secondStart, spanTxt.length(), 0);
        // Without a movement method, the ClickableSpans would be drawn but would not react to
        // taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        setLinkTextColor(getResources().getColor(R.color.grey));
        // SPANNABLE keeps the spans attached to the text the view stores.
        setText(spanTxt, TextView.BufferType.SPANNABLE);
    }
}
