/*
 * Connects the notification center to other screens. It opens the support chat activity, renders
 * the room list composable in a mode picked from the current chat mode, and builds result
 * contracts that start authorization or registration and then report whether the user ended up
 * signed in. RoomListContent and RoomListContentBak take the same path: they read the context, map
 * a mode enum onto RoomListPayload.Mode, keep a click handler and hand both to RoomList. They
 * differ only in the mode source (ChatMode or ChatModeBak) and in the static method the handler
 * calls, and both of those methods forward to RoomLauncher. Each contract owns one
 * ContractLauncher, which both builds the outgoing Intent and parses the returned result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.AuthorizationResult;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationAuthorizationInitialAction;
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput;
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload;
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListPayload;
import ua.midanor.b2c.feature.chat.support.bak.ChatSupportActivity;
import ua.midanor.b2c.feature.notification.center.di.ChatMode;
import ua.midanor.b2c.feature.notification.center.navigation.NotificationCenterAuthorizationInput;
import ua.midanor.b2c.feature.notificationcenter.bak.di.ChatModeBak;
import ua.midanor.b2c.feature.notificationcenter.bak.navigation.NotificationCenterBakAuthorizationInput;
import ua.midanor.b2c.library.analytics.event.param.AuthSource;

/**
 * One instance serves both router interfaces, so the main and Bak notification center variants
 * share this class.
 */
