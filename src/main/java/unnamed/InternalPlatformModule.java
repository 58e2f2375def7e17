/*
 * Registers a getVersion function under the module name internal.platform. call ignores its
 * context and arguments and always returns ModuleValue.UNDEFINED.
 */
package unnamed;

import java.util.List;

public final class InternalPlatformModule extends ModuleBase {
    public InternalPlatformModule() {
        super("internal.platform");
        this.functions.put("getVersion", new ModuleFunction(this, "getVersion"));
    }

    @Override
    public final ModuleValue call(ModuleContext moduleContext, List list) {
        return ModuleValue.UNDEFINED;
    }
}
