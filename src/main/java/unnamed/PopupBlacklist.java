/*
 * Decides whether a popup is suppressed for a screen, either by an Activity's type or by a
 * destination id. The id list is built once in the constructor. Each positive answer is logged
 * under the tag "AndroidPopupBlacklistImpl"; negative answers are not logged.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import ua.midanor.b2c.core.logger.Logger;

public final class PopupBlacklist implements PopupBlacklistPolicy {

    public final Logger logger;
    /**
     * Eleven ids, one per excluded destination class, resolved through DestinationIds.idOf once at
     * construction.
     */
    public final List<Integer> blacklistedDestinations;

    public PopupBlacklist(final Logger logger) {
        this.logger = logger;
        this.blacklistedDestinations = CollectionsKt.listOf(
                DestinationIds.idOf(Reflection.getOrCreateKotlinClass(ExcludedDestinationOne.class)),
                DestinationIds.idOf(Reflection.getOrCreateKotlinClass(ExcludedDestinationTwo.class)),
                DestinationIds.idOf(Reflection.getOrCreateKotlinClass(ExcludedDestinationThree.class)),
                DestinationIds.idOf(Reflection.getOrCreateKotlinClass(ExcludedDestinationFour.class)),
                DestinationIds.idOf(Reflection.getOrCreateKotlinClass(ExcludedDestinationFive.class)),
                DestinationIds.idOf(Reflection.getOrCreateKotlinClass(ExcludedDestinationSix.class)),
                DestinationIds.idOf(Reflection.getOrCreateKotlinClass(ExcludedDestinationSeven.class)),
                DestinationIds.idOf(Reflection.getOrCreateKotlinClass(ExcludedDestinationEight.class)),
                DestinationIds.idOf(Reflection.getOrCreateKotlinClass(ExcludedDestinationNine.class)),
                DestinationIds.idOf(Reflection.getOrCreateKotlinClass(ExcludedDestinationTen.class)),
                DestinationIds.idOf(Reflection.getOrCreateKotlinClass(ExcludedDestinationEleven.class))
        );
    }

    @Override
    public boolean isBlacklisted(final Activity activity) {
        // The Activity check ignores blacklistedDestinations and depends only on whether the
        // activity implements PopupBlacklistedScreen.
        boolean isBlacklisted = activity instanceof PopupBlacklistedScreen;
        if (isBlacklisted) {
            // Logs only on a match; the message ends with the value b() returns for the activity's
            // Kotlin class.
            Logger.DefaultImpls.log(
                logger,
                null,
                "AndroidPopupBlacklistImpl",
                "BLACKLIST. The following destinationId is blacklisted = "
                        + Reflection.getOrCreateKotlinClass(activity.getClass()).b(),
                null,
                null,
                25,
                null
            );
        }

        return isBlacklisted;
    }

    @Override
    public boolean isBlacklisted(final int destinationId) {
        // The int is boxed and compared by equals, so any Integer with the same value matches; an
        // id absent from the eleven returns false without logging.
        boolean isBlacklisted = blacklistedDestinations.contains(destinationId);
        if (isBlacklisted) {
            Logger.DefaultImpls.log(
                logger,
                null,
                "AndroidPopupBlacklistImpl",
                "BLACKLIST. The following destinationId is blacklisted = " + destinationId,
                null,
                null,
                25,
                null
            );
        }

        return isBlacklisted;
    }

    /**
     * Companion carries no members; both constructors create an empty object.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);
}
