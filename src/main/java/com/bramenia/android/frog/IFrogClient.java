/*
 * Binder IPC contract for four calls, built on Android's AIDL pattern. A service subclasses Stub
 * and implements the calls; onTransact unpacks each incoming Parcel by transaction code and
 * dispatches to them. Clients get an IFrogClient from asInterface: the Stub itself in the same
 * process, otherwise a Proxy that packs arguments into a Parcel and calls transact. Both sides
 * must agree on the descriptor string and the numeric codes. A process-wide default
 * implementation, set at most once, serves calls the remote side does not handle.
 */
package com.bramenia.android.frog;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bramenia.android.frog.model.FrogData;

public interface IFrogClient extends IInterface {

    public static abstract class Stub extends Binder implements IFrogClient {
        /**
         * Written first into every request and checked by enforceInterface, which rejects a Parcel
         * carrying a different token.
         */
        private static final String DESCRIPTOR = "com.bramenia.android.frog.IFrogClient";
        /**
         * Codes must match on both sides: Proxy sends them and onTransact dispatches on them.
         */
        public static final int TRANSACTION_beginSession = 3;
        public static final int TRANSACTION_endSession = 4;
        public static final int TRANSACTION_flush = 2;
        public static final int TRANSACTION_send = 1;

        public static class Proxy implements IFrogClient {
            /**
             * Static, so one fallback is shared by every proxy in the process; it is set through
             * Stub.setDefaultImpl.
             */
            public static IFrogClient sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void beginSession(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(key);
                    // transact returns false when the remote does not handle the code; only then,
                    // and only with a default implementation set, is the call redirected to it.
                    // Otherwise readException rethrows any exception the remote wrote into the
                    // reply.
                    if (this.mRemote.transact(Stub.TRANSACTION_beginSession, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().beginSession(key);
                } finally {
                    // Both parcels come from a pool and are returned in finally, whether the call
                    // succeeded or threw.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void endSession(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(key);
                    if (this.mRemote.transact(Stub.TRANSACTION_endSession, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().endSession(key);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void flush() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_flush, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().flush();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void send(FrogData frogData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (frogData != null) {
                        // A leading 1 or 0 flags whether a FrogData follows, so null can cross the
                        // process boundary; onTransact reads this flag first.
                        data.writeInt(1);
                        frogData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.mRemote.transact(Stub.TRANSACTION_send, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().send(frogData);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }
        }

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface find this object, which
            // asInterface uses to skip the Proxy in-process.
            attachInterface(this, Stub.DESCRIPTOR);
        }

        public static IFrogClient asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(Stub.DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof IFrogClient)) {
                return new Proxy(iBinder);
            }
            return (IFrogClient) localInterface;
        }

        public static IFrogClient getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Once an implementation is set, any further call throws, even with null; before that,
         * null returns false and leaves the fallback unset.
         */
        public static boolean setDefaultImpl(IFrogClient iFrogClient) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iFrogClient == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iFrogClient;
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_send) {
                if (code != TRANSACTION_flush) {
                    if (code != TRANSACTION_beginSession) {
                        if (code == TRANSACTION_endSession) {
                            data.enforceInterface(DESCRIPTOR);
                            endSession(data.readString());
                            reply.writeNoException();
                            return true;
                        } else if (code != INTERFACE_TRANSACTION) {
                            return super.onTransact(code, data, reply, flags);
                        } else {
                            reply.writeString(DESCRIPTOR);
                            return true;
                        }
                    }
                    data.enforceInterface(DESCRIPTOR);
                    beginSession(data.readString());
                    reply.writeNoException();
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                flush();
                reply.writeNoException();
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // A nonzero flag means a FrogData follows and is rebuilt through its CREATOR; zero
            // delivers null.
            send(data.readInt() != 0 ? FrogData.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }
    }

    /**
     * No-op implementation whose asBinder returns null; it can be passed to setDefaultImpl.
     */
    class Default implements IFrogClient {
        public IBinder asBinder() {
            return null;
        }

        public void beginSession(String key) throws RemoteException {
        }

        public void endSession(String key) throws RemoteException {
        }

        public void flush() throws RemoteException {
        }

        public void send(FrogData frogData) throws RemoteException {
        }
    }

    /**
     * Cross-process calls block until the remote returns, since Proxy calls transact with flags 0.
     */
    void beginSession(String key) throws RemoteException;

    void endSession(String key) throws RemoteException;

    void flush() throws RemoteException;

    void send(FrogData frogData) throws RemoteException;
}
