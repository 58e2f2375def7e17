/*
 * Declares one function that combines a current state and an event into a returned value.
 */
package unnamed;

public interface StateReducer {
    Object reduce(Object state, Object event);
}
