/*
 * Carries a TextMessageModel for a new message across a Binder boundary to a listener. asInterface
 * hands back the Stub itself for a binder in this process and otherwise a Proxy, which writes the
 * message into a Parcel and sends it under TRANSACTION_newMessage. On the other side
 * Stub.onTransact checks the token, rebuilds the message and calls the newMessage a subclass
 * supplies. Token, presence int and message must be written and read in the same order.
 */
package ua.midanor.b2c;

import evo.besida.model.TextMessageModel;

/**
 * Binder callback interface for a new message.
 * The call is one-way: the caller does not wait and gets no reply.
 */
public interface INewMessageListener extends android.os.IInterface
{

    public static abstract class Stub extends android.os.Binder implements ua.midanor.b2c.INewMessageListener
    {
        /**
         * Interface token: first item of each call's Parcel and checked on receipt, so both ends
         * must hold the same string.
         */
        private static final java.lang.String DESCRIPTOR = "ua.midanor.b2c.INewMessageListener";

        public Stub()
        {
            // Attaching under DESCRIPTOR makes queryLocalInterface return this object, which
            // asInterface uses to skip marshalling in process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ua.midanor.b2c.INewMessageListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                // A null binder gives a null listener.
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ua.midanor.b2c.INewMessageListener)))
            {
                return (ua.midanor.b2c.INewMessageListener) iin;
            }
            // Any binder without a matching local interface, such as one from another process, is
            // reached through transact.
            return new ua.midanor.b2c.INewMessageListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_newMessage:
                {
                    // Throws SecurityException when data does not start with DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    TextMessageModel _arg0;
                    // The Proxy writes 1 before a message and 0 for null; a 0 means no message
                    // follows and newMessage gets null.
                    if ((0 != data.readInt()))
                    {
                        _arg0 = TextMessageModel.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    this.newMessage(_arg0);
                    // True marks the code handled; reply is untouched because the call is one-way.
                    return true;
                }
            }
            // Codes this interface does not define go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ua.midanor.b2c.INewMessageListener
        {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder()
            {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override
            public void newMessage(TextMessageModel messageModel) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Example: newMessage(null) sends the token and 0 only; the receiver is called
                    // with null.
                    if ((messageModel != null))
                    {
                        _data.writeInt(1);
                        messageModel.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY with no reply Parcel: transact returns without waiting for the
                    // receiver's newMessage.
                    mRemote.transact(Stub.TRANSACTION_newMessage, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally
                {
                    // Returns the pooled Parcel even when transact throws.
                    _data.recycle();
                }
            }
        }

        /**
         * Sole call code; the Proxy sends it and onTransact dispatches on it.
         */
        static final int TRANSACTION_newMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    void newMessage(TextMessageModel messageModel) throws android.os.RemoteException;

}
