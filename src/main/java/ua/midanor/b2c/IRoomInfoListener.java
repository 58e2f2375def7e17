/*
 * Defines a one-way Binder IPC contract that passes a single, possibly null, RoomModel to a
 * listener in another process. Stub.asInterface returns either the local object or a Proxy. The
 * Proxy writes the interface token, a presence flag and, when the flag is set, the model's own
 * parcel form; Stub.onTransact reads them back in the same order and calls roomInfo. The sender's
 * writeToParcel layout must match what RoomModel.CREATOR reads.
 */
package ua.midanor.b2c;

import evo.besida.model.RoomModel;

public interface IRoomInfoListener extends android.os.IInterface
{

    public static abstract class Stub extends android.os.Binder implements ua.midanor.b2c.IRoomInfoListener
    {
        private static final java.lang.String DESCRIPTOR = "ua.midanor.b2c.IRoomInfoListener";

        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives null for a null binder and the local object when one is registered in this process
         * under DESCRIPTOR. Any other binder is wrapped in a Proxy.
         */
        public static ua.midanor.b2c.IRoomInfoListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ua.midanor.b2c.IRoomInfoListener)))
            {
                return (ua.midanor.b2c.IRoomInfoListener) iin;
            }
            return new ua.midanor.b2c.IRoomInfoListener.Stub.Proxy(obj);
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
                case TRANSACTION_roomInfo:
                {
                    // Rejects a parcel whose interface token differs from DESCRIPTOR before any
                    // payload is read.
                    data.enforceInterface(DESCRIPTOR);
                    RoomModel _arg0;
                    // Reads the presence flag the Proxy writes: 0 means the sender passed null,
                    // and any non-zero value means a RoomModel follows in the parcel.
                    if ((0 != data.readInt()))
                    {
                        _arg0 = RoomModel.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    this.roomInfo(_arg0);
                    // One-way call, so nothing is written to reply.
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ua.midanor.b2c.IRoomInfoListener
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
            public void roomInfo(RoomModel roomModel) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The 1/0 flag written here is the only way the receiver can tell a null model
                    // from a present one. Dropping the flag would shift every following read.
                    if ((roomModel != null))
                    {
                        _data.writeInt(1);
                        roomModel.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    // One-way: transact returns at once, and failures inside the remote roomInfo
                    // are not reported back.
                    mRemote.transact(Stub.TRANSACTION_roomInfo, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally
                {
                    // Runs even if transact throws, so the obtained parcel is always returned to
                    // the pool.
                    _data.recycle();
                }
            }

        }

        /**
         * Only method of this interface, so it takes the first call code.
         */
        static final int TRANSACTION_roomInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    void roomInfo(RoomModel roomModel) throws android.os.RemoteException;

}
