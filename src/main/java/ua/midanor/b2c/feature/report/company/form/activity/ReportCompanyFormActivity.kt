package ua.midanor.b2c.feature.report.company.form.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.midanor.b2c.ui.report.WriteToUsActivity

/**
 * The complaint about a seller. The tree holds no form of its own for it (its reasons, files and
 * the call that sends it are in no file), so its launcher opens the program's report screen, the
 * write-to-us form (WriteToUsActivity).
 */
object ReportCompanyFormActivity {
    @Parcelize
    data class Payload(val companyId: Int) : Parcelable

    class Launcher {
        fun createIntent(context: Context, payload: Payload): Intent = Intent(context, WriteToUsActivity::class.java)
    }

    @JvmField
    val launcher = Launcher()
}
