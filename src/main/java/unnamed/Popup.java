package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the popup service hands to the screen: one of the popup models, or NoPopup when nothing is
 * to be shown. Subclasses pass a null marker.
 */
public abstract class Popup {
    private Popup() {
    }

    public Popup(DefaultConstructorMarker marker) {
        this();
    }
}
