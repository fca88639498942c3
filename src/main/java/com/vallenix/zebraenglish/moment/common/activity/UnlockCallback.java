/*
 * Runs the unlock step when a parent unlock succeeds. When notified visible, it closes the protect
 * activity and records the unlock time in ZebraVideoChildrenProtectUtil's static fields and in the
 * "zebra_video_children_protect" preferences. It then clears the saved lock state and accumulated
 * use duration, and logs an unlock event carrying the same locktype the lock screen logged.
 */
package com.vallenix.zebraenglish.moment.common.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoChildrenProtectUtil;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import unnamed.VisibilityListener2;

public final class UnlockCallback implements VisibilityListener2 {

    @NotNull
    public final ZebraVideoChildrenProtectActivity activity;
    public final boolean isNightUnlock;

    public UnlockCallback(@NotNull ZebraVideoChildrenProtectActivity zebraVideoChildrenProtectActivity, boolean isNightUnlock) {
        this.activity = zebraVideoChildrenProtectActivity;
        this.isNightUnlock = isNightUnlock;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Only a true notification acts, and finish runs first, before any state is written.
        if (visible) {
            this.activity.finish();
            ZebraVideoChildrenProtectUtil childrenProtectUtil = ZebraVideoChildrenProtectUtil.INSTANCE;
            Context applicationContext = this.activity.getApplicationContext();
            boolean nightUnlock = this.isNightUnlock;
            // The static night flag is only ever raised here, never cleared, so a daytime unlock
            // leaves an earlier night value in place.
            if (nightUnlock) {
                ZebraVideoChildrenProtectUtil.isNightUnlock = nightUnlock;
            }
            ZebraVideoChildrenProtectUtil.unlockTime = System.currentTimeMillis();
            // Written under "is_night_unlock_time" for both night and daytime unlocks.
            SharedPreferences.Editor editor = applicationContext.getSharedPreferences("zebra_video_children_protect", Context.MODE_PRIVATE)
                    .edit();
            editor.putLong("is_night_unlock_time", ZebraVideoChildrenProtectUtil.unlockTime);
            editor.apply();
            childrenProtectUtil.saveUnlockState(applicationContext);
            childrenProtectUtil.saveLockState(applicationContext, false, false);
            // Usage is zeroed and persisted so the overtime count restarts from nothing after an
            // unlock.
            ZebraVideoChildrenProtectUtil.totalUseDuration = 0L;
            childrenProtectUtil.saveTotalUseDuration(applicationContext);
            Pair[] pairArr = new Pair[2];
            pairArr[0] = new Pair("userid", Long.valueOf(((long) AccountServiceApi.INSTANCE.getUserLogic().getUserId())));
            // Example: a night unlock logs locktype 1 and a daytime unlock logs 0.
            pairArr[1] = new Pair("locktype", Integer.valueOf(this.isNightUnlock ? 1 : 0));
            FrogUtilsKt.addFrogByPath("/event/ZebraVideoUnlock/enter", pairArr);
        }
    }

    /**
     * Closing without a visible notification records nothing and leaves the lock in place.
     */
    @Override
    public void onClose() {
    }
}
