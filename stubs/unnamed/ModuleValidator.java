// Stand-in: a shrunk name of the check that Koin's module { } lambda runs on its receiver first (the module being declared must be given).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;

public final class ModuleValidator {
    private ModuleValidator() {
    }

    public static void validate(Module module) {
        Intrinsics.checkNotNullParameter(module, "module");
    }
}
