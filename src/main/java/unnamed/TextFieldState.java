/*
 * Holds per-field state for an editable Compose text field. MutableValue holders track handle
 * visibility, cursor height, selection info, current and last selection, handle state, and the
 * toolbar and enabled flags. Plain fields hold the layout input, layout result, coordinates, text
 * and pointer position. update() swaps the value-change callback and the actions and rebuilds the
 * layout input, setting needsLayout when it changes; updateSelectionInfo clears that flag.
 * onSelectionChange and onHandleDrag are created once and read this state at call time: the first
 * forwards edits to the current onValueChange, and the second runs actions through textDelegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.HandleState;

public final class TextFieldState {
    public final HB4 focusRequester;
    /**
     * Plain field that stays null until setTextLayoutResult is called; unlike the holder-backed
     * properties, it is read and written directly.
     */
    public TextLayoutSnapshot textLayoutResult;
    /**
     * Stored as given, attached or not; getLayoutCoordinates filters out detached values on each
     * read.
     */
    public Coordinates layoutCoordinates = null;
    public final ToolbarHost textToolbarHost;
    public final StateObservers stateObservers = new StateObservers();
    /**
     * Replaced on every update() call and read back through getPointerPosition.
     */
    public long pointerPosition = I60.b.e();
    public final MutableValue handlesVisible = StateFactoryKt.createStateTagWithKey(Boolean.FALSE, null, 2, null);
    /**
     * Starts at 0; setCursorHeight wraps its float before storing it, and getCursorHeight unwraps
     * it.
     */
    public final MutableValue cursorHeight = StateFactoryKt.createStateTagWithKey(Dp.l(Dp.o(0)), null, 2, null);
    public LayoutInput layoutInput = null;
    public androidx.compose.ui.text.b text = null;
    public final MutableValue selectionInfo = StateFactoryKt.createStateTagWithKey(null, null, 2, null);
    /**
     * selectionRange and lastSelection start from the same initial value, and hasSelection
     * inspects both.
     */
    public final MutableValue selectionRange = StateFactoryKt.createStateTagWithKey(androidx.compose.ui.text.o.b(androidx.compose.ui.text.o.b.a()), null, 2, null);
    public final MutableValue lastSelection = StateFactoryKt.createStateTagWithKey(androidx.compose.ui.text.o.b(androidx.compose.ui.text.o.b.a()), null, 2, null);
    public final MutableValue handleState = StateFactoryKt.createStateTagWithKey(HandleState.None, null, 2, null);
    public final MutableValue showStartHandle = StateFactoryKt.createStateTagWithKey(Boolean.FALSE, null, 2, null);
    public final MutableValue showEndHandle = StateFactoryKt.createStateTagWithKey(Boolean.FALSE, null, 2, null);
    public final MutableValue showCursorHandle = StateFactoryKt.createStateTagWithKey(Boolean.FALSE, null, 2, null);
    public final MutableValue showToolbar = StateFactoryKt.createStateTagWithKey(Boolean.FALSE, null, 2, null);
    /**
     * Starts true. update() sets it when the layout input object changes, and only
     * updateSelectionInfo sets it back to false.
     */
    public boolean needsLayout = true;
    public final MutableValue enabled = StateFactoryKt.createStateTagWithKey(Boolean.TRUE, null, 2, null);
    public final ImeActionRunner textDelegate;
    /**
     * Starts as the shared no-op handler and is replaced on every update(). onSelectionChange
     * looks it up at call time, so it always forwards to the latest callback.
     */
    public Function1 onValueChange = EmptyTextValueHandler.INSTANCE;
    public final Function1 onSelectionChange = new TextValueChangeHandler();
    public final Function1 onHandleDrag = new ImeActionHandler();
    public final DrawPaint paint = PaintFactory.create();

    /**
     * textDelegate is built from the same textToolbarHost that is stored, so both refer to one
     * host object.
     */
    public TextFieldState(LayoutInput layoutInput, HB4 focusRequester, ToolbarHost textToolbarHost) {
        this.layoutInput = layoutInput;
        this.focusRequester = focusRequester;
        this.textToolbarHost = textToolbarHost;
        this.textDelegate = new ImeActionRunner(textToolbarHost);
    }

    public final LayoutInput getLayoutInput() {
        return this.layoutInput;
    }

    public final void setCursorHeight(float f) {
        this.cursorHeight.setValue(Dp.l(f));
    }

    public final void setEnabled(boolean z) {
        this.enabled.setValue(Boolean.valueOf(z));
    }

    public final boolean getHandlesVisible() {
        return ((Boolean) this.handlesVisible.getValue()).booleanValue();
    }

    public final void setHandleState(HandleState handleState) {
        this.handleState.setValue(handleState);
    }

    public final HandleState getHandleState() {
        return (HandleState) this.handleState.getValue();
    }

    public final long getLastSelection() {
        return ((androidx.compose.ui.text.o) this.lastSelection.getValue()).r();
    }

    public final void setLastSelection(long j) {
        this.lastSelection.setValue(androidx.compose.ui.text.o.b(j));
    }

    public final long getPointerPosition() {
        return this.pointerPosition;
    }

    public final boolean getShowToolbar() {
        return ((Boolean) this.showToolbar.getValue()).booleanValue();
    }

    /**
     * These static accessors let the inner handler classes reach textDelegate and onValueChange.
     */
    public static final ImeActionRunner getTextDelegate(TextFieldState state) {
        return state.textDelegate;
    }

    public final boolean getEnabled() {
        return ((Boolean) this.enabled.getValue()).booleanValue();
    }

    public final Function1 getOnHandleDrag() {
        return this.onHandleDrag;
    }

    public final boolean getShowStartHandle() {
        return ((Boolean) this.showStartHandle.getValue()).booleanValue();
    }

    public final boolean getShowEndHandle() {
        return ((Boolean) this.showEndHandle.getValue()).booleanValue();
    }

    public final boolean getShowCursorHandle() {
        return ((Boolean) this.showCursorHandle.getValue()).booleanValue();
    }

    public static final Function1 getOnValueChange(TextFieldState state) {
        return state.onValueChange;
    }

    public final Function1 getOnSelectionChange() {
        return this.onSelectionChange;
    }

    public final void setHandlesVisible(boolean z) {
        this.handlesVisible.setValue(Boolean.valueOf(z));
    }

    /**
     * Stores the callbacks, pointer position, actions, focus handler and text first, then rebuilds
     * the layout input from layoutText rather than text. The two may be different objects, and
     * only text is kept in the text field.
     */
    public final void update(androidx.compose.ui.text.b text, androidx.compose.ui.text.b layoutText, androidx.compose.ui.text.p style, boolean softWrap, final LayoutDensity density, final FontFamilies.Resolver fontResolver, Function1 onValueChange, final KeyboardActionSet actions, final FocusHandler focusHandler, long pointerPosition) {
        this.onValueChange = onValueChange;
        this.pointerPosition = pointerPosition;
        this.textDelegate.setActions(actions);
        this.textDelegate.setFocusHandler(focusHandler);
        this.text = text;
        LayoutInput updatedLayoutInput = LayoutInputUpdater.update(getLayoutInput(), layoutText, style, density, fontResolver, softWrap, 0, 0, 0, z60.o(), 448, null);
        // Reference comparison: only a different LayoutInput object marks layout as needed, and
        // this method never sets needsLayout to false.
        if (getLayoutInput() != updatedLayoutInput) {
            this.needsLayout = true;
        }
        this.layoutInput = updatedLayoutInput;
    }

    public final long getSelection() {
        return ((androidx.compose.ui.text.o) this.selectionRange.getValue()).r();
    }

    public final void setSelection(long j) {
        this.selectionRange.setValue(androidx.compose.ui.text.o.b(j));
    }

    public final boolean getNeedsLayout() {
        return this.needsLayout;
    }

    public final void setShowStartHandle(boolean z) {
        this.showStartHandle.setValue(Boolean.valueOf(z));
    }

    public final void setShowCursorHandle(boolean z) {
        this.showCursorHandle.setValue(Boolean.valueOf(z));
    }

    public final void setShowEndHandle(boolean z) {
        this.showEndHandle.setValue(Boolean.valueOf(z));
    }

    public final SelectionInfo getSelectionInfo() {
        return (SelectionInfo) this.selectionInfo.getValue();
    }

    public final float getCursorHeight() {
        return ((Dp) this.cursorHeight.getValue()).t();
    }

    /**
     * Storing new selection info is what clears needsLayout, so a layout flagged by update() stays
     * pending until this runs.
     */
    public final void updateSelectionInfo(SelectionInfo info) {
        this.selectionInfo.setValue(info);
        this.needsLayout = false;
    }

    public final ToolbarHost getTextToolbarHost() {
        return this.textToolbarHost;
    }

    public final void setShowToolbar(boolean z) {
        this.showToolbar.setValue(Boolean.valueOf(z));
    }

    public final void setTextLayoutResult(TextLayoutSnapshot textLayoutResult) {
        this.textLayoutResult = textLayoutResult;
    }

    public final TextLayoutSnapshot getTextLayoutResult() {
        return this.textLayoutResult;
    }

    public final void setLayoutCoordinates(Coordinates layoutCoordinates) {
        this.layoutCoordinates = layoutCoordinates;
    }

    // Detached coordinates are reported as null.
    public final Coordinates getLayoutCoordinates() {
        // The stored reference is kept, so coordinates that report attached again are returned by
        // later reads.
        Coordinates coordinates = this.layoutCoordinates;
        return coordinates == null || !coordinates.isAttached() ? null : coordinates;
    }

    public final androidx.compose.ui.text.b getText() {
        return this.text;
    }

    public final StateObservers getStateObservers() {
        return this.stateObservers;
    }

    /**
     * Returns the HB4 stored as focusRequester; TextValueChangeHandler calls invalidate on it
     * after every edit.
     */
    public final HB4 getView() {
        return this.focusRequester;
    }

    public final DrawPaint getPaint() {
        return this.paint;
    }

    public final boolean hasSelection() {
        // True if either the current or the last selection fails the same o.h check; both must
        // pass for the result to be false.
        return !androidx.compose.ui.text.o.h(getSelection()) || !androidx.compose.ui.text.o.h(getLastSelection());
    }

    /**
     * Wraps every edit: it may reset the handle state, always resets both selections, then
     * forwards to the current onValueChange and invalidates the view.
     */
    private final class TextValueChangeHandler extends Lambda implements Function1 {
        TextValueChangeHandler() {
            super(1);
        }

        public final void invoke(TextValue value) {
            String newText = value.getText();
            androidx.compose.ui.text.b textLayoutInput = TextFieldState.this.getText();
            // When no text is stored, null is compared with the new text, so any non-null new text
            // counts as changed and sets HandleState.None.
            if (!Intrinsics.areEqual(newText, textLayoutInput != null ? textLayoutInput.k() : null)) {
                TextFieldState.this.setHandleState(HandleState.None);
            }
            // Both selections are reset before forwarding, so the callback and anything that reads
            // this state during it see the reset values.
            TextFieldState.this.setSelection(androidx.compose.ui.text.o.b.a());
            TextFieldState.this.setLastSelection(androidx.compose.ui.text.o.b.a());
            TextFieldState.getOnValueChange(TextFieldState.this).invoke(value);
            // Invalidation comes last, after the new value has been handed to onValueChange.
            TextFieldState.this.getView().invalidate();
        }

        @Override
        public Object invoke(Object obj) {
            invoke((TextValue) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Takes an action code and passes it to textDelegate.runAction; the generic invoke converts
     * its argument with p() first.
     */
    private final class ImeActionHandler extends Lambda implements Function1 {
        ImeActionHandler() {
            super(1);
        }

        public final void invoke(int i) {
            TextFieldState.getTextDelegate(TextFieldState.this).runAction(i);
        }

        @Override
        public Object invoke(Object obj) {
            invoke(((androidx.compose.ui.text.input.a) obj).p());
            return Unit.INSTANCE;
        }
    }
}
