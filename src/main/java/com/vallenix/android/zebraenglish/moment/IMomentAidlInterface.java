/*
 * Binder IPC contract with one call, finishVideoRecordActivity. Stub is the base class for the
 * side that implements the call. Stub.asInterface gives callers either that object directly, when
 * it lives in their own process, or a Proxy that turns the call into a Binder transaction. On the
 * receiving side, onTransact decodes the transaction and runs the implementation. One default
 * implementation can be registered for Proxy to use when a transaction is not handled, and Default
 * is a no-op.
 */
package com.vallenix.android.zebraenglish.moment;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMomentAidlInterface extends IInterface {
    // AIDL代码
    void finishVideoRecordActivity() throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    public abstract static class Stub extends Binder implements IMomentAidlInterface {

        /**
         * Proxy writes this token and onTransact checks it with enforceInterface, so both
         * processes must use the same string or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.vallenix.android.zebraenglish.moment.IMomentAidlInterface";

        /**
         * The transaction code is the first user code; sender and receiver must agree on it.
         */
        public static final int TRANSACTION_finishVideoRecordActivity = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.vallenix.android.zebraenglish.moment.IMomentAidlInterface interface,
         * generating a proxy if needed.
         */
        public static IMomentAidlInterface asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null result means the binder belongs to this process, so the object is
            // returned as is and calls skip parceling entirely.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IMomentAidlInterface))) {
                return ((IMomentAidlInterface) iin);
            }
            // Any other binder is wrapped, so calls on it go through transact.
            return new Proxy(obj);
        }

        public static IMomentAidlInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IMomentAidlInterface impl) {
            // Only the first non-null registration sticks. A second call throws even if it passes
            // the same object, while passing null returns false and changes nothing.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // INTERFACE_TRANSACTION is the standard query that asks a binder for its
                // descriptor.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case TRANSACTION_finishVideoRecordActivity:
                    // The token is checked before the call runs. The empty-exception marker is
                    // then written so that readException on the Proxy side returns normally.
                    data.enforceInterface(descriptor);
                    finishVideoRecordActivity();
                    reply.writeNoException();
                    return true;
                default:
                    // Codes this interface does not define fall through to Binder's default
                    // handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IMomentAidlInterface {
            private IBinder mRemote;

            /**
             * Static and shared by every Proxy; it is only set through Stub.setDefaultImpl.
             */
            public static IMomentAidlInterface sDefaultImpl;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void finishVideoRecordActivity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags of 0 make this a two-way call that waits for the reply. A false result
                    // means the code was not handled, and only then does the registered default
                    // take over.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_finishVideoRecordActivity, _data, _reply, 0);
                    if (!_status && IMomentAidlInterface.Stub.getDefaultImpl() != null) {
                        IMomentAidlInterface.Stub.getDefaultImpl().finishVideoRecordActivity();
                        return;
                    }
                    // Rethrows, in this process, any exception the remote side recorded in the
                    // reply.
                    _reply.readException();
                } finally {
                    // Both parcels are recycled on every path, including the early return and
                    // thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation whose asBinder returns null, so it is tied to no Binder.
     */
    class Default implements IMomentAidlInterface {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void finishVideoRecordActivity() throws RemoteException {
        }
    }
}
