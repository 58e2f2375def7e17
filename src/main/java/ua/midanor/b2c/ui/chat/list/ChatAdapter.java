package ua.midanor.b2c.ui.chat.list;

import android.graphics.Typeface;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import evo.besida.model.ContextMessageModel;
import evo.besida.model.LatticeOnlineStatus;
import evo.besida.model.RoomModel;
import evo.besida.model.TextMessageModel;
import evo.besida.util.SubjectType;

import java.util.ArrayList;
import java.util.Collections;

import ua.midanor.b2c.R;
import ua.midanor.b2c.ui.chat.list.model.RoomViewModel;
import ua.midanor.b2c.util.Util;

/**
 * Lists chat rooms. mData is the only backing list, and every change to it is followed by a notify
 * call or a dispatched diff.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    private final ArrayList<RoomViewModel> mData = new ArrayList<>();
    private String mUserIdent;

    private ActionListener mActionListener;

    public interface ActionListener {
        void banDialog(RoomViewModel viewModel);
        void unbanDialog(RoomViewModel viewModel);
        void openDialog(RoomModel roomModel, LatticeOnlineStatus.Status statsu);
    }

    public ChatAdapter(String userIdent, ActionListener actionListener) {
        this.mUserIdent = userIdent;
        this.mActionListener = actionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RoomViewModel viewModel = mData.get(position);
        RoomModel roomModel = viewModel.getRoomModel();
        holder.chatNameTextView.setText(roomModel.getRoomName());
        holder.bodyChatTextView.setText(roomModel.getBody());
        if (roomModel.getDateSent() != null) {
            holder.timeTextView.setText(Util.INSTANCE.formatIsoToChatListString(roomModel.getDateSent()));
        }
        // A room counts as unread when its last message id differs from the last read id and the
        // last sender is not the current user. For example, lastId 42 and lastReadId 40 from
        // another user shows the counter and bold styling.
        if (roomModel.getLastId() != roomModel.getLastReadId() && !roomModel.getUserIdent().equals(mUserIdent)) {
            holder.counterView.setVisibility(View.VISIBLE);
            // Both branches set typeface and colour because holders are recycled and would
            // otherwise keep the previous row's styling.
            holder.chatNameTextView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
            holder.bodyChatTextView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL), Typeface.NORMAL);
            holder.bodyChatTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.textColor));
        } else {
            holder.counterView.setVisibility(View.GONE);
            holder.chatNameTextView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL), Typeface.NORMAL);
            holder.bodyChatTextView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            holder.bodyChatTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.grey));
        }
        if (viewModel.getStatus() == LatticeOnlineStatus.Status.ACTIVE) {
            holder.chatNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.green_circle, 0);
        } else {
            holder.chatNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Listeners are reassigned on every bind so they capture this row's models rather than
        // those of the row the holder last showed.
        holder.chatItem.setOnClickListener(v -> {
            mActionListener.openDialog(roomModel, viewModel.getStatus());
            holder.swipeFrameLayout.close();
        });
        if (viewModel.isRoomBanned()) {
            // recycled holders may have had this button hidden
            holder.buttonReturnChatBack.setVisibility(View.VISIBLE);
            holder.buttonReturnChatBack.setOnClickListener(view -> {
                mActionListener.unbanDialog(viewModel);
                holder.swipeFrameLayout.close();
            });
            holder.buttonHideChat.setVisibility(View.GONE);
            holder.buttonBlockChat.setVisibility(View.GONE);
        } else {
            holder.buttonHideChat.setVisibility(View.GONE);
            holder.buttonReturnChatBack.setVisibility(View.GONE);
            holder.buttonBlockChat.setVisibility(View.VISIBLE);
            holder.buttonBlockChat.setOnClickListener(view -> {
                mActionListener.banDialog(viewModel);
                holder.swipeFrameLayout.close();
            });
        }
        // Closed on every bind so a recycled holder never appears swiped open.
        holder.swipeFrameLayout.close();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(ArrayList<RoomViewModel> data) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return mData.size();
            }

            @Override
            public int getNewListSize() {
                return data.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows are matched by company id, so rooms sharing a company id count as the same
                // item.
                return mData.get(oldItemPosition).getRoomModel().getCompanyId() == data.get(newItemPosition).getRoomModel().getCompanyId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                RoomViewModel oldProduct = mData.get(oldItemPosition);
                RoomViewModel newProduct = data.get(newItemPosition);
                return oldProduct.getStatus() == newProduct.getStatus()
                        && oldProduct.getRoomModel().getLastId() == newProduct.getRoomModel().getLastId()
                        && oldProduct.getRoomModel().getLastReadId() == newProduct.getRoomModel().getLastReadId()
                        && (oldProduct.getRoomModel().getDateSent() == null
                                ? newProduct.getRoomModel().getDateSent() == null
                                : oldProduct.getRoomModel().getDateSent().equals(newProduct.getRoomModel().getDateSent()))
                        && oldProduct.getRoomModel().getUserIdent().equals(newProduct.getRoomModel().getUserIdent())
                        && oldProduct.getRoomModel().getBody().equals(newProduct.getRoomModel().getBody());
            }
        });
        // The diff above runs immediately and reads mData, so mData may be replaced only after it
        // has been computed.
        mData.clear();
        mData.addAll(data);
        diffResult.dispatchUpdatesTo(ChatAdapter.this);
    }

    /**
     * Replaces the first room with the same ident whose last id differs and swaps it into position
     * 0. A swap exchanges places: the room at 3 goes to 0 and the former first room goes to 3.
     */
    public void updateLastReadMessage(RoomModel roomModel) {
        if (mData.size() == 0) {
            return;
        }
        for (RoomViewModel data : mData) {
            RoomModel currRoomModel = data.getRoomModel();
            if (currRoomModel.getRoomIdent().equals(roomModel.getRoomIdent()) && currRoomModel.getLastId() != roomModel.getLastId()) {
                data.setRoomModel(roomModel);
                int index = mData.indexOf(data);
                mData.set(index, data);
                Collections.swap(mData, index, 0);
                notifyItemMoved(index, 0);
                notifyItemChanged(0);
                break;
            }
        }
    }

    /**
     * Updates the read marker in place. The position is unchanged, so only that row is redrawn.
     */
    public void updateLastReadMessage(String roomItent, int messageId) {
        for (RoomViewModel data : mData) {
            RoomModel roomModel = data.getRoomModel();
            if (roomModel.getRoomIdent().equals(roomItent)) {
                roomModel.setLastReadId(messageId);
                notifyItemChanged(mData.indexOf(data));
                break;
            }
        }
    }

    /**
     * Both lastId and lastReadId are set to the message id, so the row renders as read. A context
     * message shows its context description instead of its body.
     */
    public void updateLastReadMessage(TextMessageModel messageModel) {
        for (RoomViewModel data : mData) {
            RoomModel roomModel = data.getRoomModel();

            if (!roomModel.getRoomIdent().equals(messageModel.getRoomIdent()))
                continue;

            roomModel.setDateSent(messageModel.getDateSent());
            roomModel.setLastReadId(messageModel.getId());
            roomModel.setLastId(messageModel.getId());
            roomModel.setBody((messageModel.isSubjectType(SubjectType.CONTEXT) ? ((ContextMessageModel)messageModel.toSubjectType()).getContextDescription() : messageModel.getBody()));

            notifyItemChanged(mData.indexOf(data));
            break;
        }
    }

    /**
     * Moves the room that received a message to the top. An event with the same id and body as the
     * stored one changes nothing.
     */
    public void updateLastMessage(TextMessageModel messageModel) {
        for (RoomViewModel data : mData) {
            RoomModel roomModel = data.getRoomModel();

            if (!roomModel.getRoomIdent().equals(messageModel.getRoomIdent()))
                continue;

            if (roomModel.getLastId() == messageModel.getId()
                    && roomModel.getBody().equals(messageModel.getBody()))
                break;

            roomModel.setDateSent(messageModel.getDateSent());
            roomModel.setUserIdent(messageModel.getUserIdent());
            roomModel.setLastId(messageModel.getId());
            roomModel.setBody((messageModel.isSubjectType(SubjectType.CONTEXT) ? ((ContextMessageModel)messageModel.toSubjectType()).getContextDescription() : messageModel.getBody()));

            int oldIndex = mData.indexOf(data);
            // The change is reported at the old position before the move. For example, the room at
            // 4 goes to 0, and rows 0 to 3 shift down by one.
            notifyItemChanged(oldIndex);
            mData.remove(data);
            mData.add(0, data);
            notifyItemMoved(oldIndex, 0);
            break;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chatName_textView)
        TextView chatNameTextView;
        @BindView(R.id.bodyChat_textView)
        TextView bodyChatTextView;
        @BindView(R.id.counter_view)
        View counterView;
        @BindView(R.id.time_textView)
        TextView timeTextView;
        @BindView(R.id.chatItem)
        LinearLayout chatItem;
        @BindView(R.id.buttonReturnChatBack)
        TextView buttonReturnChatBack;
        @BindView(R.id.buttonBlockChat)
        TextView buttonBlockChat;
        @BindView(R.id.buttonHideChat)
        TextView buttonHideChat;
        @BindView(R.id.swipe)
        SwipeFrameLayout swipeFrameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
