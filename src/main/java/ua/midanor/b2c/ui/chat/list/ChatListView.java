/*
 * Lists the callbacks a presenter uses to drive the chat list screen. They switch between the
 * progress, list, no-chats and login states, control the pull-to-refresh spinner and the options
 * menu, open a dialog or the banned chats, and patch single rooms with new or read messages.
 */
package ua.midanor.b2c.ui.chat.list;

import evo.besida.model.LatticeOnlineStatus;
import evo.besida.model.RoomModel;
import evo.besida.model.TextMessageModel;

import java.util.ArrayList;

import ua.midanor.b2c.ui.base.BaseView;
import ua.midanor.b2c.ui.chat.list.model.RoomViewModel;

public interface ChatListView extends BaseView {
    void close();

    void adjustOptionsMenu(boolean hasBannedDialogs);

    void openBannedChats();

    void hidePullToRefresh();

    void showChatList(String userIdent, ArrayList<RoomViewModel> rooms);

    void showNoChats();

    void showLogin();

    void showProgress();

    void openDialog(RoomModel roomModel, LatticeOnlineStatus.Status onlineStatus);

    void updateLastMessage(TextMessageModel messageModel);

    void updateLastReadMessage(String chatIdent, int lastReadId);

    void updateLastReadMessage(TextMessageModel messageModel);

    void showPullToRefresh();
}
