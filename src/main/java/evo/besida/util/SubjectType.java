/*
 * Lists the message subjects that ResponseParser recognises. It matches them by constant name
 * after upper-casing, so the lowercase value() strings play no part in that lookup.
 */
package evo.besida.util;

public enum SubjectType {
    MESSAGE("message"),
    CONTEXT("context"),
    NOTIFICATION("notification"),
    BAN_ROOM("ban_room"),
    UNBAN_ROOM("unban_room"),
    JOIN_ROOM("join_room"),
    LEAVE_ROOM("leave_room"),
    TYPING("typing"),
    MARK_READ("mark_read"),
    UNKNOWN("unknown");


    private String mValue;

    SubjectType(String type) {
        this.mValue = type;
    }

    public String value() {
        return mValue;
    }
}
