/*
 * Defines a Binder IPC contract that delivers a list of HistoryMessageModel objects from one
 * process to another, in the usual Android AIDL shape. A holder of an IBinder calls
 * Stub.asInterface and gets either the local implementation or a Proxy. The Proxy writes the
 * interface token and the typed list into a Parcel and sends it one-way. On the receiving side,
 * Stub.onTransact checks the token, rebuilds the list through the model's CREATOR and calls
 * roomHistory. Both ends must use the same DESCRIPTOR and transaction code.
 */
package ua.midanor.b2c;

import evo.besida.model.HistoryMessageModel;

import java.util.List;

public interface IRoomHistoryListener extends android.os.IInterface
{

    public static abstract class Stub extends android.os.Binder implements ua.midanor.b2c.IRoomHistoryListener
    {
        private static final java.lang.String DESCRIPTOR = "ua.midanor.b2c.IRoomHistoryListener";

        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. If the binder lives in this process and implements the
         * interface, the same object is returned, so no marshalling happens. Otherwise it is
         * wrapped in a Proxy that sends each call through transact.
         */
        public static ua.midanor.b2c.IRoomHistoryListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ua.midanor.b2c.IRoomHistoryListener)))
            {
                return (ua.midanor.b2c.IRoomHistoryListener) iin;
            }
            return new ua.midanor.b2c.IRoomHistoryListener.Stub.Proxy(obj);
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
                // Answers a remote peer that asks which interface this binder implements, by
                // writing the descriptor into the reply.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_roomHistory:
                {
                    // The token has to be read before the payload, because the Proxy writes it
                    // first. A mismatched token makes enforceInterface throw instead of
                    // dispatching.
                    data.enforceInterface(DESCRIPTOR);
                    java.util.List<evo.besida.model.HistoryMessageModel> _arg0;
                    // A null list written by writeTypedList is read back as null, so roomHistory
                    // may receive null as well as an empty list.
                    _arg0 = data.createTypedArrayList(evo.besida.model.HistoryMessageModel.CREATOR);
                    this.roomHistory(_arg0);
                    // Nothing is written to reply, because callers send this transaction one-way
                    // and pass no reply parcel.
                    return true;
                }
            }
            // Codes other than the two handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ua.midanor.b2c.IRoomHistoryListener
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
            public void roomHistory(List<HistoryMessageModel> history) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(history);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver. This is
                    // why the reply parcel is null and why an exception thrown in the remote
                    // roomHistory never reaches this caller.
                    mRemote.transact(Stub.TRANSACTION_roomHistory, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally
                {
                    // Recycling in finally returns the parcel to the pool even when writing or
                    // transact throws.
                    _data.recycle();
                }
            }

        }

        /**
         * With a single method, the code is FIRST_CALL_TRANSACTION. Codes are only meaningful
         * together with this interface's DESCRIPTOR.
         */
        static final int TRANSACTION_roomHistory = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    void roomHistory(List<HistoryMessageModel> history) throws android.os.RemoteException;

}
