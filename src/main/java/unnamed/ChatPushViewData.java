/*
 * Immutable holder for a chat push's title, optional body and room id, implementing ViewData with
 * value-based equals, hashCode and toString over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChatPushViewData implements ViewData {
    public final String body;
    public final String roomId;
    public final String title;

    /**
     * Only title is null-checked; body and roomId may be null, and equals, hashCode and toString
     * all handle that.
     */
    public ChatPushViewData(String title, String body, String roomId) {
        Intrinsics.checkNotNullParameter(title, "title");

        this.title = title;
        this.body = body;
        this.roomId = roomId;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatPushViewData)) return false;
        ChatPushViewData that = (ChatPushViewData) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.body, that.body)) return false;
        if (!Intrinsics.areEqual(this.roomId, that.roomId)) return false;
        return true;
    }

    public int hashCode() {
        // Title needs no null guard because the constructor rejects null; the other two fields
        // hash to 0 when null.
        int result = this.title.hashCode();
        result = result * 31 + (this.body == null ? 0 : this.body.hashCode());
        result = result * 31 + (this.roomId == null ? 0 : this.roomId.hashCode());
        return result;
    }

    public String toString() {
        return "ChatPushViewData(title=" + this.title + ", body=" + this.body + ", roomId=" + this.roomId + ")";
    }
}
