/*
 * Pairs an event type with an optional body of any type, and carries a request id that is set
 * separately.
 */
package evo.besida.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import evo.besida.util.EventType;

public class BaseResponse {
    private EventType mEventType = EventType.ERROR;
    private Object mBody;
    /**
     * Stays -1 until setRequestId is called, so -1 means no request id was attached.
     */
    private int mRequestId = -1;

    public BaseResponse(@NonNull EventType eventType, @Nullable Object body) {
        mEventType = eventType;
        mBody = body;
    }

    @NonNull
    public EventType getEventType() {
        return mEventType;
    }

    @Nullable
    public Object getBody() {
        return mBody;
    }

    public void setRequestId(int requestId) {
        mRequestId = requestId;
    }

    public int getRequestId() {
        return mRequestId;
    }
}
