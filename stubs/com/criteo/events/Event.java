// Stand-in for the base of Criteo's events (not served).
package com.criteo.events;

public abstract class Event {
}
