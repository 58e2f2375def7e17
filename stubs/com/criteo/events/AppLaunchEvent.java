// Stand-in for Criteo's AppLaunchEvent (not served).
package com.criteo.events;

public class AppLaunchEvent extends Event {
}
