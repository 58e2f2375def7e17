/*
 * Resolves a SmartCategoryLauncher from the Koin scope with the stored qualifier and parameters
 * factory each time it is invoked. ListViewedTracker uses it as the initializer of its lazy field,
 * so there it runs once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class DependencyProvider implements Function0 {
    public final Qualifier qualifier;
    public final Scope scope;
    public final Function0 parameters;

    public DependencyProvider(Scope koinScope, Qualifier qualifier, Function0 function0) {
        this.scope = koinScope;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        Scope koinScope = scope;
        Qualifier serviceQualifier = qualifier;
        Function0 parametersHolderFactory = parameters;
        return koinScope.get(Reflection.getOrCreateKotlinClass(SmartCategoryLauncher.class), serviceQualifier, parametersHolderFactory);
    }
}
