// Stand-in: Compose's PaddingValues (androidx.compose.foundation.layout.PaddingValues) under the name
// the code uses, with the constructors that Java code calls (Dp values as floats, a mask of the
// arguments that take their default 0.dp, and an unused marker); it hands on to the library.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class ContentPadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp) {

    constructor(all: Float, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) 0f else all, if (mask and 1 != 0) 0f else all, if (mask and 1 != 0) 0f else all, if (mask and 1 != 0) 0f else all)

    constructor(start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?) :
        this(
            if (mask and 1 != 0) 0f else start,
            if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom,
        )
}
