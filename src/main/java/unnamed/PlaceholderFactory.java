/*
 * Builds the full-screen placeholder states for chat and notification screens: a title, an
 * optional description and one or two buttons, with every text read through the injected
 * Localisation. Each button that gets a click handler receives it as a lambda taking a Context.
 * That lambda hands off to a static helper, which receives the factory explicitly when it needs
 * the feature toggle or the authorization starter. The toggle is read when the button is clicked,
 * not when the state is built. Empty-list states pick their texts and button from the room-list
 * mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import ua.midanor.b2c.core.compose.localisation.CoreComposeStringResource;
import ua.midanor.b2c.core.resources.localisation.CoreResourcesStringResource;
import ua.midanor.b2c.core.ui.localisation.CoreUiStringResource;
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput;
import ua.midanor.b2c.feature.chat.localisation.FeatureChatStringResource;
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListPayload;
import ua.midanor.b2c.feature.chat.support.ChatBotSupportActivity;
import ua.midanor.b2c.feature.chat.support.bak.ChatSupportActivity;
import ua.midanor.b2c.feature.notification.center.bak.localisation.FeatureNotificationCenterBakStringResource;
import ua.midanor.b2c.library.analytics.event.param.AuthSource;
import ua.midanor.b2c.navigation.BottomNavigationItem;

/**
 * Holds three dependencies that are set once in the constructor and only read afterwards, so one
 * instance can build any number of states.
 */
public final class PlaceholderFactory implements PlaceholderProvider {
    public final FeatureToggle featureToggle;
    public final AuthorizationFeatureStarter authorizationStarter;
    public final Localisation localization;

    public PlaceholderFactory(FeatureToggle featureToggle, AuthorizationFeatureStarter authorizationFeatureStarter,
            Localisation localization) {
        this.featureToggle = featureToggle;
        this.authorizationStarter = authorizationFeatureStarter;
        this.localization = localization;
    }

