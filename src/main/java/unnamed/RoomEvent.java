package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Something that happened in a chat room; each kind extends it (RoomEntry: the room was entered at a
 * time).
 */
public abstract class RoomEvent {
    public RoomEvent(DefaultConstructorMarker marker) {
    }
}
