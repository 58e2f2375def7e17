/*
 * Looks up the ApplicationConfig instance in the Koin container reachable from the owner
 * component, using the stored qualifier and parameters; as the initializer of a lazy in
 * PromApplication it runs only on first read, once Koin is started.
 */
package ua.midanor.b2c;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import unnamed.ApplicationConfig;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;

public final class AppSettingsFactory implements Function0 {
    
    public final ComponentCallbacks owner;
    
    public final Qualifier qualifier;
    
    public final Function0 parameters;
    
    public AppSettingsFactory(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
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
        // With qualifier and parameters both null, as PromApplication builds it, Koin resolves the
        // default ApplicationConfig definition without injected parameters.
        Object instance = ComponentCallbackExtKt.getKoin(component).get(Reflection.getOrCreateKotlinClass(ApplicationConfig.class), requestedQualifier, parameters);
        return instance;
    }
}
