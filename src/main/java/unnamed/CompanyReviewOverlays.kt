package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import ua.midanor.b2c.R
import ua.midanor.b2c.component.company.review.dialog.delete.DeleteCompanyReviewOverlayPayload
import ua.midanor.b2c.component.company.review.dialog.edit.EditCompanyReviewOverlayPayload
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource

/**
 * The actions on one of the user's company reviews: edit it in the company review form (a saved
 * edit is reported through emitOnSuccess) or delete it (emitOnDeleteSuccess, which asks to confirm).
 */
class EditCompanyReviewOverlay : DialogFragment() {
    private var emitOnSuccess: (Int) -> Unit = {}
    private var emitOnDeleteSuccess: (Int) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recreated by the system: the callbacks were its caller's, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val payload = BundleCompat.getParcelable(requireArguments(), ARG_PAYLOAD, EditCompanyReviewOverlayPayload::class.java)!!
        return AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.profile_company_review_edit), getString(R.string.profile_company_review_delete))) { _, which ->
                if (which == 0) edit(payload) else emitOnDeleteSuccess(payload.reviewId)
            }
            .create()
    }

    private fun edit(payload: EditCompanyReviewOverlayPayload) {
        val activity = requireActivity()
        val onSuccess = emitOnSuccess
        // The form's result comes back to the activity after this overlay is gone.
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>
        launcher = activity.activityResultRegistry.register("EditCompanyReviewOverlay${payload.reviewId}", ActivityResultContracts.StartActivityForResult()) { result ->
            launcher.unregister()
            if (result.resultCode == Activity.RESULT_OK) onSuccess(payload.reviewId)
        }
        launcher.launch(
            CompanyReviewFormActivity.createIntent(
                activity,
                CompanyReviewFormActivity.Payload(FeedbackSource.ORDER_HISTORY, CompanyReviewFormActivity.Payload.Mode.Edit(payload.companyId, payload.reviewId)),
            ),
        )
    }

    companion object {
        private const val ARG_PAYLOAD = "payload"

        fun newInstance(
            payload: EditCompanyReviewOverlayPayload,
            emitOnSuccess: (Int) -> Unit,
            emitOnDeleteSuccess: (Int) -> Unit,
        ) = EditCompanyReviewOverlay().apply {
            arguments = Bundle().apply { putParcelable(ARG_PAYLOAD, payload) }
            this.emitOnSuccess = emitOnSuccess
            this.emitOnDeleteSuccess = emitOnDeleteSuccess
        }
    }
}

/** Asks to confirm deleting one of the user's company reviews; a confirmation goes to emitOnSuccess. */
class DeleteCompanyReviewOverlay : DialogFragment() {
    private var emitOnSuccess: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recreated by the system: the callback was its caller's, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.profile_company_review_delete_confirmation)
            .setPositiveButton(R.string.profile_company_review_delete) { _, _ -> emitOnSuccess() }
            .setNegativeButton(R.string.profile_company_review_cancel, null)
            .create()

    companion object {
        private const val ARG_PAYLOAD = "payload"

        fun newInstance(payload: DeleteCompanyReviewOverlayPayload, emitOnSuccess: () -> Unit) = DeleteCompanyReviewOverlay().apply {
            arguments = Bundle().apply { putParcelable(ARG_PAYLOAD, payload) }
            this.emitOnSuccess = emitOnSuccess
        }
    }
}
