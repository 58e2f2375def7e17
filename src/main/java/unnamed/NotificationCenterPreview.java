/*
 * Preview content that renders NotificationCenterScreen with fixed state: restricted mode, an
 * active chat, the orders page selected, three tabs and the content screen state. Its action
 * handler only checks for null and is stored in the composer the first time, then reused. invoke
 * casts the composer and flags and forwards them to drawNotificationCenter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

import ua.midanor.b2c.feature.notification.center.common.NotificationCenterMode;
import ua.midanor.b2c.feature.notification.center.container.NotificationCenterPage;
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterAction;
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState;
import ua.midanor.b2c.feature.notification.center.di.ChatMode;

public final class NotificationCenterPreview implements Function2 {

    public static final NotificationCenterPreview INSTANCE = new NotificationCenterPreview();

    public static Unit onActionLambda(NotificationCenterAction action) {
        return drawNotificationCenter$lambda$3$0$0(action);
    }

    /**
     * Rejects a null action; any other action is ignored and Unit is returned.
     */
    public static final Unit drawNotificationCenter$lambda$3$0$0(NotificationCenterAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final void drawNotificationCenter(Composer $composer,
                                             int $changed) {
        // The skip test combines both conditions: low change bits equal to 2 and a composer that
        // allows skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1966341571, $changed, -1, "ua.midanor.b2c.feature.notification.center.container.compose.ComposableSingletons$NotificationCenterTopAppBarKt.lambda-2.<anonymous> (NotificationCenterTopAppBar.kt:151)");
        }

        NotificationCenterMode mode = NotificationCenterMode.RESTRICTED;

        ChatMode chatMode = ChatMode.ACTIVE;

        NotificationCenterTab[] tabs = new NotificationCenterTab[3];

        NotificationCenterPage page = NotificationCenterPage.ORDERS;

        // The same orders page value is used for the first tab and for the selected page passed to
        // render, so the selected tab is the first one.
        tabs[0] = new NotificationCenterTab(true, 5, page);

        // The orders and chat tabs are created with true and counts 5 and 15. The promo tab is
        // created with false and 0.
        tabs[1] = new NotificationCenterTab(true, 15, NotificationCenterPage.CHAT);

        tabs[2] = new NotificationCenterTab(false, 0, NotificationCenterPage.PROMO);

        List tabList = Collections.listOf(tabs);

        NotificationCenterState.ScreenState content = NotificationCenterState.ScreenState.CONTENT;

        $composer.startReplaceGroup(-1403824516);

        Object remembered = $composer.rememberedValue();
        // Created only while the slot is empty, so later recompositions get the identical handler.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1) action -> onActionLambda((NotificationCenterAction) action);
            $composer.updateRememberedValue(remembered);
        }

        Function1 onAction = (Function1) remembered;

        $composer.endReplaceGroup();

        // Arguments are passed in this order: mode, chat mode, selected page, a true flag, the tab
        // list, the screen state and the handler, then the composer and a packed flag value.
        NotificationCenterScreen.render(mode,
                chatMode,
                page,
                true,
                tabList,
                content,
                onAction,
                $composer,
                1772982);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        drawNotificationCenter((Composer) p0,
                ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
