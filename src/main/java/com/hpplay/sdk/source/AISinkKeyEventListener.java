/*
 * Carries key events across a Binder boundary between processes. Stub.asInterface turns an IBinder
 * into a listener: it hands back the local stub when one is registered in this process, and
 * otherwise a Proxy around the binder. Proxy.onKeyEvent flattens the event into a Parcel under
 * transaction code 1. On the receiving side, Stub.onTransact checks the interface token, rebuilds
 * the event and calls the subclass's onKeyEvent. The static Proxy.sDefaultImpl is the one piece of
 * shared state, and a Proxy uses it when the remote end does not handle the call.
 */
package com.hpplay.sdk.source;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

public interface AISinkKeyEventListener extends IInterface {
    void onKeyEvent(KeyEvent event) throws RemoteException;

    public abstract static class Stub extends Binder implements AISinkKeyEventListener {
        /**
         * The descriptor is repeated as a literal at each use below. The token Proxy writes and
         * the one enforceInterface checks must be identical, so any change has to reach every
         * copy.
         */
        private static final String DESCRIPTOR = "com.hpplay.sdk.source.AISinkKeyEventListener";
        public static final int TRANSACTION_onKeyEvent = 1;

        public Stub() {
            // Registering this object under the descriptor is what lets queryLocalInterface in
            // asInterface find it for same-process callers.
            this.attachInterface(this, "com.hpplay.sdk.source.AISinkKeyEventListener");
        }

        public static AISinkKeyEventListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.hpplay.sdk.source.AISinkKeyEventListener");
                // A same-process hit skips parceling entirely; any other binder gets a fresh Proxy
                // on each call.
                return iin != null && iin instanceof AISinkKeyEventListener ? (AISinkKeyEventListener) iin : new Proxy(obj);
            }
        }

        public static AISinkKeyEventListener getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(AISinkKeyEventListener impl) {
            // The existing default is checked before impl, so a second call throws even when impl
            // is null; a first call with null returns false and sets nothing.
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // IBinder.INTERFACE_TRANSACTION
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.hpplay.sdk.source.AISinkKeyEventListener");
                    return true;
                }
            } else {
                data.enforceInterface("com.hpplay.sdk.source.AISinkKeyEventListener");
                KeyEvent event;
                // The leading int is Proxy's presence flag: 0 means the sender passed null, and
                // onKeyEvent then receives null.
                if (data.readInt() != 0) {
                    event = KeyEvent.CREATOR.createFromParcel(data);
                } else {
                    event = null;
                }

                this.onKeyEvent(event);
                reply.writeNoException();
                return true;
            }
        }

        public static class Proxy implements AISinkKeyEventListener {
            public static AISinkKeyEventListener sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.hpplay.sdk.source.AISinkKeyEventListener";
            }

            @Override
            public void onKeyEvent(KeyEvent event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.hpplay.sdk.source.AISinkKeyEventListener");
                    if (event != null) {
                        data.writeInt(1);
                        event.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    boolean status = this.mRemote.transact(1, data, reply, 0);
                    // A false result from transact means no remote handler took code 1. The
                    // default impl then gets the same event, and readException is skipped.
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onKeyEvent(event);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    public static class Default implements AISinkKeyEventListener {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onKeyEvent(KeyEvent event) throws RemoteException {
        }
    }
}
