/*
 * Carries calls between chat screens and the chat service across a binder. Stub is the receiving
 * end: a subclass supplies the 47 methods, and onTransact unpacks each incoming Parcel and calls
 * the matching one. Proxy is the sending end that asInterface returns for a binder from another
 * process. It packs the arguments, sends them under a transaction code and unpacks the reply.
 * Sixteen listener kinds each get a register and an unregister call, followed by fifteen calls
 * that act on the chat, and each call's code, token and value order must match on both ends.
 */
package ua.midanor.b2c;

import evo.besida.model.TextMessageModel;
import evo.besida.model.UserModel;
import ua.midanor.b2c.data.model.chat.SendContextModel;

/**
 * Binder interface of the chat service (BesidaAidlInterfaceImpl): screens bound to the service drive
 * the chat client through it and register listeners for its events.
 */
public interface IBesidaAidlInterface extends android.os.IInterface
{

    /**
     * Receiving end of the contract. It is abstract because it implements none of the 47 interface
     * methods: a subclass provides them, and this class only routes binder traffic to them. As a
     * Binder, an instance is itself an IBinder that can be passed to another process, where
     * asInterface wraps it in a Proxy.
     */
    public static abstract class Stub extends android.os.Binder implements ua.midanor.b2c.IBesidaAidlInterface
    {
        /**
         * Interface token. Every Proxy request writes it first, and every dispatch branch checks
         * it first with enforceInterface, which throws a SecurityException when the token differs.
         * It is also the key under which attachInterface registers the local object and
         * queryLocalInterface looks it up. Changing the string on only one side of the binder
         * makes every call fail that check.
         */
        private static final java.lang.String DESCRIPTOR = "ua.midanor.b2c.IBesidaAidlInterface";

        public Stub()
        {
            // Registers this object under DESCRIPTOR at construction. A same-process caller that
            // goes through asInterface then gets the object itself back instead of a Proxy, and
            // its calls skip parceling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a received binder into this interface, with three outcomes. A null binder gives
         * null, so callers must check for it. A binder whose local interface was attached in this
         * process returns that object directly. Anything else is wrapped in a new Proxy on every
         * call, so two calls give two different Proxy objects around the same binder.
         */
        public static ua.midanor.b2c.IBesidaAidlInterface asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps a local object of another type, registered under this
            // descriptor, from being cast. Such a binder falls through to the Proxy path as a
            // remote one would.
            if (((iin != null) && (iin instanceof ua.midanor.b2c.IBesidaAidlInterface)))
            {
                return (ua.midanor.b2c.IBesidaAidlInterface) iin;
            }
            return new ua.midanor.b2c.IBesidaAidlInterface.Stub.Proxy(obj);
        }

        /**
         * The Stub is its own binder, so this returns the object itself; Proxy returns the remote
         * binder instead.
         */
        @Override
        public android.os.IBinder asBinder()
        {
            return this;
        }

