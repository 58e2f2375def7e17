/*
 * Shows a chat conversation as a RecyclerView list with four kinds of row: the user's own
 * messages, messages from the other side, product context cards, and date or new-message dividers.
 * getItemViewType classifies each MessageViewModel in messagesList, and both onCreateViewHolder
 * and onBindViewHolder rely on that result to choose the layout and the bind method. Callers
 * replace or extend the list through setData, addMessage and addMessageToTop. They change single
 * rows through messageDelivery, messageErrorSending and removeNewMessagesDivider, and each of
 * these sends its RecyclerView notification after editing the list. Taps on the retry link, the
 * copy link and the show button go to the ActionListener.
 */
package ua.midanor.b2c.ui.chat.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import evo.besida.model.ContextMessageModel
import evo.besida.model.MessageDelivery
import evo.besida.model.TextMessageModel
import evo.besida.util.ContextType
import evo.besida.util.MessageStatus
import evo.besida.util.SubjectType

import java.util.regex.Pattern

import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.ui.chat.dialog.model.MessageViewModel
import ua.midanor.b2c.ui.chat.dialog.model.MessageViewModel.DividerType.NEW_MESSAGES
import ua.midanor.b2c.ui.chat.dialog.model.MessageViewModel.DividerType.NEW_MESSAGES_WITH_DATE
import ua.midanor.b2c.ui.chat.dialog.model.MessageViewModel.DividerType.TODAY
import ua.midanor.b2c.util.Util
import ua.midanor.b2c.util.ui.CurrencyResMapper
import ua.midanor.b2c.util.ui.inflate

/**
 * userId is compared with each message's userIdent to tell the user's own messages apart from the
 * other side's.
 */
