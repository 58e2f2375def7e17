/*
 * Holds a State, takes Intent inputs, and lets observers subscribe separately to states and
 * Events.
 */
package unnamed;

import androidx.lifecycle.Observer;

public interface StateHolder2<Intent, State, Event> {
    Disposable observeEvents(Observer<? super Event> observer);

    Disposable observeState(Observer<? super State> observer);

    void reset();

    void setState(Intent state);

    State getState();
}
