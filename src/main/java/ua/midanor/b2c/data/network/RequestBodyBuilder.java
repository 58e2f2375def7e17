/*
 * Collects key-value pairs into one JSON object and serialises it with create(); a repeated key
 * overwrites its earlier value, and a rejected put is only logged, leaving the chain intact.
 */
package ua.midanor.b2c.data.network;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBodyBuilder {

    private JSONObject mParentObject;

    public RequestBodyBuilder() {
        mParentObject = new JSONObject();
    }

    public RequestBodyBuilder addParam(String key, Object value) {
        try {
            mParentObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public String create() {
        return mParentObject.toString();
    }
}
