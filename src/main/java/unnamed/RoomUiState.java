/*
 * Holds an immutable snapshot of a room screen's state: the room name, message collections,
 * expanded orders, data state, several visibility flags, the last context, a scroll index and the
 * input content state. The main constructor rejects null for every object field. The second
 * constructor fills any field whose bit is set in a mask with a default and then delegates to the
 * main one. equals and hashCode cover all eleven fields, including expandedOrders and
 * isSelectMediaEnable, which have no getters. A changed copy needs a new instance because every
 * field is final.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoomUiState {
    public final String roomName;
    public final i82 roomUiMessages;
    public final j82 expandedOrders;
    public final DataState dataState;
    public final boolean isPaginationProgressVisible;
    public final boolean isShowLastContext;
    public final LastContext lastContext;
    public final boolean isSelectMediaEnable;
    public final i82 unreadMessages;
    /**
     * The defaults constructor sets this to -1 when no index is given.
     */
    public final int scrollIndex;
    public final InputContentState inputContentState;
    
    public static final int STABLE_FLAGS = InputStateModel.STABLE_FLAGS | RoomStateModel.STABLE_FLAGS | RoomStateModel.STABLE_FLAGS;
    
    public RoomUiState(String roomName, i82 roomUiMessages, j82 expandedOrders, DataState dataState, boolean isPaginationProgressVisible, boolean isShowLastContext, LastContext lastContext, boolean isSelectMediaEnable, i82 unreadMessages, int scrollIndex, InputContentState inputContentState) {
        // Only object fields are checked. The three booleans and scrollIndex are primitives and
        // cannot be null.
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        Intrinsics.checkNotNullParameter(roomUiMessages, "roomUiMessages");
        Intrinsics.checkNotNullParameter(expandedOrders, "expandedOrders");
        Intrinsics.checkNotNullParameter(dataState, "dataState");
        Intrinsics.checkNotNullParameter(lastContext, "lastContext");
        Intrinsics.checkNotNullParameter(unreadMessages, "unreadMessages");
        Intrinsics.checkNotNullParameter(inputContentState, "inputContentState");
        this.roomName = roomName;
        this.roomUiMessages = roomUiMessages;
        this.expandedOrders = expandedOrders;
        this.dataState = dataState;
        this.isPaginationProgressVisible = isPaginationProgressVisible;
        this.isShowLastContext = isShowLastContext;
        this.lastContext = lastContext;
        this.isSelectMediaEnable = isSelectMediaEnable;
        this.unreadMessages = unreadMessages;
        this.scrollIndex = scrollIndex;
        this.inputContentState = inputContentState;
    }

    // Default-arguments constructor: each set bit of defaultsMask selects the default value.
    public RoomUiState(String roomName, i82 roomUiMessages, j82 expandedOrders, DataState dataState, boolean isPaginationProgressVisible, boolean isShowLastContext, LastContext lastContext, boolean isSelectMediaEnable, i82 unreadMessages, int scrollIndex, InputContentState inputContentState, int defaultsMask, DefaultConstructorMarker marker) {
        // The bits go from roomName (bit 1) up to inputContentState (bit 0x400) in parameter
        // order. For example, a mask of 0x201 replaces roomName with an empty string and
        // scrollIndex with -1, and keeps the other nine arguments as passed.
        this((defaultsMask & 1) != 0 ? "" : roomName,
                (defaultsMask & 2) != 0 ? xo1.a() : roomUiMessages,
                (defaultsMask & 4) != 0 ? xo1.c() : expandedOrders,
                (defaultsMask & 8) != 0 ? DataState.Initial.INSTANCE : dataState,
                (defaultsMask & 0x10) != 0 ? false : isPaginationProgressVisible,
                (defaultsMask & 0x20) == 0 ? isShowLastContext : false,
                (defaultsMask & 0x40) != 0 ? LastContext.Companion.getEmpty() : lastContext,
                (defaultsMask & 0x80) != 0 ? true : isSelectMediaEnable,
                (defaultsMask & 0x100) != 0 ? xo1.a() : unreadMessages,
                (defaultsMask & 0x200) != 0 ? -1 : scrollIndex,
                (defaultsMask & 0x400) != 0 ? InputContentState.Companion.getDefault() : inputContentState);
    }

    public final String getRoomName() {
        return this.roomName;
    }

    public final i82 getRoomUiMessages() {
        return this.roomUiMessages;
    }

    public final boolean isPaginationProgressVisible() {
        return this.isPaginationProgressVisible;
    }

    public final boolean isShowLastContext() {
        return this.isShowLastContext;
    }

    public final LastContext getLastContext() {
        return this.lastContext;
    }

    public final i82 getUnreadMessages() {
        return this.unreadMessages;
    }

    public final DataState getDataState() {
        return this.dataState;
    }

    public final int getScrollIndex() {
        return this.scrollIndex;
    }

    public final InputContentState getInputContentState() {
        return this.inputContentState;
    }
    
    /**
     * All eleven fields are compared, so two states that differ only in a field without a getter
     * are still unequal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoomUiState)) return false;

        RoomUiState o = (RoomUiState) other;
        if (!Intrinsics.areEqual(roomName, o.roomName)) return false;

        if (!Intrinsics.areEqual(roomUiMessages, o.roomUiMessages)) return false;

        if (!Intrinsics.areEqual(expandedOrders, o.expandedOrders)) return false;

        if (!Intrinsics.areEqual(dataState, o.dataState)) return false;

        if (isPaginationProgressVisible != o.isPaginationProgressVisible) return false;

        if (isShowLastContext != o.isShowLastContext) return false;

        if (!Intrinsics.areEqual(lastContext, o.lastContext)) return false;

        if (isSelectMediaEnable != o.isSelectMediaEnable) return false;

        if (!Intrinsics.areEqual(unreadMessages, o.unreadMessages)) return false;

        if (scrollIndex != o.scrollIndex) return false;

        if (!Intrinsics.areEqual(inputContentState, o.inputContentState)) return false;

        return true;
    }
    
    public int hashCode() {
        // The fields are folded in the same order that equals checks them, multiplying by 31 after
        // each one and adding inputContentState last. A new field must be added to equals,
        // hashCode and toString together to keep them consistent.
        int tmp = 31 * roomName.hashCode();
        tmp = 31 * (tmp + roomUiMessages.hashCode());
        tmp = 31 * (tmp + expandedOrders.hashCode());
        tmp = 31 * (tmp + dataState.hashCode());
        tmp = 31 * (tmp + Boolean.hashCode(isPaginationProgressVisible));
        tmp = 31 * (tmp + Boolean.hashCode(isShowLastContext));
        tmp = 31 * (tmp + lastContext.hashCode());
        tmp = 31 * (tmp + Boolean.hashCode(isSelectMediaEnable));
        tmp = 31 * (tmp + unreadMessages.hashCode());
        tmp = 31 * (tmp + Integer.hashCode(scrollIndex));
        return tmp + inputContentState.hashCode();
    }
    
    /**
     * Lists every field, including the two without getters, in constructor order.
     */
    public String toString() {
        return "RoomUiState(" +
                "roomName=" +
                roomName +
                ", roomUiMessages=" +
                roomUiMessages +
                ", expandedOrders=" +
                expandedOrders +
                ", dataState=" +
                dataState +
                ", isPaginationProgressVisible=" +
                isPaginationProgressVisible +
                ", isShowLastContext=" +
                isShowLastContext +
                ", lastContext=" +
                lastContext +
                ", isSelectMediaEnable=" +
                isSelectMediaEnable +
                ", unreadMessages=" +
                unreadMessages +
                ", scrollIndex=" +
                scrollIndex +
                ", inputContentState=" +
                inputContentState +
                ")";
    }
}
