// Stand-in for Criteo's EventService (not served): keeps each sent event and the user's e-mail in memory.
package com.criteo.events;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EventService {

    private final List<Event> sent = new ArrayList<>();
    private String email;

    public EventService(Context context) {
    }

    public void send(Event event) {
        synchronized (sent) {
            sent.add(event);
        }
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public List<Event> getSentEvents() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
