/*
 * Carries ban and unban answers, each an int request id, across a Binder boundary to a listener.
 * asInterface returns the Stub itself for a binder in this process and otherwise a Proxy, which
 * writes the token and the id into a Parcel and sends it under the call's own code.
 * Stub.onTransact checks the token, reads the id and calls onBannedResponse or onUnBannedResponse,
 * chosen only by the code. The two codes and the write order must be the same on both sides.
 */
package ua.midanor.b2c;

/**
 * Binder callback interface for the answers to ban and unban requests (by request id).
 * The call is one-way: the caller does not wait and gets no reply.
 */
public interface IRoomBanResponseListener extends android.os.IInterface
{

    public static abstract class Stub extends android.os.Binder implements ua.midanor.b2c.IRoomBanResponseListener
    {
        /**
         * Token the Proxy writes first in both calls and onTransact checks; both ends must share
         * the string.
         */
        private static final java.lang.String DESCRIPTOR = "ua.midanor.b2c.IRoomBanResponseListener";

        public Stub()
        {
            // Attaching under DESCRIPTOR makes queryLocalInterface return this object, so
            // asInterface can hand callers in process a direct reference.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ua.midanor.b2c.IRoomBanResponseListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                // A null binder gives a null listener, not a Proxy.
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ua.midanor.b2c.IRoomBanResponseListener)))
            {
                return (ua.midanor.b2c.IRoomBanResponseListener) iin;
            }
            // Other binders are wrapped so both calls go through transact.
            return new ua.midanor.b2c.IRoomBanResponseListener.Stub.Proxy(obj);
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
                // The payload of both calls is the same single int; only the code tells a ban
                // answer from an unban answer.
                case TRANSACTION_onBannedResponse:
                {
                    // Throws SecurityException if data does not begin with DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onBannedResponse(_arg0);
                    // Handled; no reply is written since both calls are one-way.
                    return true;
                }
                case TRANSACTION_onUnBannedResponse:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onUnBannedResponse(_arg0);
                    return true;
                }
            }
            // Codes other than the three above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ua.midanor.b2c.IRoomBanResponseListener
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
            public void onBannedResponse(int requestId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Example: onBannedResponse(7) sends the token and 7 under code
                    // FIRST_CALL_TRANSACTION + 0, and the receiver's onBannedResponse gets 7.
                    _data.writeInt(requestId);
                    // FLAG_ONEWAY with a null reply Parcel lets transact return without waiting
                    // for the receiver.
                    mRemote.transact(Stub.TRANSACTION_onBannedResponse, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally
                {
                    // The pooled Parcel is returned even when transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void onUnBannedResponse(int requestId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same layout as the ban call; only the code sent differs.
                    _data.writeInt(requestId);
                    mRemote.transact(Stub.TRANSACTION_onUnBannedResponse, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally
                {
                    _data.recycle();
                }
            }
        }

        /**
         * Codes are the call order offset from FIRST_CALL_TRANSACTION, so swapping them on one
         * side only would route ban answers to onUnBannedResponse and back.
         */
        static final int TRANSACTION_onBannedResponse = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onUnBannedResponse = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    void onBannedResponse(int requestId) throws android.os.RemoteException;
    void onUnBannedResponse(int requestId) throws android.os.RemoteException;

}
