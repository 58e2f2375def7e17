/*
 * Declares account and authentication operations as Kotlin suspend functions as Java sees them.
 * Each method takes its String, enum or int arguments, then a Continuation, and returns Object,
 * which is either the finished result or the coroutine suspension marker. Kotlin callers invoke
 * them from a coroutine without passing the Continuation themselves. The parameter names carry no
 * meaning, so argument order is the only contract this interface shows.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import ua.midanor.b2c.feature.authorization.domain.model.ResendOtpSource;
import ua.midanor.b2c.feature.authorization.domain.model.SocialProvider;

public interface AuthService {
    Object changePassword(String str, String str2, Continuation continuation);

    Object checkPhone(String str, Continuation continuation);

    Object confirmPasswordReset(String str, Continuation continuation);

    Object linkSocialAccount(String str, String str2, String str3, String str4, Continuation continuation);

    Object loadProfile(String str, Continuation continuation);

    Object logout(String str, Continuation continuation);

    Object refreshSession(String str, Continuation continuation);

    Object registerAccount(String str, String str2, String str3, String str4, Continuation continuation);

    Object requestCode(String str, String str2, Continuation continuation);

    Object requestEmailCode(String str, Continuation continuation);

    Object requestPasswordReset(String str, Continuation continuation);

    Object requestSmsCode(String str, Continuation continuation);

    /**
     * This is the only method that takes a ResendOtpSource, and it comes after a single String.
     */
    Object resendOtp(String str, ResendOtpSource resendOtpSource, Continuation continuation);

    Object resetSession(String str, String str2, Continuation continuation);

    Object signInWithPhone(String str, String str2, String str3, Continuation continuation);

    /**
     * Of the three sign-in methods, only this one takes a typed SocialProvider; the other two take
     * Strings only.
     */
    Object signInWithSocial(String str, String str2, SocialProvider socialProvider, Continuation continuation);

    Object signInWithToken(String str, String str2, String str3, Continuation continuation);

    Object signUpWithPhone(String str, String str2, String str3, Continuation continuation);

    /**
     * This is the only method with int parameters, and its two ints sit between the second and
     * third Strings. Calls from Java must keep exactly this order.
     */
    Object submitReview(String str, String str2, int i, int i2, String str3, Continuation continuation);

    Object updateContact(String str, String str2, String str3, Continuation continuation);

    /**
     * A boolean comes third, between Strings; it is the only boolean parameter in the interface.
     */
    Object updateProfile(String str, String str2, boolean z, String str3, Continuation continuation);

    Object validateCode(String str, String str2, Continuation continuation);

    Object verifyEmail(String str, String str2, Continuation continuation);

    Object verifyPhone(String str, String str2, Continuation continuation);
}
