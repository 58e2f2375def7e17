/*
 * Defines a one-way Binder IPC contract that hands a possibly null UserModel to a subscribe
 * callback in another process. Stub.asInterface picks the local object or a Proxy. The Proxy
 * writes the interface token, a 1/0 presence flag and the model's parcel form. Stub.onTransact
 * checks the token, reads the flag, rebuilds the model with UserModel.CREATOR only when the flag
 * is non-zero, and then calls subscribe.
 */
package ua.midanor.b2c;

import evo.besida.model.UserModel;

public interface ISubscribeListener extends android.os.IInterface
{

    public static abstract class Stub extends android.os.Binder implements ua.midanor.b2c.ISubscribeListener
    {
        private static final java.lang.String DESCRIPTOR = "ua.midanor.b2c.ISubscribeListener";

        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for null input and the in-process implementation when queryLocalInterface
         * finds one. Otherwise it wraps the binder in a Proxy.
         */
        public static ua.midanor.b2c.ISubscribeListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ua.midanor.b2c.ISubscribeListener)))
            {
                return (ua.midanor.b2c.ISubscribeListener) iin;
            }
            return new ua.midanor.b2c.ISubscribeListener.Stub.Proxy(obj);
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
                case TRANSACTION_subscribe:
                {
                    // The token check must precede the reads below, matching the order in which
                    // Proxy.subscribe writes.
                    data.enforceInterface(DESCRIPTOR);
                    UserModel _arg0;
                    // A zero flag means the caller passed null; subscribe is still invoked, with
                    // null.
                    if ((0 != data.readInt()))
                    {
                        _arg0 = UserModel.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    this.subscribe(_arg0);
                    // Nothing goes into reply, because the Proxy sends this call with FLAG_ONEWAY.
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ua.midanor.b2c.ISubscribeListener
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
            public void subscribe(UserModel model) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The flag lets the receiver restore null; without it, the receiver would try
                    // to parse a model that was never written.
                    if ((model != null))
                    {
                        _data.writeInt(1);
                        model.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    // Sent one-way with a null reply parcel, so the caller neither blocks nor sees
                    // remote exceptions.
                    mRemote.transact(Stub.TRANSACTION_subscribe, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally
                {
                    // The parcel is recycled on every path, including when transact throws.
                    _data.recycle();
                }
            }

        }

        /**
         * Single-method interface, so it uses the first call code.
         */
        static final int TRANSACTION_subscribe = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    void subscribe(UserModel userModel) throws android.os.RemoteException;

}
