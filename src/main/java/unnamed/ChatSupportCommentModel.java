/*
 * Immutable value holder for one support-chat comment. The constructor rejects null text, owner or
 * type arguments. equals, hashCode and toString all cover the same five fields, so two instances
 * built from identical values compare equal and hash alike.
 */
package unnamed;

import ua.midanor.b2c.feature.chat.support.bak.domain.models.OwnerType;

public final class ChatSupportCommentModel {
    /**
     * createdAt and readableDate are both kept as plain strings; the class neither parses nor
     * checks either one.
     */
    public final String createdAt;
    public final String readableDate;
    public final OwnerType ownerType;
    public final CommentType type;
    /**
     * Has no getter, unlike the other fields, so it is read directly; it still takes part in
     * equals, hashCode and toString.
     */
    public final long id;

    /**
     * Each reference argument is null-checked before any field is set, so a failing check never
     * leaves a partly built object; id is a primitive and needs no check.
     */
    public ChatSupportCommentModel(long id, String createdAt, String readableDate, OwnerType ownerType, CommentType type) {
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(readableDate, "readableDate");
        Intrinsics.checkNotNullParameter(ownerType, "ownerType");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.createdAt = createdAt;
        this.readableDate = readableDate;
        this.ownerType = ownerType;
        this.type = type;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final OwnerType getOwnerType() {
        return this.ownerType;
    }

    public final String getReadableDate() {
        return this.readableDate;
    }

    public final CommentType getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatSupportCommentModel)) {
            return false;
        }
        ChatSupportCommentModel chatSupportCommentModel = (ChatSupportCommentModel) other;
        // ownerType is compared by reference with ==, while the other objects are compared with
        // equals through Intrinsics.areEqual.
        return this.id == chatSupportCommentModel.id && Intrinsics.areEqual(this.createdAt, chatSupportCommentModel.createdAt) && Intrinsics.areEqual(this.readableDate, chatSupportCommentModel.readableDate) && this.ownerType == chatSupportCommentModel.ownerType && Intrinsics.areEqual(this.type, chatSupportCommentModel.type);
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, with no null branches because
        // the constructor rejects nulls. Example: if every part hashes to 1, the result is
        // (((1*31+1)*31+1)*31+1)*31+1 = 954305.
        return (((((((Long.hashCode(this.id) * 31) + this.createdAt.hashCode()) * 31) + this.readableDate.hashCode()) * 31) + this.ownerType.hashCode()) * 31) + this.type.hashCode();
    }

    public String toString() {
        long id = this.id;
        String createdAt = this.createdAt;
        String readableDate = this.readableDate;
        OwnerType ownerType = this.ownerType;
        CommentType commentType = this.type;
        return "ChatSupportCommentModel(id=" + id + ", createdAt=" + createdAt + ", readableDate=" + readableDate + ", ownerType=" + ownerType + ", type=" + commentType + ")";
    }
}
