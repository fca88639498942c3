/*
 * Turns system call-state callbacks into Observable notifications whose argument is the
 * TelephonyManager call-state constant. Creating an instance through newInstance registers the
 * listener at once. Observers then get every OFFHOOK and RINGING report, but get IDLE only when an
 * OFFHOOK came before it. As a lifecycle observer, onDestroy stops the listening, and nothing else
 * in the class unregisters it. An instance that is never attached to a lifecycle therefore keeps
 * its listener.
 */
package com.vallenix.zebra.live.module.phonestate;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.zebra.live.common.util.LogUtils;

import java.util.Observable;

/**
 * 监听手机通话状态的变化
 *
 */

public class PhoneStateManager extends Observable implements DefaultLifecycleObserver {
    /**
     * 监听电话状态的监听器
     */
    private PhoneStateListener myPhoneStateListener = null;
    /**
     * TelephonyManager主要用来管理Android手机中的通话状态和用户信息
     */
    private TelephonyManager tm;

    /**
     * 是否是通话状态中
     */
    private boolean isPhoneCalling = false;

    private PhoneStateManager(@NonNull Context context) {
        registerPhoneStateListener(context);
    }

    public static PhoneStateManager newInstance(@NonNull Context context) {
        return new PhoneStateManager(context);
    }

    /**
     * setChanged must come first, because Observable.notifyObservers does nothing unless the
     * changed flag is set, and it clears the flag after notifying.
     */
    private void notifyStateChanges(int state) {
        setChanged();
        notifyObservers(state);
    }

    /**
     * 手机空闲时
     */
    private void onPhoneCallIdle() {
        LogUtils.e("onPhoneCallIdle, isPhoneCalling = " + isPhoneCalling);
        // An IDLE report with no OFFHOOK before it, such as after a call that only rang, is
        // swallowed. A finished call therefore produces exactly one IDLE notification.
        if (isPhoneCalling) {
            isPhoneCalling = false;
            notifyStateChanges(TelephonyManager.CALL_STATE_IDLE);
        }
    }

    /**
     * 手机接通或者呼出时
     */
    private void onPhoneCallOffHook() {
        LogUtils.e("onPhoneCallOffHook");
        // The flag is set without checking it, so each repeated OFFHOOK report notifies observers
        // again.
        isPhoneCalling = true;
        notifyStateChanges(TelephonyManager.CALL_STATE_OFFHOOK);
    }

    /**
     * 手机来电时
     */
    private void onPhoneCallRinging() {
        // Ringing does not touch isPhoneCalling, so a call that rings and then goes idle without
        // being answered sends no IDLE.
        LogUtils.e("onPhoneCallRinging");
        notifyStateChanges(TelephonyManager.CALL_STATE_RINGING);
    }

    private void registerPhoneStateListener(@NonNull Context context) {
        myPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //如果来电或者呼出发生变化时
                    onPhoneCallOffHook();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    //如果来电话挂断时
                    onPhoneCallIdle();
                } else if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //如果来电时
                    onPhoneCallRinging();
                }
            }
        };
        //获取系统服务
        tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        //通过TelephonyManager注册手机通话状态监听器
        if (tm != null) {
            // When the service is null, the listener is never registered and no state is ever
            // reported.
            tm.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // LISTEN_NONE unregisters the listener. The fields are kept, so a second onDestroy just
        // repeats the same call.
        if (tm != null && myPhoneStateListener != null) {
            //注销电话通话状态监听器
            tm.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }
}
