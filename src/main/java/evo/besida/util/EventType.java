/*
 * Names the kinds of parsed reply. Hello, lattice, message, error and result keys are compared,
 * ignoring case, with the first element of an incoming message. The rest are chosen from the
 * method of the matching request.
 */
package evo.besida.util;

public enum EventType {
    HELLO("hello"),
    LATTICE("lattice"),
    LATTICE_ONLINE_STATUS("lattice_online_status"),
    MESSAGE("message"),
    RESULT("result"),
    ERROR("error"),
    CHAT_JOIN("join"),
    KNOCK_KNOCK("knock_knock"),
    MARK_READ("mark_read"),
    HISTORY("history"),
    MESSAGE_DELIVERY("message_delivery"),
    ROOM_INFO("room"),
    SUBSCRIBE("subscribe"),
    GET_MESSAGE("get_message");


    private String mKey;
    EventType(String infoKey){
        mKey = infoKey;
    }
    public String key(){
        return mKey;
    }
}