class DialogAdapter(
        private val userId: String,
        private val actionListener: ActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row type codes returned by getItemViewType and switched on when creating and binding
     * holders; the four values must stay distinct.
     */
    companion object {
        private const val ME_ITEM_TYPE = 0
        private const val COMPANY_ITEM_TYPE = 1
        private const val PRODUCT_CONTEXT_CHAT_ITEM_TYPE = 2
        private const val DATE_DIVIDER_ITEM_TYPE = 3
    }

    /**
     * Holds messages and dividers together in display order. Every method that mutates it sends a
     * matching notify call, so adapter positions stay equal to list indexes.
     */
    private val messagesList = ArrayList<MessageViewModel>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ME_ITEM_TYPE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_me_dialog, viewGroup, false)
                MeViewHolder(view)
            }
            COMPANY_ITEM_TYPE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_company_dialog, viewGroup, false)
                CompanyViewHolder(view)
            }
            PRODUCT_CONTEXT_CHAT_ITEM_TYPE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_context_dialog, viewGroup, false)
                ContextChatViewHolder(view)
            }
            DATE_DIVIDER_ITEM_TYPE -> {
                val view = viewGroup.inflate(viewGroup, R.layout.item_chat_divider)
                DividerViewHolder(view)
            }
            else -> {
                // getItemViewType only returns the four codes above, so this fallback reuses the
                // own-message layout.
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_me_dialog, viewGroup, false)
                MeViewHolder(view)
            }
        }
    }

    /**
     * The order of checks matters. A divider wins before its message is read. A product context
     * message becomes a card even when its userIdent equals userId. Context messages of any other
     * type fall through to the sender check.
     */
    override fun getItemViewType(position: Int): Int {
        return with(messagesList[position]) {
            when {
                isDivider -> DATE_DIVIDER_ITEM_TYPE
                message.isSubjectType(SubjectType.CONTEXT)
                        && message.toSubjectType<ContextMessageModel>().contextType == ContextType.PRODUCT ->
                    PRODUCT_CONTEXT_CHAT_ITEM_TYPE
                message.userIdent == userId -> ME_ITEM_TYPE
                else -> COMPANY_ITEM_TYPE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, holderPosition: Int) {
        // The view type is computed again from the item, so the casts below hold only while the
        // item at this position keeps the kind it had when the holder was created.
        when (getItemViewType(holderPosition)) {
            ME_ITEM_TYPE -> bindMeItem(holder as MeViewHolder, messagesList[holderPosition])
            COMPANY_ITEM_TYPE -> bindCompanyItem(holder as CompanyViewHolder, messagesList[holderPosition])
            PRODUCT_CONTEXT_CHAT_ITEM_TYPE -> bindProductContextItem(holder as ContextChatViewHolder, messagesList[holderPosition])
            DATE_DIVIDER_ITEM_TYPE -> bindDivider(holder as DividerViewHolder, messagesList[holderPosition])
        }
    }

    /**
     * Every branch sets the label, both line colours and the text colour, so a recycled holder
     * shows none of the previous divider's look. Any type other than the first three falls to the
     * last branch, which shows dateDivider as it is.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDivider(dividerViewHolder: DividerViewHolder, message: MessageViewModel) {
        if (message.type == TODAY) {
            with(dividerViewHolder.itemView.context) {
                dividerViewHolder.textDivider?.text = getString(R.string.today)
                dividerViewHolder.dividerLeft?.background = ColorDrawable(resources.getColor(R.color.pale_grey))
                dividerViewHolder.dividerRight?.background = ColorDrawable(resources.getColor(R.color.pale_grey))
                dividerViewHolder.textDivider?.setTextColor(resources.getColor(R.color.textColor))
            }
        } else if (message.type == NEW_MESSAGES) {
            with(dividerViewHolder.itemView.context) {
                dividerViewHolder.textDivider?.text = getString(R.string.new_messages)
                dividerViewHolder.dividerLeft?.background = ColorDrawable(resources.getColor(R.color.red_divider))
                dividerViewHolder.dividerRight?.background = ColorDrawable(resources.getColor(R.color.red_divider))
                dividerViewHolder.textDivider?.setTextColor(resources.getColor(R.color.coral))
            }
        } else if (message.type == NEW_MESSAGES_WITH_DATE) {
            with(dividerViewHolder.itemView.context) {
                // Two lines: the new-messages label, then the date.
                dividerViewHolder.textDivider?.text = getString(R.string.new_messages) + "\n" +
                        message.dateDivider
                dividerViewHolder.dividerLeft?.background = ColorDrawable(resources.getColor(R.color.red_divider))
                dividerViewHolder.dividerRight?.background = ColorDrawable(resources.getColor(R.color.red_divider))
                dividerViewHolder.textDivider?.setTextColor(resources.getColor(R.color.coral))
            }
        } else {
            with(dividerViewHolder.itemView.context) {
                dividerViewHolder.textDivider?.text = message.dateDivider
                dividerViewHolder.dividerLeft?.background = ColorDrawable(resources.getColor(R.color.pale_grey))
                dividerViewHolder.dividerRight?.background = ColorDrawable(resources.getColor(R.color.pale_grey))
                dividerViewHolder.textDivider?.setTextColor(resources.getColor(R.color.textColor))
            }
        }
    }

    /**
     * The body is always shown; the time line depends on messageStatus. A status other than these
     * four leaves timeTextView as the previous bind left it.
     */
    private fun bindMeItem(viewHolder: MeViewHolder, messageViewModel: MessageViewModel) {

        val message = messageViewModel.message

        viewHolder.textMessage!!.text = message.body

        if (message.messageStatus == MessageStatus.DELIVERED) {
            viewHolder.timeTextView!!.text = Util.formatIsoToTimeString(message.dateSent)
        } else if (message.messageStatus == MessageStatus.SENT) {
            viewHolder.timeTextView!!.setText(R.string.message_sending)
        } else if (message.messageStatus == MessageStatus.NETWORK_ERROR_SENDING) {
            val spannableString = SpannableString(viewHolder.itemView.context.resources.getString(R.string.message_not_delivered_repeat))
            // The tappable part starts two characters after the first '.', which skips the period
            // and one more character, and it runs to the end. For a text like "Not delivered.
            // Repeat" the span covers "Repeat". With no '.', indexOf gives -1 and the span starts
            // at 0.
            val startIndexRetryText = spannableString.toString().indexOf(".") + 2
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    actionListener.repeatSendMessage(message) // resend message
                    // The status is changed on the shared message object, so the rebind below
                    // draws the sending label. indexOf looks up the row's position at tap time,
                    // because the row may have moved since it was bound.
                    message.messageStatus = MessageStatus.SENT // change temporary status
                    notifyItemChanged(messagesList.indexOf(messageViewModel))
                }
            }, startIndexRetryText, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            viewHolder.timeTextView!!.text = spannableString
            @Suppress("DEPRECATION")
            viewHolder.timeTextView!!.movementMethod = LinkMovementMethod.getInstance()
            viewHolder.timeTextView!!.setLinkTextColor(Color.RED)
        } else if (message.messageStatus == MessageStatus.ERROR_CONTAINS_STOP_WORDS) {
            val spannableString = SpannableString(viewHolder.itemView.context.resources.getString(R.string.message_not_delivered_copy))
            // The same split as the retry text: the copy link begins two characters after the
            // first period.
            val startIndexRetryText = spannableString.toString().indexOf(".") + 2
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    // body!! requires a message rejected for stop words to have a body; a null
                    // body throws here.
                    actionListener.copyMessage(message.body!!) // copy message
                }
            }, startIndexRetryText, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            viewHolder.timeTextView!!.text = spannableString
            @Suppress("DEPRECATION")
            viewHolder.timeTextView!!.movementMethod = LinkMovementMethod.getInstance()
            viewHolder.timeTextView!!.setLinkTextColor(Color.RED)
        }
    }

    /**
     * An ORDER context message from the other side gets a tappable order number that opens
     * history; any other message shows its body as plain text. The time is always taken from
     * dateSent.
     */
    private fun bindCompanyItem(viewHolder: CompanyViewHolder, messageViewModel: MessageViewModel) {

        val message = messageViewModel.message
        val body = message.body

        if (message.subjectType == SubjectType.CONTEXT &&
                message.toSubjectType<ContextMessageModel>().contextType == ContextType.ORDER) {

            // The order text is built by formatting contextItemId into a string resource. The
            // matcher below then searches that result for '№' followed by digits.
            val orderBody = viewHolder.itemView.context.getString(R.string.order_number_send,
                    message.toSubjectType<ContextMessageModel>().contextItemId)

            val m = Pattern.compile("№[0-9]+").matcher(orderBody)
            // The result of find() is not checked. group(0) throws IllegalStateException when
            // nothing matched, so the resource must put '№' directly before the number. For "Order
            // №123" the match is "№123".
            m.find()

            val orderNumber = m.group(0)
            val clickableSpan = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    // substring(1) drops the '№', so "№123" opens history for 123L.
                    Router.openHistory(viewHolder.itemView.context, orderNumber.substring(1).toLong())
                }
            }

            val spannableMessage = SpannableString(orderBody)
            // indexOf finds the first occurrence of the same text the matcher found first, so the
            // span covers exactly the order number.
            val beginIndex = orderBody.indexOf(orderNumber)
            spannableMessage.setSpan(clickableSpan, beginIndex, beginIndex + orderNumber.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            viewHolder.textMessage!!.text = spannableMessage
        } else {
            viewHolder.textMessage!!.text = body
        }

        viewHolder.timeTextView!!.text = Util.formatIsoToTimeString(message.dateSent)
    }

    /**
     * The cast relies on getItemViewType, which sends only CONTEXT messages of PRODUCT type to
     * this bind method.
     */
    @SuppressLint("SetTextI18n")
    private fun bindProductContextItem(viewHolder: ContextChatViewHolder, messageViewModel: MessageViewModel) {

        val message = messageViewModel.message as ContextMessageModel
        viewHolder.contextNameTextView!!.text = message.contextDescription

        // A currency equal to the string "null" shows the specify-price label instead of an
        // amount.
        if (message.contextItemCurrency == "null") {
            viewHolder.priceTextView!!.setText(R.string.specify_price)
        } else {
            // The text is the formatted price, a space, and then the currency name resolved for
            // the row's context.
            viewHolder.priceTextView!!.text = Util.formatPrice(message.contextItemPrice) + " " +
                    if (message.contextItemCurrency != "null") CurrencyResMapper.getCurrencyName(viewHolder.itemView.context, message.contextItemCurrency) else ""
        }
        // The listener is replaced on every bind, so a recycled button always reports the message
        // now shown in this holder.
        viewHolder.showTextButton!!.setOnClickListener { v -> actionListener.showContextClick(message) }
    }

    override fun getItemCount(): Int {
        return messagesList.size
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the argument do not
     * reach the adapter until setData is called again.
     */
    fun setData(messagesList: ArrayList<MessageViewModel>) {
        this.messagesList.clear()
        this.messagesList.addAll(messagesList)
        notifyDataSetChanged()
    }

    /**
     * Appends at the end, first adding a TODAY divider if none exists anywhere in the list. With
     * 10 rows and no TODAY divider, rows 10 and 11 are added and notifyItemRangeInserted(10, 2)
     * reports both. With a TODAY divider present, only row 10 is added.
     */
    fun addMessage(messageModel: MessageViewModel) {
        val todayDividerVisibly = this.messagesList.firstOrNull {
            it.isDivider && it.type == TODAY
        }
        if (todayDividerVisibly == null) {
            this.messagesList.add(MessageViewModel().apply {
                isDivider = true
                type = TODAY
            })
            this.messagesList.add(messageModel)
            notifyItemRangeInserted(this.messagesList.size - 2, 2)
        } else {
            this.messagesList.add(messageModel)
            notifyItemInserted(this.messagesList.size - 1)
        }
    }

    /**
     * Checks positions from firstVisiblePosition up to, but not including, lastVisiblePosition.
     * Returns false when either bound is negative, firstVisiblePosition is not below the list size,
     * or lastVisiblePosition is above it.
     */
    fun isVisibleContext(firstVisiblePosition: Int, lastVisiblePosition: Int): Boolean {
        // The bounds test keeps subList from throwing. lastVisiblePosition is exclusive, so it may
        // equal the list size.
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0 && firstVisiblePosition < messagesList.size
                && lastVisiblePosition <= messagesList.size) {
            // Returns true as soon as one row in the range would be drawn as a product context
            // card.
            return messagesList.subList(firstVisiblePosition, lastVisiblePosition).any {
                it.message.subjectType == SubjectType.CONTEXT
                        && (it.message as ContextMessageModel).contextType == ContextType.PRODUCT && !it.isDivider
            }
        }
        return false
    }

    /**
     * Returns the first non-divider product context message in the range, end exclusive, or null.
     * Unlike isVisibleContext it checks no bounds, so an out-of-range pair makes subList throw. A
     * true result from isVisibleContext with the same arguments guarantees valid bounds.
     */
    fun getContextInRange(firstVisiblePosition: Int, lastVisiblePosition: Int): ContextMessageModel? {
        for (messageViewModel in messagesList.subList(firstVisiblePosition, lastVisiblePosition)) {
            if (messageViewModel.message.subjectType == SubjectType.CONTEXT) {
                val contextMessageModel = messageViewModel.message as ContextMessageModel
                if (!messageViewModel.isDivider && contextMessageModel.contextType == ContextType.PRODUCT) {
                    return contextMessageModel
                }
            }
        }
        return null
    }

    /**
     * Finds the first non-divider row whose id equals requestId. It gives that row messageId as
     * its id, marks it DELIVERED with the current time as dateSent, and redraws only that row. If
     * no row matches, nothing changes; if several match, only the first is updated.
     */
    fun messageDelivery(messageDelivery: MessageDelivery) {
        for (messageViewModel in messagesList) {
            if (!messageViewModel.isDivider && messageViewModel.message.id == messageDelivery.requestId) {
                messageViewModel.message.id = messageDelivery.messageId
                messageViewModel.message.messageStatus = MessageStatus.DELIVERED
                messageViewModel.message.dateSent = Util.convertNowTimeToISO8601()

                notifyItemChanged(messagesList.indexOf(messageViewModel))
                break
            }
        }
    }

    /**
     * Uses the same id lookup as messageDelivery but changes only the status. bindMeItem then
     * shows the retry link for NETWORK_ERROR_SENDING or the copy link for
     * ERROR_CONTAINS_STOP_WORDS.
     */
    fun messageErrorSending(temporaryId: Int, messageStatus: MessageStatus) {
        for (messageViewModel in messagesList) {
            if (!messageViewModel.isDivider && messageViewModel.message.id == temporaryId) {
                messageViewModel.message.messageStatus = messageStatus

                notifyItemChanged(messagesList.indexOf(messageViewModel))
                break
            }
        }
    }

    /**
     * Replaces the whole list with historyList. DiffUtil compares the old rows with the new ones
     * so only the differences are dispatched. Old rows kept at the end of historyList stay in
     * place, and the rows before them are reported as inserts at the top.
     */
    fun addMessageToTop(historyList: ArrayList<MessageViewModel>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Two rows match when the divider flag, divider type, date text and message id are
                // all equal.
                return messagesList[oldItemPosition].isDivider == historyList[newItemPosition].isDivider &&
                        messagesList[oldItemPosition].type == historyList[newItemPosition].type &&
                        messagesList[oldItemPosition].dateDivider == historyList[newItemPosition].dateDivider &&
                        messagesList[oldItemPosition].message.id == historyList[newItemPosition].message.id
            }

            override fun getOldListSize() = messagesList.size

            override fun getNewListSize() = historyList.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // This uses the same test as areItemsTheSame, so a matched row is never reported
                // as changed, even when its status or body differs.
                return messagesList[oldItemPosition].isDivider == historyList[newItemPosition].isDivider &&
                        messagesList[oldItemPosition].type == historyList[newItemPosition].type &&
                        messagesList[oldItemPosition].dateDivider == historyList[newItemPosition].dateDivider &&
                        messagesList[oldItemPosition].message.id == historyList[newItemPosition].message.id
            }
        })

        // The swap happens only after calculateDiff, because the callback reads messagesList as
        // the old list. Dispatching comes after the swap so that rebound rows read the new items.
        messagesList.clear()
        messagesList.addAll(historyList)
        diffResult.dispatchUpdatesTo(this)
    }

    fun getMessageAtPosition(position: Int): TextMessageModel {
        // Reads the row as it is, divider or not; a position outside the list throws.
        return messagesList[position].message
    }

    fun getFirstMessageInHistory(): TextMessageModel? {
        // Returns the first non-divider message, or null when the list is empty or holds only
        // dividers.
        return messagesList.firstOrNull { !it.isDivider }?.message
    }

    /**
     * Removes only the first plain NEW_MESSAGES divider; a NEW_MESSAGES_WITH_DATE divider stays.
     * The break right after removeAt stops the loop from continuing over the list it just changed.
     */
    fun removeNewMessagesDivider() {
        for (messageViewModel in messagesList) {
            if (messageViewModel.isDivider && messageViewModel.type == NEW_MESSAGES) {
                val index = messagesList.indexOf(messageViewModel)
                messagesList.removeAt(index)
                notifyItemRemoved(index)
                break
            }
        }
    }

    /**
     * Fields start null and are filled by ButterKnife.bind in init. The bind methods above
     * dereference them with !!.
     */
    class MeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.textMessage_textView)
        @JvmField
        var textMessage: TextView? = null
        @BindView(R.id.time_textView)
        @JvmField
        var timeTextView: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    class CompanyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.textMessage_textView)
        @JvmField
        var textMessage: TextView? = null
        @BindView(R.id.time_textView)
        @JvmField
        var timeTextView: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Every field is null until ButterKnife.bind runs in init. bindProductContextItem writes text
     * into the two views and a click listener onto the button.
     */
    class ContextChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.contextName_textView)
        @JvmField
        var contextNameTextView: TextView? = null
        @BindView(R.id.context_textView)
        @JvmField
        var priceTextView: TextView? = null
        @BindView(R.id.show_button)
        @JvmField
        var showTextButton: Button? = null


        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * The two lines are plain Views, and bindDivider only changes their background colour. The
     * safe calls in bindDivider tolerate any of these fields being null.
     */
    class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.dividerLeft)
        @JvmField
        var dividerLeft: View? = null
        @BindView(R.id.textDividerTextView)
        @JvmField
        var textDivider: TextView? = null
        @BindView(R.id.dividerRight)
        @JvmField
        var dividerRight: View? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Callbacks raised from row taps: the product card's show button, the retry link on a failed
     * send, and the copy link on a message rejected for stop words.
     */
    interface ActionListener {

        fun showContextClick(contextModel: ContextMessageModel)
        fun repeatSendMessage(messageModel: TextMessageModel)
        fun copyMessage(text: String)
    }
}
