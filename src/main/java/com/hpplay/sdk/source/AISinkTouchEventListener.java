/*
 * Sends touch events from one process to another over Binder, in the same shape as the key-event
 * listener. A holder of an IBinder calls Stub.asInterface and gets either the in-process stub or a
 * Proxy wrapping the binder. Proxy.onTouchEvent writes the token, a presence flag and the
 * MotionEvent into a Parcel and issues transaction 1. Stub.onTransact decodes that transaction
 * before calling the implementing subclass. When the remote does not handle the call, a Proxy
 * falls back to the static sDefaultImpl.
 */
package com.hpplay.sdk.source;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;

public interface AISinkTouchEventListener extends IInterface {
    void onTouchEvent(MotionEvent event) throws RemoteException;

    public abstract static class Stub extends Binder implements AISinkTouchEventListener {
        private static final String DESCRIPTOR = "com.hpplay.sdk.source.AISinkTouchEventListener";
        /**
         * onTransact and Proxy both use the literal 1 for this call, so the constant, the branch
         * in onTransact and the transact argument must change together.
         */
        public static final int TRANSACTION_onTouchEvent = 1;

        public Stub() {
            this.attachInterface(this, "com.hpplay.sdk.source.AISinkTouchEventListener");
        }

        public static AISinkTouchEventListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.hpplay.sdk.source.AISinkTouchEventListener");
                // Returns null only for a null binder. A local object that does not implement this
                // interface also ends up wrapped in a Proxy.
                return iin != null && iin instanceof AISinkTouchEventListener ? (AISinkTouchEventListener) iin : new Proxy(obj);
            }
        }

        public static AISinkTouchEventListener getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(AISinkTouchEventListener impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                // The default can be set at most once per process, because later calls throw
                // rather than replace it; the first caller decides the fallback.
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
                    // Codes other than 1 and the interface query are left to Binder's own
                    // handling.
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.hpplay.sdk.source.AISinkTouchEventListener");
                    return true;
                }
            } else {
                data.enforceInterface("com.hpplay.sdk.source.AISinkTouchEventListener");
                MotionEvent event;
                if (data.readInt() != 0) {
                    // A flag of 1 means Proxy wrote the event right after it. Reading the flag
                    // first keeps the parcel position aligned with that layout.
                    event = MotionEvent.CREATOR.createFromParcel(data);
                } else {
                    event = null;
                }

                this.onTouchEvent(event);
                // Proxy's readException expects this status header. If onTouchEvent throws, the
                // exception propagates instead and this line is never reached.
                reply.writeNoException();
                return true;
            }
        }

        public static class Proxy implements AISinkTouchEventListener {
            public static AISinkTouchEventListener sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.hpplay.sdk.source.AISinkTouchEventListener";
            }

            @Override
            public void onTouchEvent(MotionEvent event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.hpplay.sdk.source.AISinkTouchEventListener");
                    if (event != null) {
                        data.writeInt(1);
                        event.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    boolean status = this.mRemote.transact(1, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onTouchEvent(event);
                        return;
                    }

                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool on the fallback return
                    // and on exceptions as well.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    public static class Default implements AISinkTouchEventListener {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onTouchEvent(MotionEvent event) throws RemoteException {
        }
    }
}
