/*
 * ReadOnlySnapshotImpl is a snapshot that allows only reads. It reports reads to its block and has
 * no write observer. A reference count starts at 1 for the snapshot itself, goes up for each
 * nested snapshot activated and down on each deactivation or on dispose. The snapshot closes when
 * the count reaches zero. Any recorded write is reported as a read-only violation and throws.
 * Nested snapshots take a read observer that merges the caller's with this one's.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.KotlinNothingValueException;

public final class ReadOnlySnapshotImpl extends Snapshot {
    public final Function1 block;
    public int refCount;

    public ReadOnlySnapshotImpl(int id, SnapshotIdSet invalid, Function1 block) {
        super(id, invalid, null);
        this.block = block;
        refCount = 1;
    }

    public Function1 getBlock() {
        return this.block;
    }

    @Override
    public void dispose() {
        // Guards against a second dispose, which would decrement the reference count twice.
        if (isDisposed()) {
            return;
        }
        nestedDeactivated(this);
        super.dispose();
    }

    @Override
    public Function1 getReadObserver() {
        return getBlock();
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public Function1 getWriteObserver() {
        return null;
    }

    @Override
    public void nestedActivated(Snapshot snapshot) {
        this.refCount++;
    }

    @Override
    public void nestedDeactivated(Snapshot snapshot) {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            closeSnapshot();
        }
    }

    @Override
    public void notifyObjectsInitialized() {
    }

    @Override
    public void recordModified(StateObject stateObject) {
        SnapshotKt.reportReadonlySnapshotWrite();
        // reportReadonlySnapshotWrite is expected to throw; the explicit throw covers the case
        // where it returns.
        throw new KotlinNothingValueException();
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        SnapshotKt.validateOpen(this);
        // Rejects the call if this snapshot is already closed, then gives the nested snapshot the
        // same id, the same invalid set and a merged read observer.
        return new NestedReadonlySnapshot(getId(), getInvalid(), SnapshotKt.mergedReadObserver(readObserver, getBlock(), false, 4, null), this);
    }
}
