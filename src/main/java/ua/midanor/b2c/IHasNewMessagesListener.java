/*
 * Sends a one-way flag from a sender to a receiver over Binder telling whether unread messages
 * exist. The receiver subclasses Stub and implements newMessageNotification; the sender wraps the
 * receiver's IBinder with Stub.asInterface. The Proxy writes the token and the flag as an int, and
 * Stub.onTransact checks the token, turns the int back into a boolean and calls
 * newMessageNotification.
 */
package ua.midanor.b2c;

/**
 * Binder callback interface for whether unread messages exist.
 * The call is one-way: the caller does not wait and gets no reply.
 */
public interface IHasNewMessagesListener extends android.os.IInterface
{

    public static abstract class Stub extends android.os.Binder implements ua.midanor.b2c.IHasNewMessagesListener
    {
        private static final java.lang.String DESCRIPTOR = "ua.midanor.b2c.IHasNewMessagesListener";

        public Stub()
        {
            // Registering the descriptor lets asInterface return this same object to callers in
            // the same process instead of building a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ua.midanor.b2c.IHasNewMessagesListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ua.midanor.b2c.IHasNewMessagesListener)))
            {
                return (ua.midanor.b2c.IHasNewMessagesListener) iin;
            }
            return new ua.midanor.b2c.IHasNewMessagesListener.Stub.Proxy(obj);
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
                case TRANSACTION_newMessageNotification:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // Any nonzero int reads as true, so the 1 the Proxy writes for exist=true
                    // comes back as true, and 0 comes back as false.
                    _arg0 = (0 != data.readInt());
                    this.newMessageNotification(_arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ua.midanor.b2c.IHasNewMessagesListener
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
            public void newMessageNotification(boolean exist) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Booleans go across as ints: 1 for true and 0 for false.
                    _data.writeInt(((exist)?(1):(0)));
                    // FLAG_ONEWAY lets the sender go on without waiting for the receiver to run
                    // newMessageNotification, and no reply is read.
                    mRemote.transact(Stub.TRANSACTION_newMessageNotification, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally
                {
                    _data.recycle();
                }
            }
        }

        /**
         * The only method gets the first user transaction code, and the Proxy and onTransact must
         * both use this same value.
         */
        static final int TRANSACTION_newMessageNotification = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    void newMessageNotification(boolean exist) throws android.os.RemoteException;

}
