/*
 * Router provider interface exposing a single boolean flag for the moment record page.
 */
package com.vallenix.zebraenglish.moment.common;

import com.vallenix.android.arouter.ZProvider;

public interface IMomentRecordPageRouterAbility extends ZProvider {
    boolean getVideoRecordProcessEnable();
}
