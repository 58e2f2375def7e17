/*
 * Runs a sequence of statements against scripting scopes. The constructor seeds the root scope
 * with a require function backed by the shared function registry, registers the
 * "internal.platform" module, and sets "runtime.counter" to 0. evaluate passes each statement
 * through W.a, evaluates deferred or expression results in the caller's scope with the shared
 * evaluator, and returns the last value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgc$zzd;

import java.util.concurrent.Callable;

public final class ScriptRunner {

    /**
     * Declared before rootScope because the root scope's constructor receives it; field
     * initializers run in textual order, so moving it below would hand it null.
     */
    public final StatementEvaluator eventManager = new StatementEvaluator();
    public final ScriptScope rootScope = new ScriptScope(null, eventManager);
    public final ScriptScope scope = rootScope.createChild();
    public final FunctionRegistry functionRegistry = new FunctionRegistry();

    public ScriptRunner() {
        rootScope.define("require", new RequireFunction(this.functionRegistry));
        this.functionRegistry.register("internal.platform", InternalPlatformModule::new);
        this.rootScope.define("runtime.counter", new NumberValue(0.0d));
    }

    public final ModuleValue evaluate(ScriptScope scope, zzgc$zzd... statements) {
        // With no statements the loop is skipped and ModuleValue.EMPTY is returned; otherwise only
        // the last statement's value is returned.
        ModuleValue moduleValue = ModuleValue.EMPTY;
        for (zzgc$zzd statement : statements) {
            moduleValue = com.google.android.gms.internal.measurement.W.a(statement);
            ScriptChecks.checkScope(this.rootScope);
            if ((moduleValue instanceof DeferredValue) || (moduleValue instanceof ExpressionValue)) {
                moduleValue = this.eventManager.evaluate(scope, moduleValue);
            }
        }
        return moduleValue;
    }

    public final void registerFunction(String name, Callable function) {
        this.functionRegistry.register(name, function);
    }
}
