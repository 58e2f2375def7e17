/*
 * Keeps the latest text layout, transformed text, offset mapping and two coordinate objects, and
 * builds CursorAnchorInfo from them for the input session. updateFlags chooses which parts the
 * info carries and whether to send once right away (pendingUpdate) or after every layout
 * (forceUpdate). updateLayout stores fresh layout data and sends when either flag is set, while
 * reset drops the layout data. All three hold lock while touching the shared fields, and both
 * in-file calls to dispatchUpdate happen inside that lock.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoController {
    public final Function1 consumer;
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    /**
     * Scratch matrix values reused on every dispatch; they are reset, passed to consumer and
     * translated before being copied into matrix.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    /**
     * Guards the mutable fields below; dispatchUpdate takes no lock of its own.
     */
    public final Object lock;
    public boolean pendingUpdate;
    public boolean hasCharacterBounds;
    public boolean hasEditorBounds;
    public boolean hasInsertionMarker;
    public boolean hasVisibleLines;
    public final InputSession inputSession;
    /**
     * Set from the monitor argument; while true, every updateLayout triggers a dispatch.
     */
    public boolean forceUpdate;
    public LayoutResult layoutResult;
    public TransformedText transformedText;
    public OffsetMapping offsetMapping;
    public LayoutCoordinates rootToLocal;
    public LayoutCoordinates localToRoot;

    public CursorAnchorInfoController(Function1 consumer, InputSession inputSession) {
        this.consumer = consumer;
        this.inputSession = inputSession;
        this.lock = new Object();
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixHelper.newMatrixValues(null, 1, null);
        this.matrix = new Matrix();
    }

    /**
     * Flags and pendingUpdate survive a reset, so a pending request is sent once a later
     * updateLayout supplies all five inputs again.
     */
    public final void reset() {
        synchronized (this.lock) {
            this.layoutResult = null;
            this.transformedText = null;
            this.offsetMapping = null;
            this.rootToLocal = null;
            this.localToRoot = null;
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void updateFlags(boolean immediate, boolean monitor, boolean hasCharacterBounds, boolean hasEditorBounds, boolean hasInsertionMarker, boolean hasVisibleLines) {
        synchronized (this.lock) {
            this.hasCharacterBounds = hasCharacterBounds;
            this.hasEditorBounds = hasEditorBounds;
            this.hasInsertionMarker = hasInsertionMarker;
            this.hasVisibleLines = hasVisibleLines;
            // dispatchUpdate still needs all five inputs and an active session. If any is missing,
            // pendingUpdate stays true and the next updateLayout retries.
            if (immediate) {
                this.pendingUpdate = true;
                if (this.layoutResult != null) {
                    dispatchUpdate();
                }
            }
            this.forceUpdate = monitor;
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void dispatchUpdate() {
        // Returns without sending, and leaves pendingUpdate untouched, unless the session is
        // active and all five inputs are non-null.
        if (this.inputSession.isActive() && this.layoutResult != null && this.transformedText != null && this.offsetMapping != null && this.rootToLocal != null && this.localToRoot != null) {
            MatrixHelper.resetMatrix(this.matrixValues);
            this.consumer.invoke(MatrixHelper.matrixOf(this.matrixValues));
            float[] values = this.matrixValues;
            LayoutCoordinates layoutCoordinates = this.localToRoot;
            Intrinsics.checkNotNull(layoutCoordinates);
            float offsetX = -layoutCoordinates.getLeft();
            LayoutCoordinates layoutCoordinates2 = this.localToRoot;
            Intrinsics.checkNotNull(layoutCoordinates2);
            // Translates by the negated left and top of localToRoot. For left 10 and top 20 the
            // translation is (-10, -20, 0).
            MatrixHelper.translate(values, offsetX, -layoutCoordinates2.getTop(), 0.0f);
            MatrixOps.setFromValues(this.matrix, this.matrixValues);
            InputSession inputSession = this.inputSession;
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            LayoutResult layoutResult = this.layoutResult;
            Intrinsics.checkNotNull(layoutResult);
            TransformedText transformedText = this.transformedText;
            Intrinsics.checkNotNull(transformedText);
            OffsetMapping offsetMapping = this.offsetMapping;
            Intrinsics.checkNotNull(offsetMapping);
            Matrix matrix = this.matrix;
            LayoutCoordinates layoutCoordinates3 = this.rootToLocal;
            Intrinsics.checkNotNull(layoutCoordinates3);
            LayoutCoordinates layoutCoordinates4 = this.localToRoot;
            Intrinsics.checkNotNull(layoutCoordinates4);
            inputSession.updateCursorAnchorInfo(CursorAnchorInfoFactory.build(builder, layoutResult, transformedText, offsetMapping, matrix, layoutCoordinates3, layoutCoordinates4, this.hasCharacterBounds, this.hasEditorBounds, this.hasInsertionMarker, this.hasVisibleLines));
            // Cleared only after a send, so a one-time request from updateFlags is not lost when
            // inputs were missing.
            this.pendingUpdate = false;
        }
    }

    public final void updateLayout(LayoutResult layoutResult, TransformedText transformedText, OffsetMapping offsetMapping, LayoutCoordinates layoutCoordinates, LayoutCoordinates localCoordinates) {
        synchronized (this.lock) {
            this.layoutResult = layoutResult;
            this.transformedText = transformedText;
            this.offsetMapping = offsetMapping;
            this.rootToLocal = layoutCoordinates;
            this.localToRoot = localCoordinates;
            // A one-time request or monitoring mode triggers a send using the data just stored.
            if (this.pendingUpdate || this.forceUpdate) {
                dispatchUpdate();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
