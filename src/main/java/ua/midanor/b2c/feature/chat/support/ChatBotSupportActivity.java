package ua.midanor.b2c.feature.chat.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.GN5;
import unnamed.Re1;
import unnamed.SF0;
import unnamed.ThemeKt;
import unnamed.Zt0;
import unnamed.fG0;
import unnamed.h01;
import unnamed.jf2;
import unnamed.ts0;
import unnamed.wP1;

/**
 * Hosts the chat bot support screen. The back action from that screen finishes this activity.
 */
public final class ChatBotSupportActivity extends BaseActivity {

    /**
     * Static launcher, so callers can build the Intent without an instance.
     */
    public static final ChatBotSupportLauncher launcher = new ChatBotSupportLauncher(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Re1.b(this, null, null, 3, null);
        ts0.b(this, null, Zt0.c(290901546, true, new wP1() {
            public final void content(SF0 $composer, int $changed) {
                // When nothing changed and the composer allows skipping, the previous output is
                // kept.
                if (($changed & 3) == 2 && $composer.t()) {
                    $composer.B();
                    return;
                }
                // The trace key must match the 290901546 passed to Zt0.c above.
                if (fG0.H()) {
                    fG0.Q(290901546, $changed, -1, "ua.midanor.b2c.feature.chat.support.ChatBotSupportActivity.onCreate.<anonymous> (ChatBotSupportActivity.kt:25)");
                }
                // The key -991244411 must match the trace key in ChatBotSupportActivityContent.
                ThemeKt.AppTheme(Zt0.e(-991244411, true, new ChatBotSupportActivityContent(ChatBotSupportActivity.this), $composer, 54), $composer, 6);
                if (fG0.H()) {
                    fG0.P();
                }
            }

            @Override
            public Object p(Object o, Object o1) {
                content((SF0) o, ((Number) o1).intValue());
                return GN5.a;
            }
        }), 1, null);
    }

    public static final class ChatBotSupportLauncher {
        public ChatBotSupportLauncher(h01 marker) {
        }

        public final Intent createIntent(Context context) {
            jf2.k(context, "context");
            // Explicit intent with no extras, because the activity reads nothing from it.
            Intent intent = new Intent(context, ChatBotSupportActivity.class);
            return intent;
        }

        public ChatBotSupportLauncher() {
        }
    }
}
