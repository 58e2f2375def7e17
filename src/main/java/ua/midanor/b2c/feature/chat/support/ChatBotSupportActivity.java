/*
 * Hosts the chat-bot support screen in an activity. onCreate enables edge-to-edge drawing, then
 * sets composable content that wraps a ChatBotSupportActivityContent, bound to this activity, in
 * Scaffold.content. The static launcher builds the explicit intent that opens this activity, and
 * newInstance returns that same intent.
 */
package ua.midanor.b2c.feature.chat.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.Composer;
import unnamed.Scaffold;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

public final class ChatBotSupportActivity extends BaseActivity {

    /**
     * Shared launcher instance; its constructor argument is not read.
     */
    public static final ChatBotSupportLauncher Companion = new ChatBotSupportLauncher(null);

    /** The launch intent, in the form the newer navigator asks for it. */
    public static Intent newInstance(Context context) {
        return Companion.createIntent(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the content draw behind the system bars.
        EdgeToEdge.enable(this);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(290901546, true, new Function2() {
            public final void content(Composer $composer, int $changed) {
                // When the low two bits of $changed equal 2 and the composer allows skipping, the
                // earlier output is kept and the body does not run.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
                // Trace events are recorded only while a trace is active. Each traceEventStart is
                // paired with the traceEventEnd below.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(290901546, $changed, -1, "ua.midanor.b2c.feature.chat.support.ChatBotSupportActivity.onCreate.<anonymous> (ChatBotSupportActivity.kt:25)");
                }
                // The lambda key -991244411 is the same key that ChatBotSupportActivityContent
                // reports in its trace event.
                Scaffold.content((Function2) ComposableLambdaKt.rememberComposableLambda(-991244411, true, new ChatBotSupportActivityContent(ChatBotSupportActivity.this), $composer, 54), $composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                // Unboxes the change flags and returns Unit to fit the Function2 shape.
                content((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    public static final class ChatBotSupportLauncher {
        public ChatBotSupportLauncher(DefaultConstructorMarker marker) {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ChatBotSupportActivity.class);
            return intent;
        }

        public ChatBotSupportLauncher() {
        }
    }
}
