/*
 * Resolves PopupService from the Koin scope once at construction; each sync() then passes
 * PopupReason.Sync.INSTANCE to its request method.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PopupSyncTrigger implements SyncTrigger {
    public final PopupService sink;

    public PopupSyncTrigger(Scope scope) {
        this.sink = (PopupService) scope.get(Reflection.getOrCreateKotlinClass(PopupService.class), null, null);
    }

    @Override
    public void sync() {
        sink.request(PopupReason.Sync.INSTANCE);
    }
}
