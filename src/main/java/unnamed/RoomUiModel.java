/*
 * Immutable model holding a room's id, name, members, avatar, unread state, online status,
 * optional project type and last message, and its available actions. The constructor rejects null
 * for every field except projectType and lastMessage, which hashCode, equals and toString all
 * allow to be null. Equality and hashing cover all nine fields.
 */
package unnamed;

import ua.midanor.b2c.feature.chat.common.domain.model.LastMessage;
import ua.midanor.b2c.feature.chat.common.domain.model.ProjectType;
import ua.midanor.b2c.feature.chat.common.domain.model.UnreadMessages;
import ua.midanor.b2c.feature.chat.roomlist.RoomUiAvatar;
import ua.midanor.b2c.feature.chat.roomlist.domain.model.RoomOnlineStatus;

public final class RoomUiModel {
    public final String id;
    public final String name;
    /**
     * members and availableActions are i82 values that must be non-null and take part in both
     * equality and hashing.
     */
    public final i82 members;
    public final RoomUiAvatar avatar;
    public final UnreadMessages unreadMessages;
    public final RoomOnlineStatus onlineStatus;
    public final ProjectType projectType;
    public final LastMessage lastMessage;
    public final i82 availableActions;

    public RoomUiModel(String id, String name, i82 members, RoomUiAvatar avatar, UnreadMessages unreadMessages, RoomOnlineStatus onlineStatus, ProjectType projectType, LastMessage lastMessage, i82 availableActions) {
        jf2.k(id, "id");
        jf2.k(name, "name");
        jf2.k(members, "members");
        jf2.k(avatar, "avatar");
        jf2.k(unreadMessages, "unreadMessages");
        jf2.k(onlineStatus, "onlineStatus");
        jf2.k(availableActions, "availableActions");
        this.id = id;
        this.name = name;
        this.members = members;
        this.avatar = avatar;
        this.unreadMessages = unreadMessages;
        this.onlineStatus = onlineStatus;
        this.projectType = projectType;
        this.lastMessage = lastMessage;
        this.availableActions = availableActions;
    }

    public final i82 getAvailableActions() {
        return this.availableActions;
    }

    public final RoomUiAvatar getAvatar() {
        return this.avatar;
    }

    public final String getId() {
        return this.id;
    }

    public final LastMessage getLastMessage() {
        return this.lastMessage;
    }

    public final String getName() {
        return this.name;
    }

    public final RoomOnlineStatus getOnlineStatus() {
        return this.onlineStatus;
    }

    public final ProjectType getProjectType() {
        return this.projectType;
    }

    public final UnreadMessages getUnreadMessages() {
        return this.unreadMessages;
    }

    public int hashCode() {
        // Fields are folded in declaration order as result = result * 31 + field hash, starting
        // from id; with id hash 1 and name hash 2 the first step gives 1 * 31 + 2 = 33.
        int result = ((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.members.hashCode()) * 31) + this.avatar.hashCode()) * 31) + this.unreadMessages.hashCode()) * 31) + this.onlineStatus.hashCode()) * 31;
        ProjectType projectType = this.projectType;
        // A null projectType or lastMessage contributes 0 at its step instead of calling hashCode.
        int resultWithProjectType = (result + (projectType == null ? 0 : projectType.hashCode())) * 31;
        LastMessage lastMessage = this.lastMessage;
        return ((resultWithProjectType + (lastMessage != null ? lastMessage.hashCode() : 0)) * 31) + this.availableActions.hashCode();
    }

    public String toString() {
        // Copies each field to a local first; the output lists all nine fields in declaration
        // order, with a null field printing as null.
        String id = this.id;
        String name = this.name;
        i82 members = this.members;
        RoomUiAvatar avatar = this.avatar;
        UnreadMessages unreadMessages = this.unreadMessages;
        RoomOnlineStatus onlineStatus = this.onlineStatus;
        ProjectType projectType = this.projectType;
        LastMessage lastMessage = this.lastMessage;
        i82 availableActions = this.availableActions;
        return "RoomUiModel(id=" + id + ", name=" + name + ", members=" + members + ", avatar=" + avatar + ", unreadMessages=" + unreadMessages + ", onlineStatus=" + onlineStatus + ", projectType=" + projectType + ", lastMessage=" + lastMessage + ", availableActions=" + availableActions + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomUiModel)) {
            return false;
        }
        RoomUiModel roomUiModel = (RoomUiModel) other;
        // onlineStatus and projectType are compared by reference with !=, every other field
        // through jf2.f; the first differing field in declaration order ends the check.
        if (!jf2.f(this.id, roomUiModel.id) || !jf2.f(this.name, roomUiModel.name) || !jf2.f(this.members, roomUiModel.members) || !jf2.f(this.avatar, roomUiModel.avatar) || !jf2.f(this.unreadMessages, roomUiModel.unreadMessages) || this.onlineStatus != roomUiModel.onlineStatus || this.projectType != roomUiModel.projectType || !jf2.f(this.lastMessage, roomUiModel.lastMessage) || !jf2.f(this.availableActions, roomUiModel.availableActions)) {
            return false;
        }
        return true;
    }
}