    /**
     * Opens the main bottom tab only when the context is an Activity. Any other context, such as
     * an application context, makes the click do nothing and still return Unit.
     */
    public static final Unit navigateToMain(Context context) {
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity == null) {
            return Unit.INSTANCE;
        }
        Navigator.INSTANCE.openTab(activity, BottomNavigationItem.MAIN);
        return Unit.INSTANCE;
    }

    /**
     * Picks the support screen at click time. With CHAT_BOT_SUPPORT enabled it starts the bot
     * activity through its companion intent builder, and otherwise it starts an explicit intent to
     * ChatSupportActivity. A state built before the flag changes still follows the current flag.
     */
    public static final Unit openSupportChat(PlaceholderFactory factory, Context context) {
        context.startActivity(factory.featureToggle.isEnabled(FeatureFlag.CHAT_BOT_SUPPORT)
                ? ChatBotSupportActivity.Companion.createIntent(context)
                : new Intent(context, ChatSupportActivity.class));
        return Unit.INSTANCE;
    }

    /**
     * Runs the action the caller passed to unauthorizedPlaceholder. The context is ignored.
     */
    public static final Unit runAction(PlaceholderAction action, Context context) {
        action.perform();
        return Unit.INSTANCE;
    }

    /**
     * Starts the registration flow and tags it with the notifications-center auth source.
     */
    public static final Unit openRegistration(PlaceholderFactory factory, Context context) {
        factory.authorizationStarter.start(context,
                new AuthorizationFeatureInput.RegistrationFlow(AuthSource.NOTIFICATIONS_CENTER));
        return Unit.INSTANCE;
    }

    /**
     * Uses the same flag check and the same two targets as openSupportChat. It backs the
     * wrong-user button.
     */
    public static final Unit openSupportChatFallback(PlaceholderFactory factory, Context context) {
        context.startActivity(factory.featureToggle.isEnabled(FeatureFlag.CHAT_BOT_SUPPORT)
                ? ChatBotSupportActivity.Companion.createIntent(context)
                : new Intent(context, ChatSupportActivity.class));
        return Unit.INSTANCE;
    }

    /**
     * Blocked-chat state whose single button opens support.
     */
    @Override
    public PlaceholderState chatBlockedPlaceholder() {
        return new PlaceholderState(localization.getString(FeatureChatStringResource.INFO__CHAT_BLOCKED),
                localization.getString(FeatureChatStringResource.DESCRIPTION__BLOCKED),
                new PlaceholderState.PlaceholderButton(localization.getString(FeatureChatStringResource.BUTTON__SUPPORT),
                given0 -> openSupportChat(this, (Context) given0)), null, 8, null);
    }

    /**
     * Unknown-error state. Its button gets a label here but no click handler.
     */
    @Override
    public PlaceholderState unknownErrorPlaceholder() {
        return new PlaceholderState(
                localization.getString(CoreResourcesStringResource.FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_TITLE),
                localization.getString(CoreResourcesStringResource.FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_DESCRIPTION),
                new PlaceholderState.PlaceholderButton(
                localization.getString(CoreResourcesStringResource.FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_ACTION_BUTTON),
                null, 2, null), null, 8, null);
    }

    /**
     * Title, description and button are each chosen by their own switch on the mode. ACTIVE and
     * ALL get the same no-chats texts. A mode outside the four cases throws
     * NoWhenBranchMatchedException, and a null mode throws NullPointerException at the switch.
     */
    @Override
    public PlaceholderState emptyListPlaceholder(RoomListPayload.Mode mode) {
        String title;
        switch (mode) {
            case ACTIVE:
                title = localization.getString(FeatureChatStringResource.PLACEHOLDER__TITLE__NO_CHATS);
                break;
            case BANNED:
                title = localization.getString(FeatureChatStringResource.PLACEHOLDER__TITLE__NO_BLOCKED_CHATS);
                break;
            case ARCHIVED:
                title = localization.getString(FeatureChatStringResource.PLACEHOLDER__TITLE__NO_ARCHIVED_CHATS);
                break;
            case ALL:
                title = localization.getString(FeatureChatStringResource.PLACEHOLDER__TITLE__NO_CHATS);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String description;
        // BANNED and ARCHIVED get a null description, so their state carries only a title and a
        // button.
        switch (mode) {
            case ACTIVE:
            case ALL:
                description = localization.getString(FeatureChatStringResource.PLACEHOLDER__DESCRIPTION__NO_CHATS);
                break;
            case BANNED:
            case ARCHIVED:
                description = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // For example, ARCHIVED ends up with the no-archived-chats title, a null description and
        // the active-chat-list button, which has no handler.
        PlaceholderState.PlaceholderButton button = buttonForMode(mode);
        return new PlaceholderState(title, description, button, null, 8, null);
    }

    /**
     * Wrong-user state whose support button routes through openSupportChatFallback.
     */
    @Override
    public PlaceholderState wrongUserPlaceholder() {
        return new PlaceholderState(localization.getString(FeatureChatStringResource.ERROR__WRONG__USER__TITLE),
                localization.getString(FeatureChatStringResource.ERROR__WRONG__USER__SUBTITLE),
                new PlaceholderState.PlaceholderButton(localization.getString(FeatureChatStringResource.BUTTON__SUPPORT),
                given0 -> openSupportChatFallback(this, (Context) given0)), null, 8, null);
    }

    /**
     * Only this state passes a second button. Sign-in runs the caller's action, and sign-up opens
     * registration through this factory's authorization starter.
     */
    @Override
    public PlaceholderState unauthorizedPlaceholder(PlaceholderAction action) {
        return new PlaceholderState(
                localization.getString(FeatureNotificationCenterBakStringResource.PLACEHOLDER__UNAUTHORIZED__TITLE),
                localization.getString(FeatureNotificationCenterBakStringResource.PLACEHOLDER__UNAUTHORIZED__DESCRIPTION),
                new PlaceholderState.PlaceholderButton(
                localization.getString(CoreComposeStringResource.FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_SIGN_IN_BUTTON),
                given0 -> runAction(action, (Context) given0)),
                new PlaceholderState.PlaceholderButton(
                localization.getString(CoreComposeStringResource.FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_SIGN_UP_BUTTON),
                given0 -> openRegistration(this, (Context) given0)));
    }

    /**
     * No-connection state. Like the unknown-error state, its button has a label but no click
     * handler from this factory.
     */
    @Override
    public PlaceholderState noConnectionPlaceholder() {
        return new PlaceholderState(
                localization.getString(CoreResourcesStringResource.FULLSCREEN_PLACEHOLDER_NO_CONNECTION_TITLE),
                localization.getString(CoreResourcesStringResource.FULLSCREEN_PLACEHOLDER_NO_CONNECTION_DESCRIPTION),
                new PlaceholderState.PlaceholderButton(
                localization.getString(CoreResourcesStringResource.FULLSCREEN_PLACEHOLDER_NO_CONNECTION_ACTION_BUTTON),
                null, 2, null), null, 8, null);
    }

    /**
     * ACTIVE and ALL get a purchases button that opens the main tab when the click context is an
     * Activity. BANNED and ARCHIVED get an active-chat-list label with no handler. Any other mode
     * throws NoWhenBranchMatchedException.
     */
    public final PlaceholderState.PlaceholderButton buttonForMode(RoomListPayload.Mode mode) {
        PlaceholderState.PlaceholderButton button;
        switch (mode) {
            case ACTIVE:
            case ALL:
                button = new PlaceholderState.PlaceholderButton(localization.getString(CoreUiStringResource.TO_PURCHASES),
                        given0 -> navigateToMain((Context) given0));
                break;
            case BANNED:
            case ARCHIVED:
                button = new PlaceholderState.PlaceholderButton(
                        localization.getString(FeatureNotificationCenterBakStringResource.BUTTON__CHAT_LIST_ACTIVE),
                        null, 2, null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return button;
    }
}
