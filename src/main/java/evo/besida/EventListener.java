/*
 * Receives the server events that BesidaClient parses, one method per event type. sendEvent calls
 * each on the main thread with the body already cast to its model type. Nothing is delivered while
 * no EventListener is set. Request results arrive as a request ID: onBannedResponse and
 * onUnBannedResponse for chat.ban_room and chat.unban_room requests, and result for all others,
 * including IDs no longer recorded.
 */
package evo.besida;

import evo.besida.model.ContextMessageModel;
import evo.besida.model.DefaultMessageModel;
import evo.besida.model.ErrorModel;
import evo.besida.model.HelloModel;
import evo.besida.model.HistoryMessageModel;
import evo.besida.model.JoinModel;
import evo.besida.model.KnockKnockModel;
import evo.besida.model.LatticeModel;
import evo.besida.model.LatticeOnlineStatus;
import evo.besida.model.MessageDelivery;
import evo.besida.model.MessageReadModel;
import evo.besida.model.RoomModel;
import evo.besida.model.TextMessageModel;
import evo.besida.model.UserModel;

import java.util.ArrayList;

public abstract interface EventListener
{
  /**
   * Gets MESSAGE events whose subject is none of MESSAGE, NOTIFICATION or CONTEXT, together with
   * the room identifier.
   */
  public abstract void besidaNotificationMessage(DefaultMessageModel paramDefaultMessageModel, String paramString);

  public abstract void contextMessage(ContextMessageModel paramContextMessageModel, String paramString);

  public abstract void error(ErrorModel paramErrorModel);

  public abstract void getMessage(HistoryMessageModel paramHistoryMessageModel);

  public abstract void hello(HelloModel paramHelloModel);

  public abstract void history(ArrayList<HistoryMessageModel> paramArrayList);

  public abstract void joinToChat(JoinModel paramJoinModel);

  public abstract void knockKnockToChat(KnockKnockModel paramKnockKnockModel);

  public abstract void lattice(LatticeModel paramLatticeModel);

  public abstract void latticeOnlineStatus(LatticeOnlineStatus paramLatticeOnlineStatus);

  public abstract void message(TextMessageModel paramTextMessageModel, String paramString);

  public abstract void messageDelivery(MessageDelivery paramMessageDelivery);

  public abstract void onBannedResponse(int paramInt);

  public abstract void onUnBannedResponse(int paramInt);

  public abstract void readMessage(MessageReadModel paramMessageReadModel);

  public abstract void result(int paramInt);

  public abstract void roomInfo(RoomModel paramRoomModel);

  /**
   * The UserModel carries the user ID from the latest HELLO, or an empty string after a close.
   */
  public abstract void subscribed(UserModel paramUserModel);
}
