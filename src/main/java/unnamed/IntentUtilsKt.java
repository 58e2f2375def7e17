/*
 * Helpers that launch Android intents for dialing, email and viewing links while absorbing launch
 * failures. Links flow through openLink$default or openLinkFromContext$default to openLink, then
 * openUri, then startActivitySafely, which catches any Throwable and runs an optional fallback.
 * The default fallback is a function reference to noBrowserDefaultAction, which shows a toast
 * through showNoBrowserToast. Context-based variants either unwrap to a BaseFragmentActivity with
 * unwrapHost or add FLAG_ACTIVITY_NEW_TASK. The $default methods fill omitted optional arguments
 * according to a bit mask.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class IntentUtilsKt {
    public static final void noBrowserDefaultAction(Context context) {
        showNoBrowserToast(context);
    }

    public static final void dialPhone(Context context, String phone) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(phone, "phone");
        try {
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. Any
            // failure, such as no app handling the intent, is swallowed with no feedback.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Throwable e) {
            // Failures are ignored.
        }
    }

    /**
     * Walks the ContextWrapper chain recursively through getBaseContext until it reaches a
     * BaseFragmentActivity. An Activity of another type is itself a wrapper, so it is unwrapped
     * further. The first context that is not a wrapper ends the walk with null.
     */
    public static final BaseFragmentActivity unwrapHost(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (context instanceof BaseFragmentActivity) {
            return (BaseFragmentActivity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
            return unwrapHost(baseContext);
        }
        return null;
    }

    public static final void sendEmail(Activity activity, String email, String[] cc, String subject, String text) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(email, "email");
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setType("message/rfc822");
        intent.setData(Uri.parse("mailto:" + email));
        // Each optional extra is attached only when non-null, so a null cc, subject or text leaves
        // that key absent.
        if (cc != null) {
            intent.putExtra("android.intent.extra.CC", cc);
        }
        if (subject != null) {
            intent.putExtra("android.intent.extra.SUBJECT", subject);
        }
        if (text != null) {
            intent.putExtra("android.intent.extra.TEXT", text);
        }
        // Launched with no fallback, so a failure ends silently.
        startActivitySafely$default(activity, intent, null, 2, null);
    }

    public static final void sendEmailFromContext(Context context, String email, String[] cc, String subject, String text) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(email, "email");
        try {
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setType("message/rfc822");
            intent.setData(Uri.parse("mailto:" + email));
            if (cc != null) {
                intent.putExtra("android.intent.extra.CC", cc);
            }
            if (subject != null) {
                intent.putExtra("android.intent.extra.SUBJECT", subject);
            }
            if (text != null) {
                intent.putExtra("android.intent.extra.TEXT", text);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Throwable e) {
            // Failures are ignored.
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    public static final void sendEmailFromFragment(Fragment fragment, String email, String[] cc, String subject, String text) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(email, "email");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            sendEmail(activity, email, cc, subject, text);
        }
    }

    /**
     * Bit 2 of i drops cc, bit 4 drops subject and bit 8 drops text, each to null. Example: i=6
     * passes null cc and subject but keeps the given text.
     */
    public static void sendEmail$default(Activity activity, String str, String[] strArr, String str2, String str3, int i, Object obj) {
        sendEmail(activity, str, (i & 2) != 0 ? null : strArr, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3);
    }

    public static void sendEmailFromContext$default(Context context, String str, String[] strArr, String str2, String str3, int i, Object obj) {
        sendEmailFromContext(context, str, (i & 2) != 0 ? null : strArr, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3);
    }

    public static void sendEmailFromFragment$default(Fragment fragment, String str, String[] strArr, String str2, String str3, int i, Object obj) {
        sendEmailFromFragment(fragment, str, (i & 2) != 0 ? null : strArr, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3);
    }

    public static final void showNoBrowserToast(Context context) {
        ToastHelper.showToast(context, NoBrowserMessage.INSTANCE);
    }

    /**
     * Bit 2 of i means no fallback was given. In that case a reference bound to this activity is
     * used, so a failed launch shows the no-browser toast.
     */
    public static void openLink$default(Activity activity, String str, Function0 function0, int i, Object obj) {
        // Bound reference to noBrowserDefaultAction, used when no fallback is given.
        final class NoBrowserActionReference extends FunctionReferenceImpl implements Function0 {
            public NoBrowserActionReference(Object target) {
                super(0, target, IntentUtilsKt.class, "noBrowserDefaultAction", "noBrowserDefaultAction(Landroid/content/Context;)V",
                        1);
            }

            @Override
            public Unit invoke() {
                runAction();
                return Unit.INSTANCE;
            }

            public final void runAction() {
                IntentUtilsKt.noBrowserDefaultAction((Context) receiver);
            }
        }
        if ((i & 2) != 0) {
            function0 = new NoBrowserActionReference(activity);
        }
        openLink(activity, str, function0);
    }

    public static final void openLink(Activity activity, String link, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(link, "link");
        Uri uri = Uri.parse(link);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        openUri(activity, uri, function0);
    }

    public static final void openUri(Activity activity, Uri uri, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        startActivitySafely(activity, new Intent("android.intent.action.VIEW", uri), function0);
    }

    public static void startActivitySafely$default(Activity activity, Intent intent, Function0 function0, int i, Object obj) {
        if ((i & 2) != 0) {
            function0 = null;
        }
        startActivitySafely(activity, intent, function0);
    }

    /**
     * Any Throwable from startActivity is caught. The fallback runs when present; otherwise the
     * failure is dropped. An exception thrown by the fallback itself propagates to the caller.
     */
    public static final void startActivitySafely(Activity activity, Intent intent, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            activity.startActivity(intent);
        } catch (Throwable th) {
            if (function0 == null) {
                return;
            }
            function0.invoke();
        }
    }

    public static void openLinkFromContext$default(Context context, String str, Function0 function0, int i, Object obj) {
        // Bound reference to noBrowserDefaultAction, used when no fallback is given.
        final class NoBrowserActionReference extends FunctionReferenceImpl implements Function0 {
            public NoBrowserActionReference(Object target) {
                super(0, target, IntentUtilsKt.class, "noBrowserDefaultAction", "noBrowserDefaultAction(Landroid/content/Context;)V",
                        1);
            }

            @Override
            public Unit invoke() {
                runAction();
                return Unit.INSTANCE;
            }

            public final void runAction() {
                IntentUtilsKt.noBrowserDefaultAction((Context) receiver);
            }
        }
        // Same default rule as openLink$default, but the reference is bound to the given context
        // rather than an activity.
        if ((i & 2) != 0) {
            function0 = new NoBrowserActionReference(context);
        }
        openLinkFromContext(context, str, function0);
    }

    public static final void openLinkFromContext(Context context, String link, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(link, "link");
        // When no BaseFragmentActivity is found, nothing is launched and the fallback is not run
        // either.
        BaseFragmentActivity baseFragmentActivityUnwrapHost = unwrapHost(context);
        if (baseFragmentActivityUnwrapHost != null) {
            openLink(baseFragmentActivityUnwrapHost, link, function0);
        }
    }
}