public final class NotificationCenterRouter implements 
    NotificationCenterRouterApi, 
    NotificationCenterRouterBakApi {
    public final AuthorizationFeatureStarter authorizationStarter;

    public NotificationCenterRouter(AuthorizationFeatureStarter authorizationStarter) {
        this.authorizationStarter = authorizationStarter;
    }

    @Override
    public void openChatSupport(Activity activity) {
        // Uses an explicit Intent with no extras, so the support chat opens without any room or
        // user data attached.
        activity.startActivity(new Intent(activity, ChatSupportActivity.class));
    }

    @Override
    public void RoomListContent(Modifier modifier, Composer composer, int i) {
        composer.T(1217520332);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1217520332, i, -1, "ua.midanor.b2c.feature.notificationcenter.bak.NotificationCenterRouterImpl.RoomListContent (NotificationCenterRouterImpl.kt:31)");
        }

        // The context comes from the composition local rather than a parameter, so the handler
        // below captures the context that hosts this composable.
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final RoomListPayload.Mode mode;
        // Each ChatMode constant maps to the room list mode of the same name, e.g. ARCHIVED
        // becomes RoomListPayload.Mode.ARCHIVED. A null from getCurrent throws
        // NullPointerException at the switch, and the default branch runs only for a constant not
        // listed here.
        switch (ChatMode.Companion.getCurrent()) {
            case ALL:
                mode = RoomListPayload.Mode.ALL;
                break;
            case ACTIVE:
                mode = RoomListPayload.Mode.ACTIVE;
                break;
            case BANNED:
                mode = RoomListPayload.Mode.BANNED;
                break;
            case ARCHIVED:
                mode = RoomListPayload.Mode.ARCHIVED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        final RoomListPayload roomListPayload = new RoomListPayload(mode);

        // The room click handler is remembered and recreated only when the context changes
        composer.T(-932917880);
        final boolean contextChanged = composer.l(context);
        Object rememberedHandler = composer.rememberedValue();
        // Reusing the stored lambda when nothing changed means RoomList receives the same handler
        // instance across recompositions. A new one is built only on first use or after a context
        // change.
        if (contextChanged || rememberedHandler == Composer.Companion.getEmpty()) {
            // Every payload is cast to RoomPayload, so a payload of another type fails with
            // ClassCastException.
            rememberedHandler = (Function1) payload -> openRoom(context, (RoomPayload) payload);
            composer.updateRememberedValue(rememberedHandler);
        }
        final Function1 actionHandler = (Function1) rememberedHandler;
        composer.I();

        // The flags keep bits 1 to 3 of i (mask 14) and place RoomListPayload's stability bits
        // three positions higher. For example, with i = 22, i & 14 gives 6.
        RoomListScreen.RoomList(modifier, roomListPayload, null, actionHandler, composer, (i & 14) | (RoomListPayload.$stable << 3), 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.I();
    }

    /**
     * Because this method is static, the lambda above captures only the context and not the
     * router. Returning Unit.INSTANCE satisfies Function1's result type.
     */
    public static Unit openRoom(Context context, RoomPayload roomPayload) {
        RoomLauncher.Companion.get()
            .launch(context, roomPayload);
        return Unit.INSTANCE;
    }

    /**
     * Takes the same steps as RoomListContent, except that the mode comes from ChatModeBak and
     * clicks go through openRoomFromList.
     */
    @Override
    public void RoomListContentBak(Modifier modifier, Composer composer, int i) {
        composer.T(-1112208252);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1112208252, i, -1, "ua.midanor.b2c.feature.notificationcenter.bak.NotificationCenterRouterImpl.RoomListContentBak (NotificationCenterRouterImpl.kt:51)");
        }
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final RoomListPayload.Mode mode;
        // Maps each value name for name, as in RoomListContent, but reads ChatModeBak instead of
        // ChatMode.
        switch (ChatModeBak.Companion.getCurrent()) {
            case ALL:
                mode = RoomListPayload.Mode.ALL;
                break;
            case ACTIVE:
                mode = RoomListPayload.Mode.ACTIVE;
                break;
            case BANNED:
                mode = RoomListPayload.Mode.BANNED;
                break;
            case ARCHIVED:
                mode = RoomListPayload.Mode.ARCHIVED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        final RoomListPayload roomListPayload = new RoomListPayload(mode);

        // The room click handler is remembered and recreated only when the context changes
        composer.T(-2022190276);
        final boolean contextChanged = composer.l(context);
        Object rememberedHandler = composer.rememberedValue();
        if (contextChanged || rememberedHandler == Composer.Companion.getEmpty()) {
            rememberedHandler = (Function1) payload -> openRoomFromList(context, (RoomPayload) payload);
            composer.updateRememberedValue(rememberedHandler);
        }
        final Function1 actionHandler = (Function1) rememberedHandler;
        composer.I();

        RoomListScreen.RoomList(modifier, roomListPayload, null, actionHandler, composer, (i & 14) | (RoomListPayload.$stable << 3), 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.I();
    }

    /**
     * The body matches openRoom: it passes the payload and the caller's context to the shared
     * RoomLauncher instance.
     */
    public static Unit openRoomFromList(Context context, RoomPayload roomPayload) {
        RoomLauncher.Companion.get()
            .launch(context, roomPayload);
        return Unit.INSTANCE;
    }

    @Override
    public ResultContract<NotificationCenterAuthorizationInput, Boolean> createAuthorizationContract() {
        // Each call creates a fresh contract with its own launcher, and the router caches nothing.
        return new AuthorizationContract();
    }

    @Override
    public ResultContract<NotificationCenterBakAuthorizationInput, Boolean> createBakAuthorizationContract() {
        return new BakAuthorizationContract();
    }

    /**
     * createIntent and isAuthorized use the same launcher field, so one contract instance both
     * starts the flow and interprets its result.
     */
    public static final class AuthorizationContract extends ResultContract<NotificationCenterAuthorizationInput, Boolean> {
        public final ContractLauncher launcher = new ContractLauncher();

        @Override
        public Intent createIntent(Context context, NotificationCenterAuthorizationInput input) {
            AuthorizationFeatureInput authorizationInput;
            // AUTHORIZATION builds the common sign-in flow and REGISTRATION builds the
            // registration flow, and both pass AuthSource.NOTIFICATIONS_CENTER. A null input
            // throws NullPointerException here.
            switch (input) {
                case AUTHORIZATION:
                    authorizationInput = new AuthorizationFeatureInput.AuthorizationFlow(
                        NavigationAuthorizationInitialAction.COMMON,
                        AuthSource.NOTIFICATIONS_CENTER,
                        null,
                        4,
                        null
                    );
                    break;
                case REGISTRATION:
                    authorizationInput = new AuthorizationFeatureInput.RegistrationFlow(
                        AuthSource.NOTIFICATIONS_CENTER
                    );
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return launcher.buildAuthorizationIntent(context, authorizationInput);
        }

        @Override
        public Boolean isAuthorized(int resultCode, Intent intent) {
            AuthorizationResult result = launcher.parseResult(resultCode, intent);
            // Only an AuthorizedUser result gives true. Any other parsed result, including null,
            // gives false.
            return result instanceof AuthorizationResult.AuthorizedUser;
        }
    }

    /**
     * Mirrors AuthorizationContract for the Bak input enum, and builds the same flow for each
     * constant.
     */
    public static final class BakAuthorizationContract extends ResultContract<NotificationCenterBakAuthorizationInput, Boolean> {
        public final ContractLauncher launcher = new ContractLauncher();

        @Override
        public Intent createIntent(Context context, NotificationCenterBakAuthorizationInput input) {
            AuthorizationFeatureInput authorizationInput;
            switch (input) {
                case AUTHORIZATION:
                    authorizationInput = new AuthorizationFeatureInput.AuthorizationFlow(
                        NavigationAuthorizationInitialAction.COMMON,
                        AuthSource.NOTIFICATIONS_CENTER,
                        null,
                        4,
                        null
                    );
                    break;
                case REGISTRATION:
                    authorizationInput = new AuthorizationFeatureInput.RegistrationFlow(
                        AuthSource.NOTIFICATIONS_CENTER
                    );
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return launcher.buildAuthorizationIntent(context, authorizationInput);
        }

        @Override
        public Boolean isAuthorized(int resultCode, Intent intent) {
            AuthorizationResult result = launcher.parseResult(resultCode, intent);
            return result instanceof AuthorizationResult.AuthorizedUser;
        }
    }
}