        /**
         * Dispatches one incoming call by its code. Each branch reads exactly what the matching
         * Proxy method wrote, in the same order: first the interface token, then the arguments. It
         * then calls the method, writes the no-exception header and, for calls with a result, the
         * result. Returning true marks the code as handled, and codes no branch knows go to the
         * Binder base class at the end.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            switch (code)
            {
                // Answers the binder's interface-descriptor query with DESCRIPTOR. This branch
                // reads no token because the query carries none, and it writes no exception
                // header.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Offsets 0 to 31 are sixteen register and unregister pairs that share one shape.
                // Each checks the token, reads one strong binder, converts it to the listener type
                // through that listener's own Stub.asInterface, and passes it on. The reply holds
                // only the no-exception header. This first one is offset 0, so its code is
                // FIRST_CALL_TRANSACTION, whose value is 1.
                case TRANSACTION_registerHasNewMessagesListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IHasNewMessagesListener _arg0;
                    _arg0 = ua.midanor.b2c.IHasNewMessagesListener.Stub.asInterface(data.readStrongBinder());
                    this.registerHasNewMessagesListener(_arg0);
                    // The header written here is what Proxy.readException consumes; a void call
                    // writes nothing after it.
                    reply.writeNoException();
                    return true;
                }
                // Offset 1, code 2. Unregistration arrives exactly as registration does, so the
                // caller should pass the same listener object it registered. The Proxy then writes
                // the same binder, and the service sees the same binder identity both times.
                case TRANSACTION_unregisterHasNewMessagesListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IHasNewMessagesListener _arg0;
                    _arg0 = ua.midanor.b2c.IHasNewMessagesListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterHasNewMessagesListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 2, code 3: even offsets register and the next odd offset unregisters the
                // same listener type. Only the listener's Stub class differs from the branches
                // above.
                case TRANSACTION_registerKnockKnockListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IKnockKnockListener _arg0;
                    _arg0 = ua.midanor.b2c.IKnockKnockListener.Stub.asInterface(data.readStrongBinder());
                    this.registerKnockKnockListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 3, code 4; the Proxy's unregisterKnockKnockListener writes its listener's
                // binder in the same single slot read here.
                case TRANSACTION_unregisterKnockKnockListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IKnockKnockListener _arg0;
                    _arg0 = ua.midanor.b2c.IKnockKnockListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterKnockKnockListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 4, code 5. The token is checked before the binder is read because the
                // Proxy wrote the token first; reading in any other order would misread both
                // values.
                case TRANSACTION_registerSubscribeListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.ISubscribeListener _arg0;
                    _arg0 = ua.midanor.b2c.ISubscribeListener.Stub.asInterface(data.readStrongBinder());
                    this.registerSubscribeListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterSubscribeListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.ISubscribeListener _arg0;
                    _arg0 = ua.midanor.b2c.ISubscribeListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterSubscribeListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 6, code 7: same shape again. The branch does nothing beyond handing the
                // converted listener to the method and writing the header.
                case TRANSACTION_registerConnectionListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IConnectionListener _arg0;
                    _arg0 = ua.midanor.b2c.IConnectionListener.Stub.asInterface(data.readStrongBinder());
                    this.registerConnectionListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterConnectionListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IConnectionListener _arg0;
                    _arg0 = ua.midanor.b2c.IConnectionListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterConnectionListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 8, code 9. Like every listener branch, this one sends no result back, so
                // the Proxy reads nothing past the header.
                case TRANSACTION_registerLatticeOnlineStatusListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.ILatticeOnlineListener _arg0;
                    _arg0 = ua.midanor.b2c.ILatticeOnlineListener.Stub.asInterface(data.readStrongBinder());
                    this.registerLatticeOnlineStatusListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterLatticeOnlineStatusListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.ILatticeOnlineListener _arg0;
                    _arg0 = ua.midanor.b2c.ILatticeOnlineListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterLatticeOnlineStatusListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 10, code 11: registration for IGetMessageInfoListener, with its
                // unregister partner at code 12.
                case TRANSACTION_registerGetMessageInfoListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IGetMessageInfoListener _arg0;
                    _arg0 = ua.midanor.b2c.IGetMessageInfoListener.Stub.asInterface(data.readStrongBinder());
                    this.registerGetMessageInfoListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterGetMessageInfoListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IGetMessageInfoListener _arg0;
                    _arg0 = ua.midanor.b2c.IGetMessageInfoListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterGetMessageInfoListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 12, code 13: the pattern holds, with code = 1 + offset for every branch
                // in this switch.
                case TRANSACTION_registerMarkReadMessageListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IMarkReadMessageListener _arg0;
                    _arg0 = ua.midanor.b2c.IMarkReadMessageListener.Stub.asInterface(data.readStrongBinder());
                    this.registerMarkReadMessageListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterMarkReadMessageListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IMarkReadMessageListener _arg0;
                    _arg0 = ua.midanor.b2c.IMarkReadMessageListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterMarkReadMessageListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 14, code 15: registration for ILastRoomMessageListener, unregistered
                // under code 16.
                case TRANSACTION_registerLastRoomMessageListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.ILastRoomMessageListener _arg0;
                    _arg0 = ua.midanor.b2c.ILastRoomMessageListener.Stub.asInterface(data.readStrongBinder());
                    this.registerLastRoomMessageListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterLastRoomMessageListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.ILastRoomMessageListener _arg0;
                    _arg0 = ua.midanor.b2c.ILastRoomMessageListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterLastRoomMessageListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 16, code 17. A binder that the Proxy wrote as null is read back here and
                // handed to the conversion unchanged.
                case TRANSACTION_registerJoinRoomListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IJoinRoomListener _arg0;
                    _arg0 = ua.midanor.b2c.IJoinRoomListener.Stub.asInterface(data.readStrongBinder());
                    this.registerJoinRoomListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterJoinRoomListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IJoinRoomListener _arg0;
                    _arg0 = ua.midanor.b2c.IJoinRoomListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterJoinRoomListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 18, code 19: registration for IRoomInfoListener. getRoomInfo further down
                // returns nothing through its own reply.
                case TRANSACTION_registerRoomInfoListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IRoomInfoListener _arg0;
                    _arg0 = ua.midanor.b2c.IRoomInfoListener.Stub.asInterface(data.readStrongBinder());
                    this.registerRoomInfoListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterRoomInfoListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IRoomInfoListener _arg0;
                    _arg0 = ua.midanor.b2c.IRoomInfoListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterRoomInfoListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 20, code 21: registration for IRoomHistoryListener, with its unregister
                // partner at code 22.
                case TRANSACTION_registerRoomHistoryListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IRoomHistoryListener _arg0;
                    _arg0 = ua.midanor.b2c.IRoomHistoryListener.Stub.asInterface(data.readStrongBinder());
                    this.registerRoomHistoryListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterRoomHistoryListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IRoomHistoryListener _arg0;
                    _arg0 = ua.midanor.b2c.IRoomHistoryListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterRoomHistoryListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 22, code 23: registration for IMessageDeliveryListener, with
                // unregistration at code 24.
                case TRANSACTION_registerMessageDeliveryListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IMessageDeliveryListener _arg0;
                    _arg0 = ua.midanor.b2c.IMessageDeliveryListener.Stub.asInterface(data.readStrongBinder());
                    this.registerMessageDeliveryListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterMessageDeliveryListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IMessageDeliveryListener _arg0;
                    _arg0 = ua.midanor.b2c.IMessageDeliveryListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterMessageDeliveryListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 24, code 25: registration for INewMessageListener, with unregistration at
                // code 26.
                case TRANSACTION_registerNewMessageListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.INewMessageListener _arg0;
                    _arg0 = ua.midanor.b2c.INewMessageListener.Stub.asInterface(data.readStrongBinder());
                    this.registerNewMessageListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterNewMessageListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.INewMessageListener _arg0;
                    _arg0 = ua.midanor.b2c.INewMessageListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterNewMessageListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 26, code 27: registration for IErrorListener, with unregistration at code
                // 28.
                case TRANSACTION_registerErrorListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IErrorListener _arg0;
                    _arg0 = ua.midanor.b2c.IErrorListener.Stub.asInterface(data.readStrongBinder());
                    this.registerErrorListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterErrorListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IErrorListener _arg0;
                    _arg0 = ua.midanor.b2c.IErrorListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterErrorListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 28, code 29: registration for IRoomBanResponseListener, with
                // unregistration at code 30.
                case TRANSACTION_registerRoomBanResponseListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IRoomBanResponseListener _arg0;
                    _arg0 = ua.midanor.b2c.IRoomBanResponseListener.Stub.asInterface(data.readStrongBinder());
                    this.registerRoomBanResponseListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterRoomBanResponseListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IRoomBanResponseListener _arg0;
                    _arg0 = ua.midanor.b2c.IRoomBanResponseListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterRoomBanResponseListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 30, code 31: the last registration branch.
                case TRANSACTION_registerBesidaNotificationsListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IBesidaNotificationsListener _arg0;
                    _arg0 = ua.midanor.b2c.IBesidaNotificationsListener.Stub.asInterface(data.readStrongBinder());
                    this.registerBesidaNotificationsListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Offset 31, code 32: the last listener branch. The chat commands below start at
                // the next offset.
                case TRANSACTION_unregisterBesidaNotificationsListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ua.midanor.b2c.IBesidaNotificationsListener _arg0;
                    _arg0 = ua.midanor.b2c.IBesidaNotificationsListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterBesidaNotificationsListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // The two strings come off the Parcel in the order the Proxy wrote them: room
                // ident, then body. Strings carry no names on the wire, so swapping the two reads
                // would take the body as the room ident without any error. The int result follows
                // the no-exception header, which is where the Proxy looks for it.
                case TRANSACTION_sendMessage:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    int _result = this.sendMessage(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Reads a single room ident string and replies with just the header; leave returns
                // nothing through the reply.
                case TRANSACTION_leave:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.leave(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Carries no arguments, so after the token check the method is called directly.
                case TRANSACTION_fetchUpdatesFromChat:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.fetchUpdatesFromChat();
                    reply.writeNoException();
                    return true;
                }
                // The boolean travels as an int: true is written as 1 and false as 0, and the
                // Proxy turns any non-zero value back into true.
                case TRANSACTION_connectedToChat:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.connectedToChat();
                    reply.writeNoException();
                    reply.writeInt(((_result)?(1):(0)));
                    return true;
                }
                // A nullable Parcelable result is sent as a presence flag, then the object: 0
                // alone for null, or 1 followed by the UserModel's fields. UserModel.writeToParcel
                // ignores its flags argument, so PARCELABLE_WRITE_RETURN_VALUE changes nothing in
                // what is written. The fields follow in order: role ordinal or -1, user id, then
                // the typed room list, which the Proxy reads back through UserModel.CREATOR.
                case TRANSACTION_getUser:
                {
                    data.enforceInterface(DESCRIPTOR);
                    UserModel _result = this.getUser();
                    reply.writeNoException();
                    if ((_result != null))
                    {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else
                    {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // One string in and one int out, the int coming after the header, the same layout
                // sendMessage uses with one string fewer.
                case TRANSACTION_knockKnock:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _result = this.knockKnock(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Takes one room ident and sends back only the header.
                case TRANSACTION_joinRoom:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.joinRoom(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Reads the presence flag the Proxy wrote before the message. Any non-zero value
                // means a TextMessageModel follows and is rebuilt through its CREATOR. A 0 means
                // nothing follows, and loadHistory is called with null, so the implementation must
                // accept null. Reading the object without the flag, or the flag without the
                // object, would shift every later read.
                case TRANSACTION_loadHistory:
                {
                    data.enforceInterface(DESCRIPTOR);
                    TextMessageModel _arg0;
                    if ((0 != data.readInt()))
                    {
                        _arg0 = TextMessageModel.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    this.loadHistory(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Uses the same flag-then-object layout as loadHistory, so a null message from the
                // caller reaches resendMessage as null.
                case TRANSACTION_resendMessage:
                {
                    data.enforceInterface(DESCRIPTOR);
                    TextMessageModel _arg0;
                    if ((0 != data.readInt()))
                    {
                        _arg0 = TextMessageModel.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    this.resendMessage(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // One string in and only the header back; getRoomInfo returns nothing through this
                // reply.
                case TRANSACTION_getRoomInfo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.getRoomInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Two arguments of different types: the room ident string is read first and the
                // message id int second, matching the Proxy's writes.
                case TRANSACTION_markMessageRead:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _arg1;
                    _arg1 = data.readInt();
                    this.markMessageRead(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // One room ident in and one int result out; the Proxy reads the result only after
                // readException has consumed the header.
                case TRANSACTION_banRoom:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _result = this.banRoom(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Mirror of banRoom under the next code, with the same string-in, int-out layout.
                case TRANSACTION_unbanRoom:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _result = this.unbanRoom(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // No arguments and no result: only the token check and the header.
                case TRANSACTION_reconnect:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.reconnect();
                    reply.writeNoException();
                    return true;
                }
                // SendContextModel uses the same presence flag as the message models. A 0 gives a
                // null argument, and any other value is followed by the model's fields, read
                // through SendContextModel.CREATOR.
                case TRANSACTION_sendContext:
                {
                    data.enforceInterface(DESCRIPTOR);
                    SendContextModel _arg0;
                    if ((0 != data.readInt()))
                    {
                        _arg0 = SendContextModel.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    this.sendContext(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes no branch matches, including every value above FIRST_CALL_TRANSACTION + 46, go
            // to Binder.onTransact. It handles the binder's own system codes and returns false for
            // the rest.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sending end, created only by asInterface around a binder that is not local. It keeps no
         * state beyond the remote binder, and every method follows one pattern. It obtains a
         * request Parcel and a reply Parcel from the pool, writes the token and arguments, and
         * sends them under the method's code. It then reads the exception header and any result,
         * and recycles both parcels in a finally block.
         */
        private static class Proxy implements ua.midanor.b2c.IBesidaAidlInterface
        {
            /**
             * The service's binder; every call goes out through its transact.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder()
            {
                // Returns the remote binder, not this wrapper, so the proxy can be written into
                // another Parcel or compared by binder identity.
                return mRemote;
            }

            /**
             * Answers from the local constant without a transaction. It is not part of the
             * interface, so callers holding only the interface type cannot reach it.
             */
            public java.lang.String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override
            public void registerHasNewMessagesListener(ua.midanor.b2c.IHasNewMessagesListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder rather than failing here. Otherwise
                    // the listener's own binder is written, so a later unregister with the same
                    // listener object carries the same binder.
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    // Flags 0 make this a two-way call: the calling thread waits until the
                    // service's onTransact has returned and filled _reply.
                    mRemote.transact(Stub.TRANSACTION_registerHasNewMessagesListener, _data, _reply, 0);
                    // Reads the header written by writeNoException. If the reply carries an
                    // exception recorded on the service side, readException throws it here in the
                    // caller; otherwise the reply is now positioned at the result, if there is
                    // one.
                    _reply.readException();
                } finally
                {
                    // Recycling in finally returns both parcels to the pool even when transact
                    // throws a RemoteException, such as a DeadObjectException after the service
                    // process has died. Neither parcel may be used after this.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterHasNewMessagesListener(ua.midanor.b2c.IHasNewMessagesListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    // Sends offset 1, code 2, which the Stub's switch routes to
                    // unregisterHasNewMessagesListener.
                    mRemote.transact(Stub.TRANSACTION_unregisterHasNewMessagesListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerKnockKnockListener(ua.midanor.b2c.IKnockKnockListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    // Sends offset 2, code 3. The constant is shared with the Stub's switch, so
                    // both ends pick the same branch.
                    mRemote.transact(Stub.TRANSACTION_registerKnockKnockListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterKnockKnockListener(ua.midanor.b2c.IKnockKnockListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterKnockKnockListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerSubscribeListener(ua.midanor.b2c.ISubscribeListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    // Sends offset 4, code 5; the Stub reads the one binder written just above.
                    mRemote.transact(Stub.TRANSACTION_registerSubscribeListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterSubscribeListener(ua.midanor.b2c.ISubscribeListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterSubscribeListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerConnectionListener(ua.midanor.b2c.IConnectionListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    // Sends offset 6, code 7 for registerConnectionListener.
                    mRemote.transact(Stub.TRANSACTION_registerConnectionListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterConnectionListener(ua.midanor.b2c.IConnectionListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterConnectionListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerLatticeOnlineStatusListener(ua.midanor.b2c.ILatticeOnlineListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    // Sends offset 8, code 9 for registerLatticeOnlineStatusListener.
                    mRemote.transact(Stub.TRANSACTION_registerLatticeOnlineStatusListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterLatticeOnlineStatusListener(ua.midanor.b2c.ILatticeOnlineListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterLatticeOnlineStatusListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerGetMessageInfoListener(ua.midanor.b2c.IGetMessageInfoListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerGetMessageInfoListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterGetMessageInfoListener(ua.midanor.b2c.IGetMessageInfoListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterGetMessageInfoListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerMarkReadMessageListener(ua.midanor.b2c.IMarkReadMessageListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    // Sends offset 12, code 13 for registerMarkReadMessageListener.
                    mRemote.transact(Stub.TRANSACTION_registerMarkReadMessageListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterMarkReadMessageListener(ua.midanor.b2c.IMarkReadMessageListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterMarkReadMessageListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerLastRoomMessageListener(ua.midanor.b2c.ILastRoomMessageListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerLastRoomMessageListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterLastRoomMessageListener(ua.midanor.b2c.ILastRoomMessageListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterLastRoomMessageListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerJoinRoomListener(ua.midanor.b2c.IJoinRoomListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    // Sends offset 16, code 17 for registerJoinRoomListener.
                    mRemote.transact(Stub.TRANSACTION_registerJoinRoomListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterJoinRoomListener(ua.midanor.b2c.IJoinRoomListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterJoinRoomListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerRoomInfoListener(ua.midanor.b2c.IRoomInfoListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerRoomInfoListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterRoomInfoListener(ua.midanor.b2c.IRoomInfoListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterRoomInfoListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerRoomHistoryListener(ua.midanor.b2c.IRoomHistoryListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    // Sends offset 20, code 21 for registerRoomHistoryListener.
                    mRemote.transact(Stub.TRANSACTION_registerRoomHistoryListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterRoomHistoryListener(ua.midanor.b2c.IRoomHistoryListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterRoomHistoryListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerMessageDeliveryListener(ua.midanor.b2c.IMessageDeliveryListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerMessageDeliveryListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterMessageDeliveryListener(ua.midanor.b2c.IMessageDeliveryListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterMessageDeliveryListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerNewMessageListener(ua.midanor.b2c.INewMessageListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    // Sends offset 24, code 25 for registerNewMessageListener.
                    mRemote.transact(Stub.TRANSACTION_registerNewMessageListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterNewMessageListener(ua.midanor.b2c.INewMessageListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterNewMessageListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerErrorListener(ua.midanor.b2c.IErrorListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerErrorListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterErrorListener(ua.midanor.b2c.IErrorListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterErrorListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerRoomBanResponseListener(ua.midanor.b2c.IRoomBanResponseListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    // Sends offset 28, code 29 for registerRoomBanResponseListener.
                    mRemote.transact(Stub.TRANSACTION_registerRoomBanResponseListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterRoomBanResponseListener(ua.midanor.b2c.IRoomBanResponseListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterRoomBanResponseListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerBesidaNotificationsListener(ua.midanor.b2c.IBesidaNotificationsListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerBesidaNotificationsListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterBesidaNotificationsListener(ua.midanor.b2c.IBesidaNotificationsListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((((listener != null))) ? (listener.asBinder()) : (null)));
                    // Sends offset 31, code 32, the last listener code, for
                    // unregisterBesidaNotificationsListener.
                    mRemote.transact(Stub.TRANSACTION_unregisterBesidaNotificationsListener, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * _result is set inside the try and returned after the finally. Both parcels are
             * therefore already recycled when the value is returned, and if readException throws,
             * no result is returned at all.
             */
            @Override
            public int sendMessage(java.lang.String roomIdent, java.lang.String body) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The two strings are written in parameter order, room ident first, because
                    // the Stub reads them in that order.
                    _data.writeString(roomIdent);
                    _data.writeString(body);
                    mRemote.transact(Stub.TRANSACTION_sendMessage, _data, _reply, 0);
                    _reply.readException();
                    // The int is read only after readException, so it cannot be mistaken for the
                    // exception header.
                    _result = _reply.readInt();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void leave(java.lang.String roomIdent) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(roomIdent);
                    mRemote.transact(Stub.TRANSACTION_leave, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void fetchUpdatesFromChat() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_fetchUpdatesFromChat, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean connectedToChat() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_connectedToChat, _data, _reply, 0);
                    _reply.readException();
                    // Decodes the boolean the Stub wrote as 1 or 0: 1 gives true and 0 gives
                    // false.
                    _result = (0 != _reply.readInt());
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public UserModel getUser() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                UserModel _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getUser, _data, _reply, 0);
                    _reply.readException();
                    // Reads the presence flag: 0 gives a null UserModel, so callers of getUser
                    // must handle null. Otherwise UserModel.CREATOR rebuilds the object. It reads
                    // the role ordinal, where -1 gives a null role, then the user id, then the
                    // rooms, in the order the service wrote them.
                    if ((0 != _reply.readInt()))
                    {
                        _result = UserModel.CREATOR.createFromParcel(_reply);
                    }
                    else
                    {
                        _result = null;
                    }
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int knockKnock(java.lang.String contextId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One string argument, which the Stub reads before it calls knockKnock; the
                    // int result comes back after the header.
                    _data.writeString(contextId);
                    mRemote.transact(Stub.TRANSACTION_knockKnock, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void joinRoom(java.lang.String roomIdent) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(roomIdent);
                    mRemote.transact(Stub.TRANSACTION_joinRoom, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void loadHistory(TextMessageModel messageModel) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the presence flag before the message, so the Stub knows whether a
                    // TextMessageModel follows; a null message is sent as the single int 0. Flags
                    // 0 is passed to writeToParcel because this is an argument, not a return
                    // value.
                    if ((messageModel != null))
                    {
                        _data.writeInt(1);
                        messageModel.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_loadHistory, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resendMessage(TextMessageModel messageModel) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same flag-then-object layout as loadHistory, under its own code.
                    if ((messageModel != null))
                    {
                        _data.writeInt(1);
                        messageModel.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_resendMessage, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getRoomInfo(java.lang.String roomIdent) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the room ident goes out, and the reply holds nothing past the header.
                    _data.writeString(roomIdent);
                    mRemote.transact(Stub.TRANSACTION_getRoomInfo, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void markMessageRead(java.lang.String roomIdent, int messageId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The string is written before the int, matching the Stub's read order;
                    // reordering either side alone would misread both values.
                    _data.writeString(roomIdent);
                    _data.writeInt(messageId);
                    mRemote.transact(Stub.TRANSACTION_markMessageRead, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int banRoom(java.lang.String roomIdent) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One room ident out; the int result is read back below after the header.
                    _data.writeString(roomIdent);
                    mRemote.transact(Stub.TRANSACTION_banRoom, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int unbanRoom(java.lang.String roomIdent) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same layout as banRoom, sent under the next code.
                    _data.writeString(roomIdent);
                    mRemote.transact(Stub.TRANSACTION_unbanRoom, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void reconnect() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the token; the call returns once the service's reconnect method
                    // has returned.
                    mRemote.transact(Stub.TRANSACTION_reconnect, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendContext(SendContextModel contextModel) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null context is sent as the single int 0. Otherwise 1 precedes the model's
                    // own fields, which SendContextModel.CREATOR reads back in the Stub.
                    if ((contextModel != null))
                    {
                        _data.writeInt(1);
                        contextModel.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_sendContext, _data, _reply, 0);
                    _reply.readException();
                } finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Transaction codes are numbered densely from FIRST_CALL_TRANSACTION, whose value is 1, so
         * offsets 0 to 46 give codes 1 to 47. onTransact matches by value, so client and service
         * must be built with the same numbering. A code numbered differently on the two sides
         * would run a method other than the one the caller meant.
         */
        static final int TRANSACTION_registerHasNewMessagesListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unregisterHasNewMessagesListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_registerKnockKnockListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_unregisterKnockKnockListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_registerSubscribeListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_unregisterSubscribeListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_registerConnectionListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_unregisterConnectionListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_registerLatticeOnlineStatusListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_unregisterLatticeOnlineStatusListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_registerGetMessageInfoListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_unregisterGetMessageInfoListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_registerMarkReadMessageListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_unregisterMarkReadMessageListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_registerLastRoomMessageListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_unregisterLastRoomMessageListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_registerJoinRoomListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_unregisterJoinRoomListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_registerRoomInfoListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_unregisterRoomInfoListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_registerRoomHistoryListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 20);
        static final int TRANSACTION_unregisterRoomHistoryListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 21);
        static final int TRANSACTION_registerMessageDeliveryListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 22);
        static final int TRANSACTION_unregisterMessageDeliveryListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 23);
        static final int TRANSACTION_registerNewMessageListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 24);
        static final int TRANSACTION_unregisterNewMessageListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 25);
        static final int TRANSACTION_registerErrorListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 26);
        static final int TRANSACTION_unregisterErrorListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 27);
        static final int TRANSACTION_registerRoomBanResponseListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 28);
        static final int TRANSACTION_unregisterRoomBanResponseListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 29);
        static final int TRANSACTION_registerBesidaNotificationsListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 30);
        static final int TRANSACTION_unregisterBesidaNotificationsListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 31);
        /**
         * Offset 32, code 33: the chat commands begin after the sixteen listener pairs, which take
         * offsets 0 through 31.
         */
        static final int TRANSACTION_sendMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 32);
        static final int TRANSACTION_leave = (android.os.IBinder.FIRST_CALL_TRANSACTION + 33);
        static final int TRANSACTION_fetchUpdatesFromChat = (android.os.IBinder.FIRST_CALL_TRANSACTION + 34);
        static final int TRANSACTION_connectedToChat = (android.os.IBinder.FIRST_CALL_TRANSACTION + 35);
        static final int TRANSACTION_getUser = (android.os.IBinder.FIRST_CALL_TRANSACTION + 36);
        static final int TRANSACTION_knockKnock = (android.os.IBinder.FIRST_CALL_TRANSACTION + 37);
        static final int TRANSACTION_joinRoom = (android.os.IBinder.FIRST_CALL_TRANSACTION + 38);
        static final int TRANSACTION_loadHistory = (android.os.IBinder.FIRST_CALL_TRANSACTION + 39);
        static final int TRANSACTION_resendMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 40);
        static final int TRANSACTION_getRoomInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 41);
        static final int TRANSACTION_markMessageRead = (android.os.IBinder.FIRST_CALL_TRANSACTION + 42);
        static final int TRANSACTION_banRoom = (android.os.IBinder.FIRST_CALL_TRANSACTION + 43);
        static final int TRANSACTION_unbanRoom = (android.os.IBinder.FIRST_CALL_TRANSACTION + 44);
        static final int TRANSACTION_reconnect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 45);
        /**
         * Last code: offset 46, value 47. Anything higher reaches Binder.onTransact in the Stub.
         */
        static final int TRANSACTION_sendContext = (android.os.IBinder.FIRST_CALL_TRANSACTION + 46);
    }

    /**
     * The Stub subclass implements these and the Proxy forwards them. Each declares
     * RemoteException because a Proxy call fails with it when the binder cannot deliver the call.
     * A same-process caller gets the Stub itself from asInterface and calls these directly with no
     * parceling, so the arguments and results are then the very objects passed in.
     */
    void registerHasNewMessagesListener(ua.midanor.b2c.IHasNewMessagesListener listener) throws android.os.RemoteException;
    void unregisterHasNewMessagesListener(ua.midanor.b2c.IHasNewMessagesListener listener) throws android.os.RemoteException;
    void registerKnockKnockListener(ua.midanor.b2c.IKnockKnockListener listener) throws android.os.RemoteException;
    void unregisterKnockKnockListener(ua.midanor.b2c.IKnockKnockListener listener) throws android.os.RemoteException;
    void registerSubscribeListener(ua.midanor.b2c.ISubscribeListener listener) throws android.os.RemoteException;
    void unregisterSubscribeListener(ua.midanor.b2c.ISubscribeListener listener) throws android.os.RemoteException;
    void registerConnectionListener(ua.midanor.b2c.IConnectionListener listener) throws android.os.RemoteException;
    void unregisterConnectionListener(ua.midanor.b2c.IConnectionListener listener) throws android.os.RemoteException;
    /**
     * Each listener kind has its register call on an even offset and its unregister call on the
     * next odd one, in the order listed here.
     */
    void registerLatticeOnlineStatusListener(ua.midanor.b2c.ILatticeOnlineListener listener) throws android.os.RemoteException;
    void unregisterLatticeOnlineStatusListener(ua.midanor.b2c.ILatticeOnlineListener listener) throws android.os.RemoteException;
    void registerGetMessageInfoListener(ua.midanor.b2c.IGetMessageInfoListener listener) throws android.os.RemoteException;
    void unregisterGetMessageInfoListener(ua.midanor.b2c.IGetMessageInfoListener listener) throws android.os.RemoteException;
    void registerMarkReadMessageListener(ua.midanor.b2c.IMarkReadMessageListener listener) throws android.os.RemoteException;
    void unregisterMarkReadMessageListener(ua.midanor.b2c.IMarkReadMessageListener listener) throws android.os.RemoteException;
    void registerLastRoomMessageListener(ua.midanor.b2c.ILastRoomMessageListener listener) throws android.os.RemoteException;
    void unregisterLastRoomMessageListener(ua.midanor.b2c.ILastRoomMessageListener listener) throws android.os.RemoteException;
    void registerJoinRoomListener(ua.midanor.b2c.IJoinRoomListener listener) throws android.os.RemoteException;
    void unregisterJoinRoomListener(ua.midanor.b2c.IJoinRoomListener listener) throws android.os.RemoteException;
    void registerRoomInfoListener(ua.midanor.b2c.IRoomInfoListener listener) throws android.os.RemoteException;
    void unregisterRoomInfoListener(ua.midanor.b2c.IRoomInfoListener listener) throws android.os.RemoteException;
    void registerRoomHistoryListener(ua.midanor.b2c.IRoomHistoryListener listener) throws android.os.RemoteException;
    void unregisterRoomHistoryListener(ua.midanor.b2c.IRoomHistoryListener listener) throws android.os.RemoteException;
    void registerMessageDeliveryListener(ua.midanor.b2c.IMessageDeliveryListener listener) throws android.os.RemoteException;
    void unregisterMessageDeliveryListener(ua.midanor.b2c.IMessageDeliveryListener listener) throws android.os.RemoteException;
    void registerNewMessageListener(ua.midanor.b2c.INewMessageListener listener) throws android.os.RemoteException;
    void unregisterNewMessageListener(ua.midanor.b2c.INewMessageListener listener) throws android.os.RemoteException;
    void registerErrorListener(ua.midanor.b2c.IErrorListener listener) throws android.os.RemoteException;
    void unregisterErrorListener(ua.midanor.b2c.IErrorListener listener) throws android.os.RemoteException;
    void registerRoomBanResponseListener(ua.midanor.b2c.IRoomBanResponseListener listener) throws android.os.RemoteException;
    void unregisterRoomBanResponseListener(ua.midanor.b2c.IRoomBanResponseListener listener) throws android.os.RemoteException;
    void registerBesidaNotificationsListener(ua.midanor.b2c.IBesidaNotificationsListener listener) throws android.os.RemoteException;
    void unregisterBesidaNotificationsListener(ua.midanor.b2c.IBesidaNotificationsListener listener) throws android.os.RemoteException;
    /**
     * Four calls return an int: sendMessage, knockKnock, banRoom and unbanRoom. Each value crosses
     * the binder as a plain int written after the header.
     */
    int sendMessage(java.lang.String roomIdent, java.lang.String body) throws android.os.RemoteException;
    void leave(java.lang.String roomIdent) throws android.os.RemoteException;
    void fetchUpdatesFromChat() throws android.os.RemoteException;
    /**
     * Crosses the binder as an int, 1 for true and 0 for false.
     */
    boolean connectedToChat() throws android.os.RemoteException;
    /**
     * May return null, since the reply's presence flag carries a null UserModel through as null.
     */
    UserModel getUser() throws android.os.RemoteException;
    int knockKnock(java.lang.String contextId) throws android.os.RemoteException;
    void joinRoom(java.lang.String roomIdent) throws android.os.RemoteException;
    /**
     * Both message calls may receive null, because a null argument crosses the binder as presence
     * flag 0 and is handed on as null.
     */
    void loadHistory(TextMessageModel messageModel) throws android.os.RemoteException;
    void resendMessage(TextMessageModel messageModel) throws android.os.RemoteException;
    void getRoomInfo(java.lang.String roomIdent) throws android.os.RemoteException;
    /**
     * The message id is an int, written after the room ident and read in that order.
     */
    void markMessageRead(java.lang.String roomIdent, int messageId) throws android.os.RemoteException;
    int banRoom(java.lang.String roomIdent) throws android.os.RemoteException;
    int unbanRoom(java.lang.String roomIdent) throws android.os.RemoteException;
    void reconnect() throws android.os.RemoteException;
    /**
     * May receive null by the same presence-flag rule as the message calls.
     */
    void sendContext(SendContextModel contextModel) throws android.os.RemoteException;

}
