package ua.midanor.b2c.feature.chat.roomlist.presentation.mvi;

import kotlin.jvm.internal.Intrinsics;


/**
 * The room list's paging: the page asked for next and the search query the rooms are filtered by
 * (null: no search). RoomListReducer moves the page on NextPage, back to 1 on Refresh, and sets the
 * query on Search.
 */
public final class Pagination {
    public static final Companion Companion = new Companion();

    public final int page;
    public final String query;

    public Pagination(int page, String query) {
        this.page = page;
        this.query = query;
    }

    public final int getPage() {
        return this.page;
    }

    public final String getQuery() {
        return this.query;
    }

    public final Pagination copy(int page, String query) {
        return new Pagination(page, query);
    }

    // Each set bit of mask keeps the current value: 1 page, 2 query.
    public static Pagination copy$default(Pagination pagination, int page, String query, int mask, Object marker) {
        if ((mask & 1) != 0) {
            page = pagination.page;
        }
        if ((mask & 2) != 0) {
            query = pagination.query;
        }
        return pagination.copy(page, query);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pagination)) {
            return false;
        }
        Pagination pagination = (Pagination) other;
        return this.page == pagination.page && Intrinsics.areEqual(this.query, pagination.query);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.page) * 31 + (this.query == null ? 0 : this.query.hashCode());
    }

    @Override
    public String toString() {
        return "Pagination(page=" + this.page + ", query=" + this.query + ")";
    }

    public static final class Companion {
        /** The first page, with no search. */
        public final Pagination initial() {
            return new Pagination(1, null);
        }
    }
}
