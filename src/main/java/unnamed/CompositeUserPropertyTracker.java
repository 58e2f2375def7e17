/*
 * Fans one user property out to every tracker in the collection it was given, first logging it at
 * DEBUG under the Analytics tag. A UserIdProperty with a null value is also logged at ERROR, with
 * a MissedUserIdException and the property in the extra map, but it is still forwarded to every
 * tracker like any other property.
 */
package unnamed;

import java.util.Collection;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.library.analytics.api.MissedUserIdException;

public final class CompositeUserPropertyTracker implements UserPropertyTracker {
    public final Logger logger;
    public final Collection<UserPropertyTracker> trackers;

    public CompositeUserPropertyTracker(final Logger logger, final Collection<? extends UserPropertyTracker> trackers) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(trackers, "userProperties");
        this.logger = logger;
        this.trackers = (Collection<UserPropertyTracker>) trackers;
    }

    @Override
    public void setUserProperty(final UserProperty userProperty) {
        Intrinsics.checkNotNullParameter(userProperty, "property");
        Logger.DefaultImpls.log$default(this.logger, LogLevel.DEBUG, "Analytics", "Setting User Property = " + userProperty, null, null, 24, null);
        if (userProperty instanceof UserIdProperty && ((UserIdProperty) userProperty).getValue() == null) {
            this.logger.log(LogLevel.ERROR, "Analytics", "Missed User Id Property", new MissedUserIdException(),
                    MapsKt.mapOf(TuplesKt.to("property", userProperty)));
        }
        // Trackers run in the collection's iteration order, and one that throws stops the calls to
        // the rest.
        for (UserPropertyTracker tracker : this.trackers) {
            tracker.setUserProperty(userProperty);
        }
    }
}
