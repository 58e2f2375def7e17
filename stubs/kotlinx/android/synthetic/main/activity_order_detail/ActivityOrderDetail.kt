// Stand-in for the views that Kotlin Android Extensions (a compiler plugin no longer served)
// generated for layout activity_order_detail: each looks its view up in the activity.
package kotlinx.android.synthetic.main.activity_order_detail

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ua.midanor.b2c.R

val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.bodyRecyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.bodyRecyclerView)!!
val Activity.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
val Activity.noConnectionView: View get() = findViewById<View>(R.id.noConnectionView)!!
val Activity.errorLoadDataView: View get() = findViewById<View>(R.id.errorLoadDataView)!!
