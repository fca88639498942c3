/*
 * Reports screen-recording progress across processes through Binder with three calls: start with
 * an input string and an int type, stop with an output path, and error with a code and message.
 * Stub.asInterface gives callers either the local stub or a Proxy. Proxy writes each call's
 * arguments into a Parcel under its own transaction code (1 start, 2 stop, 3 error), and
 * Stub.onTransact reads them back in the same order before dispatching. Every Proxy shares the
 * static sDefaultImpl as a fallback for calls the remote end leaves unhandled.
 */
package com.hpplay.sdk.source;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ScreenRecordListener extends IInterface {
    void onStartRecord(String input, int type) throws RemoteException;

    void onStopRecord(String outpath) throws RemoteException;

    void onError(int what, String msg) throws RemoteException;

    public abstract static class Stub extends Binder implements ScreenRecordListener {
        private static final String DESCRIPTOR = "com.hpplay.sdk.source.ScreenRecordListener";
        /**
         * These codes must match the literals in onTransact and in each Proxy method. They are
         * declared out of numeric order, but only the values matter.
         */
        public static final int TRANSACTION_onError = 3;
        public static final int TRANSACTION_onStartRecord = 1;
        public static final int TRANSACTION_onStopRecord = 2;

        public Stub() {
            this.attachInterface(this, "com.hpplay.sdk.source.ScreenRecordListener");
        }

        public static ScreenRecordListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.hpplay.sdk.source.ScreenRecordListener");
                return iin != null && iin instanceof ScreenRecordListener ? (ScreenRecordListener) iin : new Proxy(obj);
            }
        }

        public static ScreenRecordListener getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(ScreenRecordListener impl) {
            // This setter works once: after a default exists, any further call throws, and a null
            // impl on the first call is refused with false.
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
            // text holds whichever string the chosen transaction carries. The code parameter is
            // reused to hold the int argument once the transaction is identified.
            String text;
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        // IBinder.INTERFACE_TRANSACTION
                        if (code != 1598968902) {
                            return super.onTransact(code, data, reply, flags);
                        } else {
                            reply.writeString("com.hpplay.sdk.source.ScreenRecordListener");
                            return true;
                        }
                    } else {
                        data.enforceInterface("com.hpplay.sdk.source.ScreenRecordListener");
                        // The error parcel carries the int first and the string second, matching
                        // the write order in Proxy.onError; swapping the order on either side
                        // would misread the data.
                        code = data.readInt();
                        text = data.readString();
                        this.onError(code, text);
                        reply.writeNoException();
                        return true;
                    }
                } else {
                    data.enforceInterface("com.hpplay.sdk.source.ScreenRecordListener");
                    // Stop carries only the path string, so nothing else is read.
                    text = data.readString();
                    this.onStopRecord(text);
                    reply.writeNoException();
                    return true;
                }
            } else {
                data.enforceInterface("com.hpplay.sdk.source.ScreenRecordListener");
                // Start reads the string and then the int, the reverse of the error call,
                // mirroring Proxy.onStartRecord. For example, input "a" and type 2 arrive as
                // onStartRecord("a", 2).
                text = data.readString();
                code = data.readInt();
                this.onStartRecord(text, code);
                reply.writeNoException();
                return true;
            }
        }

        public static class Proxy implements ScreenRecordListener {
            public static ScreenRecordListener sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.hpplay.sdk.source.ScreenRecordListener";
            }

            @Override
            public void onStartRecord(String input, int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.hpplay.sdk.source.ScreenRecordListener");
                    data.writeString(input);
                    data.writeInt(type);
                    // With flags 0 this call is synchronous: the caller blocks until the remote
                    // onStartRecord returns, and readException rethrows any remote exception here.
                    boolean status = this.mRemote.transact(1, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onStartRecord(input, type);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void onStopRecord(String outpath) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.hpplay.sdk.source.ScreenRecordListener");
                    data.writeString(outpath);
                    boolean status = this.mRemote.transact(2, data, reply, 0);
                    // A false result means the remote did not handle code 2. The default impl, if
                    // set, receives the same path, and the reply is not read.
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onStopRecord(outpath);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void onError(int what, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.hpplay.sdk.source.ScreenRecordListener");
                    data.writeInt(what);
                    data.writeString(msg);
                    boolean status = this.mRemote.transact(3, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onError(what, msg);
                        return;
                    }

                    reply.readException();
                } finally {
                    // Both parcels are recycled on every exit path, including the fallback return
                    // and thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    /**
     * Does nothing for all three callbacks and has no binder, so it can serve as the argument to
     * setDefaultImpl when unhandled calls should simply be dropped.
     */
    public static class Default implements ScreenRecordListener {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onStartRecord(String input, int duration) throws RemoteException {
        }

        @Override
        public void onStopRecord(String outpath) throws RemoteException {
        }

        @Override
        public void onError(int what, String msg) throws RemoteException {
        }
    }
}
