/*
 * Shows an empty-state placeholder built with Compose inside a classic view, set up from XML
 * attributes or from code. The constructor reads the image, title, description and button text
 * from the PlaceholderView styleable into snapshot state fields. The setters write the same state,
 * so any change makes Content compose again. Content wraps PromEmptyScreen in AppTheme and passes
 * it the current image and texts. It also passes a button bound to the current click listener, but
 * only when button text is set. The ...Res setters resolve a string id through the view's context
 * and then record that id.
 */
package ua.midanor.b2c.ui.placeholder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.R;

import unnamed.AppThemeKt;
import unnamed.PromEmptyScreenButton;
import unnamed.PromEmptyScreenKt;

public final class PlaceholderViewCompose extends AbstractComposeView {

    /**
     * Click action for the placeholder button, a no-op at first. It is a plain field, not snapshot
     * state, so a listener set later reaches the button the next time Content composes.
     */
    public Function0 buttonClickListener;
    /**
     * Drawable resource id drawn by Content; it stays 0 until an image attribute or setImageRes
     * supplies one.
     */
    public final MutableIntState imageRes;

    /**
     * Always holds a string: empty at first, then replaced in the constructor by the attribute
     * value or the default title.
     */
    public final MutableState titleText;

    /**
     * A null description is passed on to PromEmptyScreen as it is.
     */
    public final MutableState descriptionText;

    /**
     * Null here means Content builds no button at all.
     */
    public final MutableState buttonText;

    /**
     * Last id passed to setButtonTextRes. The Res fields only record ids and are not updated when
     * text is set directly.
     */
    public Integer buttonTextRes;

    public Integer descriptionTextRes;
    public Integer titleTextRes;

    public PlaceholderViewCompose(Context context, AttributeSet attributeSet) {
        // Mask 4 makes the delegating constructor use 0 as the default style attribute while
        // keeping the given attribute set.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PlaceholderViewCompose(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.buttonClickListener = () -> emptyButtonClick();
        this.imageRes = SnapshotIntStateKt.mutableIntStateOf(0);
        this.titleText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.descriptionText = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.buttonText = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Both default style arguments are 0, so no default style supplies values here.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.PlaceholderView, 0, 0);
        // A missing image attribute yields 0.
        setImageRes(obtainStyledAttributes.getResourceId(R.styleable.PlaceholderView_image, 0));
        String string = obtainStyledAttributes.getString(R.styleable.PlaceholderView_title);
        // When the title attribute is missing, the title falls back to placeholder_default_title,
        // so titleText never becomes null.
        if (string == null) {
            String string2 = context.getString(R.string.placeholder_default_title);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            string = string2;
        }
        setTitleText(string);
        setDescriptionText(obtainStyledAttributes.getString(R.styleable.PlaceholderView_description));
        setButtonText(obtainStyledAttributes.getString(R.styleable.PlaceholderView_button));
        // The TypedArray is recycled only after its last read, since it must not be read once
        // recycled.
        obtainStyledAttributes.recycle();
    }

    public static final Unit emptyButtonClick() {
        return Unit.INSTANCE;
    }

    public static final Function0 buttonClickListenerOf(PlaceholderViewCompose view) {
        return view.buttonClickListener;
    }

    public PlaceholderViewCompose(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces the attribute set with null, and bit 4 replaces the style
        // attribute with 0. For example, mask 4 keeps attributeSet and uses style 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public void Content(Composer composer, final int i) {
        composer.startReplaceGroup(836344665);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(836344665, i, -1, "ua.midanor.b2c.ui.placeholder.PlaceholderViewCompose.Content (PlaceholderViewCompose.kt:45)");
        }
        // The remembered lambda reads the state fields, so Compose runs it again whenever any of
        // them changes.
        AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1781667230, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i2) {
                // Skip when nothing changed and the composer allows skipping
                if ((i2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1781667230, i2, -1, "ua.midanor.b2c.ui.placeholder.PlaceholderViewCompose.Content.<anonymous> (PlaceholderViewCompose.kt:47)");
                }
                // The placeholder fills all the space the view is given.
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // Loads whatever drawable id imageRes holds at this composition.
                Painter painter = PainterResources_androidKt.painterResource(PlaceholderViewCompose.this.getImageRes(), composer2, 0);
                String titleText = PlaceholderViewCompose.this.getTitleText();
                String descriptionText = PlaceholderViewCompose.this.getDescriptionText();
                String buttonText = PlaceholderViewCompose.this.getButtonText();
                // With no button text, button stays null and PromEmptyScreen gets no button.
                PromEmptyScreenButton button = null;
                if (buttonText != null) {
                    // The listener is read here, at composition, so the button uses the listener
                    // that was current when this content last composed.
                    button = new PromEmptyScreenButton(buttonText, false, PlaceholderViewCompose.buttonClickListenerOf(PlaceholderViewCompose.this), 2, null);
                }
                PromEmptyScreenKt.PromEmptyScreen(modifier, painter, titleText, descriptionText, button, null, composer2, PromEmptyScreenButton.$stable << 12 | 6, 32);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, composer, 54), composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    public final String getButtonText() {
        return (String) this.buttonText.getValue();
    }

    /**
     * Returns only the recorded id; the shown text may have been changed since through
     * setButtonText.
     */
    public final Integer getButtonTextRes() {
        return this.buttonTextRes;
    }

    public final String getDescriptionText() {
        return (String) this.descriptionText.getValue();
    }

    public final Integer getDescriptionTextRes() {
        return this.descriptionTextRes;
    }

    public final int getImageRes() {
        return this.imageRes.getIntValue();
    }

    public final String getTitleText() {
        return (String) this.titleText.getValue();
    }

    public final Integer getTitleTextRes() {
        return this.titleTextRes;
    }

    public final void setButtonText(String str) {
        this.buttonText.setValue(str);
    }

    /**
     * A null id clears the button text, which removes the button; any other id is resolved with
     * the view context before it is recorded. For example, setButtonTextRes(null) leaves both
     * getButtonText() and getButtonTextRes() null.
     */
    public final void setButtonTextRes(Integer num) {
        String string;
        if (num == null) {
            string = null;
        } else {
            string = getContext().getString(num.intValue());
        }
        setButtonText(string);
        this.buttonTextRes = num;
    }

    public final void setDescriptionText(String str) {
        this.descriptionText.setValue(str);
    }

    /**
     * Unlike setButtonTextRes, a null id leaves the current description in place and only records
     * null.
     */
    public final void setDescriptionTextRes(Integer num) {
        if (num != null) {
            setDescriptionText(getContext().getString(num.intValue()));
        }
        this.descriptionTextRes = num;
    }

    public final void setImageRes(int i) {
        this.imageRes.setIntValue(i);
    }

    /**
     * Stored without causing a new composition; see buttonClickListener.
     */
    public final void setOnButtonClickListener(Function0 click) {
        Intrinsics.checkNotNullParameter(click, "click");
        this.buttonClickListener = click;
    }

    /**
     * The title must not be null; a null argument throws at once.
     */
    public final void setTitleText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.titleText.setValue(str);
    }

    /**
     * A null id keeps the current title and only records null.
     */
    public final void setTitleTextRes(Integer num) {
        if (num != null) {
            setTitleText(getContext().getString(num.intValue()));
        }
        this.titleTextRes = num;
    }
}
