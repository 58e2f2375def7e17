/*
 * Immutable pair of a chat room id and a domain Context, with value equality over both fields;
 * only roomId has a getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.chat.room.domain.models.Context;

public final class RoomIdContext {

    public final String roomId;
    public final Context context;

    public RoomIdContext(String roomId, Context context) {
        // Both values must be non-null, because hashCode calls hashCode on each without a null
        // check.
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(context, "context");
        this.roomId = roomId;
        this.context = context;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomIdContext)) {
            return false;
        }
        RoomIdContext roomIdContext = (RoomIdContext) obj;
        // Compares both fields with Intrinsics.areEqual; hashCode combines the same two fields
        // with the 31 multiplier, so equal objects hash alike.
        return Intrinsics.areEqual(this.roomId, roomIdContext.roomId) && Intrinsics.areEqual(this.context, roomIdContext.context);
    }

    public int hashCode() {
        return (this.roomId.hashCode() * 31) + this.context.hashCode();
    }

    public String toString() {
        return "ImageSentEventPayload(roomId=" + this.roomId + ", context=" + this.context + ")";
    }
}
