package unnamed

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** A text of a feature's string table; the table's entries name the Android string that holds it. */
interface StringResource {
    @get:StringRes
    val resId: Int
}

/** A quantity text of a feature's plurals table. */
interface PluralsResource {
    @get:PluralsRes
    val resId: Int
}

/** A list of texts of a feature's array table. */
interface ArrayResource {
    @get:ArrayRes
    val resId: Int
}
