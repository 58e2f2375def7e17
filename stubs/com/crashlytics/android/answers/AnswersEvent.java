// Stand-in for the base of Crashlytics Answers' events (not served): an event's attributes by name.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class AnswersEvent<T extends AnswersEvent<T>> {

    private final Map<String, Object> attributes = new LinkedHashMap<>();

    protected T put(String key, Object value) {
        attributes.put(key, value);
        return (T) this;
    }

    public T putCustomAttribute(String key, String value) {
        return put(key, value);
    }

    public T putCustomAttribute(String key, Number value) {
        return put(key, value);
    }

    public Map<String, Object> getAttributes() {
        return new LinkedHashMap<>(attributes);
    }
}
