/*
 * Defines a closed set of navigation events for the authorization flow. The base is abstract and
 * each nested final subclass is one event: either a data-less singleton, or an immutable holder of
 * the values its destination needs, such as a user, a sign-in method, a token, the feature input
 * or a screen context. Constructors reject null arguments through
 * Intrinsics.checkNotNullParameter, except the user of FinishPasswordRecoveryFlow and
 * FinishRegistrationFlow, which may be null. Most data-carrying events define equals, hashCode and
 * toString over their fields, so two events with equal contents compare equal. The singletons and
 * three screen-opening events do not, so they compare by identity.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.authorization.domain.model.SocialProvider;
import ua.midanor.b2c.feature.authorization.domain.model.SocialSource;
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.CreateProfileContext;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PasswordChangingContext;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PasswordRecoveryEmailSentContext;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PasswordRecoveryTypeContext;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PasswordVerificationScreenContext;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PhoneNumberVerificationContext;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.RecoveryByEmailContext;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.RecoveryByPhoneContext;
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput;
import ua.midanor.b2c.library.analytics.event.param.SignInMethod;

/**
 * Root of the event hierarchy; it holds no state, and its two constructors exist so that nested
 * subclasses can call super(null).
 */
public abstract class AuthNavigationEvent {
    /**
     * The marker argument is ignored and control passes to the no-argument constructor. Each
     * subclass reaches the base through this overload by passing null, which resolves here because
     * it is the only one-argument constructor.
     */
    public AuthNavigationEvent(DefaultConstructorMarker marker) {
        this();
    }

    public AuthNavigationEvent() {}

    /**
     * Event carrying one required token string; its equality, hash and text depend on that token
     * alone.
     */
    public static final class FinishBanochkaOtpConfirmation extends AuthNavigationEvent {
        public final String token;

        public FinishBanochkaOtpConfirmation(String token) {
            super(null);
            // Rejects a null token before the field is assigned, so getToken, equals and hashCode
            // can rely on a non-null value.
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
        }

        public final String getToken() {
            return token;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null and for every other event type, so neither can equal
            // this event.
            if (!(o instanceof AuthNavigationEvent.FinishBanochkaOtpConfirmation)) {
                return false;
            }
            AuthNavigationEvent.FinishBanochkaOtpConfirmation other = (AuthNavigationEvent.FinishBanochkaOtpConfirmation) o;
            // areEqual is a null-safe equals; because both tokens are non-null here it reduces to
            // String.equals.
            if (!Intrinsics.areEqual(token, other.token)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals: equal tokens give equal hashes, and no null branch is needed because
            // the constructor forbids a null token.
            return token.hashCode();
        }

        @Override
        public String toString() {
            return "FinishBanochkaOtpConfirmation(token=" + token + ")";
        }
    }

    /**
     * Pairs the user data with the sign-in method; both are required and both take part in
     * equality.
     */
    public static final class FinishLoginFlow extends AuthNavigationEvent {
        public final UserInitialData user;
        public final SignInMethod signInMethod;

        public FinishLoginFlow(UserInitialData user, SignInMethod signInMethod) {
            super(null);
            // Arguments are checked in declaration order, so when both are null the exception
            // names user.
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(signInMethod, "signInMethod");
            this.user = user;
            this.signInMethod = signInMethod;
        }

        public final SignInMethod getSignInMethod() {
            return signInMethod;
        }

