/*
 * Holds the method name strings that outgoing requests are built with. ResponseParser compares a
 * request's method against eight of these to decide how a result reply is read, and any other
 * method falls back to a plain result.
 */
package evo.besida.util;

public class ApiMethods {
    public static final String JOIN_TO_CHAT = "chat.join";
    public static final String KNOCK_KNOCK_TO_CHAT = "chat.knock_knock";
    public static final String LEAVE = "chat.leave";
    public static final String MARK_MESSAGE_READ = "chat.mark_read";
    public static final String HISTORY = "chat.history";
    public static final String SEND_MESSAGE = "chat.send_message";
    public static final String ROOM_INFO = "chat.room";
    public static final String SUBSCRIBE = "chat.subscribe";
    public static final String GET_MESSAGE = "chat.message";
    public static final String BAN = "chat.ban_room";
    public static final String UNBAN = "chat.unban_room";
    public static final String SEND_TOPIC = "chat.topic_publish";
    public static final String SEND_CONTEXT = "chat.send_context";

    /**
     * Deprecated, and the parser has no case for it, so a reply to a ping is read as a plain
     * result.
     */
    @Deprecated
    public static final String PING = "chat.ping";
}
