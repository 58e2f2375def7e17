/*
 * Prepares cursor and selection edits over a text field state. Vertical moves map the cursor
 * through the offset mapping into the laid-out text, shift it by one field height and map it back.
 * Deletes turn a selection into edit operations, and copyWithSelection builds the resulting state.
 */
package unnamed

class TextFieldPreparedSelection(
    val textFieldState: TextFieldState,
    offsetMapping: OffsetMapping,
    val layoutResult: TextLayoutResultProxy?,
    undoManager: UndoManager,
) : PreparedSelection<TextFieldPreparedSelection>(
    textFieldState.annotatedText(),
    textFieldState.selection(),
    layoutResult?.layout(),
    offsetMapping,
    undoManager
) {
    /**
     * A collapsed cursor delegates to the callback, which yields a single operation or null when
     * there is nothing to do. A real selection is removed instead: for a selection of 3 to 7, the
     * empty commit replaces the selected text and the cursor is set to 3.
     */
    fun segmentsOrDefault(cursorRange: (TextFieldPreparedSelection) -> EditOperation?): List<EditOperation>? {
        return if (selection().collapsed) {
            cursorRange(this)?.let { listOf(it) }
        } else {
            listOf(
                CommitTextOperation("", 0),
                SetSelectionOperation(
                    selection().min,
                    selection().min
                ),
            )
        }
    }

    fun copyWithSelection(): TextFieldState = textFieldState.copy(
        annotatedText(),
        selection(),
    )

    // Offset reached by moving the cursor one visible text field height in the given direction
    fun verticalCursorOffset(layoutResult: TextLayoutResultProxy, direction: Int): Int {
        // Without both coordinate sets the box falls back to zero bounds, so the vertical shift is
        // zero and the cursor stays on its line.
        val cursorRect = layoutResult.innerCoordinates()?.let { layoutResult.containerCoordinates()?.boundingBoxOf(it) } ?: Bounds.zero()
        // The layout is built from transformed text, so the selection end is converted before the
        // layout is queried and converted back at the end.
        val transformedOffset = offsetMapping().originalToTransformed(textFieldState.selection().end)
        val transformedRect = layoutResult.layout().cursorRect(transformedOffset)
        // For a cursor top of 40, a field height of 100 and direction -1, the probed y is -60, and
        // offsetForPosition resolves it to a valid offset.
        val verticalOffset = transformedRect.top() + (direction * cursorRect.size().height)
        val originalOffset =
            layoutResult.layout().offsetForPosition(Points.of(transformedRect.left(), verticalOffset))
        return offsetMapping().transformedToOriginal(originalOffset)
    }

    fun moveDown(): TextFieldPreparedSelection {
        // Empty text or a missing layout leaves the selection unchanged; this is returned either
        // way so calls can be chained.
        if (text().length > 0) {
            layoutResult?.let {
                setCursor(verticalCursorOffset(
                    layoutResult = it,
                    direction = 1
                ))
            }

        }
        return this
    }

    fun moveUp(): TextFieldPreparedSelection {
        if (text().length > 0) {
            layoutResult?.let {
                setCursor(verticalCursorOffset(
                    layoutResult = it,
                    direction = -1
                ))
            }
        }
        return this
    }

}
