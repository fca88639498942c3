/*
 * Static facade over the BeautyManager singleton. Each call tries that manager's read lock without
 * waiting. When it gets the lock, it reads or updates beauty state; when it does not, it falls
 * back to a default result.
 */
package com.vallenix.engine.sdk.api;

import com.vallenix.engine.beauty.BeautyManager;

public class BeautyEngine {

    /**
     * 获取美颜效果参数
     * @return  当前的美颜参数
     */
    public static BeautyParam getBeautyParam() {
        BeautyParam beautyParam = new BeautyParam();
        // If tryLock fails, a new BeautyParam with every degree at 0 is returned in place of the
        // current settings.
        if (BeautyManager.getInstance().getRwLock().readLock().tryLock()) {
            beautyParam = BeautyManager.getInstance().getBeautyParam();
            BeautyManager.getInstance().getRwLock().readLock().unlock();
        }
        return beautyParam;
    }

    /**
     * 判断美颜模块是否已经准备好
     * @return boolean
     */
    public static boolean isBeautyReady() {
        boolean rt = false;
        // Returns false both when beauty is not ready and when the lock is busy, so the two cases
        // look the same to the caller.
        if (BeautyManager.getInstance().getRwLock().readLock().tryLock()) {
            rt = BeautyManager.getInstance().isBeautyReady();
            BeautyManager.getInstance().getRwLock().readLock().unlock();
        }
        return rt;
    }

    /**
     * 更新美颜效果
     */
    public static int setBeautyParam(BeautyParam beautyParam) {
        // Returns 0 when the parameters were applied, -1 when the read lock could not be taken.
        int ret = -1;
        if (BeautyManager.getInstance().getRwLock().readLock().tryLock()) {
            BeautyManager.getInstance().setBeautyParam(beautyParam);
            BeautyManager.getInstance().getRwLock().readLock().unlock();
            ret = 0;
        }
        return ret;
    }
}
