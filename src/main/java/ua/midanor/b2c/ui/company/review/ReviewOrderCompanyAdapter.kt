/*
 * Drives one review screen by showing a single opinion and its comment thread, plus any proposal
 * the company made about it. It binds views and click handlers from a caller-supplied root view
 * using ButterKnife. The opinion and its comments go into a ReviewOrderCommentsAdapter. User
 * actions such as retry, sending a comment and confirming the problem is solved go out through
 * ActionListener. The host then reports results back through showOpinion, sendingComment,
 * commentDelivery, errorSendComment, showErrorView or showProgressLoading. init must run first,
 * because the other methods rely on the views bound there and on the comments adapter created
 * there.
 */
package ua.midanor.b2c.ui.company.review

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import com.google.android.material.textfield.TextInputEditText
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import kotlin.jvm.JvmField

import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.company.OpinionModel
import ua.midanor.b2c.data.model.network.company.ProposalOpinionModel
import ua.midanor.b2c.data.model.network.company.ReviewCommentModel
import ua.midanor.b2c.data.model.network.company.status.NameProposal
import ua.midanor.b2c.data.model.network.company.status.ProposalStatus
import ua.midanor.b2c.ui.product.CompanyPhonesDialog
import ua.midanor.b2c.util.Util
import ua.midanor.b2c.util.ui.gone
import ua.midanor.b2c.util.ui.isVisible
import ua.midanor.b2c.util.ui.visible
import ua.midanor.b2c.util.ui.TextWatcherImpl
import ua.midanor.b2c.util.ui.UiUtils

/**
 * This class is not a RecyclerView adapter but a controller for views in an existing layout.
 * companyPhones and companyEmail are read only by the contact button handler.
 */
class ReviewOrderCompanyAdapter(private val companyName: String, private val companyEmail: String?, private val companyPhones: Array<String>?, private val actionListener: ActionListener) {
    /**
     * Stays null until init runs. It supplies the Context for the proposal title string, for
     * hiding the keyboard and for the contact dialog.
     */
    private var rootView: View? = null
    @BindView(R.id.bodyProposition_textView)
    @JvmField var bodyPropositionTextView: TextView? = null
    @BindView(R.id.titleProposition_textView)
    @JvmField var titlePropositionTextView: TextView? = null
    @BindView(R.id.info_scrollView)
    @JvmField var infoView: NestedScrollView? = null
    @BindView(R.id.companyName_textView)
    @JvmField var companyNameTextView: TextView? = null
    @BindView(R.id.companyOpinions_recyclerView)
    @JvmField var opinionsRecyclerView: RecyclerView? = null
    @BindView(R.id.comment_editText)
    @JvmField var commentEditText: TextInputEditText? = null
    @BindView(R.id.addedComment_button)
    @JvmField var addedCommentButton: Button? = null
    @BindView(R.id.addedComment_progressBar)
    @JvmField var addedCommentProgressBar: ProgressBar? = null
    @BindView(R.id.problemSolved_view)
    @JvmField var problemSolvedView: View? = null
    @BindView(R.id.opinions_view)
    @JvmField var opinionsView: View? = null
    @BindView(ua.midanor.b2c.R.id.progressBar)
    @JvmField var progressBar: ProgressBar? = null
    @BindView(R.id.error_view)
    @JvmField var errorView: View? = null
    @BindView(R.id.retry_button)
    @JvmField var retryButton: Button? = null
    @BindView(R.id.proposition_view)
    @JvmField var propositionView: View? = null
    @BindView(R.id.container_opinion_solve_buttons)
    @JvmField var containerOpinionSolveButtons: LinearLayout? = null

    /**
     * Created in init, so calls made through it before init do nothing.
     */
    private var commentsAdapter: ReviewOrderCommentsAdapter? = null