        public final UserInitialData getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthNavigationEvent.FinishLoginFlow)) {
                return false;
            }
            AuthNavigationEvent.FinishLoginFlow other = (AuthNavigationEvent.FinishLoginFlow) o;
            if (!Intrinsics.areEqual(user, other.user)) {
                return false;
            }
            // The sign-in method is compared with ==, by reference rather than through equals.
            return signInMethod == other.signInMethod;
        }

        @Override
        public int hashCode() {
            // Folds the two field hashes with the multiplier 31; for example, a user hash of 2 and
            // a method hash of 5 give 2 * 31 + 5 = 67.
            return user.hashCode() * 31 + signInMethod.hashCode();
        }

        @Override
        public String toString() {
            UserInitialData user = this.user;
            SignInMethod signInMethod = this.signInMethod;
            return "FinishLoginFlow(user=" + user + ", signInMethod=" + signInMethod + ")";
        }
    }

    /**
     * The user is optional here: the constructor does not null-check it, so equals, hashCode and
     * toString must all cope with null.
     */
    public static final class FinishPasswordRecoveryFlow extends AuthNavigationEvent {
        public final UserInitialData user;

        public FinishPasswordRecoveryFlow(UserInitialData user) {
            super(null);
            this.user = user;
        }

        public final UserInitialData getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthNavigationEvent.FinishPasswordRecoveryFlow)) {
                return false;
            }
            AuthNavigationEvent.FinishPasswordRecoveryFlow other = (AuthNavigationEvent.FinishPasswordRecoveryFlow) o;
            // areEqual treats two nulls as equal, so two events that both lack a user are equal.
            if (!Intrinsics.areEqual(user, other.user)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            UserInitialData user = this.user;
            // A null user hashes to 0 instead of throwing, which keeps the hash consistent with
            // equals when both users are null.
            return user == null ? 0 : user.hashCode();
        }

        @Override
        public String toString() {
            return "FinishPasswordRecoveryFlow(user=" + user + ")";
        }
    }

    /**
     * Data-less event shared through INSTANCE. It has no equals override, so it compares by
     * identity, and a separately constructed FinishNavigation does not equal INSTANCE.
     */
    public static final class FinishNavigation extends AuthNavigationEvent {
        /**
         * Created eagerly when the class is initialized and reused by every caller that takes
         * INSTANCE.
         */
        public static final AuthNavigationEvent.FinishNavigation INSTANCE = new AuthNavigationEvent.FinishNavigation();

        public FinishNavigation() {
            super(null);
        }
    }

    /**
     * Same shape as FinishPasswordRecoveryFlow: a user that may be null, compared with areEqual
     * and hashed to 0 when absent.
     */
    public static final class FinishRegistrationFlow extends AuthNavigationEvent {
        public final UserInitialData user;

        public FinishRegistrationFlow(UserInitialData user) {
            super(null);
            this.user = user;
        }

        public final UserInitialData getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthNavigationEvent.FinishRegistrationFlow)) {
                return false;
            }
            AuthNavigationEvent.FinishRegistrationFlow other = (AuthNavigationEvent.FinishRegistrationFlow) o;
            if (!Intrinsics.areEqual(user, other.user)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            UserInitialData user = this.user;
            return user == null ? 0 : user.hashCode();
        }

        @Override
        public String toString() {
            return "FinishRegistrationFlow(user=" + user + ")";
        }
    }

    /**
     * Result of a social sign-in; user, provider and source are all required and all take part in
     * equality.
     */
    public static final class FinishSocialLoginFlow extends AuthNavigationEvent {
        public final UserInitialData user;
        public final SocialProvider socialProvider;
        public final SocialSource socialSource;

        public FinishSocialLoginFlow(UserInitialData user, SocialProvider socialProvider, SocialSource socialSource) {
            super(null);
            // Checks run in order user, provider, source, so the first null among them is the one
            // reported.
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(socialProvider, "socialProvider");
            Intrinsics.checkNotNullParameter(socialSource, "socialSource");
            this.user = user;
            this.socialProvider = socialProvider;
            this.socialSource = socialSource;
        }

        public final SocialProvider getSocialProvider() {
            return socialProvider;
        }

        public final SocialSource getSocialSource() {
            return socialSource;
        }

        public final UserInitialData getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthNavigationEvent.FinishSocialLoginFlow)) {
                return false;
            }
            AuthNavigationEvent.FinishSocialLoginFlow other = (AuthNavigationEvent.FinishSocialLoginFlow) o;
            if (!Intrinsics.areEqual(user, other.user)) {
                return false;
            }
            // Provider and source are compared with ==, by reference, as the sign-in method is in
            // FinishLoginFlow.
            if (socialProvider != other.socialProvider) {
                return false;
            }
            return socialSource == other.socialSource;
        }

        @Override
        public int hashCode() {
            // Folds three hashes from left to right; with hashes 1, 2 and 3 the result is (1 * 31
            // + 2) * 31 + 3 = 1026. Because field order matters, swapping provider and source
            // usually changes the hash.
            return (user.hashCode() * 31 + socialProvider.hashCode()) * 31 + socialSource.hashCode();
        }

        @Override
        public String toString() {
            UserInitialData user = this.user;
            SocialProvider socialProvider = this.socialProvider;
            SocialSource socialSource = this.socialSource;
            return "FinishSocialLoginFlow(user=" + user + ", socialProvider=" + socialProvider + ", socialSource=" + socialSource + ")";
        }
    }

    /**
     * Starting event carrying the feature's input. Its equality delegates to the input's own
     * equals, and its hash to the input's hashCode.
     */
    public static final class Init extends AuthNavigationEvent {
        public final AuthorizationFeatureInput featureInput;

        public Init(AuthorizationFeatureInput featureInput) {
            super(null);
            Intrinsics.checkNotNullParameter(featureInput, "featureInput");
            this.featureInput = featureInput;
        }

        public final AuthorizationFeatureInput getFeatureInput() {
            return featureInput;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthNavigationEvent.Init)) {
                return false;
            }
            AuthNavigationEvent.Init other = (AuthNavigationEvent.Init) o;
            if (!Intrinsics.areEqual(featureInput, other.featureInput)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return featureInput.hashCode();
        }

        @Override
        public String toString() {
            return "Init(featureInput=" + featureInput + ")";
        }
    }

    /**
     * Opens the create-profile screen with a required context. Equality, hash and text follow that
     * context alone, and the later screen events that override these methods follow the same
     * pattern.
     */
    public static final class OpenCreateProfileScreen extends AuthNavigationEvent {
        public final CreateProfileContext context;

        public OpenCreateProfileScreen(CreateProfileContext context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final CreateProfileContext getContext() {
            return context;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthNavigationEvent.OpenCreateProfileScreen)) {
                return false;
            }
            AuthNavigationEvent.OpenCreateProfileScreen other = (AuthNavigationEvent.OpenCreateProfileScreen) o;
            if (!Intrinsics.areEqual(context, other.context)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return "OpenCreateProfileScreen(context=" + context + ")";
        }
    }

    /**
     * Another data-less singleton; as with FinishNavigation, only references to the same instance
     * are equal.
     */
    public static final class ResetNavigation extends AuthNavigationEvent {
        public static final AuthNavigationEvent.ResetNavigation INSTANCE = new AuthNavigationEvent.ResetNavigation();

        public ResetNavigation() {
            super(null);
        }
    }

    /**
     * Data-less singleton with identity equality, like ResetNavigation and FinishNavigation.
     */
    public static final class DismissNavigation extends AuthNavigationEvent {
        public static final AuthNavigationEvent.DismissNavigation INSTANCE = new AuthNavigationEvent.DismissNavigation();

        public DismissNavigation() {
            super(null);
        }
    }

    /**
     * Carries the required OTP verification context; two events are equal when their contexts are
     * equal.
     */
    public static final class OpenOtpVerificationScreen extends AuthNavigationEvent {
        public final OtpVerificationContext context;

        public OpenOtpVerificationScreen(OtpVerificationContext context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final OtpVerificationContext getContext() {
            return context;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthNavigationEvent.OpenOtpVerificationScreen)) {
                return false;
            }
            AuthNavigationEvent.OpenOtpVerificationScreen other = (AuthNavigationEvent.OpenOtpVerificationScreen) o;
            if (!Intrinsics.areEqual(context, other.context)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return "OpenOtpVerificationScreen(context=" + context + ")";
        }
    }

    /**
     * Carries the required password-changing context, with value equality over it.
     */
    public static final class OpenPasswordChangingScreen extends AuthNavigationEvent {
        public final PasswordChangingContext context;

        public OpenPasswordChangingScreen(PasswordChangingContext context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final PasswordChangingContext getContext() {
            return context;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthNavigationEvent.OpenPasswordChangingScreen)) {
                return false;
            }
            AuthNavigationEvent.OpenPasswordChangingScreen other = (AuthNavigationEvent.OpenPasswordChangingScreen) o;
            if (!Intrinsics.areEqual(context, other.context)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return "OpenPasswordChangingScreen(context=" + context + ")";
        }
    }

    /**
     * Carries the required password-verification screen context, with value equality over it.
     */
    public static final class OpenPasswordVerificationScreen extends AuthNavigationEvent {
        public final PasswordVerificationScreenContext context;

        public OpenPasswordVerificationScreen(PasswordVerificationScreenContext context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final PasswordVerificationScreenContext getContext() {
            return context;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthNavigationEvent.OpenPasswordVerificationScreen)) {
                return false;
            }
            AuthNavigationEvent.OpenPasswordVerificationScreen other = (AuthNavigationEvent.OpenPasswordVerificationScreen) o;
            if (!Intrinsics.areEqual(context, other.context)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return "OpenPasswordVerificationScreen(context=" + context + ")";
        }
    }

    /**
     * Carries the required phone-number verification context, with value equality over it.
     */
    public static final class OpenPhoneNumberVerificationScreen extends AuthNavigationEvent {
        public final PhoneNumberVerificationContext context;

        public OpenPhoneNumberVerificationScreen(PhoneNumberVerificationContext context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final PhoneNumberVerificationContext getContext() {
            return context;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthNavigationEvent.OpenPhoneNumberVerificationScreen)) {
                return false;
            }
            AuthNavigationEvent.OpenPhoneNumberVerificationScreen other = (AuthNavigationEvent.OpenPhoneNumberVerificationScreen) o;
            if (!Intrinsics.areEqual(context, other.context)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return "OpenPhoneNumberVerificationScreen(context=" + context + ")";
        }
    }

    /**
     * Unlike the screen events above, this one overrides neither equals, hashCode nor toString.
     * Two events with equal contexts are therefore not equal and print with the default object
     * text.
     */
    public static final class OpenRecoveryByEmailScreen extends AuthNavigationEvent {
        public final RecoveryByEmailContext context;

        public OpenRecoveryByEmailScreen(RecoveryByEmailContext context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final RecoveryByEmailContext getContext() {
            return context;
        }
    }

    /**
     * Like OpenRecoveryByEmailScreen: identity equality and the default toString, despite carrying
     * a required context.
     */
    public static final class OpenRecoveryByPhoneScreen extends AuthNavigationEvent {
        public final RecoveryByPhoneContext context;

        public OpenRecoveryByPhoneScreen(RecoveryByPhoneContext context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final RecoveryByPhoneContext getContext() {
            return context;
        }
    }

    /**
     * Returns to value equality: two events are equal when their email-sent contexts are equal.
     */
    public static final class OpenRecoveryEmailSentScreen extends AuthNavigationEvent {
        public final PasswordRecoveryEmailSentContext context;

        public OpenRecoveryEmailSentScreen(PasswordRecoveryEmailSentContext context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final PasswordRecoveryEmailSentContext getContext() {
            return context;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthNavigationEvent.OpenRecoveryEmailSentScreen)) {
                return false;
            }
            AuthNavigationEvent.OpenRecoveryEmailSentScreen other = (AuthNavigationEvent.OpenRecoveryEmailSentScreen) o;
            if (!Intrinsics.areEqual(context, other.context)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return "OpenRecoveryEmailSentScreen(context=" + context + ")";
        }
    }

    /**
     * No equals, hashCode or toString overrides, so, as with the recovery-by-email and
     * recovery-by-phone events, only the same instance is equal.
     */
    public static final class OpenPasswordRecoveryTypeScreen extends AuthNavigationEvent {
        public final PasswordRecoveryTypeContext context;

        public OpenPasswordRecoveryTypeScreen(PasswordRecoveryTypeContext context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final PasswordRecoveryTypeContext getContext() {
            return context;
        }
    }
}
