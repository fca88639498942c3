/*
 * ARouter provider contract that shares an item, given its id, a user id and a tag.
 */
package com.vallenix.zebraenglish.moment.common.utils;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

public interface IZebraVideoShareHelper
        extends IProvider {
    public void share(long id, long userId, @NotNull String tag);
}
