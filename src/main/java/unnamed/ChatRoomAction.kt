package unnamed

/** What the chat room's screen hands to its store: the actions on a room's messages (ChatMessageAction). */
interface ChatRoomAction
