package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Lets the screen's content draw behind the system bars; the screen keeps its content out of them (insets). */
fun ComponentActivity.setupEdgeToEdge() = enableEdgeToEdge()
