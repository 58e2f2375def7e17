/*
 * Turns one raw server message, a JSON array, into a BaseResponse tagged with an EventType. The
 * first element picks the branch: hello, lattice, message and error replies are read from the
 * message alone. A result reply carries only a request id in its meta object, so the parser looks
 * that id up in the caller's list of sent requests. The lookup tells it which method the reply
 * answers and recovers named args such as the room ident or message id. Text that isn't a JSON
 * array, or a first element matching no branch, yields null.
 */
package evo.besida.util;

import androidx.annotation.Nullable;

import evo.besida.model.BaseResponse;
import evo.besida.model.ChatMember;
import evo.besida.model.ContextMessageModel;
import evo.besida.model.DefaultMessageModel;
import evo.besida.model.ErrorModel;
import evo.besida.model.HelloModel;
import evo.besida.model.HistoryMessageModel;
import evo.besida.model.JoinModel;
import evo.besida.model.KnockKnockModel;
import evo.besida.model.LatticeModel;
import evo.besida.model.LatticeOnlineStatus;
import evo.besida.model.MessageDelivery;
import evo.besida.model.MessageReadModel;
import evo.besida.model.ParamModel;
import evo.besida.model.RoomModel;
import evo.besida.model.TextMessageModel;
import evo.besida.model.UserModel;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

    /**
     * Only JSONException is caught and reported by a stack trace. The method then returns null, so
     * callers must check for it.
     */
    @Nullable
    public static BaseResponse parse(ArrayList<BesidaRequest> requests, Role role, String message) {
        BaseResponse response = null;
        try {
            response = parseJson(requests, role, new JSONArray(message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Index 0 holds the event type, index 1 the meta object and index 2 the payload, as the
     * branches below read them. A missing type reads as "" and matches nothing.
     */
    private static BaseResponse parseJson(ArrayList<BesidaRequest> requests, Role role, JSONArray jsonObject){
        BaseResponse response = null;
        String type = jsonObject.optString(0);
        if (type.equalsIgnoreCase(EventType.HELLO.key())){
            // Missing fields default to an empty user id and to anonymous being true.
            String userId = jsonObject.optJSONObject(2).optString("user_id", "");
            boolean anonymous = jsonObject.optJSONObject(2).optBoolean("anonymous", true);
            response = new BaseResponse(EventType.HELLO, new HelloModel(userId, anonymous));

        } else if (type.equalsIgnoreCase(EventType.LATTICE.key())){
            // Only a namespace of exactly "rooms" builds a LatticeModel from the whole array. Any
            // other namespace, including a missing one, is read as an online-status update built
            // from the payload alone.
            if (jsonObject.optJSONObject(1).optString("namespace").equals("rooms")) {
                response = new BaseResponse(EventType.LATTICE, new LatticeModel(jsonObject));
            } else {
                response = new BaseResponse(EventType.LATTICE_ONLINE_STATUS, new LatticeOnlineStatus(jsonObject.optJSONObject(2)));
            }

        } else if (type.equalsIgnoreCase(EventType.MESSAGE.key())){
            JSONObject meta = jsonObject.optJSONObject(1);
            JSONObject message = jsonObject.optJSONObject(2);

            // A missing subject reads as "unknown", which maps to SubjectType.UNKNOWN.
            String keyMessage = message.optString("subject", "unknown");
            // A missing topic gives "-1" as the room ident. Surrounding spaces are trimmed.
            String roomIdent = meta.optString("topic", "-1").trim();
            SubjectType subjectType;
            try {
                // Locale.ROOT keeps the upper-casing independent of the device language, so
                // "notification" becomes NOTIFICATION on any device.
                subjectType = SubjectType.valueOf(keyMessage.toUpperCase(java.util.Locale.ROOT));
            } catch (Exception e){
                e.printStackTrace();
                subjectType = SubjectType.UNKNOWN;
            }

            // Plain messages and notifications share TextMessageModel, and context gets its own
            // model. Every other subject, such as typing or ban_room, goes to DefaultMessageModel
            // with the subject kept. All three are reported as EventType.MESSAGE.
            if (subjectType == SubjectType.MESSAGE || subjectType == SubjectType.NOTIFICATION) {
                response = new BaseResponse(EventType.MESSAGE, new TextMessageModel(roomIdent, message));
            } else if (subjectType == SubjectType.CONTEXT) {
                response = new BaseResponse(EventType.MESSAGE, new ContextMessageModel(roomIdent, message));
            } else {
                response = new BaseResponse(EventType.MESSAGE, new DefaultMessageModel(subjectType, message));
            }
        } else if (type.equalsIgnoreCase(EventType.ERROR.key())) {
            ErrorModel errorModel = new ErrorModel(jsonObject);
            response = new BaseResponse(EventType.ERROR, errorModel);
            // The error model's request id is copied onto the response, tying the error to the
            // request that caused it.
            response.setRequestId(errorModel.getRequestId());
        } else if (type.equalsIgnoreCase(EventType.RESULT.key())){
            response = parseSubJson(jsonObject, role, requests);
        }
        return response;
    }

    /**
     * Dispatches on the sub type found for the reply's request id. Most branches build from the
     * payload at index 2; delivery builds from the whole array.
     */
    private static BaseResponse parseSubJson(JSONArray jsonObject, Role role, ArrayList<BesidaRequest> requests) {
        EventType resultSubType = getResponseTypeByRequestId(requests, getRequestIdByParentJson(jsonObject));
        BaseResponse response = null;
        if (resultSubType.key().equalsIgnoreCase(EventType.CHAT_JOIN.key())){
            // The join reply's payload holds the history and the member map, but the room ident
            // comes from the join request's named args and is "" when none was sent.
            // response_median defaults to 0 when absent. Only this branch and the error branch set
            // the response's request id.
            String roomIdent = getRoomIdentFromRequests(requests, getRequestIdByParentJson(jsonObject)).trim();
            int requestId = getRequestIdByParentJson(jsonObject);
            int responseMedian = jsonObject.optJSONObject(2).optInt("response_median");
            JoinModel model = new JoinModel(requestId, roomIdent, getHistoryFromResponse(roomIdent.trim(), jsonObject), getChatMembersFromResponse(jsonObject), responseMedian);
            response = new BaseResponse(EventType.CHAT_JOIN, model);
            response.setRequestId(requestId);
        } else if (resultSubType.key().equalsIgnoreCase(EventType.KNOCK_KNOCK.key())){
            response = new BaseResponse(EventType.KNOCK_KNOCK, new KnockKnockModel(getRequestIdByParentJson(jsonObject), jsonObject.optJSONObject(2)));
        } else if (resultSubType.key().equalsIgnoreCase(EventType.MARK_READ.key())){
            // The read message id comes from the original request's message_id named arg, and is 0
            // if that arg is absent.
            response = new BaseResponse(EventType.MARK_READ, new MessageReadModel(getRequestIdByParentJson(jsonObject),
                    getReadMessageId(requests, getRequestIdByParentJson(jsonObject))));
        } else if (resultSubType.key().equalsIgnoreCase(EventType.HISTORY.key())) {
            // The room ident is taken from the history request, and each history entry is tagged
            // with it.
            String roomIdent = getRoomIdentFromRequests(requests, getRequestIdByParentJson(jsonObject)).trim();
            response = new BaseResponse(EventType.HISTORY, getHistoryFromResponse(roomIdent, jsonObject));
        } else if (resultSubType.key().equalsIgnoreCase(EventType.MESSAGE_DELIVERY.key())) {
            response = new BaseResponse(EventType.MESSAGE_DELIVERY, new MessageDelivery(jsonObject));
        } else if (resultSubType.key().equalsIgnoreCase(EventType.ROOM_INFO.key())){
            response = new BaseResponse(EventType.ROOM_INFO, new RoomModel(jsonObject.optJSONObject(2)));
        } else if (resultSubType.key().equalsIgnoreCase(EventType.SUBSCRIBE.key())){
            // The role is used only here, to build the subscribing user's model.
            response = new BaseResponse(EventType.SUBSCRIBE, new UserModel(role, jsonObject.optJSONObject(2)));
        } else if (resultSubType.key().equalsIgnoreCase(EventType.GET_MESSAGE.key())) {
            String roomIdent = getRoomIdentFromRequests(requests, getRequestIdByParentJson(jsonObject)).trim();
            response = new BaseResponse(EventType.GET_MESSAGE, new HistoryMessageModel(roomIdent, jsonObject.optJSONObject(2)));
        } else if (resultSubType.key().equalsIgnoreCase(EventType.RESULT.key())) {
            // Covers any method without its own case; the response is built from the request id
            // alone.
            response = new BaseResponse(EventType.RESULT, getRequestIdByParentJson(jsonObject));
        }

        return response;
    }

    /**
     * Scans sent requests in order and maps the first one with a matching id to the sub type for
     * its method. For example, a reply with request_id 5 to a chat.history request gives HISTORY.
     * An unlisted method, or no request with that id, gives RESULT. A reply without request_id
     * reads as -1, which matches the first request whose meta data is not a request id.
     */
    private static EventType getResponseTypeByRequestId(ArrayList<BesidaRequest> besidaRequests, int requestId){
        for (BesidaRequest besidaRequest : besidaRequests){
            if (besidaRequest.getRequestId() == requestId){
                EventType eventType = null;
                switch (besidaRequest.getMethod()){
                    case ApiMethods.JOIN_TO_CHAT:
                        eventType = EventType.CHAT_JOIN;
                        break;
                    case ApiMethods.KNOCK_KNOCK_TO_CHAT:
                        eventType = EventType.KNOCK_KNOCK;
                        break;
                    case ApiMethods.MARK_MESSAGE_READ:
                        eventType = EventType.MARK_READ;
                        break;
                    case ApiMethods.HISTORY:
                        eventType = EventType.HISTORY;
                        break;
                    case ApiMethods.SEND_MESSAGE:
                        eventType = EventType.MESSAGE_DELIVERY;
                        break;
                    case ApiMethods.ROOM_INFO:
                        eventType = EventType.ROOM_INFO;
                        break;
                    case ApiMethods.SUBSCRIBE:
                        eventType = EventType.SUBSCRIBE;
                        break;
                    case ApiMethods.GET_MESSAGE:
                        eventType = EventType.GET_MESSAGE;
                        break;
                    default:
                        eventType = EventType.RESULT;
                        break;
                }
                return eventType;
            }
        }

        return EventType.RESULT;
    }

    /**
     * Reads request_id as a string and parses it, so both 12 and "12" give 12. A missing key gives
     * -1, while a non-numeric value throws NumberFormatException.
     */
    private static int getRequestIdByParentJson(JSONArray jsonObject) {
        return Integer.valueOf(jsonObject.optJSONObject(1).optString("request_id", "-1"));
    }

    /**
     * Returns the room_ident named arg of the first request with that id. It returns "" when no
     * request matches or the request has no such arg.
     */
    private static String getRoomIdentFromRequests(ArrayList<BesidaRequest> besidaRequests, int requestId) {
        for (BesidaRequest besidaRequest : besidaRequests){
            if (besidaRequest.getRequestId() == requestId){
                for (ParamModel paramModel : besidaRequest.getNamedArgs()){
                    if (paramModel.getKey().equals("room_ident")){
                        return (String) paramModel.getValue();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Does the same lookup for message_id, cast to int. A result of 0 means it was not found.
     */
    private static int getReadMessageId(ArrayList<BesidaRequest> besidaRequests, int requestId){
        for (BesidaRequest besidaRequest : besidaRequests){
            if (besidaRequest.getRequestId() == requestId){
                for (ParamModel paramModel : besidaRequest.getNamedArgs()){
                    if (paramModel.getKey().equals("message_id")){
                        return (int) paramModel.getValue();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * An absent history array yields an empty list, never null. Entries keep the array's order.
     */
    private static ArrayList<HistoryMessageModel> getHistoryFromResponse(String roomIdent, JSONArray jsonObject){
        ArrayList<HistoryMessageModel> historyMessageModels = new ArrayList<>();
        JSONArray historyArray = jsonObject.optJSONObject(2).optJSONArray("history");
        if (historyArray != null) {
            for (int i = 0; i < historyArray.length(); i++) {
                JSONObject historyObject = historyArray.optJSONObject(i);
                historyMessageModels.add(new HistoryMessageModel(roomIdent, historyObject));
            }
        }
        return historyMessageModels;
    }

    /**
     * Each value of the users object becomes a ChatMember, and the keys serve only to reach the
     * values. An absent users object yields an empty list.
     */
    private static ArrayList<ChatMember> getChatMembersFromResponse(JSONArray jsonObject) {
        ArrayList<ChatMember> chatMembers = new ArrayList<>();
        JSONObject members = jsonObject.optJSONObject(2).optJSONObject("users");
        if (members != null) {
            Iterator<String> iterator = members.keys();
            while (iterator.hasNext()) {
                JSONObject member = members.optJSONObject(iterator.next());
                chatMembers.add(new ChatMember(member));
            }
        }
        return chatMembers;
    }
}
