/*
 * Scope interface extending ScopeBase whose companion exposes a shared EMPTY scope backed by
 * EmptyContentScope.INSTANCE. ScopeHelper.invokeBody rejects a null block, reporting it as "body",
 * then forwards the scope and block to ScopeBase.ScopeHelper.invokeBody.
 */
package unnamed;

public abstract interface ContentScope extends ScopeBase {
    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final ContentScope EMPTY = EmptyContentScope.INSTANCE;

        public final ContentScope getEMPTY() {
            return EMPTY;
        }
    }

    public abstract static class ScopeHelper {
        public static void invokeBody(ContentScope this$composeContent, Function2 block) {
            Intrinsics.checkNotNullParameter(block, "body");
            ScopeBase.ScopeHelper.invokeBody(this$composeContent, block);
        }
    }
}
