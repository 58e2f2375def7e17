/*
 * Looks up a List in the Koin container reachable from the owner component, using the stored
 * qualifier and parameters; PromApplication wraps an instance in a lazy, so the lookup waits until
 * the lazy is first read and Koin must be running by then.
 */
package ua.midanor.b2c;

import android.content.ComponentCallbacks;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class InitializerDelegatesFactory implements Function0 {
    
    public final ComponentCallbacks owner;
    
    public final Qualifier qualifier;
    
    public final Function0 parameters;
    
    public InitializerDelegatesFactory(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super();
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
    
    @Override
    public final Object invoke() {
        ComponentCallbacks component = owner;
        Qualifier requestedQualifier = qualifier;
        Function0 parameters = this.parameters;
        // Only the erased List class reaches Koin, so the qualifier alone separates this list from
        // the activity callbacks list.
        Object instance = ComponentCallbackExtKt.getKoin(component).get(Reflection.getOrCreateKotlinClass(List.class), requestedQualifier, parameters);
        return instance;
    }
}
