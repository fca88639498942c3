/*
 * ARouter provider contract reporting whether an in-app push may be shown.
 */
package com.vallenix.zebraenglish.moment.common.utils;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IZebraVideoPushUtil
extends IProvider {
    public boolean canShowInnerPush();
}
