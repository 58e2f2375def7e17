/*
 * Creates a dependency-injection module whose configuration block only null-checks the module it
 * receives and registers no bindings.
 */
package unnamed;

public abstract class DefaultModuleKt {
    public static final DiModule createModule() {
        return DiModules.module(false, module -> configureModule((DiModule) module), 1, null);
    }

    public static final Unit configureModule(DiModule $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        return Unit.INSTANCE;
    }
}
