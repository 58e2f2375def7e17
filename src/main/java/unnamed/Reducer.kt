package unnamed

/** Folds one message into a state and returns the new state; each MVI feature's reducer implements it. */
interface Reducer<S, M> {
    fun reduce(state: S, msg: M): S
}
