/*
 * An immutable RoomEvent holding a non-null room id and a long timestamp. It passes null to its
 * superclass constructor and checks the room id after that call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RoomEntry extends RoomEvent {

    public final String roomId;
    public final long timestamp;

    public RoomEntry(String roomId, long timestamp) {
        super(null);
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.roomId = roomId;
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getRoomId() {
        return this.roomId;
    }
}
