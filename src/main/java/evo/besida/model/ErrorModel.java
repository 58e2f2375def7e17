/*
 * Parses an error reply that arrives as a JSON array. Index 1 holds the request id, the error kind
 * and the HTTP status. An optional object at index 2 adds an internal code and a map of per-key
 * error strings. The kind string becomes an ErrorType when ErrorType.contains accepts it;
 * otherwise the type stays UNKNOWN. Parceling writes the map as a count followed by key/value
 * pairs, and the Parcel constructor rebuilds it from that count.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.ErrorType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ErrorModel implements Parcelable {

    private int mRequestId;
    private String mErrorKind;
    private int mStatusCode;
    /**
     * Stays -1 when there is no object at index 2, or when that object has no "code".
     */
    private int mInternalCode = -1;
    private Map<String, String> mErrorsMap = new HashMap<>();
    private ErrorType mErrorType = ErrorType.UNKNOWN;

    public ErrorModel() {

    }

    public ErrorModel(JSONArray obj) {

        // Expects a JSON object at index 1; optInt and optString give 0 or an empty string for any
        // key that object lacks.
        mRequestId = obj.optJSONObject(1).optInt("request_id");
        mErrorKind = obj.optJSONObject(1).optString("error_kind");
        mStatusCode = obj.optJSONObject(1).optInt("http_error");

        if (obj.optJSONObject(2) != null) {
            mInternalCode = obj.optJSONObject(2).optInt("code", -1);

            if (obj.optJSONObject(2).optJSONObject("errors") != null) {
                JSONObject errors = obj.optJSONObject(2).optJSONObject("errors");
                // Copies each entry of "errors" as a string; optString turns a non-string value
                // into its text, so the number 5 is stored as "5".
                Iterator<String> keys = errors.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    mErrorsMap.put(key, errors.optString(key));
                }
            }
        }

        // valueOf runs only after contains accepts the kind. Upper-casing with Locale.ROOT turns a
        // kind such as "not_found" into NOT_FOUND, whatever the device locale is.
        if (ErrorType.contains(mErrorKind)) {
            mErrorType = ErrorType.valueOf(mErrorKind.toUpperCase(java.util.Locale.ROOT));
        }
    }

    public int getRequestId() {
        return mRequestId;
    }

    public void setRequestId(int requestId) {
        mRequestId = requestId;
    }

    public String getErrorKind() {
        return mErrorKind;
    }

    public void setErrorKind(String errorKind) {
        mErrorKind = errorKind;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(int statusCode) {
        mStatusCode = statusCode;
    }

    public ErrorType getErrorType() {
        return mErrorType;
    }

    public void setErrorType(ErrorType errorType) {
        mErrorType = errorType;
    }

    public int getInternalCode() {
        return mInternalCode;
    }

    public Map<String, String> getErrorsMap() {
        return mErrorsMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mRequestId);
        dest.writeString(this.mErrorKind);
        dest.writeInt(this.mStatusCode);
        dest.writeInt(this.mInternalCode);
        // The entry count is written before the pairs so the Parcel constructor knows how many
        // key/value reads to make; an empty map writes just 0.
        dest.writeInt(this.mErrorsMap.size());
        for (Map.Entry<String, String> entry : this.mErrorsMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeInt(this.mErrorType == null ? -1 : this.mErrorType.ordinal());
    }

    protected ErrorModel(Parcel in) {
        this.mRequestId = in.readInt();
        this.mErrorKind = in.readString();
        this.mStatusCode = in.readInt();
        this.mInternalCode = in.readInt();
        int mErrorsMapSize = in.readInt();
        // The stored count sizes the new map and bounds the loop that reads the pairs back in.
        this.mErrorsMap = new HashMap<String, String>(mErrorsMapSize);
        for (int i = 0; i < mErrorsMapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.mErrorsMap.put(key, value);
        }
        int tmpMErrorType = in.readInt();
        // -1 restores a null type; any other value is an ErrorType ordinal.
        this.mErrorType = tmpMErrorType == -1 ? null : ErrorType.values()[tmpMErrorType];
    }

    public static final Parcelable.Creator<ErrorModel> CREATOR = new Parcelable.Creator<ErrorModel>() {
        @Override
        public ErrorModel createFromParcel(Parcel source) {
            return new ErrorModel(source);
        }

        @Override
        public ErrorModel[] newArray(int size) {
            return new ErrorModel[size];
        }
    };
}
