/*
 * Carries a room identifier and a message id across a Binder boundary to a listener. asInterface
 * gives the Stub itself for a binder in this process and otherwise a Proxy, which writes the two
 * values into a Parcel and sends them under TRANSACTION_markReadMessage. Stub.onTransact checks
 * the token, reads the values back and calls the markReadMessage a subclass supplies. The order
 * token, string, int must be the same on both sides.
 */
package ua.midanor.b2c;

/**
 * Binder callback interface for a message of a room marked read.
 * The call is one-way: the caller does not wait and gets no reply.
 */
public interface IMarkReadMessageListener extends android.os.IInterface
{

    public static abstract class Stub extends android.os.Binder implements ua.midanor.b2c.IMarkReadMessageListener
    {
        /**
         * Interface token written first by the Proxy and checked by onTransact; both ends must
         * share it.
         */
        private static final java.lang.String DESCRIPTOR = "ua.midanor.b2c.IMarkReadMessageListener";

        public Stub()
        {
            // Attaching under DESCRIPTOR makes queryLocalInterface return this object, so
            // asInterface can skip marshalling within one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ua.midanor.b2c.IMarkReadMessageListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                // A null binder gives a null listener.
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ua.midanor.b2c.IMarkReadMessageListener)))
            {
                return (ua.midanor.b2c.IMarkReadMessageListener) iin;
            }
            // Other binders are wrapped so calls go through transact.
            return new ua.midanor.b2c.IMarkReadMessageListener.Stub.Proxy(obj);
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
                case TRANSACTION_markReadMessage:
                {
                    // Throws SecurityException if data does not begin with DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    // No presence flag here: the string is read directly, then the int, in the
                    // order the Proxy wrote them.
                    _arg0 = data.readString();
                    int _arg1;
                    _arg1 = data.readInt();
                    this.markReadMessage(_arg0, _arg1);
                    // Handled; reply is left empty since the call is one-way.
                    return true;
                }
            }
            // Undefined codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ua.midanor.b2c.IMarkReadMessageListener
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
            public void markReadMessage(java.lang.String roomIdent, int messageId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Example: markReadMessage("r1", 42) writes the token, "r1", then 42, and
                    // onTransact calls markReadMessage("r1", 42) on the receiver.
                    _data.writeString(roomIdent);
                    _data.writeInt(messageId);
                    // FLAG_ONEWAY and a null reply Parcel: transact returns without waiting for
                    // the receiver.
                    mRemote.transact(Stub.TRANSACTION_markReadMessage, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally
                {
                    // The pooled Parcel is returned even when transact throws.
                    _data.recycle();
                }
            }
        }

        /**
         * Sole call code; the Proxy sends it and onTransact matches on it.
         */
        static final int TRANSACTION_markReadMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    void markReadMessage(java.lang.String roomIdent, int messageId) throws android.os.RemoteException;

}
