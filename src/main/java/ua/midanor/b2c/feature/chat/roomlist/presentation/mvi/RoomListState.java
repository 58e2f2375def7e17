/*
 * Holds the room-list screen state as four non-null fields and produces modified copies rather
 * than changing them. Reducers call copy$default with a keep-mask, which resolves each field and
 * hands all four to copy; copy checks them for null and the four-argument constructor checks them
 * again. The mask constructor builds a state from defaults. equals, hashCode and toString all work
 * over the same four fields.
 */
package ua.midanor.b2c.feature.chat.roomlist.presentation.mvi;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoomListState {
    public final RoomListPayload payload;
    public final Pagination pagination;
    public final List rooms;
    public final RoomlistScreenState screenState;

    // Each set bit of n keeps the current value for the matching argument.
    public static RoomListState copy$default(RoomListState roomListState, RoomListPayload payload, Pagination pagination, List rooms, RoomlistScreenState screenState, int n, Object object) {
        // Example: mask 7 (1+2+4) takes payload, pagination and rooms from roomListState and uses
        // the screenState argument, which then must not be null or copy fails.
        if ((n & 1) != 0) {
            payload = roomListState.payload;
        }
        if ((n & 2) != 0) {
            pagination = roomListState.pagination;
        }
        if ((n & 4) != 0) {
            rooms = roomListState.rooms;
        }
        if ((n & 8) != 0) {
            screenState = roomListState.screenState;
        }
        return roomListState.copy(payload, pagination, rooms, screenState);
    }

    /**
     * Fails on any null argument before building the new state; the receiver's own fields are not
     * read here.
     */
    public final RoomListState copy(RoomListPayload roomListPayload, Pagination pagination, List rooms, RoomlistScreenState screenState) {
        Intrinsics.checkNotNullParameter(roomListPayload, "payload");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        RoomListState roomListState = new RoomListState(roomListPayload, pagination, rooms, screenState);
        return roomListState;
    }

    // Each set bit of n replaces the matching argument with its default value.
    public RoomListState(RoomListPayload roomListPayload, Pagination pagination, List list, RoomlistScreenState roomlistScreenState, int n, DefaultConstructorMarker marker) {
        // A mask of 15 gives the starting state: an ACTIVE payload, initial pagination, an empty
        // rooms list and LOADER. The marker argument is not read.
        this((n & 1) != 0 ? new RoomListPayload(RoomListPayload.Mode.ACTIVE) : roomListPayload,
                (n & 2) != 0 ? Pagination.Companion.initial() : pagination,
                (n & 4) != 0 ? CollectionsKt.emptyList() : list,
                (n & 8) != 0 ? RoomlistScreenState.LOADER : roomlistScreenState);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RoomListState)) {
            return false;
        }
        RoomListState roomListState = (RoomListState)object;
        // Field-by-field value equality, so two states built from equal parts are equal even when
        // they are different objects.
        if (!Intrinsics.areEqual(this.payload, roomListState.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pagination, roomListState.pagination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rooms, roomListState.rooms)) {
            return false;
        }
        // screenState is compared by reference, not with equals.
        return this.screenState == roomListState.screenState;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    public final RoomListPayload getPayload() {
        return this.payload;
    }

    public final List getRooms() {
        return this.rooms;
    }

    public final RoomlistScreenState getScreenState() {
        return this.screenState;
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with multiplier 31 in field order, over the same fields
        // equals compares, so equal states hash alike.
        return ((this.payload.hashCode() * 31 + this.pagination.hashCode()) * 31 + this.rooms.hashCode()) * 31 + this.screenState.hashCode();
    }

    @Override
    public String toString() {
        return "RoomListState(payload=" + this.payload + ", pagination=" + this.pagination + ", rooms=" + this.rooms + ", screenState=" + this.screenState + ")";
    }

    public RoomListState(RoomListPayload payload, Pagination pagination, List rooms, RoomlistScreenState screenState) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        // The rooms list is stored as given, not copied, so later changes to that list show
        // through this state.
        this.payload = payload;
        this.pagination = pagination;
        this.rooms = rooms;
        this.screenState = screenState;
    }
}