    fun init(rootView: View) {
        this.rootView = rootView
        ButterKnife.bind(this, rootView)
        companyNameTextView?.text = companyName
        opinionsRecyclerView?.layoutManager = LinearLayoutManager(rootView.context)
        commentsAdapter = ReviewOrderCommentsAdapter()
        opinionsRecyclerView?.adapter = commentsAdapter

        UiUtils.removeFitsSystemWindow(infoView)

        progressBar?.setVisibility(View.VISIBLE)
        addedCommentButton?.setVisibility(View.GONE)
        infoView?.setVisibility(View.GONE)
        opinionsView?.setVisibility(View.GONE)
        // Scroll the comment field into view once the keyboard has opened
        commentEditText?.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The 250 ms delay gives the keyboard time to resize the layout before scrolling.
                // The target is 200 px below the send button, so the field and the button both end
                // up above the keyboard.
                infoView?.postDelayed({
                    infoView?.smoothScrollTo(0, addedCommentButton!!.bottom + 200)
                }, 250)
            }
        })
        // Repeats the scroll on click because tapping a field that already has focus fires no
        // focus change.
        commentEditText?.setOnClickListener(View.OnClickListener {
            infoView?.postDelayed({
                infoView?.smoothScrollTo(0, addedCommentButton!!.bottom + 200)
            }, 250)
        })

        // Only notifies the listener and leaves the error view showing. The host is expected to
        // follow with showProgressLoading or showOpinion.
        retryButton?.setOnClickListener(View.OnClickListener {
            actionListener.refresh()
        })
    }

    fun showErrorView() {
        // Once the content is visible, later failures leave the screen unchanged, so the error
        // view only appears over an empty screen.
        if (infoView!!.isVisible()) return

        errorView?.setVisibility(View.VISIBLE)
    }

    /**
     * Swaps the send button for a spinner while the request runs, so the same comment cannot be
     * sent twice.
     */
    fun sendingComment() {
        addedCommentButton?.setVisibility(View.GONE)
        addedCommentProgressBar?.setVisibility(View.VISIBLE)
    }

    /**
     * Replaces the whole list. Unlike the single-comment overload, it leaves the comment field's
     * text in place.
     */
    fun commentDelivery(commentsList: ArrayList<ReviewCommentModel>) {
        addedCommentButton?.setVisibility(View.VISIBLE)
        addedCommentProgressBar?.setVisibility(View.GONE)
        commentsAdapter?.updateComments(commentsList)
    }

    /**
     * Clearing the field fires the watcher added in showOpinion with length 0, which disables the
     * send button again before the new comment is appended.
     */
    fun commentDelivery(commentModel: ReviewCommentModel) {
        commentEditText?.setText("")
        addedCommentButton?.setVisibility(View.VISIBLE)
        addedCommentProgressBar?.setVisibility(View.GONE)

        commentsAdapter?.addComment(commentModel)
    }

    /**
     * Restores the button and keeps the typed text, so the user can send it again.
     */
    fun errorSendComment() {
        addedCommentProgressBar?.gone()
        addedCommentButton?.visible()
    }

    /**
     * The thread shown starts with the opinion itself, converted to a ReviewCommentModel, followed
     * by its comments in the order the model returns them.
     */
    fun showOpinion(opinionModel: OpinionModel, proposalOpinionModel: ProposalOpinionModel?) {
        errorView?.gone()
        progressBar?.gone()
        addedCommentButton?.visible()
        infoView?.visible()

        opinionsView?.visible()

        //createOpinion
        val comments = ArrayList<ReviewCommentModel>()

        val commentModel = ReviewCommentModel()
        commentModel.authorName = opinionModel.getAuthorName()
        commentModel.dateCreated = opinionModel.getDateCreated()
        commentModel.id = opinionModel.getId()
        // The status is stored by its enum constant name, not as the enum value.
        commentModel.setStatus(opinionModel.getStatus().name)
        commentModel.text = opinionModel.getText()
        commentModel.rating = opinionModel.getRating()

        // The proposal status is attached only to this first item, the opinion.
        proposalOpinionModel?.let { commentModel.setProposalStatus(proposalOpinionModel.status) }
        comments.add(commentModel)
        comments.addAll(opinionModel.getComments())

        commentsAdapter?.setData(comments)

        //EditText listeners
        commentEditText?.addTextChangedListener(object : TextWatcherImpl() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                addedCommentButton?.isEnabled = s.length > 0
            }
        })
        // Starts disabled until the text next changes, even if the field already holds text.
        addedCommentButton?.isEnabled = false
        addedCommentButton?.setText(R.string.added_comment)
        addedCommentButton?.setTextColor(addedCommentButton?.resources?.getColorStateList(R.color.text_fill_selector))
        // Switches to the sending state before calling the listener, so a quick result from
        // commentDelivery or errorSendComment is not overwritten afterwards.
        addedCommentButton?.setOnClickListener(View.OnClickListener {
            this.sendingComment()
            actionListener.sendComment(commentEditText?.text.toString())
            Util.hideSoftKeyboard(rootView!!.context, rootView)
        })

        //set satisfied button
        if (opinionModel.getRating() < 3) {
            problemSolvedView?.visibility = View.VISIBLE
        }

        if (proposalOpinionModel != null) {
            showProposal(proposalOpinionModel)
        }
    }

    /**
     * A NEW proposal is not displayed and only the solved button is offered. Every other status
     * renders the proposal section.
     */
    fun showProposal(proposalOpinionModel: ProposalOpinionModel) {
        if (proposalOpinionModel.status == ProposalStatus.NEW) { //show satisfied button for new proposition
            problemSolvedView?.visibility = View.VISIBLE
            propositionView?.visibility = View.GONE
        } else {
            setProposalSection(proposalOpinionModel)
        }
    }

    /**
     * Builds the body as the title, a blank line, the trimmed details and a trailing newline. For
     * example, title "Gift" with details "  wrap " becomes "Gift\n\nwrap\n", with bold over
     * characters 0–4. With no details, the body is the title alone.
     */
    private fun setProposalSection(proposalOpinionModel: ProposalOpinionModel) {
        var title: String? = proposalOpinionModel.title ?: ""
        val details = proposalOpinionModel.details ?: ""

        // For the EMPTY kind, a fixed string resource replaces the title, and the bold step below
        // is skipped.
        if (proposalOpinionModel.name == NameProposal.EMPTY) {
            title = rootView?.context?.getString(R.string.buyers_initiative_status)
        }
        val spannableString = SpannableStringBuilder(title)

        if (details.isNotEmpty()) {
            spannableString.append("\n\n")
            // The predicate strips spaces and control characters from both ends.
            spannableString.append(details.trim { it <= ' ' })
            spannableString.append("\n")
        }

        if (proposalOpinionModel.name != NameProposal.EMPTY) {
            // Bold the title part
            val bss = StyleSpan(Typeface.BOLD) // Span to make text bold
            // Only the EMPTY case reassigns title, so here it still holds the model title or an
            // empty string. The span covers exactly the title's characters.
            spannableString.setSpan(bss, 0, title!!.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        bodyPropositionTextView?.setText(spannableString, TextView.BufferType.SPANNABLE)

        // Picks the icon by proposal kind. MONEYBACK and COMPENSATION share one icon, and every
        // other kind, EMPTY included, gets the generic icon.
        when (proposalOpinionModel.name) {
            NameProposal.DISCOUNT -> titlePropositionTextView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ell, 0, 0, 0)
            NameProposal.MONEYBACK -> titlePropositionTextView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_return_money, 0, 0, 0)
            NameProposal.GIFT -> titlePropositionTextView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_propos_gift_black_24dp, 0, 0, 0)
            NameProposal.COMPENSATION -> titlePropositionTextView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_return_money, 0, 0, 0)
            else -> titlePropositionTextView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_propos_other_black_24dp_wrapped, 0, 0, 0)
        }

        // RESOLVING keeps the solve buttons available and shows the body in a bubble. Every other
        // status shows the proposal read-only, with the solve buttons hidden and a transparent
        // background.
        if (proposalOpinionModel.status == ProposalStatus.RESOLVING) { //show propositions
            propositionView?.visibility = View.VISIBLE
            problemSolvedView?.visibility = View.GONE
            bodyPropositionTextView?.setBackgroundResource(R.drawable.ic_requests_buble)
        } else { //hide solve buttons, show proposition only
            problemSolvedView?.visibility = View.GONE
            containerOpinionSolveButtons?.visibility = View.GONE
            propositionView?.visibility = View.VISIBLE
            bodyPropositionTextView?.setBackgroundColor(titlePropositionTextView?.resources!!.getColor(android.R.color.transparent))
        }
    }

    /**
     * Both solve buttons open the same confirmation. The listener is called only if the user
     * confirms.
     */
    @OnClick(R.id.problemSolved_button)
    fun problemSolvedButtonClick() {
        showConfirmDialogForProblemSolved()
    }

    @OnClick(R.id.proposSolved_button)
    fun proposSolvedButtonClick() {
        showConfirmDialogForProblemSolved()
    }

    @OnClick(R.id.contactAbout_button)
    fun contactButtonClick() {
        // Opens the dialog when a phones array is present, even an empty one, or the email is
        // non-empty. The cast throws ClassCastException if the root view's Context is not an
        // Activity.
        if (companyPhones != null || !TextUtils.isEmpty(companyEmail)) {
            CompanyPhonesDialog(rootView?.context as Activity, companyPhones, companyEmail).show()
        }
    }

    /**
     * Sizes the dialog to 6/7 of the screen width after show(), using integer division: a 1080 px
     * screen gives 6*1080/7 = 925 px. The height wraps the content.
     */
    private fun showConfirmDialogForProblemSolved() {
        val context = problemSolvedView?.context
        val displayMetrics = problemSolvedView?.resources?.displayMetrics!!
        val width = displayMetrics.widthPixels

        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_confirm_problem_solved)
        dialog.setCancelable(true)
        dialog.show()

        val window = dialog.window
        window?.setLayout(6 * width / 7, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Confirm Button Click
        val confirm = dialog.findViewById<View>(R.id.button_confirm)
        // Reports the confirmation to the listener before closing. Cancel, the back key and
        // touches outside only dismiss the dialog, since it is cancelable.
        confirm!!.setOnClickListener {
            actionListener.problemSolved()
            dialog.dismiss()
        }

        //Cancel Button Click
        val cancel = dialog.findViewById<View>(R.id.button_cancel)
        cancel!!.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Always hides the error view. It toggles only the main spinner and leaves the content views
     * as they are.
     */
    fun showProgressLoading(inProgress: Boolean) {
        errorView?.visibility = View.GONE
        if (inProgress) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Implemented by the host. Every call comes from a click handler in this class.
     */
    interface ActionListener {
        fun problemSolved()
        fun refresh()
        fun sendComment(text: String)
    }
}
