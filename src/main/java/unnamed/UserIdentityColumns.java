/*
 * Each getter builds a fresh array of column names on every call, so changing a returned array
 * never affects later calls. Both lists start with events_id.
 */
package unnamed;

public final class UserIdentityColumns {

    public static final UserIdentityColumns instance = new UserIdentityColumns();

    public final String[] getUserFields() {
        return new String[]{"events_id", "deviceId", "externalUserId"};
    }

    public static final class EventColumns {

        public static final EventColumns instance = new EventColumns();

        public final String[] getEventFields() {
            return new String[]{"events_id", "row_id", "eventTypeKey", "occurred", "params"};
        }
    }
}
