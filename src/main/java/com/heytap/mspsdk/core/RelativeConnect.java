/*
 * Probes a detection content provider for a binder under the key "msp-core" and caches the result
 * in three static volatile flags shared by all callers. checkMspRelativeConnectivity runs
 * realCheck under the class lock, and only when no earlier check has finished and no earlier
 * success is cached. A death link on the returned binder, or reset, reopens the check. When a core
 * binder already exists at probe time, onCoreBinderDied later calls reset. Timing marks are
 * recorded on the InvokeRequest along the way.
 */
package com.heytap.mspsdk.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.heytap.msp.IMspCoreBinder;
import com.heytap.mspsdk.log.MspLog;
import com.heytap.mspsdk.proxy.InvokeRequest;
import com.heytap.mspsdk.util.ContentProviderHelper;

public class RelativeConnect {
    private static final String TAG = "RelativeConnect";

    /**
     * Set after every realCheck, even when the check is disabled or the query fails, so a failure
     * is not retried until reset or the death callback clears it.
     */
    private static volatile boolean hasCheckedRelativeConnectivity = false;
    private static volatile boolean isRelativeConnectable = false;
    /**
     * Set only inside realCheck and read only by onCoreBinderDied; it decides whether a core death
     * triggers reset.
     */
    private static volatile boolean needRestWhenCoreDead = false;

    /**
     * A null request skips everything, even the time marks. A cached success returns before the
     * checked flag is read.
     */
    public static synchronized void checkMspRelativeConnectivity(MspCoreState mspCoreState, InvokeRequest request) {
        if (request == null) {
            return;
        }
        request.putTimeRecorder("checkRStart");
        if (RelativeConnect.isRelativeConnectable) {
            return;
        }
        if (hasCheckedRelativeConnectivity) {
            // 检查过不需要再检查
            return;
        }
        request.putTimeRecorder("realCheckStart");
        realCheck(mspCoreState, request);
        request.putTimeRecorder("realCheckEnd");
        hasCheckedRelativeConnectivity = true;
    }

    public static boolean hasCheck() {
        return hasCheckedRelativeConnectivity;
    }

    public static boolean isRelativeConnectable() {
        return RelativeConnect.isRelativeConnectable;
    }

    /**
     * Does nothing unless a probe saw an existing core binder and set needRestWhenCoreDead.
     */
    public static void onCoreBinderDied() {
        if (RelativeConnect.needRestWhenCoreDead) {
            RelativeConnect.reset();
            return;
        }
    }

    private static void realCheck(MspCoreState mspCoreState, InvokeRequest request) {
        Context context = SdkRunTime.getInstance().getContext();
        // 不允许检查时直接跳过
        if (!mspCoreState.enableRelativeCheck(context)) {
            return;
        }
        // 存在Core Binder时，Core死亡后需要重置检查状态
        if (SdkRunTime.getInstance().isCoreBinderExist()) {
            needRestWhenCoreDead = true;
        }
        Cursor cursor = null;
        try {
            request.putTimeRecorder("checkProviderStart");
            cursor = ContentProviderHelper.unstableQuery(context, Uri.parse("content://com.heytap.msp.v2.dectect.provider"));

            if (cursor != null) {
                MspLog.iIgnore("RelativeConnect", "relative connect check success");
                Bundle result = cursor.getExtras();
                // 返回的Binder有效，表示已经连通
                IBinder binder = result.getBinder("msp-core");
                // A missing binder leaves isRelativeConnectable false, yet the check still counts
                // as done.
                if (binder != null) {
                    isRelativeConnectable = true;
                    IMspCoreBinder mspCoreBinder = IMspCoreBinder.Stub.asInterface(binder);
                    try {
                        // The death recipient clears both flags so the next
                        // checkMspRelativeConnectivity call probes again; it leaves
                        // needRestWhenCoreDead as it was.
                        mspCoreBinder.asBinder().linkToDeath(() -> {
                            MspLog.iIgnore("RelativeConnect", "msp is exit");
                            isRelativeConnectable = false;
                            hasCheckedRelativeConnectivity = false;
                        }, 0);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        // linkToDeath throws when the binder is already dead, so connectivity is
                        // withdrawn.
                        isRelativeConnectable = false;
                    }
                }
            }
            request.putTimeRecorder("checkProviderEnd");
        } catch (Exception e) {
            isRelativeConnectable = false;
            e.printStackTrace();
            MspLog.iIgnore("RelativeConnect", "relative connect check failed");
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception exception) {
                    // ignore
                }
            }
        }
    }

    /**
     * Clears all three flags, so the next checkMspRelativeConnectivity call queries the provider
     * again.
     */
    public static void reset() {
        hasCheckedRelativeConnectivity = false;
        isRelativeConnectable = false;
        needRestWhenCoreDead = false;
    }
}
