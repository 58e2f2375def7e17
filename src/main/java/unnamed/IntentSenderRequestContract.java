/*
 * Activity result contract that wraps an IntentSenderRequest in an Intent carrying the androidx
 * intent-sender action and extra. It returns the raw result code and data as an ActivityResult
 * without inspecting them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderRequestContract extends ActivityResultContract {
    public static final Companion Companion = new Companion(null);

    @Override
    public Intent createIntent(Context context, Object input) {
        // This untyped override casts input to IntentSenderRequest, so any other input type fails
        // with a ClassCastException.
        return buildIntent(context, (IntentSenderRequest) input);
    }

    public Intent buildIntent(Context context, IntentSenderRequest input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The request travels under this exact action and extra key, so the side that reads the
        // Intent must use the same strings.
        Intent extra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
        Intrinsics.checkNotNullExpressionValue(extra, "Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)");
        return extra;
    }

    @Override
    public ActivityResult parseResult(int i, Intent intent) {
        // The result code and Intent are passed through unchanged, and a null Intent stays null.
        return new ActivityResult(i, intent);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
