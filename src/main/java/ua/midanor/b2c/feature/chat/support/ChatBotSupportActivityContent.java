package ua.midanor.b2c.feature.chat.support;

import unnamed.ChatBotSupportScreenKt;
import unnamed.GN5;
import unnamed.SF0;
import unnamed.fG0;
import unnamed.gP1;
import unnamed.wP1;

/**
 * Body of the support activity. It renders the support screen and gives it a back action.
 */
public final class ChatBotSupportActivityContent implements wP1 {
    public final ChatBotSupportActivity activity;

    public ChatBotSupportActivityContent(ChatBotSupportActivity chatBotSupportActivity) {
        this.activity = chatBotSupportActivity;
    }

    @Override
    public Object p(Object object, Object object2) {
        this.renderContent((SF0)object, ((Number)object2).intValue());
        return GN5.a;
    }

    public final void renderContent(SF0 composer, int n) {
        // Skips the work when nothing changed and the composer allows skipping.
        if ((n & 3) == 2 && composer.t()) {
            composer.B();
            return;
        }

        if (fG0.H()) {
            fG0.Q(-991244411, n, -1, "ua.midanor.b2c.feature.chat.support.ChatBotSupportActivity.onCreate.<anonymous>.<anonymous> (ChatBotSupportActivity.kt:26)");
        }
        // The group opened here must be closed by composer.I() before the screen is called.
        composer.T(851531866);
        boolean bl = composer.S(this.activity);
        ChatBotSupportActivity activity = this.activity;
        Object object = composer.f();
        // Remembered back callback, recreated only when the activity changes
        if (bl || object == SF0.a_4.a()) {
            object = (gP1) () -> finishActivity(activity);
            composer.J(object);
        }
        gP1 onBack = (gP1)object;
        composer.I();
        ChatBotSupportScreenKt.ChatBotSupportScreen(null, onBack, composer, 0, 1);
        if (fG0.H()) {
            fG0.P();
        }
    }

    /**
     * Finishes the given activity and returns GN5.a to match the gP1 callback shape.
     */
    public static final GN5 finishActivity(ChatBotSupportActivity chatBotSupportActivity) {
        chatBotSupportActivity.finish();
        return GN5.a;
    }
}
