/*
 * Static entry points for creating state objects, each passing its arguments unchanged to one
 * factory class. FlowStateFactory handles stream-based states and value streams,
 * DerivedStateFactory handles derived states and the empty tag, and SimpleStateFactory handles
 * holders, tags and plain states. StateScopeFactory supplies the empty, default and fallback
 * scopes, and ValueStateFactory handles value states with or without keys. The class holds no
 * state and adds no logic, so its behaviour is exactly that of the delegates.
 */
package unnamed;

/**
 * Static facade delegating to the state factory implementations.
 */
public abstract class StateFactoryKt {
    /**
     * The flags and defaults integers are passed through as they are; their meaning is set by
     * FlowStateFactory.
     */
    public static final AnimatedState createStateWith(ValueStream stream, Object initial, StateContext context, StateComposer composer, int flags, int defaults) {
        return FlowStateFactory.createStateWithInternal(stream, initial, context, composer, flags, defaults);
    }

    public static final AnimatedState createStateFromSearchFlow(SearchStateFlow flow, StateContext context, StateComposer composer, int flags, int defaults) {
        return FlowStateFactory.createFromSearchFlowInternal(flow, context, composer, flags, defaults);
    }

    public static final EmptyStateTag emptyStateTag() {
        return DerivedStateFactory.emptyStateTag();
    }

    public static final AnimatedState derivedState(Derivation derivative) {
        return DerivedStateFactory.derivedState(derivative);
    }

    public static final AnimatedState derivedStateWithScope(StateScope scope, Derivation derivative) {
        return DerivedStateFactory.derivedStateWithScope(scope, derivative);
    }

    public static final StateHolder emptyStateHolder() {
        return SimpleStateFactory.emptyStateHolder();
    }

    /**
     * The varargs items reach SimpleStateFactory as a single array.
     */
    public static final StateHolder stateHolderOf(Object... items) {
        return SimpleStateFactory.stateHolderOf(items);
    }

    public static final StateTag stateTag(Object value, StateScope scope) {
        return SimpleStateFactory.stateTag(value, scope);
    }

    /**
     * The mask and marker go unchanged to the matching default-argument variant in
     * SimpleStateFactory.
     */
    public static StateTag stateTag$default(Object value, StateScope scope, int mask, Object marker) {
        return SimpleStateFactory.stateTag$default(value, scope, mask, marker);
    }

    public static final StateScope emptyStateScope() {
        return StateScopeFactory.emptyStateScope();
    }

    public static final AnimatedState valueState(Object initial, ValueTransition transition, StateComposer composer, int flags) {
        return ValueStateFactory.valueState(initial, transition, composer, flags);
    }

    /**
     * There are two forms with keys: this one takes exactly two keys, and valueStateWithKeyArray
     * takes any number as an array.
     */
    public static final AnimatedState valueStateWithKeys(Object initial, Object firstKey, Object secondKey, ValueTransition transition, StateComposer composer, int flags) {
        return ValueStateFactory.valueStateWithKeys(initial, firstKey, secondKey, transition, composer, flags);
    }

    public static final AnimatedState valueStateWithKeyArray(Object initial, Object[] keys, ValueTransition transition, StateComposer composer, int flags) {
        return ValueStateFactory.valueStateWithKeyArray(initial, keys, transition, composer, flags);
    }

    public static final StateScope defaultStateScope() {
        return StateScopeFactory.defaultStateScope();
    }

    public static final AnimatedState asState(Object value, StateComposer composer, int flags) {
        return SimpleStateFactory.asState(value, composer, flags);
    }

    public static final ValueStream valueStream(Derivation derivative) {
        return FlowStateFactory.valueStream(derivative);
    }

    public static final StateScope fallbackStateScope() {
        return StateScopeFactory.fallbackStateScope();
    }
}
