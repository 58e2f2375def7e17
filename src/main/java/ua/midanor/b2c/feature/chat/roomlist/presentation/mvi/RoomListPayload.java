package ua.midanor.b2c.feature.chat.roomlist.presentation.mvi;

import kotlin.jvm.internal.Intrinsics;


/**
 * What the room list shows: the rooms of one mode, and the room last reported updated (null until
 * RoomListReducer takes a RoomUpdated message).
 */
public final class RoomListPayload {
    public final Mode mode;
    public final String roomId;

    public RoomListPayload(Mode mode) {
        this(mode, null);
    }

    public RoomListPayload(Mode mode, String roomId) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        this.roomId = roomId;
    }

    public final Mode getMode() {
        return this.mode;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    /** The same mode with the room that was updated. */
    public final RoomListPayload copy(String roomId) {
        return new RoomListPayload(this.mode, roomId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomListPayload)) {
            return false;
        }
        RoomListPayload payload = (RoomListPayload) other;
        return this.mode == payload.mode && Intrinsics.areEqual(this.roomId, payload.roomId);
    }

    @Override
    public int hashCode() {
        return this.mode.hashCode() * 31 + (this.roomId == null ? 0 : this.roomId.hashCode());
    }

    @Override
    public String toString() {
        return "RoomListPayload(mode=" + this.mode + ", roomId=" + this.roomId + ")";
    }

    /** The rooms a list shows: all of them, the active, the banned or the archived ones. */
    public enum Mode {
        ALL,
        ACTIVE,
        BANNED,
        ARCHIVED
    }
}
