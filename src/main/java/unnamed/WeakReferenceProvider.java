/*
 * Lazily creates the instance through createInstance and keeps it only through a weak reference.
 * Once the garbage collector clears the object, the next getInstance call creates and caches a new
 * one. Each access is logged under the class's simple name.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceProvider extends InstanceProvider {

    public static final Companion Companion = new Companion(null);

    public static final String TAG;

    /**
     * Starts out holding null, so the first getInstance call always creates the instance.
     */
    public WeakReference instanceRef = new WeakReference<>(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    static {
        String simpleName = WeakReferenceProvider.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "ProviderWeakReference::class.java.simpleName");
        TAG = simpleName;
    }

    public Object getInstance() {
        Object value = this.instanceRef.get();
        // A cleared referent reads as null and triggers creation; the local variable keeps the new
        // object strongly reachable until it is returned.
        if (value == null) {
            value = createInstance();
            this.instanceRef = new WeakReference<>(value);
        }
        DebugLog.debug(TAG, "get(): ", getClass().getSimpleName(), "instance = ", value);
        Intrinsics.checkNotNull(value);
        return value;
    }
}
