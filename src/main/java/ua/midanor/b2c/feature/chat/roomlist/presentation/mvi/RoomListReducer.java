/*
 * Computes the next room-list state from the current state and one message, changing only the
 * fields that message concerns. Each branch calls RoomListState.copy$default, whose mask picks
 * which of payload, pagination, rooms and screenState are kept. Branches are tried in order and
 * the first match returns. A message that matches none throws NoWhenBranchMatchedException.
 */
package ua.midanor.b2c.feature.chat.roomlist.presentation.mvi;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Reducer;

public final class RoomListReducer implements Reducer<RoomListState, CartListMessage> {
    public RoomListState reduce(RoomListState roomListState, CartListMessage message) {
        Intrinsics.checkNotNullParameter(roomListState, "<this>");
        Intrinsics.checkNotNullParameter(message, "msg");
        if (Intrinsics.areEqual(message, CartListMessage.UnknownError.INSTANCE)) {
            // Mask 7 keeps payload, pagination and rooms, so only screenState changes. The next
            // two branches and Banned work the same way.
            return RoomListState.copy$default(roomListState, null, null, null, RoomlistScreenState.UNKNOWN_ERROR, 7, null);
        }

        if (Intrinsics.areEqual(message, CartListMessage.NoConnectionError.INSTANCE)) {
            return RoomListState.copy$default(roomListState, null, null, null, RoomlistScreenState.NO_CONNECTION_ERROR, 7, null);
        }

        if (Intrinsics.areEqual(message, CartListMessage.Loader.INSTANCE)) {
            return RoomListState.copy$default(roomListState, null, null, null, RoomlistScreenState.LOADER, 7, null);
        }

        if (Intrinsics.areEqual(message, CartListMessage.NextPage.INSTANCE)) {
            // Mask 13 replaces only pagination, with the page one higher; for example, page 3
            // becomes 4.
            return RoomListState.copy$default(roomListState, null, Pagination.copy$default(roomListState.getPagination(), roomListState.getPagination().getPage() + 1, null, 2, null), null, null, 13, null);
        }

        if (Intrinsics.areEqual(message, CartListMessage.Refresh.INSTANCE)) {
            // Mask 9 resets the page to 1 and clears rooms, keeping payload and screenState.
            return RoomListState.copy$default(roomListState, null, Pagination.copy$default(roomListState.getPagination(), 1, null, 2, null), CollectionsKt.emptyList(), null, 9, null);
        }

        if (message instanceof CartListMessage.Loaded) {
            CartListMessage.Loaded loaded = (CartListMessage.Loaded) message;
            // Mask 3 keeps payload and pagination. A zero-size rooms list gives EMPTY, and any
            // other list gives CONTENT.
            return RoomListState.copy$default(
                    roomListState,
                    null,
                    null,
                    loaded.getRooms(),
                    loaded.getRooms().isEmpty() ? RoomlistScreenState.EMPTY : RoomlistScreenState.CONTENT,
                    3,
                    null);
        }

        if (message instanceof CartListMessage.Search) {
            // Mask 13 replaces only pagination, rebuilt from the current one with the new search
            // query.
            return RoomListState.copy$default(roomListState, null,
                    Pagination.copy$default(roomListState.getPagination(), 0, ((CartListMessage.Search) message).getQuery(), 1, null),
                    null, null, 13, null);
        }

        if (message instanceof CartListMessage.RoomUpdated) {
            // Mask 14 replaces only the payload, copied with the updated room id.
            return RoomListState.copy$default(roomListState,
                    roomListState.getPayload().copy(((CartListMessage.RoomUpdated) message).getRoomId()),
                    null, null, null, 14, null);
        }

        if (Intrinsics.areEqual(message, CartListMessage.Banned.INSTANCE)) {
            return RoomListState.copy$default(roomListState, null, null, null, RoomlistScreenState.BANNED, 7, null);
        }

        throw new NoWhenBranchMatchedException();
    }

    public Object d(Object o, Object o1) {
        // Casts both arguments and delegates to reduce; arguments of other types throw
        // ClassCastException.
        return reduce((RoomListState) o, (CartListMessage) o1);
    }
}
