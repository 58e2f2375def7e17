/*
 * Renders the chat-bot support screen for one activity and wires the screen's back action to
 * finishing that activity. invoke unboxes its arguments and calls renderContent. renderContent
 * either skips, or remembers a back callback and passes it to ChatBotSupportScreen. The activity
 * reference is the only state, and it is fixed at construction.
 */
package ua.midanor.b2c.feature.chat.support;

import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import unnamed.ChatBotSupportScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatBotSupportActivityContent implements Function2 {
    public final ChatBotSupportActivity activity;

    public ChatBotSupportActivityContent(ChatBotSupportActivity chatBotSupportActivity) {
        this.activity = chatBotSupportActivity;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.renderContent((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int n) {
        // Same skip rule as the activity's content: when the low two bits are 2 and the composer
        // is skipping, the group ends unchanged.
        if ((n & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-991244411, n, -1, "ua.midanor.b2c.feature.chat.support.ChatBotSupportActivity.onCreate.<anonymous>.<anonymous> (ChatBotSupportActivity.kt:26)");
        }
        // The remember lookup runs inside this replace group, which endReplaceGroup must close
        // before the screen is called.
        composer.startReplaceGroup(851531866);
        boolean bl = composer.changed(this.activity);
        ChatBotSupportActivity activity = this.activity;
        // getEmpty marks a slot that has nothing stored yet, which is the case on first
        // composition.
        Object object = composer.rememberedValue();
        // Remembered back callback, recreated only when the activity changes
        if (bl || object == Composer.Companion.getEmpty()) {
            object = (Function0) () -> finishActivity(activity);
            composer.updateRememberedValue(object);
        }
        Function0 onBack = (Function0)object;
        composer.endReplaceGroup();
        ChatBotSupportScreenKt.ChatBotSupportScreen(null, onBack, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Finishes the given activity and returns Unit.INSTANCE (Unit) to match the Function0 callback shape.
     */
    public static final Object finishActivity(ChatBotSupportActivity chatBotSupportActivity) {
        chatBotSupportActivity.finish();
        return Unit.INSTANCE;
    }
}
